package com.valletia.pricemagistrate.model.boiler.register_fee;

import s6.b_2;

public class Messageinfo {

	@b_2("status")
	private String status;

	/**
	 * Same shape as boiler_fee.Messageinfo; id and psid are untyped Object.
	 */
	@b_2("id")
	private Object id;

	@b_2("psid")
	private Object psid;

	@b_2("message")
	private String message;
}
