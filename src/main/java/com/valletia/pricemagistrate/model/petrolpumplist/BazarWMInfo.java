/*
 * Gson-mapped bazar entry with int ids for the bazar itself, its tehsil and its district. toString
 * returns bazarName, the only value this class exposes.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BazarWMInfo implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("tehsilID")
    private int tehsilID;
    @SerializedName("districtID")
    private int districtID;
    @SerializedName("bazarName")
    private String bazarName;

    @Override
    public final String toString() {
        return bazarName;
    }
}
