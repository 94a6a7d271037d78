/*
 * Gson-mapped wrapper for an inspections response. It holds a MessageInfo under "messageinfo" and
 * a list of InspectionInfo under "inspection". Only the list has a getter.
 */
package com.valletia.pricemagistrate.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InspectionsListing {

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("inspection")
    private List<InspectionInfo> inspection = null;

    public final List<InspectionInfo> getInspection() {
        return inspection;
    }

}
