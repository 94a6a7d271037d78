/*
 * Holds the straightness/curvature rating and its description for headers, mapped from JSON by
 * Gson or set by the constructor, and flags that rating when it needs attention.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HeadersInfo implements Serializable {
    @SerializedName("straightnesscurvature")
    private String straightnessCurvature;

    @SerializedName("straightnesscurvaturedescription")
    private String straightnessCurvatureDescription;


    public final boolean isStraightnessCurvatureUnsatisfactory() {
        String straightnessCurvature = this.straightnessCurvature;
        // True for "Unsatisfactory" or "Satisfactory with minor observations" in any letter case;
        // null, "Satisfactory" or any other string yields false.
        return straightnessCurvature != null ? (straightnessCurvature.equalsIgnoreCase("Unsatisfactory") || this.straightnessCurvature.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public HeadersInfo() {
    }

    public HeadersInfo(String straightnessCurvature, String straightnessCurvatureDescription) {
        this.straightnessCurvature = straightnessCurvature;
        this.straightnessCurvatureDescription = straightnessCurvatureDescription;
    }

    public final String getStraightnessCurvature() {
        return this.straightnessCurvature;
    }

    public final String getStraightnessCurvatureDescription() {
        return this.straightnessCurvatureDescription;
    }
}
