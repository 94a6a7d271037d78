package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

public class RevenueShopInfo implements Serializable {

    private static final long serialVersionUID = 1447142390165762720L;
    /**
     * id is a boxed Integer, unlike the int ids in sibling models; it can be null, and unboxing a
     * null throws NullPointerException.
     */
    @b_2("id")
    private Integer id;
    @b_2("shop")
    private String shop;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    /**
     * fee is text; parse it, and allow for null, before doing arithmetic.
     */
    @b_2("fee")
    private String fee;
    @b_2("date")
    private String date;
    @b_2("psid")
    private String psid;
    @b_2("status")
    private String status;
    @b_2("ownerName")
    private String ownerName;
    @b_2("bazaar")
    private String bazaar;
    @b_2("area")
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
