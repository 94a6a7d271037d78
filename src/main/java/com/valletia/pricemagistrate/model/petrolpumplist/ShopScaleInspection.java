/*
 * Holds one scale inspection record that Gson reads from JSON. There are no setters and no
 * constructors that take arguments, so Gson fills the private fields through reflection and the
 * getters only read them.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShopScaleInspection implements Serializable {
    /**
     * Stored serialized objects load only while this value stays the same, so changing it breaks
     * reading instances saved earlier.
     */
    private static final long serialVersionUID = 1584965446702704056L;
    @SerializedName("action")
    private String action;
    /**
     * Dates are kept as raw strings and are not parsed here.
     */
    @SerializedName("dateDetail")
    private String dateDetail;
    /**
     * The JSON key is "evidence" even though the field and its getter say image. Renaming the
     * getter leaves the wire format alone, but editing this annotation changes it.
     */
    @SerializedName("evidence")
    private String image;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("scaleCapacity")
    private String scaleCapacity;
    /**
     * The only numeric field. A missing "scaleNo" key leaves it at 0, while missing string keys
     * stay null.
     */
    @SerializedName("scaleNo")
    private int scaleNo;
    @SerializedName("scaleType")
    private String scaleType;
    @SerializedName("verification")
    private String verification;
    @SerializedName("verificationDate")
    private String verificationDate;
    @SerializedName("violation")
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
