/*
 * Gson envelope for a shop list reply: the items arrive under the key petrolPumps, and a
 * MessageInfo block arrives under messageinfo but has no getter.
 */
package com.valletia.pricemagistrate.model.addShop;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopListResponse {

    @SerializedName("petrolPumps")
    private List<ShopItem> petrolPumps;

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    /**
     * Null when the reply has no petrolPumps key.
     */
    public final List<ShopItem> getPetrolPumps() {
        return this.petrolPumps;
    }
}
