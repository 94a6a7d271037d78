package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import s6.b_2;

public class BoilerRatesItem {

	@b_2("rates")
	private Integer rates;

	@b_2("description")
	private String description;

	@b_2("id")
	private Integer id;

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

	/**
	 * All fields are boxed, so getRates can return null, and unboxing that to int throws.
	 */
	public final Integer getRates() {
		return rates;
	}
	@b_2("status")
	private Boolean status;
	@b_2("isInspectionRate")
	private Boolean isInspectionRate;

}
