/*
 * A reply parsed by Gson with an ArrayList of SpotItemInfo under "items" and a MessageInfo under
 * "messageinfo".
 */
package com.valletia.pricemagistrate.model.spotdashboard;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SpotItemList implements Serializable {

    @SerializedName("items")
    private ArrayList<SpotItemInfo> items = null;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    private static final long serialVersionUID = 6678941789995008500L;

    /**
     * Returns the list held in the field itself rather than a copy, so changes made by callers
     * show up in this object. It returns null when "items" is absent.
     */
    public final ArrayList<SpotItemInfo> getItems() {
        return this.items;
    }

}
