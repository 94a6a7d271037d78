/*
 * Gson-mapped revenue detail for one shop. It holds header strings (shop, district, tehsil, date,
 * bazaar, area, owner, product, commercial unit, contact number, image and coordinates), an int
 * scale count, and the RevenueShopScaleInfo rows under "revenues". Each getter returns its stored
 * value as is, and the list getter returns the list reference itself.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RevenueShopDetailInfo implements Serializable {

    private static final long serialVersionUID = -2899405971483153903L;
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
     * totalScales is read from the JSON as a separate number and reads 0 when absent. It is never
     * compared with the size of the scale list.
     */
    @SerializedName("totalScales")
    private int totalScales;
    /**
     * The field named image is filled from the "challanImage" key, and getImage returns it.
     */
    @SerializedName("challanImage")
    private String image;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Null when "revenues" is missing. No fee total is kept here, so rows with fees 100 and 50
     * give 150 only if a caller adds up getFee itself.
     */
    @SerializedName("revenues")
    private ArrayList<RevenueShopScaleInfo> revenueShopScaleInfos = null;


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

    public final ArrayList<RevenueShopScaleInfo> getRevenueShopScaleInfos() {
        return revenueShopScaleInfos;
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
