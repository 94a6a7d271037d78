/*
 * Holds one spot-check record parsed by Gson. It records the item checked, with its type,
 * availability, display flag and two integer rates, along with the date, the coordinates, the
 * shop's name and address, and the district and tehsil names. Every field has a read-only getter
 * and none has a setter, so Gson fills instances through reflection.
 */
package com.valletia.pricemagistrate.model.spotdashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
this class contain response object for SpotCheckinglist
 */
public class SpotCheckingInfo implements Serializable {


    @SerializedName("area")
    private String area;
    /**
     * Both rates are ints, so a missing key gives 0. A decimal value in the JSON such as 12.5
     * makes Gson throw JsonSyntaxException rather than round it.
     */
    @SerializedName("actualRate")
    private int actualRate;
    @SerializedName("itemRate")
    private int itemRate;
    @SerializedName("itemType")
    private String itemType;
    /**
     * itemAvailable and displayed are strings, not booleans, so any check must compare against the
     * exact text the server sends.
     */
    @SerializedName("itemAvailable")
    private String itemAvailable;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("displayed")
    private String displayed;
    @SerializedName("date")
    private String date;
    /**
     * The coordinates are strings and must be parsed before any distance is computed.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("image")
    private String image;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopAddress")
    private String shopAddress;

    /**
     * The place of this declaration has no effect, but its value must stay the same for stored
     * serialized objects to load.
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
