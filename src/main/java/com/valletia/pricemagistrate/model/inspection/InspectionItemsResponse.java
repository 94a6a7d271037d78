package com.valletia.pricemagistrate.model.inspection;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.ArrayList;

import s6.b_2;

public class InspectionItemsResponse {
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("items")
    private ArrayList<Item> items = null;

    /**
     * Returns the stored list itself, so changes made by callers show here; null when never
     * filled.
     */
    public final ArrayList<Item> getItems() {
        return items;
    }
}
