/*
 * Gson-mapped notification with a subject and a message string. The class has no setters, so both
 * values stay as they were parsed.
 */
package com.valletia.pricemagistrate.model.notification;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Notification implements Serializable {

    private static final long serialVersionUID = 7724521943210265240L;
    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final String getSubject() {
        return subject;
    }
}
