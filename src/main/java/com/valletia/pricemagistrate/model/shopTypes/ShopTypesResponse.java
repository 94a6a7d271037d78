package com.valletia.pricemagistrate.model.shopTypes;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import json.JsonKey;

/**
 * Both lists come in one reply. Either getter returns null unless the JSON sets that key.
 */
public class ShopTypesResponse {
	@JsonKey("shopClassification")
	private List<ShopClassification> shopClassification;
	@JsonKey("messageinfo")
	private MessageInfo messageinfo;
	@JsonKey("shopTypes")
	private List<ShopTypesItem> shopTypes;

	public final List<ShopClassification> getShopClassification() {
		return shopClassification;
	}

	public final List<ShopTypesItem> getShopTypes() {
		return shopTypes;
	}

}
