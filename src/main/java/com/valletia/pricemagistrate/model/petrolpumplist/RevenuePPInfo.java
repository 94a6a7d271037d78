package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

/**
 * Declares no serialVersionUID, unlike most sibling models, so Java derives one from the class
 * shape and any field change alters it.
 */
public class RevenuePPInfo implements Serializable {

    @b_2("id")
    private int id;
    @b_2("petrolPump")
    private String petrolPump;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    /**
     * fee is a String here; expect null or non-numeric text, and parse it before any arithmetic.
     */
    @b_2("fee")
    private String fee;
    @b_2("date")
    private String date;
    @b_2("psid")
    private String psid;
    @b_2("status")
    private String status;
    @b_2("challanImage")
    private String challanImage;
    /**
     * The verified and non-verified nozzle counts are ints that read 0 when never set; nothing
     * here relates them to a total.
     */
    @b_2("nozzlesVerified")
    private int nozzlesVerified;
    @b_2("nozzlesNonVerified")
    private int nozzlesNonVerified;
    @b_2("ownerName")
    private String ownerName;
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    @b_2("reason")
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
