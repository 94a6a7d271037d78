package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class RevenueShopDetailInfo implements Serializable {

    private static final long serialVersionUID = -2899405971483153903L;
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
     * totalScales is stored on its own; nothing here keeps it equal to the size of the revenues
     * list.
     */
    @b_2("totalScales")
    private int totalScales;
    /**
     * Tagged "challanImage" but stored and exposed as image; keep the tag unchanged when renaming
     * the field.
     */
    @b_2("challanImage")
    private String image;
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    /**
     * Tagged "revenues"; the list is null until filled and is returned without copying.
     */
    @b_2("revenues")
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
