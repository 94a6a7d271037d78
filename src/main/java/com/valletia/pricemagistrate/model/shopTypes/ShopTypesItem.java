package com.valletia.pricemagistrate.model.shopTypes;

import json.JsonKey;

public class ShopTypesItem{

	@JsonKey("id")
	private Integer id;
	@JsonKey("shopTypeName")
	private String shopTypeName;
	/**
	 * status has no getter and is filled only by the JSON mapping.
	 */
	@JsonKey("status")
	private boolean status;

	public final Integer getId() {
		return id;
	}

	public final String getShopTypeName() {
		return shopTypeName;
	}

}
