/*
 * Holds one inspection record of three rated items, each a rating string plus a free-text
 * description. Gson fills the fields from the JSON keys named in the annotations, or the
 * six-argument constructor sets them. Three boolean checks turn ratings into flags: each returns
 * true when its rating equals, ignoring case, "Unsatisfactory" or "Satisfactory with minor
 * observations", and false for null or any other text. The class has no setters, so values change
 * only through construction or deserialization.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FuleFireboxInfo implements Serializable {
    @SerializedName("weldingjoints")
    private String weldingJoints;

    @SerializedName("weldingjointsdescription")
    private String weldingJointsDescription;

    /**
     * The JSON key "circullatory" feeds this field, so payloads must use that spelling for the
     * value to arrive.
     */
    @SerializedName("circullatory")
    private String deflectionDent;

    @SerializedName("circullatorydescription")
    private String deflectionDentDescription;


    /**
     * Rating read from the "physicalCondition" key; its description comes from
     * "physicalConditiondescription".
     */
    @SerializedName("physicalCondition")
    private String adamsonReinforcingRing;

    @SerializedName("physicalConditiondescription")
    private String adamsonReinforcingRingDescription;


    public final boolean isAdamsonReinforcingRingUnsatisfactory() {
        // Copying into a local lets the null test guard the first comparison; the second reads the
        // field again, but only on the non-null branch. Example: "unsatisfactory" gives true,
        // "Satisfactory" gives false, null gives false.
        String adamsonReinforcingRing = this.adamsonReinforcingRing;
        return adamsonReinforcingRing != null ? (adamsonReinforcingRing.equalsIgnoreCase("Unsatisfactory") || this.adamsonReinforcingRing.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isDeflectionDentUnsatisfactory() {
        String deflectionDent = this.deflectionDent;
        return deflectionDent != null ? (deflectionDent.equalsIgnoreCase("Unsatisfactory") || this.deflectionDent.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isWeldingJointsUnsatisfactory() {
        String weldingJoints = this.weldingJoints;
        return weldingJoints != null ? (weldingJoints.equalsIgnoreCase("Unsatisfactory") || this.weldingJoints.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    /**
     * Gson creates the object through this constructor and then fills the fields reflectively.
     */
    public FuleFireboxInfo() {
    }

    /**
     * Arguments are stored as given, with no null or value checks.
     */
    public FuleFireboxInfo(String weldingJoints, String weldingJointsDescription, String deflectionDent, String deflectionDentDescription, String adamsonReinforcingRing, String adamsonReinforcingRingDescription) {
        this.weldingJoints = weldingJoints;
        this.weldingJointsDescription = weldingJointsDescription;
        this.deflectionDent = deflectionDent;
        this.deflectionDentDescription = deflectionDentDescription;
        this.adamsonReinforcingRing = adamsonReinforcingRing;
        this.adamsonReinforcingRingDescription = adamsonReinforcingRingDescription;
    }

    public final String getAdamsonReinforcingRing() {
        return this.adamsonReinforcingRing;
    }

    public final String getAdamsonReinforcingRingDescription() {
        return this.adamsonReinforcingRingDescription;
    }

    public final String getDeflectionDent() {
        return this.deflectionDent;
    }

    public final String getDeflectionDentDescription() {
        return this.deflectionDentDescription;
    }

    public final String getWeldingJoints() {
        return this.weldingJoints;
    }

    public final String getWeldingJointsDescription() {
        return this.weldingJointsDescription;
    }
}
