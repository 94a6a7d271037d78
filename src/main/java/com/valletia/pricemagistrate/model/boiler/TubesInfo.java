/*
 * Holds three rated tube items, each with a description: straightness (sagging/hogging), tube
 * ends, and wear/corrosion/erosion/pitting. Gson fills them from the annotated keys, or the
 * constructor sets them. Each check returns true when its rating equals, ignoring case,
 * "Unsatisfactory" or "Satisfactory with minor observations", and false for null or any other
 * value. The physical-condition pair uses the same JSON keys as the shell and firebox classes.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TubesInfo implements Serializable {
    @SerializedName("straightness")
    private String straightnessSaggingHogging;

    @SerializedName("straightnessdescription")
    private String straightnessSaggingHoggingDescription;

    /**
     * Rating from "physicalCondition"; its description is stored in tubesAnyothers.
     */
    @SerializedName("physicalCondition")
    private String wearCorrosionErosionPitting;

    @SerializedName("tubeends")
    private String tubeEnds;

    @SerializedName("tubeendsdescription")
    private String tubeEndsDescription;

    /**
     * Description for the physical-condition rating, returned by getTubesAnyothers.
     */
    @SerializedName("physicalConditiondescription")
    private String tubesAnyothers;

    public final boolean isWearCorrosionErosionPittingUnsatisfactory() {
        String wearCorrosionErosionPitting = this.wearCorrosionErosionPitting;
        return wearCorrosionErosionPitting != null ? (wearCorrosionErosionPitting.equalsIgnoreCase("Unsatisfactory") || this.wearCorrosionErosionPitting.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public final boolean isStraightnessSaggingHoggingUnsatisfactory() {
        String straightnessSaggingHogging = this.straightnessSaggingHogging;
        // The two comparisons run in the opposite order from the other checks but accept the same
        // two strings.
        return straightnessSaggingHogging != null ? (straightnessSaggingHogging.equalsIgnoreCase("Satisfactory with minor observations") || this.straightnessSaggingHogging.equalsIgnoreCase("Unsatisfactory")) : false;
    }

    public final boolean isTubeEndsUnsatisfactory() {
        String tubeEnds = this.tubeEnds;
        return tubeEnds != null ? (tubeEnds.equalsIgnoreCase("Unsatisfactory") || this.tubeEnds.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public TubesInfo() {
    }

    /**
     * The parameter list puts tubeEnds and its description before wearCorrosionErosionPitting,
     * unlike the field order, so callers must follow the parameters rather than the declarations.
     */
    public TubesInfo(String straightnessSaggingHogging, String straightnessSaggingHoggingDescription, String tubeEnds, String tubeEndsDescription, String wearCorrosionErosionPitting, String tubesAnyothers) {
        this.straightnessSaggingHogging = straightnessSaggingHogging;
        this.straightnessSaggingHoggingDescription = straightnessSaggingHoggingDescription;
        this.wearCorrosionErosionPitting = wearCorrosionErosionPitting;
        this.tubeEnds = tubeEnds;
        this.tubeEndsDescription = tubeEndsDescription;
        this.tubesAnyothers = tubesAnyothers;
    }

    public final String getStraightnessSaggingHogging() {
        return this.straightnessSaggingHogging;
    }

    public final String getStraightnessSaggingHoggingDescription() {
        return this.straightnessSaggingHoggingDescription;
    }

    public final String getTubeEnds() {
        return this.tubeEnds;
    }

    public final String getTubeEndsDescription() {
        return this.tubeEndsDescription;
    }

    public final String getTubesAnyothers() {
        return this.tubesAnyothers;
    }

    public final String getWearCorrosionErosionPitting() {
        return this.wearCorrosionErosionPitting;
    }
}
