/*
 * Gson-mapped, Serializable record of a fuel station. It holds integer IDs for the station,
 * district, tehsil and police station, plus name, address, company, owner ID, contact, nozzle
 * count and last verification text. Most fields have both accessors. districtID and
 * policeStationID can only be set here, and the read side is reachable only through reflection.
 * toString returns the station name, so a list of these prints names, with null for an unnamed
 * station.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PetrolpumpInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after the class
     * changes. Altering this number makes Java deserialization reject those instances with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5646514765081820235L;
    @SerializedName("petrolPumpID")
    private int petrolPumpID;
    @SerializedName("districtID")
    private int districtID;
    @SerializedName("tehsilID")
    private int tehsilID;
    @SerializedName("policeStationID")
    private int policeStationID;
    @SerializedName("petrolPumpName")
    private String petrolPumpName;
    @SerializedName("address")
    private String address;
    @SerializedName("oilCompany")
    private String oilCompany;
    @SerializedName("cnic")
    private String cnic;
    @SerializedName("contactNo")
    private String contactNo;
    @SerializedName("managerOwner")
    private String managerOwner;
    /**
     * The nozzle count is an int here, while the list object for fuel stations keeps it as text.
     */
    @SerializedName("nozzles")
    private int nozzles;
    /**
     * The last verification value is kept as unparsed text.
     */
    @SerializedName("lastVerification")
    private String lastVerification;

    public final String getAddress() {
        return address;
    }

    public final String getCnic() {
        return cnic;
    }

    public final String getContactNo() {
        return contactNo;
    }

    public final String getLastVerification() {
        return lastVerification;
    }

    public final String getManagerOwner() {
        return managerOwner;
    }

    public final int getNozzles() {
        return nozzles;
    }

    public final String getOilCompany() {
        return oilCompany;
    }

    public final int getPetrolPumpId() {
        return petrolPumpID;
    }

    public final String getPetrolPumpName() {
        return petrolPumpName;
    }

    public final int getTehsilId() {
        return tehsilID;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * Setter only; no getter for districtID exists in this class.
     */
    public final void setDistrictId(int districtID) {
        this.districtID = districtID;
    }

    public final void setLastVerification(String lastVerification) {
        this.lastVerification = lastVerification;
    }

    public final void setManagerOwner(String managerOwner) {
        this.managerOwner = managerOwner;
    }

    public final void setNozzles(int nozzles) {
        this.nozzles = nozzles;
    }

    public final void setOilCompany(String oilCompany) {
        this.oilCompany = oilCompany;
    }

    public final void setPetrolPumpId(int petrolPumpID) {
        this.petrolPumpID = petrolPumpID;
    }

    public final void setPetrolPumpName(String petrolPumpName) {
        this.petrolPumpName = petrolPumpName;
    }

    /**
     * Setter only; policeStationID has no getter here.
     */
    public final void setPoliceStationId(int policeStationID) {
        this.policeStationID = policeStationID;
    }

    public final void setTehsilId(int tehsilID) {
        this.tehsilID = tehsilID;
    }

    @Override
    public final String toString() {
        return petrolPumpName;
    }
}
