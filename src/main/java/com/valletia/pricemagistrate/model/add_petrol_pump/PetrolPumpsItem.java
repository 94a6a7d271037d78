/*
 * Read-only Gson record of one petrol pump from a list reply, with no setters or constructors, so
 * only parsing fills it. The ids and nozzles are primitive ints and read 0 when their keys are
 * absent, while cnic is a Long and reads null. latitude, longitude, userID, districtID and
 * verificationDate are parsed but have no getter here.
 */
package com.valletia.pricemagistrate.model.add_petrol_pump;

import com.google.gson.annotations.SerializedName;

public class PetrolPumpsItem {

    @SerializedName("evidence")
    private String evidence;

    /**
     * Typed Object, like longitude, so Gson keeps whichever JSON type the coordinate arrives as,
     * such as a String or a Double.
     */
    @SerializedName("latitude")
    private Object latitude;

    @SerializedName("address")
    private String address;

    @SerializedName("oilCompany")
    private String oilCompany;

    @SerializedName("userID")
    private String userID;

    /**
     * A missing id key yields 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("petrolPumpName")
    private String petrolPumpName;

    @SerializedName("tehsilID")
    private int tehsilID;

    @SerializedName("contactNo")
    private String contactNo;

    @SerializedName("districtID")
    private int districtID;

    @SerializedName("longitude")
    private Object longitude;

    /**
     * Reads 0 when nozzles is absent.
     */
    @SerializedName("nozzles")
    private int nozzles;

    @SerializedName("cnic")
    private Long cnic;

    @SerializedName("verificationDate")
    private String verificationDate;

    @SerializedName("managerOwner")
    private String managerOwner;

    /**
     * Absent or false in JSON both give false from isActive.
     */
    @SerializedName("isActive")
    private boolean isActive;

    public final String getAddress() {
        return this.address;
    }

    public final Long getCnic() {
        return this.cnic;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getEvidence() {
        return this.evidence;
    }

    public final int getId() {
        return this.id;
    }

    public final String getManagerOwner() {
        return this.managerOwner;
    }

    public final int getNozzles() {
        return this.nozzles;
    }

    public final String getOilCompany() {
        return this.oilCompany;
    }

    public final String getPetrolPumpName() {
        return this.petrolPumpName;
    }

    public final int getTehsilID() {
        return this.tehsilID;
    }

    public final boolean isActive() {
        return this.isActive;
    }
}
