/*
 * One spot item parsed by Gson, with an id, Urdu and English names, a price range and a type.
 * toString returns the English name.
 */
package com.valletia.pricemagistrate.model.spotdashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
this class contains the response object for spot item
 */
public class SpotItemInfo implements Serializable {
    @SerializedName("itemID")
    private int itemID;
    @SerializedName("itemNameUrdu")
    private String itemNameUrdu;
    @SerializedName("itemNameEnglish")
    private String itemNameEnglish;
    @SerializedName("itemPriceMax")
    private int itemPriceMax;
    @SerializedName("itemRriceMin")
    private int itemRriceMin;
    @SerializedName("type")
    private int type;

    private static final long serialVersionUID = 292865395206673566L;

    public final int getItemID() {
        return this.itemID;
    }

    public final int getItemPriceMax() {
        return this.itemPriceMax;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Sets itemID to 0, the same value the int field holds when the JSON has no "itemID" key.
     */
    public final void resetItemID() {
        this.itemID = 0;
    }

    /**
     * Changes the text that toString returns.
     */
    public final void setItemNameEnglish(String itemNameEnglish) {
        this.itemNameEnglish = itemNameEnglish;
    }

    /**
     * Returns null when itemNameEnglish was never parsed or set.
     */
    @Override
    public final String toString() {
        return this.itemNameEnglish;
    }
}
