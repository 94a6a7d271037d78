/*
 * Gson wrapper that holds a "messageinfo" block and the Notification list under "notifications".
 */
package com.valletia.pricemagistrate.model.notification;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NotificationList implements Serializable {

    private static final long serialVersionUID = 4440378392967984448L;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("notifications")
    private ArrayList<Notification> notifications = null;

    public final ArrayList<Notification> getNotifications() {
        return notifications;
    }

}
