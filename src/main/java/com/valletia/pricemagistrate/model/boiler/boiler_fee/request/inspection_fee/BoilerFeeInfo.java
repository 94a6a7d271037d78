/*
 * One boiler's entry in the boilerdatainfo list of an inspection fee request. It is built through
 * setters and written by Gson under the annotated keys.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee;

import com.google.gson.annotations.SerializedName;

public class BoilerFeeInfo {

	/**
	 * Named fee in Java but sent as amount. Because it is an int, an unset fee is sent as 0 rather
	 * than left out.
	 */
	@SerializedName("amount")
	private int fee;

	/**
	 * Also primitive, so without setBoilerID the entry carries BoilerId 0.
	 */
	@SerializedName("BoilerId")
	private int boilerID;

	public final void setFee(int fee) {
		this.fee = fee;
	}

	@SerializedName("boilerNo")
	private String boilerNo;

	public final String getBoilerNo() {
		return boilerNo;
	}

	/**
	 * A String here, while AddBoilerRequest sends DistrictID as an Integer.
	 */
	@SerializedName("districtID")
	private String districtID;

	@SerializedName("factoryName")
	private String factoryName;

	public final void setWorkingPressure(String workingPressure) {
		this.workingPressure = workingPressure;
	}

	@SerializedName("workingPressure")
	private String workingPressure;

	@SerializedName("heatingSurface")
	private String heatingSurface;

	public final void setBoilerNo(String boilerNo) {
		this.boilerNo = boilerNo;
	}

	public final void setDistrictID(String districtID) {
		this.districtID = districtID;
	}

	public final void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public final void setHeatingSurface(String heatingSurface) {
		this.heatingSurface = heatingSurface;
	}

	public final String getFactoryName() {
		return factoryName;
	}

	public final String getWorkingPressure() {
		return workingPressure;
	}

	public final int getFee() {
		return fee;
	}

	public final void setBoilerID(int value) {
		boilerID = value;
	}

}
