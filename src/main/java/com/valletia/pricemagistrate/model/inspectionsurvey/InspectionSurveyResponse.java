package com.valletia.pricemagistrate.model.inspectionsurvey;

import com.valletia.pricemagistrate.model.MessageInfo;

import s6.b_2;

public class InspectionSurveyResponse {
    /**
     * These are primitive ints, so a status or toggleID never set reads as 0, the same as an
     * explicit 0.
     */
    @b_2("status")
    private int status;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("toggleID")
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
