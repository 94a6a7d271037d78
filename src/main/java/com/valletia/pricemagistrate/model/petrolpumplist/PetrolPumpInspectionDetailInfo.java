/*
 * Gson-mapped detail of one petrol pump inspection. It holds header strings (pump, district,
 * tehsil, date, police station, challan image, coordinates and violation flag), two int counters,
 * and the list of InspectionNozzleInfo rows. The JSON key "sealed" fills the field named challan,
 * and getChallan returns that field.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PetrolPumpInspectionDetailInfo implements Serializable {

    private static final long serialVersionUID = -7845159422672652156L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("petrolPump")
    private String petrolPump;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("inspectionDate")
    private String inspectionDate;
    @SerializedName("policeStation")
    private String policeStation;
    @SerializedName("challanImage")
    private String challanImage;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("isViolation")
    private String isViolation;
    /**
     * warning and challan are ints, so each reads 0 when its key is missing.
     */
    @SerializedName("warning")
    private int warning;
    /**
     * The key and the field name differ. The value under "sealed" is what getChallan returns, so
     * renaming the field keeps the mapping, but changing the annotation breaks it.
     */
    @SerializedName("sealed")
    private int challan;
    /**
     * Null when "inspections" is absent. getInspections hands out this same list, not a copy.
     */
    @SerializedName("inspections")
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
