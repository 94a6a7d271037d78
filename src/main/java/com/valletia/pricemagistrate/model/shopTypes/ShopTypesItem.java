/*
 * One shop type entry parsed by Gson, with its Integer id and name readable. The status flag is
 * not exposed.
 */
package com.valletia.pricemagistrate.model.shopTypes;

import com.google.gson.annotations.SerializedName;

public class ShopTypesItem{

	@SerializedName("id")
	private Integer id;
	@SerializedName("shopTypeName")
	private String shopTypeName;
	@SerializedName("status")
	private boolean status;

	/**
	 * Can return null when the JSON lacks "id", so unboxing the result needs a check.
	 */
	public final Integer getId() {
		return id;
	}

	public final String getShopTypeName() {
		return shopTypeName;
	}

}
