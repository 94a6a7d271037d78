/*
 * Gson wrapper that pairs a "messageinfo" block with the MagistrateInfo list under "data". Being
 * Serializable, the whole list can be serialized.
 */
package com.valletia.pricemagistrate.model.magistrate;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MagistrateListInfo implements Serializable {

    private static final long serialVersionUID = 5828736276824812404L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("data")
    private ArrayList<MagistrateInfo> data = null;

    public final ArrayList<MagistrateInfo> getData() {
        return data;
    }
}
