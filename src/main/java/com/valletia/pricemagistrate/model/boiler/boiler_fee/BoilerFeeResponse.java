/*
 * Maps a fee-rate reply. Gson turns its boilerRates key into the list that getBoilerRates returns,
 * or null if the key is absent.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BoilerFeeResponse {

	public final List<BoilerRatesItem> getBoilerRates() {
		return boilerRates;
	}

	@SerializedName("boilerRates")
	private List<BoilerRatesItem> boilerRates;


	@SerializedName("messageinfo")
	private Messageinfo messageinfo;

}
