package com.valletia.pricemagistrate.model.ramzanbazar;

import java.io.Serializable;

import json.JsonKey;

/**
 * After parsing, only bazarName, id and tehsilID can be changed, through their setters.
 */
public class RamzanBazar implements Serializable{

	private static final long serialVersionUID = -2051611859328796146L;
	@JsonKey("bazarAddress")
	private String bazarAddress;
	@JsonKey("bazarName")
	private String bazarName;
	@JsonKey("district")
	private String district;
	@JsonKey("districtID")
	private int districtID;
	@JsonKey("id")
	private int id;
	@JsonKey("latitude")
	private String latitude;
	@JsonKey("longitude")
	private String longitude;
	@JsonKey("personMobile")
	private String personMobile;
	@JsonKey("personName")
	private String personName;
	@JsonKey("tehsil")
	private String tehsil;
	@JsonKey("tehsilID")
	private int tehsilID;

	public final int getId() {
		return id;
	}

	public final int getTehsilID() {
		return tehsilID;
	}

	public final void setBazarName(String bazarName) {
		this.bazarName = bazarName;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setTehsilID(int tehsilID) {
		this.tehsilID = tehsilID;
	}

	/**
	 * String conversion shows the bazar name. It returns null until bazarName is set.
	 */
	@Override
	public final String toString() {
		return bazarName;
	}
}
