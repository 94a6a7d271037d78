/*
 * Serializable record of the general inspection data: fuel, emission control, industry type,
 * boiler and installation details, other observations, fitness remarks, name and circle. Several
 * choice fields have a companion free-text field read from a ...description key, and the helper
 * methods test whether a choice holds one particular value. There is only the full constructor, so
 * code building an instance must supply all thirteen values.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataInfo implements Serializable {

	/**
	 * The aboutFitnessdescription key fills remarksOther, and the aboutFitness key below fills
	 * remarksFitness.
	 */
	@SerializedName("aboutFitnessdescription")
	private String remarksOther;

	@SerializedName("aboutFitness")
	private String remarksFitness;

	@SerializedName("boiler")
	private String boiler;

	@SerializedName("emissiondescription")
	private String emissionOther;

	/**
	 * The keys feeldescription and feel fill fuelOther and fuel.
	 */
	@SerializedName("feeldescription")
	private String fuelOther;

	@SerializedName("industryTypedescription")
	private String industryOther;

	/**
	 * The key is boilerInstalledLoaction exactly as written.
	 */
	@SerializedName("boilerInstalledLoaction")
	private String boilerInstalled;

	@SerializedName("anyOtherObservation")
	private String anyOtherObs;

	@SerializedName("feel")
	private String fuel;

	@SerializedName("circle")
	private String circle;

	@SerializedName("emission")
	private String emissionControl;

	@SerializedName("industryType")
	private String industryType;

	@SerializedName("name")
	private String name;

    /**
     * True for "Others" in any letter case, such as "OTHERS", while "Other" or null gives false.
     */
    public final boolean isEmissionControlOthers() {
        return this.emissionControl != null && this.emissionControl.equalsIgnoreCase("Others");
    }

    public final boolean isFuelOthers() {
        return this.fuel != null && this.fuel.equalsIgnoreCase("Others");
    }
    
    /**
     * True only for "Unsatisfactory" ignoring case; null gives false.
     */
    public final boolean isIndustryTypeUnsatisfactory() {
        return this.industryType != null && this.industryType.equalsIgnoreCase("Unsatisfactory");
    }

    /**
     * True only when the whole string equals one of the two verdicts ignoring case. A plain fit
     * verdict, null, or either verdict with extra spaces or punctuation gives false.
     */
    public final boolean isRemarksFitnessQualified() {
        return this.remarksFitness != null && (this.remarksFitness.equalsIgnoreCase("Fit for further use with minor observations/recommendations") || this.remarksFitness.equalsIgnoreCase("Not fit for further use unless compliance of the following"));
    }

    /**
     * The parameter order differs from the field order, and remarksFitness comes before
     * remarksOther. Every argument is a String, so a swap still compiles.
     */
    public DataInfo(String fuel, String fuelOther, String emissionControl, String emissionOther, String industryType, String industryOther,
    		String boiler, String boilerInstalled, String anyOtherObs, String remarksFitness, String remarksOther, String name, String circle) {

    	this.fuel = fuel;
    	this.fuelOther = fuelOther;
    	this.emissionControl = emissionControl;
    	this.emissionOther = emissionOther;
    	this.industryType = industryType;
    	this.industryOther = industryOther;
    	this.boiler = boiler;
    	this.boilerInstalled = boilerInstalled;
    	this.anyOtherObs = anyOtherObs;
    	this.remarksFitness = remarksFitness;
    	this.remarksOther = remarksOther;
    	this.name = name;
    	this.circle = circle;
    }

    public final String getAnyOtherObs() {
        return this.anyOtherObs;
    }

    public final String getBoiler() {
        return this.boiler;
    }

    public final String getBoilerInstalled() {
        return this.boilerInstalled;
    }

    public final String getCircle() {
        return this.circle;
    }

    public final String getEmissionControl() {
        return this.emissionControl;
    }

    public final String getEmissionOther() {
        return this.emissionOther;
    }

    public final String getFuel() {
        return this.fuel;
    }

    public final String getFuelOther() {
        return this.fuelOther;
    }

    public final String getIndustryOther() {
        return this.industryOther;
    }

    public final String getIndustryType() {
        return this.industryType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemarksFitness() {
        return this.remarksFitness;
    }

    public final String getRemarksOther() {
        return this.remarksOther;
    }
}
