/*
 * Holds four rated items for a shell or drum, each a rating plus a description: welding joints,
 * deflection/dent, wear and tear, and stay/long bracket. Values come from Gson using the annotated
 * keys or from the eight-argument constructor, which takes each rating immediately before its
 * description. Four checks return true when a rating equals, ignoring case, "Unsatisfactory" or
 * "Satisfactory with minor observations", and false for null or other text. The JSON keys for the
 * first three items match those of FuleFireboxInfo, so the same payload shape maps onto either
 * class.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShellDrumInfo implements Serializable {
    @SerializedName("weldingjoints")
    private String weldingJoints;

    @SerializedName("weldingjointsdescription")
    private String weldingJointsDescription;

    /**
     * Reads the "circullatory" key.
     */
    @SerializedName("circullatory")
    private String deflectionDent;

    @SerializedName("circullatorydescription")
    private String deflectionDentDescription;


    /**
     * Rating from "physicalCondition"; getWearAndTear returns it and isWearAndTearUnsatisfactory
     * tests it.
     */
    @SerializedName("physicalCondition")
    private String wearandTear;

    /**
     * Description paired with wearandTear, exposed by getPhysicalConditionDescription.
     */
    @SerializedName("physicalConditiondescription")
    private String physicalconditionDescription;

    @SerializedName("staylongbracket")
    private String stayLongBracket;

    @SerializedName("staylongbracketdescription")
    private String stayLongBracketDescription;

    public final boolean isDeflectionDentUnsatisfactory() {
        String deflectionDent = this.deflectionDent;
        return deflectionDent != null ? (deflectionDent.equalsIgnoreCase("Unsatisfactory") || this.deflectionDent.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isWearAndTearUnsatisfactory() {
        String wearandTear = this.wearandTear;
        // Example: "Satisfactory with minor observations" gives true, "Satisfactory" gives false,
        // and null short-circuits to false.
        return wearandTear != null ? (wearandTear.equalsIgnoreCase("Unsatisfactory") || this.wearandTear.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isStayLongBracketUnsatisfactory() {
        String stayLongBracket = this.stayLongBracket;
        return stayLongBracket != null ? (stayLongBracket.equalsIgnoreCase("Unsatisfactory") || this.stayLongBracket.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isWeldingJointsUnsatisfactory() {
        String weldingJoints = this.weldingJoints;
        return weldingJoints != null ? (weldingJoints.equalsIgnoreCase("Unsatisfactory") || this.weldingJoints.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    /**
     * Lets Gson build an empty object before filling the fields; any key missing from the input
     * leaves its field null.
     */
    public ShellDrumInfo() {
    }

    public ShellDrumInfo(String weldingJoints, String weldingJointsDescription, String deflectionDent, String deflectionDentDescription, String wearandTear, String physicalconditionDescription, String stayLongBracket, String stayLongBracketDescription) {
        this.weldingJoints = weldingJoints;
        this.weldingJointsDescription = weldingJointsDescription;
        this.deflectionDent = deflectionDent;
        this.deflectionDentDescription = deflectionDentDescription;
        this.wearandTear = wearandTear;
        this.physicalconditionDescription = physicalconditionDescription;
        this.stayLongBracket = stayLongBracket;
        this.stayLongBracketDescription = stayLongBracketDescription;
    }

    public final String getDeflectionDent() {
        return this.deflectionDent;
    }

    public final String getDeflectionDentDescription() {
        return this.deflectionDentDescription;
    }

    public final String getPhysicalConditionDescription() {
        return this.physicalconditionDescription;
    }

    public final String getStayLongBracket() {
        return this.stayLongBracket;
    }

    public final String getStayLongBracketDescription() {
        return this.stayLongBracketDescription;
    }

    public final String getWearAndTear() {
        return this.wearandTear;
    }

    public final String getWeldingJoints() {
        return this.weldingJoints;
    }

    public final String getWeldingJointsDescription() {
        return this.weldingJointsDescription;
    }
}
