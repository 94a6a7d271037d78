/*
 * Holds the complaint totals the server sends under the keys pending, resolved and total, which
 * Gson fills from JSON and three getters read.
 */
package com.valletia.pricemagistrate.model.complaint;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ComplaintDashboard implements Serializable {

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    /**
     * The counts arrive and stay as strings, so a caller doing arithmetic must parse them and
     * handle null when a key is absent.
     */
    @SerializedName("pending")
    private String pending;
    @SerializedName("resolved")
    private String resolved;
    @SerializedName("total")
    private String total;

    public final String getPending() {
        return this.pending;
    }

    public final String getResolved() {
        return this.resolved;
    }

    public final String getTotal() {
        return this.total;
    }

}
