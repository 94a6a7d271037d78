/*
 * Top-level Gson reply for shop details: a status string, a message and a list of
 * ShopDetailsDataItem records.
 */
package com.valletia.pricemagistrate.model.shopDetails;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopDetailsResponse{

	@SerializedName("data")
	private List<ShopDetailsDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	/**
	 * Returns null when the reply has no "data" key.
	 */
	public final List<ShopDetailsDataItem> getData() {
		return data;
	}

	public final String getMessage() {
		return message;
	}

	public final String getStatus() {
		return status;
	}
}
