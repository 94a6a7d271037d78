/*
 * One record in the list of incomplete inspections, filled by Gson from the reply's keys and read
 * through getters only, with no setters. It carries the boiler's identity and factory details, its
 * inspection state, and the payment data for its fee: psid, amounts, paid status and dates. All
 * fields are boxed types or Strings, so any key the reply leaves out reads back as null.
 */
package com.valletia.pricemagistrate.model.boiler.incomplete_inspection;

import com.google.gson.annotations.SerializedName;

public class InCompleteInspectionDataItem {

	@SerializedName("paidDate")
	private String paidDate;

	/**
	 * Gson matches keys exactly, so this key must stay spelled as written for the value to bind.
	 */
	@SerializedName("hydrauilcTest")
	private String hydrauilcTest;

	@SerializedName("inspectiontest")
	private String inspectiontest;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("creatorId")
	private Integer creatorId;

	@SerializedName("boilerno")
	private String boilerno;

	@SerializedName("circle")
	private String circle;

	@SerializedName("paidStatus")
	private String paidStatus;

	@SerializedName("divisionID")
	private Integer divisionID;

	/**
	 * Numeric code as received; no meaning is given to its values here.
	 */
	@SerializedName("inspectionStatus")
	private Integer inspectionStatus;

	@SerializedName("companyID")
	private Integer companyID;

	@SerializedName("challanImage")
	private String challanImage;

	@SerializedName("psidGenerationDate")
	private String psidGenerationDate;

	/**
	 * The amount, amountPaid and clubAmount keys are separate, and only amount has a getter.
	 */
	@SerializedName("amountPaid")
	private Integer amountPaid;

	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("bankCode")
	private String bankCode;

	@SerializedName("heatingsurface")
	private String heatingsurface;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("creationTime")
	private String creationTime;

	@SerializedName("clubAmount")
	private Integer clubAmount;

	@SerializedName("amountDate")
	private String amountDate;

	@SerializedName("workingpressure")
	private String workingpressure;

	@SerializedName("factory")
	private String factory;

	@SerializedName("boilerInspectionId")
	private Integer boilerInspectionId;

	/**
	 * The field is named distict but is bound to the district key; getDistrict returns it.
	 */
	@SerializedName("district")
	private String distict;

	@SerializedName("date")
	private String date;

	@SerializedName("amount")
	private Integer amount;

	/**
	 * Long rather than Integer, so psid values beyond the int range still bind.
	 */
	@SerializedName("psid")
	private Long psid;

	/**
	 * Kept as a raw string; neither this nor any other date field is parsed here.
	 */
	@SerializedName("lastvalidity")
	private String lastvalidity;

	@SerializedName("dueDate")
	private String dueDate;

	@SerializedName("boilerdescription")
	private String boilerdescription;

	@SerializedName("boilerId")
	private Integer boilerId;

	@SerializedName("name")
	private String name;

	@SerializedName("masterID")
	private Integer masterID;

	@SerializedName("districtID")
	private Integer districtID;

	public final Integer getAmount() {
		return amount;
	}

	public final Integer getBoilerId() {
		return boilerId;
	}

	public final Integer getBoilerInspectionId() {
		return boilerInspectionId;
	}

	public final String getBoilerno() {
		return boilerno;
	}

	public final String getCreationTime() {
		return creationTime;
	}

	public final String getDistrict() {
		return distict;
	}

	public final Integer getDistrictID() {
		return districtID;
	}

	public final String getFactory() {
		return factory;
	}

	public final String getHeatingsurface() {
		return heatingsurface;
	}

	public final String getLastvalidity() {
		return lastvalidity;
	}

	public final String getPaidDate() {
		return paidDate;
	}

	public final String getPaidStatus() {
		return paidStatus;
	}

	public final Long getPsid() {
		return psid;
	}

	public final String getWorkingpressure() {
		return workingpressure;
	}

	@SerializedName("iSManual")
	private Boolean iSManual;

	public final Boolean getISManual() {
		return iSManual;
	}

}
