/*
 * Gson-mapped entry with an int id, a name and an int rate. Its toString yields the name, so
 * converting an item to a string shows that name.
 */
package com.valletia.pricemagistrate.model.inspection;

import com.google.gson.annotations.SerializedName;

public class Item {


    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("rate")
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
     * Sets id to 0, which is also the value an absent "id" key leaves in this int field.
     */
    public final void resetId() {
        id = 0;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null when no name was parsed or set.
     */
    @Override
    public final String toString() {
        return name;
    }
}
