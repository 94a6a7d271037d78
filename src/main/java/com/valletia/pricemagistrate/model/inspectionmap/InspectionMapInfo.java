package com.valletia.pricemagistrate.model.inspectionmap;

import java.io.Serializable;

import s6.b_2;

public class InspectionMapInfo implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -142829132597545976L;
    @b_2("id")
    private Integer id;
    /**
     * Coordinates are kept as text; callers must parse them and handle null or malformed values.
     */
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    @b_2("offenceID")
    private Integer offenceID;
    @b_2("shopAddress")
    private String shopAddress;
    @b_2("offence")
    private String offence;
    @b_2("date")
    private String date;

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getOffence() {
        return offence;
    }

    /**
     * Boxed Integer that may be null; unboxing a null throws NullPointerException.
     */
    public final Integer getOffenceID() {
        return offenceID;
    }
}
