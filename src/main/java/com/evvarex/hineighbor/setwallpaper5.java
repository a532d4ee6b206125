/*
 * Fixes firstImage at 51, so pos 0 shows im51.
 */
package com.evvarex.hineighbor;

/**
 * Part 5's wallpaper screen: im51-im60.
 */
public class setwallpaper5 extends setwallpaper {

    public setwallpaper5() {
        super(51);
    }
}
