package com.valletia.pricemagistrate.model.add_petrol_pump;

import java.util.List;

import s6.b_2;

/**
 * The getter returns null, not an empty list, when petrolPumps is never set.
 */
public class PetrolPumpListResponse {

    @b_2("petrolPumps")
    private List<PetrolPumpsItem> petrolPumps;

    @b_2("messageinfo")
    private Messageinfo messageinfo;

    public final List<PetrolPumpsItem> getPetrolPumps() {
        return this.petrolPumps;
    }
}
