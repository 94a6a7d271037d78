package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import s6.b_2;

/**
 * boilerId is annotated boilerID, and factory is annotated factoryName.
 */
public class BoilerInfo implements Serializable {

	@b_2("boilerID")
	private int boilerId;

	@b_2("boilerNo")
	private String boilerNo;

    @b_2("districtID")
    private String districtID;
	
	@b_2("lastValidity")
	private String lastValidity;

	@b_2("workingPressure")
	private String workingPressure;

	@b_2("factoryName")
	private String factory;

	@b_2("heatingSurface")
	private String heatingSurface;

	public final int getBoilerId() {
		return this.boilerId;
	}

	public final String getBoilerNo() {
		return this.boilerNo;
	}

	public final String getFactory() {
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
     * Resets boilerId to 0, the same value an unset int field holds.
     */
    public final void clearBoilerId() {
        this.boilerId = 0;
    }

    public final void setBoilerNo(String boilerNo) {
        this.boilerNo = boilerNo;
    }

    /**
     * Never returns null. A missing boilerNo gives an empty string.
     */
    @Override
    public final String toString() {

        String boilerNo = this.boilerNo;

        if (boilerNo == null) {
            return "";
        }

        return boilerNo;
    }
}
