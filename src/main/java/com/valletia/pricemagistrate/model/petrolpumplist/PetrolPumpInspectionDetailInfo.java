package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class PetrolPumpInspectionDetailInfo implements Serializable {

    private static final long serialVersionUID = -7845159422672652156L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("petrolPump")
    private String petrolPump;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    @b_2("inspectionDate")
    private String inspectionDate;
    @b_2("policeStation")
    private String policeStation;
    @b_2("challanImage")
    private String challanImage;
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    @b_2("isViolation")
    private String isViolation;
    /**
     * warning and challan are ints, so both read 0 when never set.
     */
    @b_2("warning")
    private int warning;
    /**
     * The tag reads "sealed" while the field and getter are named challan; keep the two apart when
     * renaming either one.
     */
    @b_2("sealed")
    private int challan;
    /**
     * Null until filled; getInspections returns this list itself, so edits by callers show
     * through.
     */
    @b_2("inspections")
    private ArrayList<InspectionNozzleInfo> inspections = null;

    public final int getChallan() {
        return challan;
    }

    public final String getChallanImage() {
        return challanImage;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getInspectionDate() {
        return inspectionDate;
    }

    public final ArrayList<InspectionNozzleInfo> getInspections() {
        return inspections;
    }

    public final String getIsViolation() {
        return isViolation;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getPetrolPump() {
        return petrolPump;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final int getWarning() {
        return warning;
    }

}
