/*
 * One boiler registration record in a registration fee reply. Gson binds it from the annotated
 * keys, and callers read it through getters.
 */
package com.valletia.pricemagistrate.model.boiler.register_fee;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("districtName")
	private String districtName;

	@SerializedName("paidDate")
	private String paidDate;

	@SerializedName("paymentStatus")
	private String paymentStatus;

	@SerializedName("psidGenerationDate")
	private String psidGenerationDate;

	/**
	 * The primitive fields here (id, psid and iSManual) read as 0 or false when the reply omits
	 * them, where boxed fields would read as null.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * long, so psid values larger than the int range still bind.
	 */
	@SerializedName("psid")
	private long psid;

	@SerializedName("factoryName")
	private String factoryName;

	@SerializedName("feeChallan")
	private String feeChallan;

	@SerializedName("iSManual")
	private boolean iSManual;

	@SerializedName("manufacturerBoilerNo")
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
	 * Named getISManual rather than isISManual, matching the getter on the other models.
	 */
	public final boolean getISManual() {
		return iSManual;
	}

}
