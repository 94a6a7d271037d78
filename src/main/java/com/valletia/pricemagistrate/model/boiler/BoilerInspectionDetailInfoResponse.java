package com.valletia.pricemagistrate.model.boiler;

import s6.b_2;

/**
 * Wraps one inspection under the key data. status and message have no getters.
 */
public class BoilerInspectionDetailInfoResponse {

    @b_2("data")
    private BoilerInspectionInfo boilerInspectionInfo;

    @b_2("status")
    private String status;

    @b_2("message")
    private String message;

	public final BoilerInspectionInfo getBoilerInspectionInfo() {
		return this.boilerInspectionInfo;
	}
}
