/*
 * Request body for paying inspection fees for one or more boilers at once. Callers set the shared
 * challan, location, creator and total fields and attach a list of BoilerFeeInfo entries. Gson
 * then writes that list under the boilerdatainfo key.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddBoilerInspectionFeeRequest {

	@SerializedName("CreatorId")
	private String CreatorId;

	/**
	 * Set only through setTotal; nothing here adds up the fees of the BoilerFeeInfo entries.
	 */
	@SerializedName("total")
	private Long total;

	@SerializedName("boilerdatainfo")
	private List<BoilerFeeInfo> boilers;

	@SerializedName("ChallanDate")
	private String challanDate;


	@SerializedName("ChallanImage")
	private String challanImage;

	@SerializedName("Latitude")
	private String Latitude;

	@SerializedName("Longitude")
	private String Longitude;

	@SerializedName("iSManual")
	private Boolean iSManual;

	/**
	 * Takes a raw ArrayList and keeps that same list object, so later changes the caller makes to
	 * it appear in this request.
	 */
	public final void setBoilers(ArrayList boilers) {
		this.boilers = boilers;
	}

	public final void setChallanImage(String challanImage) {
		this.challanImage = challanImage;
	}

	public final void setLongitude(String longitude) {
		Longitude = longitude;
	}

	public final void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public final void setCreatorId(String creatorId) {
		CreatorId = creatorId;
	}

	public final void setChallanDate(String challanDate) {
		this.challanDate = challanDate;
	}

	public final List<BoilerFeeInfo> getBoilers() {
		return boilers;
	}

	public final String getChallanDate() {
		return challanDate;
	}

	public final void setTotal(Long total) {
		this.total = total;
	}

	public final void setISManual(Boolean value) {
		iSManual = value;
	}

	public final Boolean getISManual() {
		return iSManual;
	}

}
