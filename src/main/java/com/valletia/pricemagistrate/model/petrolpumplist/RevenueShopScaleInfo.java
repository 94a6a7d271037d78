package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

public class RevenueShopScaleInfo implements Serializable {

    private static final long serialVersionUID = 169662444588528653L;
    @b_2("scaleNo")
    private int scaleNo;
    @b_2("scaleType")
    private String scaleType;
    @b_2("denomination")
    private String denomination;
    @b_2("lastVerification")
    private String lastVerification;
    /**
     * fee is an int here, while the shop-level fee fields are strings; convert explicitly when
     * combining them.
     */
    @b_2("fee")
    private int fee;


    public final String getDenomination() {
        return denomination;
    }

    public final int getFee() {
        return fee;
    }

    public final String getLastVerification() {
        return lastVerification;
    }

    public final int getScaleNo() {
        return scaleNo;
    }

    public final String getScaleType() {
        return scaleType;
    }


}
