package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

public class InspectionPetrolPumpInfo implements Serializable {

    private static final long serialVersionUID = -2876159478793514872L;
    /**
     * inspectionID and isViolation are strings, not numbers or booleans; compare them with equals,
     * never with ==.
     */
    @b_2("inspectionID")
    private String inspectionID;
    @b_2("petrolPump")
    private String petrolPump;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    @b_2("date")
    private String date;
    @b_2("policeStation")
    private String policeStation;
    @b_2("isViolation")
    private String isViolation;


    public final String getDate() {
        return date;
    }

    public final String getInspectionID() {
        return inspectionID;
    }

    public final String getIsViolation() {
        return isViolation;
    }

    public final String getPetrolPump() {
        return petrolPump;
    }

    public final String getTehsil() {
        return tehsil;
    }

}
