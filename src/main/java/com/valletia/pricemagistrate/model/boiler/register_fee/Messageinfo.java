/*
 * Status block with a String status and message. Because id and psid are Object, they accept any
 * JSON value.
 */
package com.valletia.pricemagistrate.model.boiler.register_fee;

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
