/*
 * Fixes firstImage at 11; all other behaviour is setwallpaper's.
 */
package com.evvarex.hineighbor;

/**
 * Part 2's wallpaper screen: im11-im20.
 */
public class setwallpaper2 extends setwallpaper {

    public setwallpaper2() {
        super(11);
    }
}
