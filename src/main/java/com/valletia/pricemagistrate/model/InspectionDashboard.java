/*
 * Gson-mapped summary of inspection counts. It holds integer tallies per offence or action, a fine
 * collection total as text, a nested MessageInfo and a list of Fine entries. Each field's JSON key
 * comes from its @SerializedName value, so renaming a Java field is harmless but editing an
 * annotation changes which key fills it. Every field has a getter except messageinfo, which is
 * reachable only through reflection. Integer fields read 0 when their key is absent.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InspectionDashboard implements Serializable {
    @SerializedName("adultrations")
    private int adultrations;
	@SerializedName("createClubPSID")
	private int createClubPSID;
	@SerializedName("fiRsRegistered")
	private int fiRsRegistered;
	/**
	 * The fine collection is text, not a number, so any arithmetic needs parsing first.
	 */
	@SerializedName("fineCollection")
	private String fineCollection;
	@SerializedName("hoarding")
	private int hoarding;
	@SerializedName("hoardingInspection")
	private int hoardingInspection;
	@SerializedName("messageinfo")
	private MessageInfo messageinfo;
	@SerializedName("noOffence")
	private int noOffence;
	@SerializedName("noofPersonFined")
	private int noofPersonFined;
	@SerializedName("otherOffence")
	private int otherOffence;
	@SerializedName("overCharging")
	private int overCharging;
	@SerializedName("personsArrested")
	private int personsArrested;
    @SerializedName("rateListNotDisplayed")
    private int rateListNotDisplayed;
	@SerializedName("premisessealed")
	private int premisessealed;
	@SerializedName("total")
	private int total;
    @SerializedName("warning")
    private int warning;
    @SerializedName("fineList")
    private List<Fine> fineList = null;

	public final int getAdultrations() {
		return adultrations;
	}

	public final int getCreateClubPsid() {
		return createClubPSID;
	}

	public final int getFirsRegistered() {
		return fiRsRegistered;
	}

	public final String getFineCollection() {
		return fineCollection;
	}

	public final List<Fine> getFineList() {
		return fineList;
	}

	public final int getHoarding() {
		return hoarding;
	}

	public final int getHoardingInspection() {
		return hoardingInspection;
	}

    public final int getNoOffence() {
        return noOffence;
    }

    public final int getNoofPersonFined() {
        return noofPersonFined;
    }

	public final int getOtherOffence() {
		return otherOffence;
	}

	public final int getOverCharging() {
		return overCharging;
	}

	public final int getPersonsArrested() {
		return personsArrested;
    }

	/**
	 * The getter spelling differs from the field and key, which are both "premisessealed".
	 */
	public final int getPremisesSealed() {
		return premisessealed;
	}

    public final int getRateListNotDisplayed() {
        return rateListNotDisplayed;
    }

	public final int getTotal() {
		return total;
	}

	public final int getWarning() {
		return warning;
	}
}
