/*
 * A reply parsed by Gson that carries two lookup lists, shop classifications and shop types, plus
 * a MessageInfo under "messageinfo".
 */
package com.valletia.pricemagistrate.model.shopTypes;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopTypesResponse {
	@SerializedName("shopClassification")
	private List<ShopClassification> shopClassification;
	@SerializedName("messageinfo")
	private MessageInfo messageinfo;
	@SerializedName("shopTypes")
	private List<ShopTypesItem> shopTypes;

	/**
	 * Each list getter returns null if its key is missing from the JSON.
	 */
	public final List<ShopClassification> getShopClassification() {
		return shopClassification;
	}

	public final List<ShopTypesItem> getShopTypes() {
		return shopTypes;
	}

}
