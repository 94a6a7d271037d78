/*
 * Gson target for a response that carries a message block under "messageinfo" and a list of Item
 * entries under "items".
 */
package com.valletia.pricemagistrate.model.inspection;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InspectionItemsResponse {
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("items")
    private ArrayList<Item> items = null;

    public final ArrayList<Item> getItems() {
        return items;
    }
}
