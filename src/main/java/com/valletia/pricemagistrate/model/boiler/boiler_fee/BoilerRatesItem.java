/*
 * One entry of the boilerRates list, filled by Gson from the annotated keys. Only id, description
 * and rates have getters.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import com.google.gson.annotations.SerializedName;

public class BoilerRatesItem {

	@SerializedName("rates")
	private Integer rates;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private Integer id;

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

	/**
	 * Boxed, so this returns null when the reply omits rates.
	 */
	public final Integer getRates() {
		return rates;
	}
	@SerializedName("status")
	private Boolean status;
	@SerializedName("isInspectionRate")
	private Boolean isInspectionRate;

}
