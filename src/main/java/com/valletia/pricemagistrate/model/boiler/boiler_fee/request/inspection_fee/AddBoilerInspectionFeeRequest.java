package com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee;

import java.util.ArrayList;
import java.util.List;

import s6.b_2;

public class AddBoilerInspectionFeeRequest {

	@b_2("CreatorId")
	private String CreatorId;

	/**
	 * total is a Long while each BoilerFeeInfo fee is an int; nothing here ties total to the item
	 * fees.
	 */
	@b_2("total")
	private Long total;

	@b_2("boilerdatainfo")
	private List<BoilerFeeInfo> boilers;

	@b_2("ChallanDate")
	private String challanDate;


	@b_2("ChallanImage")
	private String challanImage;

	@b_2("Latitude")
	private String Latitude;

	@b_2("Longitude")
	private String Longitude;

	@b_2("iSManual")
	private Boolean iSManual;

	public final void setBoilers(ArrayList boilers) {
		this.boilers = boilers;
	}

	public final void setChallanImage(String challanImage) {
		this.challanImage = challanImage;
	}

	public final void setLongitude(String longitude) {
		// The field is capitalised and the parameter is not. That difference makes this assign the
		// field rather than the parameter to itself.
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
