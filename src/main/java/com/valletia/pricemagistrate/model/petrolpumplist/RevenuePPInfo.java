/*
 * Gson-mapped revenue record for one petrol pump. It holds the pump name, district, tehsil, fee,
 * date, psid, status, owner, challan image, coordinates, a reason and two nozzle counts. Only id
 * and the two counts are ints, and they read 0 when missing; everything else is a string. Every
 * field except id has a getter.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RevenuePPInfo implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("petrolPump")
    private String petrolPump;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    /**
     * The fee is text here, while RevenueShopScaleInfo keeps its fee as an int, so combining the
     * two needs a parse.
     */
    @SerializedName("fee")
    private String fee;
    @SerializedName("date")
    private String date;
    @SerializedName("psid")
    private String psid;
    @SerializedName("status")
    private String status;
    @SerializedName("challanImage")
    private String challanImage;
    @SerializedName("nozzlesVerified")
    private int nozzlesVerified;
    @SerializedName("nozzlesNonVerified")
    private int nozzlesNonVerified;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("reason")
    private String reason;


    public final String getChallanImage() {
        return challanImage;
    }

    public final String getDate() {
        return date;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getFee() {
        return fee;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final int getNozzlesNonVerified() {
        return nozzlesNonVerified;
    }

    public final int getNozzlesVerified() {
        return nozzlesVerified;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getPetrolPump() {
        return petrolPump;
    }

    public final String getPsid() {
        return psid;
    }

    public final String getReason() {
        return reason;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTehsil() {
        return tehsil;
    }

}
