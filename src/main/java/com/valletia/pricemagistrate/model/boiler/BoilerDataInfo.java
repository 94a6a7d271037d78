package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import s6.b_2;

/**
 * Boiler inspection row. Several fields carry a differently named key: inspectionDate is annotated
 * amountDate, renewalFee is amount, reason is remarks, and hydraulicTest is hydrauilcTest. Keep
 * these keys as they are when renaming fields.
 */
public class BoilerDataInfo implements Serializable {

	@b_2("amountDate")
	private String inspectionDate;

	@b_2("boilerno")
	private String boilerNo;

	@b_2("workingpressure")
	private String workingPressure;

	@b_2("boilerInspectionId")
	private int boilerInspectionId;

	@b_2("districtID")
	private String districtID;

	@b_2("boilerid")
	private String boilerId;

	@b_2("divisionID")
	private String divisionID;

	@b_2("districtName")
	private String districtName;

	@b_2("factory")
	private String factory;

	@b_2("inspectiontest")
	private String inspectionTest;

	@b_2("heatingsurface")
	private String heatingSurface;

	@b_2("creatorid")
	private String creatorId;

	@b_2("lastvalidity")
	private String lastValidity;

	@b_2("date")
	private String date;

	@b_2("creationTime")
	private String creationTime;

	@b_2("boilerdescription")
	private String boilerDescription;

	@b_2("hydrauilcTest")
	private String hydraulicTest;

	@b_2("amount")
	private String renewalFee;

	@b_2("remarks")
	private String reason;

    /**
     * True only for the text Unsatisfactory, compared ignoring case. Null or any other text gives
     * false.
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
     * The parameter order differs from the field order: inspectionDate is the 11th argument and
     * renewalFee the 16th. Every argument but the first is a String, so swapped arguments still
     * compile. districtName and creationTime are not set here.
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
     * This is the only setter, and districtName is not a constructor argument.
     */
    public final void setDistrictName(String districtName) {
    	this.districtName = districtName;
    }
}
