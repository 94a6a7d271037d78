package com.valletia.pricemagistrate.model.shopDetails;

import java.util.List;

import json.JsonKey;

/**
 * Wrapper for the shop details reply. getData returns null unless the JSON carries "data".
 */
public class ShopDetailsResponse{

	@JsonKey("data")
	private List<ShopDetailsDataItem> data;

	@JsonKey("message")
	private String message;

	@JsonKey("status")
	private String status;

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
