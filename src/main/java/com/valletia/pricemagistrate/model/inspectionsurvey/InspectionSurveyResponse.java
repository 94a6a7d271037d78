/*
 * Gson-mapped reply holding an int status, a message block and an int toggle id, each returned by
 * its own getter.
 */
package com.valletia.pricemagistrate.model.inspectionsurvey;

import com.valletia.pricemagistrate.model.MessageInfo;

import com.google.gson.annotations.SerializedName;

public class InspectionSurveyResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("toggleID")
    private int toggleID;

    public final MessageInfo getMessageinfo() {
        return messageinfo;
    }

    public final int getStatus() {
        return status;
    }

    public final int getToggleID() {
        return toggleID;
    }
}
