/*
 * Holds a valves/gauge rating and, under the "description" key, an action-taken note, both mapped
 * by Gson.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ValvesGaugeInfo implements Serializable {
    @SerializedName("description")
    private String actionTaken;
    @SerializedName("valvesgauge")
    private String valvesGauge;
}
