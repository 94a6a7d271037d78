package com.valletia.pricemagistrate.model.boiler.register_fee;

import s6.b_2;

public class DataItem {

	@b_2("districtName")
	private String districtName;

	@b_2("paidDate")
	private String paidDate;

	@b_2("paymentStatus")
	private String paymentStatus;

	@b_2("psidGenerationDate")
	private String psidGenerationDate;

	@b_2("id")
	private int id;

	/**
	 * id, psid and iSManual are primitives, so an absent value reads as 0 or false rather than
	 * null.
	 */
	@b_2("psid")
	private long psid;

	@b_2("factoryName")
	private String factoryName;

	@b_2("feeChallan")
	private String feeChallan;

	@b_2("iSManual")
	private boolean iSManual;

	@b_2("manufacturerBoilerNo")
	private String manufacturerBoilerNo;

	public final String getDistrictName() {
		return districtName;
	}

	public final String getFactoryName() {
		return factoryName;
	}

	public final String getFeeChallan() {
		return feeChallan;
	}

	public final String getManufacturerBoilerNo() {
		return manufacturerBoilerNo;
	}

	public final String getPaidDate() {
		return paidDate;
	}

	public final String getPaymentStatus() {
		return paymentStatus;
	}

	public final long getPsid() {
		return psid;
	}

	public final String getPsidGenerationDate() {
		return psidGenerationDate;
	}

	/**
	 * Returns a primitive boolean, unlike the nullable Boolean of the other getISManual methods.
	 */
	public final boolean getISManual() {
		return iSManual;
	}

}
