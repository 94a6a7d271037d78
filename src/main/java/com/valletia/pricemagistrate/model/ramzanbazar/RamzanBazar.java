/*
 * Describes one bazar parsed by Gson, with its address, contact person, coordinates and district
 * and tehsil names and IDs. Only id and tehsilID can be read, and id, tehsilID and bazarName can
 * be set.
 */
package com.valletia.pricemagistrate.model.ramzanbazar;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RamzanBazar implements Serializable{

	private static final long serialVersionUID = -2051611859328796146L;
	@SerializedName("bazarAddress")
	private String bazarAddress;
	@SerializedName("bazarName")
	private String bazarName;
	@SerializedName("district")
	private String district;
	@SerializedName("districtID")
	private int districtID;
	@SerializedName("id")
	private int id;
	@SerializedName("latitude")
	private String latitude;
	@SerializedName("longitude")
	private String longitude;
	@SerializedName("personMobile")
	private String personMobile;
	@SerializedName("personName")
	private String personName;
	@SerializedName("tehsil")
	private String tehsil;
	@SerializedName("tehsilID")
	private int tehsilID;

	public final int getId() {
		return id;
	}

	public final int getTehsilID() {
		return tehsilID;
	}

	/**
	 * Sets the text that toString returns.
	 */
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
	 * Returns bazarName, so anything that displays the object through toString shows the bazar
	 * name. It returns null if no name was parsed or set.
	 */
	@Override
	public final String toString() {
		return bazarName;
	}
}
