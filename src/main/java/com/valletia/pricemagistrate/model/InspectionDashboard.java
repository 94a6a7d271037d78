package com.valletia.pricemagistrate.model;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Serializable only if the runtime List type behind fineList is. Fine and MessageInfo already are.
 */
public class InspectionDashboard implements Serializable {
    @JsonKey("adultrations")
    private int adultrations;
	@JsonKey("createClubPSID")
	private int createClubPSID;
	/**
	 * Key spellings such as "fiRsRegistered", "adultrations" and "premisessealed" must match the
	 * response exactly. The getters use tidier names.
	 */
	@JsonKey("fiRsRegistered")
	private int fiRsRegistered;
	/**
	 * Held as a String, unlike the int counts beside it.
	 */
	@JsonKey("fineCollection")
	private String fineCollection;
	@JsonKey("hoarding")
	private int hoarding;
	@JsonKey("hoardingInspection")
	private int hoardingInspection;
	@JsonKey("messageinfo")
	private MessageInfo messageinfo;
	@JsonKey("noOffence")
	private int noOffence;
	@JsonKey("noofPersonFined")
	private int noofPersonFined;
	@JsonKey("otherOffence")
	private int otherOffence;
	@JsonKey("overCharging")
	private int overCharging;
	@JsonKey("personsArrested")
	private int personsArrested;
    @JsonKey("rateListNotDisplayed")
    private int rateListNotDisplayed;
	@JsonKey("premisessealed")
	private int premisessealed;
	@JsonKey("total")
	private int total;
    @JsonKey("warning")
    private int warning;
    /**
     * Starts as null rather than an empty list, so getFineList can return null.
     */
    @JsonKey("fineList")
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
