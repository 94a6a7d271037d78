package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class RevenuesShopList implements Serializable {

    private static final long serialVersionUID = -6832238642202144086L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    /**
     * Tagged "revenues" under a different field name; the list is null until filled and is
     * returned without copying.
     */
    @b_2("revenues")
    private ArrayList<RevenueShopInfo> revenueShopInfos = null;

    public final ArrayList<RevenueShopInfo> getRevenueShopInfos() {
        return revenueShopInfos;
    }

}
