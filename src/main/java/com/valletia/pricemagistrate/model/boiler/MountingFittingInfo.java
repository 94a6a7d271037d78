/*
 * Holds ratings and descriptions for six fittings: safety, stop, air-vent, feed-check and
 * blow-down valves and the pressure gauge. Gson fills each pair from a key and its matching
 * "description" key, or the twelve-argument constructor sets them in rating/description pairs. Six
 * checks each report whether one rating equals, ignoring case, "Unsatisfactory" or "Satisfactory
 * with minor observations"; a null rating gives false. Getters expose each raw value, and the
 * description getters use camel-case names over the lower-case fields.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MountingFittingInfo implements Serializable {
    @SerializedName("safetyvalves")
    private String safetyValves;

    /**
     * The serialized key is fixed by the annotation, so renaming this lower-case field does not
     * change the JSON it reads.
     */
    @SerializedName("safetyvalvesdescription")
    private String safetyvalvesdescription;

    @SerializedName("stopvalves")
    private String stopValves;

    @SerializedName("stopvalvesdescription")
    private String stopvalvesdescription;


    @SerializedName("airventvalves")
    private String airVentValves;

    @SerializedName("airventvalvesdescription")
    private String airventvalvesdescription;


    @SerializedName("feedcheckvalves")
    private String feedCheckValves;

    @SerializedName("feedcheckvalvesdescription")
    private String feedcheckvalvesdescription;


    @SerializedName("blowdownvalves")
    private String blowDownValves;

    @SerializedName("blowdownvalvesdescription")
    private String blowdownvalvesdescription;


    @SerializedName("pressuregauge")
    private String pressureGauge;

    @SerializedName("pressuregaugedescription")
    private String pressuregaugedescription;


    /**
     * Every is…Unsatisfactory method here follows the same rule, so changing the accepted strings
     * means editing all six. Example: "SATISFACTORY WITH MINOR OBSERVATIONS" gives true through
     * equalsIgnoreCase.
     */
    public final boolean isAirVentValvesUnsatisfactory() {
        String airVentValves = this.airVentValves;
        // The conditional returns false for null before any method is called on the string, so no
        // NullPointerException is thrown.
        return airVentValves != null ? (airVentValves.equalsIgnoreCase("Unsatisfactory") || this.airVentValves.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isBlowDownValvesUnsatisfactory() {
        String blowDownValves = this.blowDownValves;
        return blowDownValves != null ? (blowDownValves.equalsIgnoreCase("Unsatisfactory") || this.blowDownValves.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isFeedCheckValvesUnsatisfactory() {
        String feedCheckValves = this.feedCheckValves;
        return feedCheckValves != null ? (feedCheckValves.equalsIgnoreCase("Unsatisfactory") || this.feedCheckValves.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isPressureGaugeUnsatisfactory() {
        String pressureGauge = this.pressureGauge;
        return pressureGauge != null ? (pressureGauge.equalsIgnoreCase("Unsatisfactory") || this.pressureGauge.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isSafetyValvesUnsatisfactory() {
        String safetyValves = this.safetyValves;
        return safetyValves != null ? (safetyValves.equalsIgnoreCase("Unsatisfactory") || this.safetyValves.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isStopValvesUnsatisfactory() {
        String stopValves = this.stopValves;
        return stopValves != null ? (stopValves.equalsIgnoreCase("Unsatisfactory") || this.stopValves.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    /**
     * Gson instantiates through this constructor and then sets fields reflectively, so fields
     * absent from the JSON stay null and their checks return false.
     */
    public MountingFittingInfo() {
    }

    /**
     * Argument order is rating then description for each fitting in turn: safety, stop, air-vent,
     * feed-check, blow-down, then pressure gauge. All twelve are Strings, so swapping two would
     * still compile and would mislabel the values.
     */
    public MountingFittingInfo(String safetyValves, String safetyvalvesdescription, String stopValves, String stopvalvesdescription, String airVentValves, String airventvalvesdescription, String feedCheckValves, String feedcheckvalvesdescription, String blowDownValves, String blowdownvalvesdescription, String pressureGauge, String pressuregaugedescription) {
        this.safetyValves = safetyValves;
        this.safetyvalvesdescription = safetyvalvesdescription;
        this.stopValves = stopValves;
        this.stopvalvesdescription = stopvalvesdescription;
        this.airVentValves = airVentValves;
        this.airventvalvesdescription = airventvalvesdescription;
        this.feedCheckValves = feedCheckValves;
        this.feedcheckvalvesdescription = feedcheckvalvesdescription;
        this.blowDownValves = blowDownValves;
        this.blowdownvalvesdescription = blowdownvalvesdescription;
        this.pressureGauge = pressureGauge;
        this.pressuregaugedescription = pressuregaugedescription;
    }

    public final String getAirVentValves() {
        return this.airVentValves;
    }

    /**
     * Returns the description read from "airventvalvesdescription".
     */
    public final String getAirVentValvesDescription() {
        return this.airventvalvesdescription;
    }

    public final String getBlowDownValves() {
        return this.blowDownValves;
    }

    public final String getBlowDownValvesDescription() {
        return this.blowdownvalvesdescription;
    }

    public final String getFeedCheckValves() {
        return this.feedCheckValves;
    }

    public final String getFeedCheckValvesDescription() {
        return this.feedcheckvalvesdescription;
    }

    public final String getPressureGauge() {
        return this.pressureGauge;
    }

    public final String getPressureGaugeDescription() {
        return this.pressuregaugedescription;
    }

    public final String getSafetyValves() {
        return this.safetyValves;
    }

    public final String getSafetyValvesDescription() {
        return this.safetyvalvesdescription;
    }

    public final String getStopValves() {
        return this.stopValves;
    }

    public final String getStopValvesDescription() {
        return this.stopvalvesdescription;
    }
}
