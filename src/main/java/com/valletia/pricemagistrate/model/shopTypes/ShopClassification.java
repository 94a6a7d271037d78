package com.valletia.pricemagistrate.model.shopTypes;

import json.JsonKey;

public class ShopClassification {
	@JsonKey("classification")
	private String classification;
	/**
	 * id is a boxed Integer, so it stays null when not set.
	 */
	@JsonKey("id")
	private Integer id;
	@JsonKey("status")
	private boolean status;

	public final String getClassification() {
		return classification;
	}

	public final Integer getId() {
		return id;
	}

}
