package com.valletia.pricemagistrate.model.spotdashboard;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

public class SpotItemList implements Serializable {

    @JsonKey("items")
    private ArrayList<SpotItemInfo> items = null;
    @JsonKey("messageinfo")
    private MessageInfo messageinfo;

    private static final long serialVersionUID = 6678941789995008500L;

    /**
     * Returns the stored list itself, so changes through it alter this object. It is null unless
     * "items" was set.
     */
    public final ArrayList<SpotItemInfo> getItems() {
        return this.items;
    }

}
