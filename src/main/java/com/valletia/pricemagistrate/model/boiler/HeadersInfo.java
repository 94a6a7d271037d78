package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import s6.b_2;

/**
 * Header straightness rating with its description, keyed "straightnesscurvature" and
 * "straightnesscurvaturedescription".
 */
public class HeadersInfo implements Serializable {
    @b_2("straightnesscurvature")
    private String straightnessCurvature;

    @b_2("straightnesscurvaturedescription")
    private String straightnessCurvatureDescription;


    /**
     * True for "Unsatisfactory" or "Satisfactory with minor observations" in any case. False when
     * null or any other value.
     */
    public final boolean isStraightnessCurvatureUnsatisfactory() {
        String straightnessCurvature = this.straightnessCurvature;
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
