package com.valletia.pricemagistrate.model.boiler;

import java.util.List;

import s6.b_2;

/**
 * Explicit null start, so the getter returns null, not an empty list, when data is absent.
 */
public class BoilerInspectionListInfo {

    @b_2("status")
    private String status;

    @b_2("data")
    private List<BoilerDataInfo> boilerDataInfoList = null;

    @b_2("message")
    private String message;

	public final List<BoilerDataInfo> getBoilerDataInfoList() {
		return this.boilerDataInfoList;
	}
}
