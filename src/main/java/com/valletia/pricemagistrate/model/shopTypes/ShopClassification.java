/*
 * One shop classification entry from Gson, with an id and a label. Its boolean status has no
 * getter.
 */
package com.valletia.pricemagistrate.model.shopTypes;

import com.google.gson.annotations.SerializedName;

public class ShopClassification {
	@SerializedName("classification")
	private String classification;
	@SerializedName("id")
	private Integer id;
	@SerializedName("status")
	private boolean status;

	public final String getClassification() {
		return classification;
	}

	/**
	 * An Integer, so this returns null when "id" is absent.
	 */
	public final Integer getId() {
		return id;
	}

}
