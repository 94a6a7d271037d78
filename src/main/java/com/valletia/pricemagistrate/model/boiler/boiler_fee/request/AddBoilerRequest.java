/*
 * Request body for registering a boiler and its fee. Callers fill it through the setters, then
 * Gson writes each field under the key in its annotation, so the Java names never reach the JSON.
 * The keys mix capitalization, for example DistrictID beside boilerno, and must match the expected
 * keys exactly. Every field is a boxed type or a String, so any value left unset stays null, and
 * with Gson's default settings it is left out of the output.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee.request;

import com.google.gson.annotations.SerializedName;

public class AddBoilerRequest {

	public final Integer getAmount() {
		return amount;
	}

	/**
	 * Integer rather than int, so getAmount returns null until setAmount is called.
	 */
	@SerializedName("amount")
	private Integer amount;


	@SerializedName("DistrictID")
	private Integer districtID;


	@SerializedName("CreatorId")
	private Integer creatorId;

	public final void setFactory(String factory) {
		this.factory = factory;
	}

	public final void setHeatingSurface(String heatingSurface) {
		this.heatingSurface = heatingSurface;
	}

	public final void setChallanDate(String challanDate) {
		this.challanDate = challanDate;
	}

	public final void setChallanImage(String challanImage) {
		this.challanImage = challanImage;
	}

	public final void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public final void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public final void setDistrictID(Integer districtID) {
		this.districtID = districtID;
	}

	public final void setCreatorId(Integer creatorId) {
		this.creatorId = creatorId;
	}

	@SerializedName("DivisionID")
	private Integer divisionID;

	public final void setDivisionID(Integer divisionID) {
		this.divisionID = divisionID;
	}

	@SerializedName("factory")
	private String factory;


	@SerializedName("workingpressure")
	private String workingpressure;


	@SerializedName("boilerno")
	private String boilerno;

	@SerializedName("HeatingSurface")
	private String heatingSurface;

	/**
	 * Stored exactly as the caller passes it; no date format is applied or checked here.
	 */
	@SerializedName("ChallanDate")
	private String challanDate;


	@SerializedName("ChallanImage")
	private String challanImage;

	@SerializedName("Latitude")
	private String latitude;

	@SerializedName("Longitude")
	private String longitude;

	public final void setAmount(Integer amount) {
		this.amount = amount;
	}

	public final void setWorkingpressure(String workingpressure) {
		this.workingpressure = workingpressure;
	}

	public final void setBoilerno(String boilerno) {
		this.boilerno = boilerno;
	}

	/**
	 * Read back through getISManual, which returns null if setISManual was never called.
	 */
	@SerializedName("iSManual")
	private Boolean iSManual;

	public final Boolean getISManual() {
		return iSManual;
	}

	public final String getChallanDate() {
		return challanDate;
	}

	public final void setISManual(Boolean value) {
		iSManual = value;
	}

}
