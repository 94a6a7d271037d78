/*
 * Summary row for one shop inspection as parsed by Gson: an int id and strings for shop, district,
 * tehsil, bazaar, area, owner and date. The id reads 0 when its key is absent, so a 0 cannot be
 * told apart from a missing id.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShopInspectionInfo implements Serializable {

    private static final long serialVersionUID = 1307753222314989315L;
    @SerializedName("id")
    private int id;
    @SerializedName("shop")
    private String shop;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("bazaar")
    private String bazaar;
    @SerializedName("area")
    private String area;
    @SerializedName("ownerName")
    private String ownerName;
    /**
     * The date stays a raw string, so sorting rows by it follows text order. That matches time
     * order only for formats that begin with the year, such as year-month-day.
     */
    @SerializedName("date")
    private String date;


    public final String getArea() {
        return area;
    }

    public final String getBazaar() {
        return bazaar;
    }

    public final String getDate() {
        return date;
    }

    public final int getId() {
        return id;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getShop() {
        return shop;
    }

    public final String getTehsil() {
        return tehsil;
    }


}
