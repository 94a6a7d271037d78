/*
 * Gson wrapper that pairs "messageinfo" with the RevenuePPInfo rows read from the "revenue" key.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RevenuePPList implements Serializable {

    private static final long serialVersionUID = 3829761867888328678L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    /**
     * The field name differs from the JSON key "revenue", and the annotation alone keeps the
     * mapping. The list is null when the key is absent.
     */
    @SerializedName("revenue")
    private ArrayList<RevenuePPInfo> revenuePPInfo = null;

    public final ArrayList<RevenuePPInfo> getRevenuePPInfo() {
        return revenuePPInfo;
    }

}
