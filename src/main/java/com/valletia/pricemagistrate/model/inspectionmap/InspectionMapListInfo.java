/*
 * Gson wrapper that pairs a "messageinfo" block with the list of InspectionMapInfo entries under
 * "data".
 */
package com.valletia.pricemagistrate.model.inspectionmap;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InspectionMapListInfo implements Serializable {

    private static final long serialVersionUID = 8134392432542103687L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("data")
    private ArrayList<InspectionMapInfo> data = null;

    public final ArrayList<InspectionMapInfo> getData() {
        return data;
    }
}
