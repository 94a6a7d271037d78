/*
 * One nozzle inspection row parsed by Gson, holding the pump, nozzle number, date, action,
 * quantity, violation, location and two image fields. Every value is a string except id and
 * nozzleNo, which read 0 when their keys are absent.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InspectionNozzleInfo implements Serializable {

    private static final long serialVersionUID = 2067723228455023383L;
    @SerializedName("id")
    private int id;
    @SerializedName("date")
    private String date;
    @SerializedName("petrolPump")
    private String petrolPump;
    @SerializedName("nozzleNo")
    private int nozzleNo;
    /**
     * Both image fields hold whatever string the JSON sends; nothing in this class decodes or
     * checks them.
     */
    @SerializedName("challanImage")
    private String challanImage;
    @SerializedName("nozzleImage")
    private String nozzleImage;
    @SerializedName("action")
    private String action;
    /**
     * Quantity stays text, so arithmetic on it needs a parse that can fail on non-numeric input.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("violation")
    private String violation;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;

    public final String getAction() {
        return action;
    }

    public final String getChallanImage() {
        return challanImage;
    }

    public final String getDate() {
        return date;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getNozzleImage() {
        return nozzleImage;
    }

    public final int getNozzleNo() {
        return nozzleNo;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getViolation() {
        return violation;
    }
}
