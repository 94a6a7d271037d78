/*
 * Holds an item id, a rate and a comment under capitalized JSON keys for Gson. An instance is
 * built either empty or from all three values.
 */
package com.valletia.pricemagistrate.model.ramzanbazar;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Item implements Serializable {
    private static final long serialVersionUID = 1114683456485512176L;

    @SerializedName("ItemId")
    private int itemId;
    @SerializedName("ItemRate")
    private int itemRate;
    @SerializedName("Comments")
    private String comments;


    public Item(){

    }

    /**
     * The arguments run comments first, then itemId and itemRate, unlike the field order. Swapping
     * the two ints still compiles.
     */
    public Item(String comments, int itemId, int itemRate) {
        this.itemId = itemId;
        this.itemRate = itemRate;
        this.comments = comments;
    }
}
