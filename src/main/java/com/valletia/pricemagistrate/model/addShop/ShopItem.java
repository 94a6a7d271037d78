package com.valletia.pricemagistrate.model.addShop;

import s6.b_2;

/**
 * Shop record. toString returns the shop field as it stands, so it yields null when shop is unset.
 */
public class ShopItem {
    private static final long serialVersionUID = 3249332393570897470L;

    @b_2("id")
    private Integer id;

    @b_2("creationTime")
    private String creationTime;

    @b_2("unitID")
    private Integer unitID;

    @b_2("districtID")
    private Integer districtID;

    @b_2("tehsilID")
    private Integer tehsilID;

    @b_2("ownerName")
    private String ownerName;

    @b_2("cnic")
    private Long cnic;

    @b_2("shop")
    private String shop;

    @b_2("area")
    private String area;

    @b_2("bazaar")
    private String bazaar;

    @b_2("latitude")
    private String latitude;

    @b_2("longitude")
    private String longitude;

    @b_2("contactNumber")
    private String contactNumber;

    @b_2("updateTime")
    private String updateTime;

    /**
     * userID is typed Object, while creationBy and updateBy are Integer.
     */
    @b_2("userID")
    private Object userID;

    @b_2("creationBy")
    private Integer creationBy;

    /**
     * Primitive boolean, so it reads false unless a value is set.
     */
    @b_2("isActive")
    private boolean isActive;

    @b_2("updateBy")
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
     * Returns only the shop name, with no other fields and no null guard.
     */
    @Override
    public final String toString() {
        return this.shop;
    }
}
