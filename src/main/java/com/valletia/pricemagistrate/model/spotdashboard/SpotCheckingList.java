/*
 * A reply parsed by Gson that holds a list of SpotCheckingInfo records under "data" and a
 * MessageInfo under "messageinfo".
 */
package com.valletia.pricemagistrate.model.spotdashboard;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SpotCheckingList implements Serializable {
    @SerializedName("data")
    private List<SpotCheckingInfo> data = null;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    private static final long serialVersionUID = 1053573178433716047L;

    /**
     * Returns null, not an empty list, when "data" is absent.
     */
    public final List<SpotCheckingInfo> getData() {
        return data;
    }
}
