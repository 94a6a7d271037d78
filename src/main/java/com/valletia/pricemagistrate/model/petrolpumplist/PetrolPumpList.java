/*
 * Gson wrapper for a list response: the "messageinfo" block plus the InspectionPetrolPumpInfo rows
 * under "inspections".
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PetrolPumpList implements Serializable {

    private static final long serialVersionUID = -7203966125437074542L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("inspections")
    private ArrayList<InspectionPetrolPumpInfo> inspections = null;

    public final ArrayList<InspectionPetrolPumpInfo> getInspections() {
        return inspections;
    }
}
