package com.valletia.pricemagistrate.model.spotdashboard;

import java.io.Serializable;

import json.JsonKey;

/*
this class contain response object for SpotCheckinglist
 */
public class SpotCheckingInfo implements Serializable {


    /**
     * Response row for one spot-checking entry. It has no setters, so fields are filled only
     * through JSON.
     */
    @JsonKey("area")
    private String area;
    /**
     * Both rates are ints, so an unset rate reads as 0 and cannot be told apart from a real zero.
     */
    @JsonKey("actualRate")
    private int actualRate;
    @JsonKey("itemRate")
    private int itemRate;
    @JsonKey("itemType")
    private String itemType;
    /**
     * itemAvailable and displayed are text, not booleans, so callers must compare string values.
     */
    @JsonKey("itemAvailable")
    private String itemAvailable;
    @JsonKey("itemName")
    private String itemName;
    @JsonKey("displayed")
    private String displayed;
    @JsonKey("date")
    private String date;
    /**
     * Coordinates are kept as strings and must be parsed before use in calculations.
     */
    @JsonKey("latitude")
    private String latitude;
    @JsonKey("longitude")
    private String longitude;
    @JsonKey("name")
    private String name;
    @JsonKey("district")
    private String district;
    @JsonKey("tehsil")
    private String tehsil;
    @JsonKey("image")
    private String image;
    @JsonKey("shopName")
    private String shopName;
    @JsonKey("shopAddress")
    private String shopAddress;

    /**
     * Changing this value breaks deserialization of instances stored earlier.
     */
    private static final long serialVersionUID = 2240456692213444624L;

    public final int getActualRate() {
        return actualRate;
    }

    public final String getArea() {
        return area;
    }

    public final String getDate() {
        return date;
    }

    public final String getDisplayed() {
        return displayed;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getImage() {
        return image;
    }

    public final String getItemAvailable() {
        return itemAvailable;
    }

    public final String getItemName() {
        return itemName;
    }

    public final int getItemRate() {
        return itemRate;
    }

    public final String getItemType() {
        return itemType;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getName() {
        return name;
    }

    public final String getShopAddress() {
        return shopAddress;
    }

    public final String getShopName() {
        return shopName;
    }

    public final String getTehsil() {
        return tehsil;
    }
}
