/*
 * Summary row for one petrol pump inspection as parsed by Gson. It holds an id, pump name,
 * district, tehsil, date, police station and a violation flag, all kept as strings.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InspectionPetrolPumpInfo implements Serializable {

    private static final long serialVersionUID = -2876159478793514872L;
    /**
     * The inspection id is a string here, unlike the int ids used by other rows.
     */
    @SerializedName("inspectionID")
    private String inspectionID;
    @SerializedName("petrolPump")
    private String petrolPump;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("date")
    private String date;
    @SerializedName("policeStation")
    private String policeStation;
    /**
     * The flag is a string, not a boolean, so any check has to compare it against the text the
     * server sends.
     */
    @SerializedName("isViolation")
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
