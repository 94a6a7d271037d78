/*
 * One map entry parsed by Gson: coordinates kept as strings, plus offence, shop address and date.
 * Getters expose the coordinates, the offence text and the offence id. The class is Serializable
 * with a fixed serialVersionUID, so its serialized form passes the version check.
 */
package com.valletia.pricemagistrate.model.inspectionmap;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InspectionMapInfo implements Serializable {

    private static final long serialVersionUID = -142829132597545976L;
    @SerializedName("id")
    private Integer id;
    /**
     * Coordinates are kept as strings, so numeric use needs a parse that can fail on malformed
     * text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("offenceID")
    private Integer offenceID;
    @SerializedName("shopAddress")
    private String shopAddress;
    @SerializedName("offence")
    private String offence;
    @SerializedName("date")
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
     * Null when the JSON lacks "offenceID", so unboxing the result into an int throws
     * NullPointerException.
     */
    public final Integer getOffenceID() {
        return offenceID;
    }
}
