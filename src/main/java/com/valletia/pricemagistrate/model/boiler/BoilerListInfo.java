/*
 * Gson envelope for a boiler list reply: data holds BoilerInfo entries, and messageinfo holds a
 * MessageInfo that has no getter.
 */
package com.valletia.pricemagistrate.model.boiler;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BoilerListInfo {
    @SerializedName("data")
    private List<BoilerInfo> data = null;

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    /**
     * Null if the reply lacks data.
     */
    public final List<BoilerInfo> getData() {
        return data;
    }
}
