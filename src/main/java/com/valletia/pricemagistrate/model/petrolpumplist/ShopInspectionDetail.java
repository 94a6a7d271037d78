package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class ShopInspectionDetail implements Serializable {

    private static final long serialVersionUID = 6916283531952231263L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("shop")
    private String shop;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    @b_2("date")
    private String date;
    @b_2("bazaar")
    private String bazaar;
    @b_2("area")
    private String area;
    @b_2("ownerName")
    private String ownerName;
    @b_2("product")
    private String product;
    @b_2("commercialUnit")
    private String commercialUnit;
    @b_2("contactNumber")
    private String contactNumber;
    /**
     * totalScales is stored separately; nothing here keeps it equal to the size of the inspections
     * list.
     */
    @b_2("totalScales")
    private int totalScales;
    @b_2("verification")
    private String verification;
    @b_2("verificationDate")
    private String verificationDate;
    /**
     * Tagged "image", while the image field in RevenueShopDetailInfo carries the tag
     * "challanImage"; the two tags are not interchangeable.
     */
    @b_2("image")
    private String image;
    /**
     * Coordinates are text; parse them and allow for null.
     */
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    /**
     * Null until filled; getInspections returns the stored list without copying.
     */
    @b_2("inspections")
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
