/*
 * One scale line of a shop revenue detail, parsed by Gson. It holds the scale number, type,
 * denomination, last verification date and an int fee.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RevenueShopScaleInfo implements Serializable {

    private static final long serialVersionUID = 169662444588528653L;
    @SerializedName("scaleNo")
    private int scaleNo;
    @SerializedName("scaleType")
    private String scaleType;
    @SerializedName("denomination")
    private String denomination;
    @SerializedName("lastVerification")
    private String lastVerification;
    /**
     * The fee is an int, so a JSON fee such as 12.5 makes Gson's int parse fail instead of
     * rounding. This differs from the double fees in ScheduleXInfo.
     */
    @SerializedName("fee")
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
