package com.valletia.pricemagistrate.model.boiler.incomplete_inspection;

import java.util.List;

import s6.b_2;

public class IncompleteInspectionResponse {

	@b_2("data")
	private List<InCompleteInspectionDataItem> data;

	@b_2("message")
	private String message;

	/**
	 * status is a String here, while AddBoilerResponse uses a boolean.
	 */
	@b_2("status")
	private String status;

	public final List<InCompleteInspectionDataItem> getData() {
		return data;
	}

}
