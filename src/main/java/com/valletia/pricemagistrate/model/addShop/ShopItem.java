/*
 * Gson-mapped record of one shop taken from a JSON list reply, where each field is filled from the
 * key named in its SerializedName annotation. Renaming a Java field leaves parsing intact, but
 * changing an annotation string changes which key is read. Only some fields have getters, and only
 * id and shop can be changed after parsing. toString yields the shop name, so anything that prints
 * or lists these objects shows that name.
 */
package com.valletia.pricemagistrate.model.addShop;

import com.google.gson.annotations.SerializedName;

public class ShopItem {
    private static final long serialVersionUID = 3249332393570897470L;

    @SerializedName("id")
    private Integer id;

    @SerializedName("creationTime")
    private String creationTime;

    @SerializedName("unitID")
    private Integer unitID;

    @SerializedName("districtID")
    private Integer districtID;

    @SerializedName("tehsilID")
    private Integer tehsilID;

    @SerializedName("ownerName")
    private String ownerName;

    /**
     * A Long rather than a primitive, so a reply without cnic leaves it null instead of zero.
     */
    @SerializedName("cnic")
    private Long cnic;

    @SerializedName("shop")
    private String shop;

    @SerializedName("area")
    private String area;

    @SerializedName("bazaar")
    private String bazaar;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("contactNumber")
    private String contactNumber;

    @SerializedName("updateTime")
    private String updateTime;

    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string, a Double for
     * numbers, or a map or list for nested values.
     */
    @SerializedName("userID")
    private Object userID;

    @SerializedName("creationBy")
    private Integer creationBy;

    /**
     * A primitive, so an absent isActive key reads as false, the same as an explicit false.
     */
    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("updateBy")
    private Integer updateBy;

    public final String getArea() {
        return area;
    }

    public final String getBazaar() {
        return bazaar;
    }

    public final Long getCnic() {
        return cnic;
    }

    public final String getContactNumber() {
        return contactNumber;
    }

    public final Integer getId() {
        return id;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getShop() {
        return shop;
    }

    public final Integer getTehsilID() {
        return tehsilID;
    }

    public final Integer getUnitID() {
        return unitID;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }

    /**
     * Returns the shop field as is, so it gives null when shop was never sent or set, unlike
     * BoilerInfo.toString, which substitutes an empty string.
     */
    @Override
    public final String toString() {
        return this.shop;
    }
}
