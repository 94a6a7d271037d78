/*
 * Gson-mapped record of a single inspection. It holds the inspected person and place, the item,
 * integer flags or counts for each offence and action, coordinates as text, image and video
 * references, and challan payment details. Every field except hoardingInspection-related ones has
 * a getter, and the getters only return stored values. Several Java names differ from their JSON
 * keys, and only the @SerializedName value decides which key fills a field. Integer fields read 0
 * when a key is missing. String fields stay null in that case, so callers must handle null for any
 * text value.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InspectionInfo implements Serializable {
    @SerializedName("districtName")
    private String districtName;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("name")
    private String name;
    @SerializedName("cnic")
    private String cnic;
    /**
     * JSON key "cell" fills mobileNumber, which getMobileNumber returns.
     */
    @SerializedName("cell")
    private String mobileNumber;
    @SerializedName("date")
    private String date;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("hoarding")
    private int hoarding;
    @SerializedName("fine")
    private int fine;
    @SerializedName("warning")
    private int warning;
    @SerializedName("arrest")
    private int arrest;
    /**
     * Unlike arrest, which is an int, totalArrest is kept as text.
     */
    @SerializedName("totalArrest")
    private String totalArrest;
    @SerializedName("noOffence")
    private int noOffence;
    @SerializedName("otherOffence")
    private int otherOffence;
    /**
     * Latitude and longitude arrive as strings and must be parsed before any numeric or map use.
     * They stay null when absent.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("overCharging")
    private int overCharging;
    @SerializedName("shopSealed")
    private int shopSealed;
    @SerializedName("rateListNotDisplayed")
    private int rateListNotDisplayed;
    @SerializedName("hoardingInspection")
    private int hoardingInspection;
    @SerializedName("adultrations")
    private int adultrations;
    @SerializedName("fir")
    private int fir;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("hoardingData")
    private String hoardingData;
    @SerializedName("fineImage")
    private String fineImage;
    @SerializedName("noOffenceImage")
    private String noOffenceImage;
    /**
     * JSON key "imagefir" fills firImage.
     */
    @SerializedName("imagefir")
    private String firImage;
    @SerializedName("shopSealedImage")
    private String shopSealedImage;
    @SerializedName("inspectionVideo")
    private String inspectionVideo;
    @SerializedName("psid")
    private String psid;
    /**
     * JSON key "status" fills isChallanPaid. Despite its name it is a String, not a boolean, and
     * getChallanPaidStatus returns that text unchanged.
     */
    @SerializedName("status")
    private String isChallanPaid;
    /**
     * JSON key "amountPaid" fills paidAmount. Like paidDate and dueDate, it is held as text.
     */
    @SerializedName("amountPaid")
    private String paidAmount;
    @SerializedName("paidDate")
    private String paidDate;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("shopAddress")
    private String shopAddress;
    /**
     * fineImposed is text, while the fine field above is an int read from the separate "fine" key.
     * The two are not linked here.
     */
    @SerializedName("fineImposed")
    private String fineImposed;
    /**
     * firNo is a text identifier that sits alongside the integer fir flag and the firImage
     * reference.
     */
    @SerializedName("firNo")
    private String firNo;

    public final int getOverCharging() {
        return overCharging;
    }

    public final String getPaidAmount() {
        return paidAmount;
    }

    public final String getPaidDate() {
        return paidDate;
    }

    public final String getPsid() {
        return psid;
    }

    public final int getRateListNotDisplayed() {
        return rateListNotDisplayed;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final String getShopAddress() {
        return shopAddress;
    }

    public final int getShopSealed() {
        return shopSealed;
    }

    public final String getShopSealedImage() {
        return shopSealedImage;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final String getTotalArrest() {
        return totalArrest;
    }

    public final int getWarning() {
        return warning;
    }

    public final int getAdultrations() {
        return adultrations;
    }

    public final int getArrest() {
        return arrest;
    }

    public final String getCnic() {
        return cnic;
    }

    public final String getDate() {
        return date;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final String getDueDate() {
        return dueDate;
    }

    public final int getFine() {
        return fine;
    }

    public final String getFineImage() {
        return fineImage;
    }

    public final String getFineImposed() {
        return fineImposed;
    }

    public final int getFir() {
        return fir;
    }

    public final String getFirImage() {
        return firImage;
    }

    public final String getFirNo() {
        return firNo;
    }

    public final int getHoarding() {
        return hoarding;
    }

    public final String getHoardingData() {
        return hoardingData;
    }

    public final int getHoardingInspection() {
        return hoardingInspection;
    }

    public final String getInspectionVideo() {
        return inspectionVideo;
    }

    /**
     * Returns the raw "status" text from the server, not a parsed paid or unpaid value.
     */
    public final String getChallanPaidStatus() {
        return isChallanPaid;
    }

    public final String getItemName() {
        return itemName;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final String getName() {
        return name;
    }

    public final int getNoOffence() {
        return noOffence;
    }

    public final String getNoOffenceImage() {
        return noOffenceImage;
    }

    public final int getOtherOffence() {
        return otherOffence;
    }
}
