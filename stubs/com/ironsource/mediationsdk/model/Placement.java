package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the IronSource SDK's ad placement: its name.
 */
public final class Placement {

    /**
     * No reward name or amount.
     */
    public final String name;

    public Placement(String name) {
        this.name = name;
    }
}
