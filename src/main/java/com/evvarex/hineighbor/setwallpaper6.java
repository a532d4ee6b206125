/*
 * Fixes firstImage at 71, so pos 0 shows im71.
 */
package com.evvarex.hineighbor;

/**
 * Part 6's wallpaper screen: im71-im80.
 */
public class setwallpaper6 extends setwallpaper {

    public setwallpaper6() {
        super(71);
    }
}
