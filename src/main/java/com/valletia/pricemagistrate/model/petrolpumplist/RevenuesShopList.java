/*
 * Gson wrapper that pairs "messageinfo" with the RevenueShopInfo rows read from the "revenues"
 * key.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RevenuesShopList implements Serializable {

    private static final long serialVersionUID = -6832238642202144086L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("revenues")
    private ArrayList<RevenueShopInfo> revenueShopInfos = null;

    public final ArrayList<RevenueShopInfo> getRevenueShopInfos() {
        return revenueShopInfos;
    }

}
