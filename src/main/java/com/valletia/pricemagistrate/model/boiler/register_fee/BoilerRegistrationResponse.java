/*
 * Wraps a registration fee reply and turns its data array into the DataItem records that getData
 * returns. Here status is a String.
 */
package com.valletia.pricemagistrate.model.boiler.register_fee;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BoilerRegistrationResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private String status;

	public final List<DataItem> getData() {
		return data;
	}
}
