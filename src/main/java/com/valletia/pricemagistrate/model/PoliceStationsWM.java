package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped, Serializable police station entry with district, tehsil and station IDs and a name.
 * It exposes only setters. toString returns the station name, which is null until set.
 */
public class PoliceStationsWM implements Serializable {
	/**
	 * The fixed serialVersionUID lets Java deserialization keep accepting earlier serialized
	 * instances. Changing it breaks that.
	 */
	private static final long serialVersionUID = 3755422192676973058L;
	@SerializedName("districtID")
	private int districtID;
	@SerializedName("tehsilID")
	private int tehsilID;
	@SerializedName("id")
	private int id;
	/**
	 * JSON key "policeStationName" fills this field, and it is the only value toString shows.
	 */
	@SerializedName("policeStationName")
	private String policeStationName;

	public final void setDistrictId(int id) {
		districtID = id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setTehsilId(int id) {
		tehsilID = id;
	}

	public final void setPoliceStationName(String name) {
		policeStationName = name;
	}

	@Override
	public final String toString() {
		return policeStationName;
	}
}
