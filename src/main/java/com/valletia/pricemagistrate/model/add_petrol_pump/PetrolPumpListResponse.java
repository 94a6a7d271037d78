/*
 * Gson envelope that pairs the pump list under petrolPumps with a Messageinfo block from this
 * package.
 */
package com.valletia.pricemagistrate.model.add_petrol_pump;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PetrolPumpListResponse {

    @SerializedName("petrolPumps")
    private List<PetrolPumpsItem> petrolPumps;

    @SerializedName("messageinfo")
    private Messageinfo messageinfo;

    /**
     * Null if the reply lacks petrolPumps, so check it before iterating.
     */
    public final List<PetrolPumpsItem> getPetrolPumps() {
        return this.petrolPumps;
    }
}
