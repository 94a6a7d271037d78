package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

public class ShopInspectionInfo implements Serializable {

    private static final long serialVersionUID = 1307753222314989315L;
    /**
     * id is a primitive int, so an id never set reads as 0 and cannot be told apart from an id of
     * 0.
     */
    @b_2("id")
    private int id;
    @b_2("shop")
    private String shop;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    @b_2("bazaar")
    private String bazaar;
    @b_2("area")
    private String area;
    @b_2("ownerName")
    private String ownerName;
    /**
     * date is kept as the raw string; parse it before comparing or sorting.
     */
    @b_2("date")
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
