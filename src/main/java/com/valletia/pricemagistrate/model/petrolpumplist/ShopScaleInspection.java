package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import json.JsonKey;

/**
 * Serializable model of one scale inspection. It has no setters, so values arrive only through the
 * JsonKey mapping.
 */
public class ShopScaleInspection implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1584965446702704056L;
    @JsonKey("action")
    private String action;
    @JsonKey("dateDetail")
    private String dateDetail;
    /**
     * The JSON key "evidence" maps to the field named image. Renaming either side alone breaks the
     * mapping.
     */
    @JsonKey("evidence")
    private String image;
    @JsonKey("latitude")
    private String latitude;
    @JsonKey("longitude")
    private String longitude;
    @JsonKey("quantity")
    private String quantity;
    @JsonKey("scaleCapacity")
    private String scaleCapacity;
    /**
     * scaleNo is the only int here, so it stays 0 unless the JSON sets it.
     */
    @JsonKey("scaleNo")
    private int scaleNo;
    @JsonKey("scaleType")
    private String scaleType;
    @JsonKey("verification")
    private String verification;
    @JsonKey("verificationDate")
    private String verificationDate;
    @JsonKey("violation")
    private String violation;

    public final String getAction() {
        return action;
    }

    public final String getDateDetail() {
        return dateDetail;
    }

    public final String getImage() {
        return image;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getScaleCapacity() {
        return scaleCapacity;
    }

    public final int getScaleNo() {
        return scaleNo;
    }

    public final String getScaleType() {
        return scaleType;
    }

    public final String getVerification() {
        return verification;
    }

    public final String getVerificationDate() {
        return verificationDate;
    }

    public final String getViolation() {
        return violation;
    }

}
