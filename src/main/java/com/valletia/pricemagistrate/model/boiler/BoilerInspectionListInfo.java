/*
 * Gson envelope for an inspection list reply: data holds BoilerDataInfo entries, with status and
 * message strings beside it.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BoilerInspectionListInfo {

    @SerializedName("status")
    private String status;

    /**
     * The explicit null is the same as the default, and the field stays null when data is absent,
     * so callers must check before iterating.
     */
    @SerializedName("data")
    private List<BoilerDataInfo> boilerDataInfoList = null;

    @SerializedName("message")
    private String message;

	public final List<BoilerDataInfo> getBoilerDataInfoList() {
		return this.boilerDataInfoList;
	}
}
