/*
 * Gson envelope for an inspection detail reply: the data key holds a BoilerInspectionInfo, with
 * status and message strings beside it that have no getters.
 */
package com.valletia.pricemagistrate.model.boiler;

import com.google.gson.annotations.SerializedName;

public class BoilerInspectionDetailInfoResponse {

    @SerializedName("data")
    private BoilerInspectionInfo boilerInspectionInfo;

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

	/**
	 * Null when the reply has no data key.
	 */
	public final BoilerInspectionInfo getBoilerInspectionInfo() {
		return this.boilerInspectionInfo;
	}
}
