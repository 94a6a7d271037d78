package com.valletia.pricemagistrate.model.boiler.boiler_fee.request;

import s6.b_2;

/**
 * Annotation keys mix casing (DistrictID, CreatorId, factory, boilerno); keep each value exactly
 * as written when renaming a field.
 */
public class AddBoilerRequest {

	/**
	 * Only amount, challanDate and iSManual have getters; every other field is write-only through
	 * its setter.
	 */
	public final Integer getAmount() {
		return amount;
	}

	@b_2("amount")
	private Integer amount;


	/**
	 * districtID, creatorId and divisionID are Integer here but String in the inspection fee
	 * request classes.
	 */
	@b_2("DistrictID")
	private Integer districtID;


	@b_2("CreatorId")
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

	@b_2("DivisionID")
	private Integer divisionID;

	public final void setDivisionID(Integer divisionID) {
		this.divisionID = divisionID;
	}

	@b_2("factory")
	private String factory;


	@b_2("workingpressure")
	private String workingpressure;


	@b_2("boilerno")
	private String boilerno;

	@b_2("HeatingSurface")
	private String heatingSurface;

	@b_2("ChallanDate")
	private String challanDate;


	@b_2("ChallanImage")
	private String challanImage;

	@b_2("Latitude")
	private String latitude;

	@b_2("Longitude")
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
	 * Boxed, so getISManual returns null until setISManual is called, and unboxing that null
	 * throws.
	 */
	@b_2("iSManual")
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
