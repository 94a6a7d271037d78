package com.valletia.pricemagistrate.model.add_petrol_pump;

import s6.b_2;

/**
 * id, tehsilID, districtID and nozzles are primitive int and read 0 when unset. cnic is a Long and
 * can be null.
 */
public class PetrolPumpsItem {

    @b_2("evidence")
    private String evidence;

    /**
     * latitude and longitude are typed Object and have no getters.
     */
    @b_2("latitude")
    private Object latitude;

    @b_2("address")
    private String address;

    @b_2("oilCompany")
    private String oilCompany;

    @b_2("userID")
    private String userID;

    @b_2("id")
    private int id;

    @b_2("petrolPumpName")
    private String petrolPumpName;

    @b_2("tehsilID")
    private int tehsilID;

    @b_2("contactNo")
    private String contactNo;

    @b_2("districtID")
    private int districtID;

    @b_2("longitude")
    private Object longitude;

    @b_2("nozzles")
    private int nozzles;

    @b_2("cnic")
    private Long cnic;

    @b_2("verificationDate")
    private String verificationDate;

    @b_2("managerOwner")
    private String managerOwner;

    /**
     * Primitive boolean, so it reads false unless set.
     */
    @b_2("isActive")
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
