package com.valletia.pricemagistrate.model.notification;

import java.io.Serializable;

import s6.b_2;

/**
 * Subject and message have no defaults, so either may be null.
 */
public class Notification implements Serializable {

    private static final long serialVersionUID = 7724521943210265240L;
    @b_2("subject")
    private String subject;
    @b_2("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final String getSubject() {
        return subject;
    }
}
