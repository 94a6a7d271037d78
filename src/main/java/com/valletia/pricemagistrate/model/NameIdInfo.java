/*
 * Serializable name and ID entry that also carries district, division, unit and tehsil IDs, all as
 * strings. toString returns the name, so a null name prints as null.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class NameIdInfo implements Serializable {
	private String name;
	private String id;
	private String districtId;
	/**
	 * The field is spelled divisionID, while its accessors use DivisionId.
	 */
	private String divisionID;
	/**
	 * units has no accessor.
	 */
	private String units;
	private String tehsilId;

	public final void setId(String id) {
		this.id = id;
	}

	public final String getDistrictId() {
		return districtId;
	}

	public final String getDivisionId() {
		return divisionID;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public final void setDivisionId(String divisionID) {
        this.divisionID = divisionID;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void resetTehsilId() {
        // tehsilId has no getter. It can only be set, through this method, to the text "0", and
        // its value is not read by the code here.
        tehsilId = "0";
    }

	@Override
	public final String toString() {
		return name;
	}
}
