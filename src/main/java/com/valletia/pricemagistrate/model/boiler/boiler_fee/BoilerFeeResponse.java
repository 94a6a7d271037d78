package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import java.util.List;

import s6.b_2;

public class BoilerFeeResponse {

	/**
	 * Returns the stored list, not a copy; null if never assigned.
	 */
	public final List<BoilerRatesItem> getBoilerRates() {
		return boilerRates;
	}

	@b_2("boilerRates")
	private List<BoilerRatesItem> boilerRates;


	@b_2("messageinfo")
	private Messageinfo messageinfo;

}
