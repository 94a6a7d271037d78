/*
 * Serializable record of the end plates and dished end section: three ratings (straightness and
 * curvature, welding, and physical condition), each with a free-text description. The
 * physicalCondition key fills tubesHoles, and physicalConditiondescription fills wearTear. The
 * three is...Flawed checks count a rating as flawed when it equals "Satisfactory with minor
 * observations" or "Unsatisfactory" ignoring case, and null as not flawed.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EndPlatesDishedEndInfo implements Serializable {

	@SerializedName("physicalConditiondescription")
	private String wearTear;

	@SerializedName("physicalCondition")
	private String tubesHoles;

	@SerializedName("weldingdescription")
	private String weldingDescription;

	@SerializedName("welding")
	private String welding;

	@SerializedName("straightnesscurvaturedescription")
	private String straightnessCurvatureDescription;

	@SerializedName("straightnesscurvature")
	private String straightnessCurvature;

    /**
     * For example, "UNSATISFACTORY" gives true, while "Satisfactory" or null gives false.
     */
    public final boolean isTubesHolesFlawed() {
        return this.tubesHoles != null && (this.tubesHoles.equalsIgnoreCase("Satisfactory with minor observations") || this.tubesHoles.equalsIgnoreCase("Unsatisfactory"));
    }

    /**
     * Same rule applied to the straightness and curvature rating.
     */
    public final boolean isStraightnessCurvatureFlawed() {
        return this.straightnessCurvature != null && (this.straightnessCurvature.equalsIgnoreCase("Satisfactory with minor observations") || this.straightnessCurvature.equalsIgnoreCase("Unsatisfactory"));
    }

    /**
     * Same rule applied to the welding rating.
     */
    public final boolean isWeldingFlawed() {
        return this.welding != null && (this.welding.equalsIgnoreCase("Satisfactory with minor observations") || this.welding.equalsIgnoreCase("Unsatisfactory"));
    }

	/***
	 * Stub Constructor.
	 */
	public EndPlatesDishedEndInfo() {
		
	}
	
	/**
	 * Parameters pair each rating with its description, and tubesHoles comes before wearTear,
	 * matching how the physical condition key and its description are mapped.
	 */
	public EndPlatesDishedEndInfo(String straightnessCurvature, String straightnessCurvatureDescription, String welding, String weldingDescription,
			String tubesHoles, String wearTear) {
		
		this.straightnessCurvature = straightnessCurvature;
		this.straightnessCurvatureDescription = straightnessCurvatureDescription;
		this.welding = welding;
		this.weldingDescription = weldingDescription;
		this.tubesHoles = tubesHoles;
		this.wearTear = wearTear;
	}

	public final String getStraightnessCurvature() {
		return this.straightnessCurvature;
	}

	public final String getStraightnessCurvatureDescription() {
		return this.straightnessCurvatureDescription;
	}

	public final String getTubesHoles() {
		return this.tubesHoles;
	}

	public final String getWearTear() {
		return this.wearTear;
	}

	public final String getWelding() {
		return this.welding;
	}

	public final String getWeldingDescription() {
		return this.weldingDescription;
	}
}
