package com.valletia.pricemagistrate.model.boiler.boiler_fee;

import s6.b_2;

public class Messageinfo {

	@b_2("status")
	private String status;

	/**
	 * id and psid are typed Object; check the runtime type before casting.
	 */
	@b_2("id")
	private Object id;

	@b_2("psid")
	private Object psid;

	@b_2("message")
	private String message;
}
