package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import s6.b_2;

public class AddBoilerResponse {

	/**
	 * status and id are primitives, so an absent value reads as false or 0, never null.
	 */
	@b_2("status")
	private boolean status;

	@b_2("id")
	private int id;

	@b_2("message")
	private String message;

	public final String getCreationDate() {
		return creationDate;
	}

	public final String getExpiryDate() {
		return expiryDate;
	}

	public final String getPsid() {
		return psid;
	}

	@b_2("creationdate")
	private String creationDate;

	@b_2("expirydate")
	private String expiryDate;

	@b_2("psid")
	private String psid;

}
