package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

public class InspectionNozzleInfo implements Serializable {

    private static final long serialVersionUID = 2067723228455023383L;
    @b_2("id")
    private int id;
    @b_2("date")
    private String date;
    @b_2("petrolPump")
    private String petrolPump;
    /**
     * nozzleNo is an int while quantity is a String; parse quantity before doing arithmetic with
     * it.
     */
    @b_2("nozzleNo")
    private int nozzleNo;
    /**
     * Image fields hold strings as received; nothing here decodes or checks them.
     */
    @b_2("challanImage")
    private String challanImage;
    @b_2("nozzleImage")
    private String nozzleImage;
    @b_2("action")
    private String action;
    @b_2("quantity")
    private String quantity;
    /**
     * Coordinates stay text; guard against null and parse them before using them as numbers.
     */
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    @b_2("violation")
    private String violation;
    @b_2("district")
    private String district;
    @b_2("tehsil")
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
