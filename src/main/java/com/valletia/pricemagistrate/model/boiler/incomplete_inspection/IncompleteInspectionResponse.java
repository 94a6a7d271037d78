/*
 * Wraps the incomplete-inspection reply. Gson maps its data array into
 * InCompleteInspectionDataItem objects, which getData returns, or null if the key is missing.
 */
package com.valletia.pricemagistrate.model.boiler.incomplete_inspection;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IncompleteInspectionResponse {

	@SerializedName("data")
	private List<InCompleteInspectionDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public final List<InCompleteInspectionDataItem> getData() {
		return data;
	}

}
