package org.jboss.seam.test;

import java.io.Serializable;

/**
 * Serializable value pairing a number fixed at construction with a mutable color.
 */
public class Item implements Serializable {

    private final int number;
    /**
     * Stays null until setColor is called, so getColor can return null.
     */
    private String color;

    public Item(int number) {
        this.number = number;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
