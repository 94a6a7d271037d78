package com.valletia.pricemagistrate.model.boiler.incomplete_inspection;

import s6.b_2;

/**
 * Only some fields have getters; the rest are held but not readable from outside this class.
 */
public class InCompleteInspectionDataItem {

	@b_2("paidDate")
	private String paidDate;

	@b_2("hydrauilcTest")
	private String hydrauilcTest;

	@b_2("inspectiontest")
	private String inspectiontest;

	@b_2("latitude")
	private String latitude;

	@b_2("longitude")
	private String longitude;

	@b_2("creatorId")
	private Integer creatorId;

	@b_2("boilerno")
	private String boilerno;

	@b_2("circle")
	private String circle;

	@b_2("paidStatus")
	private String paidStatus;

	@b_2("divisionID")
	private Integer divisionID;

	@b_2("inspectionStatus")
	private Integer inspectionStatus;

	@b_2("companyID")
	private Integer companyID;

	@b_2("challanImage")
	private String challanImage;

	@b_2("psidGenerationDate")
	private String psidGenerationDate;

	@b_2("amountPaid")
	private Integer amountPaid;

	@b_2("expiryDate")
	private String expiryDate;

	@b_2("bankCode")
	private String bankCode;

	@b_2("heatingsurface")
	private String heatingsurface;

	@b_2("remarks")
	private String remarks;

	@b_2("creationTime")
	private String creationTime;

	@b_2("clubAmount")
	private Integer clubAmount;

	@b_2("amountDate")
	private String amountDate;

	@b_2("workingpressure")
	private String workingpressure;

	@b_2("factory")
	private String factory;

	@b_2("boilerInspectionId")
	private Integer boilerInspectionId;

	/**
	 * Field distict is annotated district and returned by getDistrict; keep all three names in
	 * step when renaming.
	 */
	@b_2("district")
	private String distict;

	@b_2("date")
	private String date;

	@b_2("amount")
	private Integer amount;

	/**
	 * psid is Long here, String in AddBoilerResponse and long in DataItem; convert before
	 * comparing across them.
	 */
	@b_2("psid")
	private Long psid;

	@b_2("lastvalidity")
	private String lastvalidity;

	@b_2("dueDate")
	private String dueDate;

	@b_2("boilerdescription")
	private String boilerdescription;

	@b_2("boilerId")
	private Integer boilerId;

	@b_2("name")
	private String name;

	@b_2("masterID")
	private Integer masterID;

	@b_2("districtID")
	private Integer districtID;

	/**
	 * Integer getters such as getAmount, getBoilerId and getDistrictID may return null, and
	 * unboxing that to int throws.
	 */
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

	@b_2("iSManual")
	private Boolean iSManual;

	/**
	 * Boxed Boolean, so null is possible alongside true and false; test with Boolean.TRUE.equals.
	 */
	public final Boolean getISManual() {
		return iSManual;
	}

}
