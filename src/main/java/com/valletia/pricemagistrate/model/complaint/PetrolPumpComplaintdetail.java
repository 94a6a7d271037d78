/*
 * Holds one summary row of a complaint list, with its code, numeric id, type, date and status,
 * which Gson fills and getters read.
 */
package com.valletia.pricemagistrate.model.complaint;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PetrolPumpComplaintdetail implements Serializable {

    @SerializedName("code")
    private String code;
    /**
     * This id is an Integer here, unlike the String complaintID in ComplaintsDetails, so it needs
     * a JSON number, and getComplaintID returns null when the key is absent.
     */
    @SerializedName("complaintID")
    private Integer complaintID;
    @SerializedName("complaintType")
    private String complaintType;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;

    public final String getCode() {
        return this.code;
    }

    public final Integer getComplaintID() {
        return this.complaintID;
    }

    public final String getComplaintType() {
        return this.complaintType;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

}
