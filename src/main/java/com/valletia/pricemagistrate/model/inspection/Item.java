package com.valletia.pricemagistrate.model.inspection;

import s6.b_2;

public class Item {


    @b_2("id")
    private int id;
    @b_2("name")
    private String name;
    @b_2("rate")
    private int rate;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getRate() {
        return rate;
    }

    /**
     * Sets id to 0 and leaves name and rate as they are; this is the only way the id changes here.
     */
    public final void resetId() {
        id = 0;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * String conversion shows only the name; a null name gives null.
     */
    @Override
    public final String toString() {
        return name;
    }
}
