package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class PetrolPumpList implements Serializable {

    private static final long serialVersionUID = -7203966125437074542L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("inspections")
    private ArrayList<InspectionPetrolPumpInfo> inspections = null;

    public final ArrayList<InspectionPetrolPumpInfo> getInspections() {
        return inspections;
    }
}
