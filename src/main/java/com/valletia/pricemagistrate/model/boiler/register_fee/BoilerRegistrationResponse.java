package com.valletia.pricemagistrate.model.boiler.register_fee;

import java.util.List;

import s6.b_2;

public class BoilerRegistrationResponse {

	@b_2("message")
	private String message;

	@b_2("data")
	private List<DataItem> data;

	@b_2("status")
	private String status;

	/**
	 * Returns the stored list, not a copy; null if never assigned.
	 */
	public final List<DataItem> getData() {
		return data;
	}
}
