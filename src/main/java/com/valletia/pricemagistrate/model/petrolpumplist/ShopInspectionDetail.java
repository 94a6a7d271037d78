/*
 * Gson-mapped detail of one shop inspection. It holds header strings for the shop, its place,
 * owner, product, commercial unit, contact, verification status and date, image and coordinates.
 * It also has an int scale count and the ShopScaleInspection rows under "inspections". Getters
 * return most header values, the scale count and the list reference as stored.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ShopInspectionDetail implements Serializable {

    private static final long serialVersionUID = 6916283531952231263L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("shop")
    private String shop;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("date")
    private String date;
    @SerializedName("bazaar")
    private String bazaar;
    @SerializedName("area")
    private String area;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("product")
    private String product;
    @SerializedName("commercialUnit")
    private String commercialUnit;
    @SerializedName("contactNumber")
    private String contactNumber;
    /**
     * totalScales is parsed on its own and reads 0 when absent. It is not tied to the size of the
     * inspections list.
     */
    @SerializedName("totalScales")
    private int totalScales;
    @SerializedName("verification")
    private String verification;
    @SerializedName("verificationDate")
    private String verificationDate;
    /**
     * Unlike RevenueShopDetailInfo, this image is read from the key "image", not from
     * "challanImage".
     */
    @SerializedName("image")
    private String image;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Null when "inspections" is missing. getInspections returns this same list, not a copy.
     */
    @SerializedName("inspections")
    private ArrayList<ShopScaleInspection> inspections = null;

    public final String getArea() {
        return area;
    }

    public final String getBazaar() {
        return bazaar;
    }

    public final String getCommercialUnit() {
        return commercialUnit;
    }

    public final String getContactNumber() {
        return contactNumber;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getImage() {
        return image;
    }

    public final ArrayList<ShopScaleInspection> getInspections() {
        return inspections;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getProduct() {
        return product;
    }

    public final String getShop() {
        return shop;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final int getTotalScales() {
        return totalScales;
    }
}
