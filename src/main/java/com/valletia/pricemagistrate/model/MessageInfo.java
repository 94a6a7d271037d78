/*
 * Gson-mapped message block that several responses nest under "messageinfo". It carries an ID,
 * message text, a boolean status, payment ID and type, and a reference, each with a plain getter.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MessageInfo implements Serializable {
	@SerializedName("id")
	private String id;
	@SerializedName("message")
	private String message;
	/**
	 * A primitive boolean, so a missing "status" key reads as false.
	 */
	@SerializedName("status")
	private boolean status;
	@SerializedName("psid")
	private String psid;
	@SerializedName("paymentType")
	private String paymentType;
	@SerializedName("reference")
	private String reference;

	public final String getId() {
		return id;
	}

	public final String getMessage() {
		return message;
	}

	public final String getPsid() {
		return psid;
	}

	public final String getPaymentType() {
		return paymentType;
	}

	public final String getReference() {
		return reference;
	}

	public final boolean getStatus() {
		return status;
	}
}
