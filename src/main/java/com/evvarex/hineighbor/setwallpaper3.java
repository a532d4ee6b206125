/*
 * Fixes firstImage at 21; all other behaviour is setwallpaper's.
 */
package com.evvarex.hineighbor;

/**
 * Part 3's wallpaper screen: im21-im30.
 */
public class setwallpaper3 extends setwallpaper {

    public setwallpaper3() {
        super(21);
    }
}
