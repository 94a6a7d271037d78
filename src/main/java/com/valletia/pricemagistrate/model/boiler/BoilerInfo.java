/*
 * Serializable Gson record for one boiler in BoilerListInfo, read from keys such as boilerID and
 * factoryName. toString gives the boiler number, or an empty string when it is missing.
 * clearBoilerId and setBoilerNo are the only ways to change an entry after parsing.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BoilerInfo implements Serializable {

	/**
	 * A primitive int, so an absent boilerID key reads as 0.
	 */
	@SerializedName("boilerID")
	private int boilerId;

	@SerializedName("boilerNo")
	private String boilerNo;

    @SerializedName("districtID")
    private String districtID;
	
	@SerializedName("lastValidity")
	private String lastValidity;

	@SerializedName("workingPressure")
	private String workingPressure;

	@SerializedName("factoryName")
	private String factory;

	@SerializedName("heatingSurface")
	private String heatingSurface;

	public final int getBoilerId() {
		return this.boilerId;
	}

	public final String getBoilerNo() {
		return this.boilerNo;
	}

	public final String getFactoryName() {
		return this.factory;
	}

	public final String getHeatingSurface() {
		return this.heatingSurface;
	}

	public final String getLastValidity() {
		return this.lastValidity;
	}

	public final String getWorkingPressure() {
		return this.workingPressure;
	}

    /**
     * Sets the id to 0, the same value an entry parsed without boilerID has, so a cleared entry
     * cannot be told apart from one that had no id.
     */
    public final void clearBoilerId() {
        this.boilerId = 0;
    }

    public final void setBoilerNo(String boilerNo) {
        this.boilerNo = boilerNo;
    }

    @Override
    public final String toString() {

        // Reads the field once, so the null check and the return use the same value.
        String boilerNo = this.boilerNo;

        // For example, an entry parsed without boilerNo prints as "" rather than "null".
        if (boilerNo == null) {
            return "";
        }

        return boilerNo;
    }
}
