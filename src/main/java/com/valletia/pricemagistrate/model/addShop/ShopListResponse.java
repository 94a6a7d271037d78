package com.valletia.pricemagistrate.model.addShop;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import s6.b_2;

/**
 * The shop list sits under the key petrolPumps, the same key PetrolPumpListResponse uses. Only the
 * list has a getter.
 */
public class ShopListResponse {

    @b_2("petrolPumps")
    private List<ShopItem> petrolPumps;

    @b_2("messageinfo")
    private MessageInfo messageinfo;

    public final List<ShopItem> getPetrolPumps() {
        return this.petrolPumps;
    }
}
