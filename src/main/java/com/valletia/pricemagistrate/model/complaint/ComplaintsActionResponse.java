/*
 * Wraps the server's reply to a complaint action, keeping its message and status strings plus a
 * MessageInfo.
 */
package com.valletia.pricemagistrate.model.complaint;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ComplaintsActionResponse implements Serializable {

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * Builds a debug string in field order with message and status wrapped in single quotes. A
     * null field is appended as the text null, so a missing message prints as 'null'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ComplaintsActionResponse{");
        sb.append("messageinfo=");
        sb.append(messageinfo);
        sb.append(", message='");
        sb.append(message);
        sb.append('\'');
        sb.append(", status='");
        sb.append(status);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

}
