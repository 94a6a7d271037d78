package com.valletia.pricemagistrate.model.add_petrol_pump;

import s6.b_2;

/**
 * Holds status and message with no accessors. It is separate from MessageInfo in the model
 * package.
 */
public class Messageinfo {

	@b_2("status")
	private String status;

	@b_2("message")
	private String message;

}
