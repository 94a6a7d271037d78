/*
 * Gson holder for a status and message pair that exposes no accessors.
 */
package com.valletia.pricemagistrate.model.add_petrol_pump;

import com.google.gson.annotations.SerializedName;

public class Messageinfo {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

}
