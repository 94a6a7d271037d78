package com.valletia.pricemagistrate.model;

import java.util.List;

import json.JsonKey;

public class InspectionsListing {

    @JsonKey("messageinfo")
    private MessageInfo messageinfo;
    /**
     * Starts as null, not empty, so getInspection can return null.
     */
    @JsonKey("inspection")
    private List<InspectionInfo> inspection = null;

    public final List<InspectionInfo> getInspection() {
        return inspection;
    }

}
