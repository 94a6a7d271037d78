/*
 * Serializable generic server reply with a status flag, message, session text and nested
 * MessageInfo. The status and message have both accessors, and the session can only be set.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class ServerResponse implements Serializable {
    /**
     * An instance field, not static or transient, so every instance carries the class name and
     * Java serialization writes it along with the other fields.
     */
    private final String tag = getClass().getName();
    private boolean status;
    private String message;
    private String session;
    private MessageInfo messageInfo;

    public final String getMessage() {
        return message;
    }

    public final boolean getStatus() {
        return status;
    }

    /**
     * Returns the same field as getStatus, so the two always agree.
     */
    public final boolean isSuccess() {
        return status;
    }

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setSession(String session) {
        this.session = session;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
