/*
 * Status and message block of a fee-rate reply. Because id and psid are Object, their JSON type is
 * not fixed.
 */
package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import com.google.gson.annotations.SerializedName;

public class Messageinfo {

	@SerializedName("status")
	private String status;

	@SerializedName("id")
	private Object id;

	@SerializedName("psid")
	private Object psid;

	@SerializedName("message")
	private String message;
}
