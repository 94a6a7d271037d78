package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * No serialVersionUID is declared, so field changes break reading older serialized instances.
 * Values such as latitude, totalArrest and fineImposed are kept as Strings.
 */
public class InspectionInfo implements Serializable {
    @JsonKey("districtName")
    private String districtName;
    @JsonKey("tehsil")
    private String tehsil;
    @JsonKey("name")
    private String name;
    @JsonKey("cnic")
    private String cnic;
    /**
     * The JSON key is "cell", while the field and getter use mobileNumber.
     */
    @JsonKey("cell")
    private String mobileNumber;
    @JsonKey("date")
    private String date;
    @JsonKey("itemName")
    private String itemName;
    /**
     * int fields default to 0 when never set, and String fields default to null.
     */
    @JsonKey("hoarding")
    private int hoarding;
    /**
     * This is an int count from "fine". The String fineImposed comes from a separate key.
     */
    @JsonKey("fine")
    private int fine;
    @JsonKey("warning")
    private int warning;
    /**
     * arrest is an int while totalArrest is a String, and they come from different keys.
     */
    @JsonKey("arrest")
    private int arrest;
    @JsonKey("totalArrest")
    private String totalArrest;
    @JsonKey("noOffence")
    private int noOffence;
    @JsonKey("otherOffence")
    private int otherOffence;
    /**
     * Coordinates are Strings, so callers must parse them before any arithmetic.
     */
    @JsonKey("latitude")
    private String latitude;
    @JsonKey("longitude")
    private String longitude;
    @JsonKey("overCharging")
    private int overCharging;
    @JsonKey("shopSealed")
    private int shopSealed;
    @JsonKey("rateListNotDisplayed")
    private int rateListNotDisplayed;
    @JsonKey("hoardingInspection")
    private int hoardingInspection;
    @JsonKey("adultrations")
    private int adultrations;
    @JsonKey("fir")
    private int fir;
    @JsonKey("remarks")
    private String remarks;
    @JsonKey("hoardingData")
    private String hoardingData;
    @JsonKey("fineImage")
    private String fineImage;
    @JsonKey("noOffenceImage")
    private String noOffenceImage;
    /**
     * The key is lower-case "imagefir", unlike the camel-case image keys around it.
     */
    @JsonKey("imagefir")
    private String firImage;
    @JsonKey("shopSealedImage")
    private String shopSealedImage;
    @JsonKey("inspectionVideo")
    private String inspectionVideo;
    @JsonKey("psid")
    private String psid;
    /**
     * The "status" key is held as a String, not a boolean. Read it through getChallanPaidStatus.
     */
    @JsonKey("status")
    private String isChallanPaid;
    /**
     * The key "amountPaid" maps to paidAmount, so the words are swapped between key and field.
     */
    @JsonKey("amountPaid")
    private String paidAmount;
    @JsonKey("paidDate")
    private String paidDate;
    @JsonKey("dueDate")
    private String dueDate;
    @JsonKey("shopAddress")
    private String shopAddress;
    @JsonKey("fineImposed")
    private String fineImposed;
    @JsonKey("firNo")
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
