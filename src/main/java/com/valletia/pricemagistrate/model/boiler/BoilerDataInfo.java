/*
 * Serializable record of one boiler inspection's header: boiler identity, factory, pressure and
 * surface values, test results, validity, fee and remarks. It is filled either by Gson, as an
 * entry of BoilerInspectionListInfo or inside BoilerInspectionInfo, or by the full constructor.
 * Several fields read JSON keys that differ from their Java names, so look at the annotation, not
 * the field, to see which key fills what. districtName and creationTime are never set by the
 * constructor, and districtName can be filled afterwards through its setter.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BoilerDataInfo implements Serializable {

	/**
	 * The JSON key amountDate is what fills inspectionDate, which getInspectionDate returns.
	 */
	@SerializedName("amountDate")
	private String inspectionDate;

	@SerializedName("boilerno")
	private String boilerNo;

	@SerializedName("workingpressure")
	private String workingPressure;

	/**
	 * A primitive int, so an entry without boilerInspectionId reads as 0.
	 */
	@SerializedName("boilerInspectionId")
	private int boilerInspectionId;

	@SerializedName("districtID")
	private String districtID;

	@SerializedName("boilerid")
	private String boilerId;

	@SerializedName("divisionID")
	private String divisionID;

	@SerializedName("districtName")
	private String districtName;

	@SerializedName("factory")
	private String factory;

	@SerializedName("inspectiontest")
	private String inspectionTest;

	@SerializedName("heatingsurface")
	private String heatingSurface;

	@SerializedName("creatorid")
	private String creatorId;

	@SerializedName("lastvalidity")
	private String lastValidity;

	@SerializedName("date")
	private String date;

	@SerializedName("creationTime")
	private String creationTime;

	@SerializedName("boilerdescription")
	private String boilerDescription;

	/**
	 * Gson matches this key string exactly as written, so hydraulicTest stays null unless the
	 * reply uses this spelling.
	 */
	@SerializedName("hydrauilcTest")
	private String hydraulicTest;

	/**
	 * The JSON key amount fills renewalFee.
	 */
	@SerializedName("amount")
	private String renewalFee;

	/**
	 * The JSON key remarks fills reason.
	 */
	@SerializedName("remarks")
	private String reason;

    /**
     * True only when the result equals "Unsatisfactory" ignoring case, so "UNSATISFACTORY" gives
     * true. null, "Satisfactory" or any other text gives false, and the null check runs first so
     * equalsIgnoreCase is never called on null.
     */
    public final boolean isHydraulicTestUnsatisfactory() {
        return this.hydraulicTest != null && this.hydraulicTest.equalsIgnoreCase("Unsatisfactory");
    }

    /***
     * Stub Constructor.
     */
    public BoilerDataInfo() {
    	
    }
    
    /**
     * The parameter order differs from the field order, and all but the first are Strings, so
     * swapping two arguments still compiles and silently stores values in the wrong fields. Each
     * argument is stored as given without checks, and districtName and creationTime stay null.
     */
    public BoilerDataInfo(int boilerInspectionId, String boilerId, String creatorId, String divisionID, String districtID, String date,
    		String boilerNo, String factory, String workingPressure, String heatingSurface, String inspectionDate,
    		String boilerDescription, String inspectionTest, String hydraulicTest, String lastValidity, String renewalFee, String reason) {
    	super();
    	this.boilerId = boilerId;
    	this.creatorId = creatorId;
    	this.boilerInspectionId = boilerInspectionId;
    	this.divisionID = divisionID;
    	this.districtID = districtID;
    	this.date = date;
    	this.boilerNo = boilerNo;
    	this.factory = factory;
    	this.workingPressure = workingPressure;
    	this.heatingSurface = heatingSurface;
    	this.inspectionDate = inspectionDate;
    	this.boilerDescription = boilerDescription;
    	this.inspectionTest = inspectionTest;
    	this.hydraulicTest = hydraulicTest;
    	this.lastValidity = lastValidity;
    	this.renewalFee = renewalFee;
    	this.reason = reason;
    }

    public final String getBoilerDescription() {
        return this.boilerDescription;
    }

    public final int getBoilerInspectionId() {
        return this.boilerInspectionId;
    }

    public final String getBoilerNo() {
        return this.boilerNo;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDistrictID() {
        return this.districtID;
    }
    
    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getFactory() {
        return this.factory;
    }

    public final String getHeatingSurface() {
        return this.heatingSurface;
    }

    public final String getInspectionDate() {
        return this.inspectionDate;
    }

    public final String getHydraulicTest() {
        return this.hydraulicTest;
    }

    public final String getLastValidity() {
        return this.lastValidity;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getRenewalFee() {
        return this.renewalFee;
    }

    public final String getWorkingPressure() {
        return this.workingPressure;
    }
    
    /**
     * The only mutator; it supplies the district name that neither the constructor nor, unless the
     * key is sent, Gson provides.
     */
    public final void setDistrictName(String districtName) {
    	this.districtName = districtName;
    }
}
