package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class ShopList implements Serializable {

    private static final long serialVersionUID = -1459977031384205058L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    /**
     * Null until filled; getInspections returns this list itself, not a copy.
     */
    @b_2("inspections")
    private ArrayList<ShopInspectionInfo> inspections = null;

    public final ArrayList<ShopInspectionInfo> getInspections() {
        return inspections;
    }
}
