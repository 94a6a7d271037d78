/*
 * Carries a server reply with an id, an error text, a unique ID and a MessageInfo, all filled by
 * Gson. Only the id and the MessageInfo have getters.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UnsentResponseInfo implements Serializable {
    private static final long serialVersionUID = 4879438362228912589L;

    @SerializedName("error")
    private String error;
    /**
     * A primitive int, so an absent "id" key yields 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("messageInfo")
    private MessageInfo messageInfo;
    @SerializedName("uniqueID")
    private String uniqueID;

    public final int getId() {
        return this.id;
    }

    public final MessageInfo getMessageInfo() {
        return this.messageInfo;
    }

}
