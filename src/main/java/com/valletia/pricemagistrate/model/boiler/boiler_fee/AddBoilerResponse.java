/*
 * Holds the JSON reply to a request that adds a boiler fee. Gson fills the private fields through
 * their annotated keys, and callers read only the dates and psid.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import com.google.gson.annotations.SerializedName;

public class AddBoilerResponse {

	/**
	 * Primitive, so a reply without this key leaves it false rather than null.
	 */
	@SerializedName("status")
	private boolean status;

	@SerializedName("id")
	private int id;

	@SerializedName("message")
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

	@SerializedName("creationdate")
	private String creationDate;

	@SerializedName("expirydate")
	private String expiryDate;

	@SerializedName("psid")
	private String psid;

}
