/*
 * Gson wrapper that pairs "messageinfo" with the ShopInspectionInfo rows under "inspections".
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ShopList implements Serializable {

    private static final long serialVersionUID = -1459977031384205058L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("inspections")
    private ArrayList<ShopInspectionInfo> inspections = null;

    public final ArrayList<ShopInspectionInfo> getInspections() {
        return inspections;
    }
}
