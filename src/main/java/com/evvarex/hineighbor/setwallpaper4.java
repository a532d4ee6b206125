/*
 * Fixes firstImage at 31; all other behaviour is setwallpaper's.
 */
package com.evvarex.hineighbor;

/**
 * Part 4's wallpaper screen: im31-im40.
 */
public class setwallpaper4 extends setwallpaper {

    public setwallpaper4() {
        super(31);
    }
}
