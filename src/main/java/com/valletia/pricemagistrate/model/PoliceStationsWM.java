package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import json.JsonKey;

public class PoliceStationsWM implements Serializable {
	/**
	 * Fixed so earlier serialized instances stay readable after compatible changes.
	 */
	private static final long serialVersionUID = 3755422192676973058L;
	@JsonKey("districtID")
	private int districtID;
	@JsonKey("tehsilID")
	private int tehsilID;
	@JsonKey("id")
	private int id;
	@JsonKey("policeStationName")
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

	/**
	 * Returns policeStationName as-is, so it is null until set.
	 */
	@Override
	public final String toString() {
		return policeStationName;
	}
}
