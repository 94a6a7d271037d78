/*
 * Gson-mapped revenue summary row for one shop. It has a boxed Integer id and strings for shop,
 * district, tehsil, fee, date, psid, status, owner, bazaar and area. The boxed id stays null when
 * "id" is absent, unlike the int ids of other rows, which read 0.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RevenueShopInfo implements Serializable {

    private static final long serialVersionUID = 1447142390165762720L;
    @SerializedName("id")
    private Integer id;
    @SerializedName("shop")
    private String shop;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    /**
     * The fee is kept as the text the server sends; it is not converted to a number.
     */
    @SerializedName("fee")
    private String fee;
    @SerializedName("date")
    private String date;
    @SerializedName("psid")
    private String psid;
    @SerializedName("status")
    private String status;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("bazaar")
    private String bazaar;
    @SerializedName("area")
    private String area;


    public final String getArea() {
        return area;
    }

    public final String getBazaar() {
        return bazaar;
    }

    public final String getDate() {
        return date;
    }

    public final String getFee() {
        return fee;
    }

    /**
     * Returns an Integer, so unboxing a null id into an int throws NullPointerException.
     */
    public final Integer getId() {
        return id;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getPsid() {
        return psid;
    }


    public final String getShop() {
        return shop;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTehsil() {
        return tehsil;
    }


}
