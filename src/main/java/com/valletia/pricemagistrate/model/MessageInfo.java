package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import json.JsonKey;

public class MessageInfo implements Serializable {
	@JsonKey("id")
	private String id;
	@JsonKey("message")
	private String message;
	/**
	 * A boolean here, defaulting to false. InspectionInfo reads its "status" key as a String
	 * instead.
	 */
	@JsonKey("status")
	private boolean status;
	@JsonKey("psid")
	private String psid;

	public final String getId() {
		return id;
	}

	public final String getMessage() {
		return message;
	}

	public final String getPsid() {
		return psid;
	}

	public final boolean getStatus() {
		return status;
	}
}
