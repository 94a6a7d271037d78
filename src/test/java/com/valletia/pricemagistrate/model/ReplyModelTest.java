package com.valletia.pricemagistrate.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valletia.pricemagistrate.model.notification.NotificationList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server replies fill the app's models through their field-name annotations. */
@RunWith(RobolectricTestRunner.class)
public class ReplyModelTest {

    @Test
    public void notificationReplyFillsItsModels() {
        NotificationList list = new Gson().fromJson("{\"messageinfo\":{\"status\":true,\"message\":\"ok\"},"
                + "\"notifications\":[{\"subject\":\"Rates\",\"message\":\"New rate list\"}]}", NotificationList.class);
        assertEquals(1, list.getNotifications().size());
        assertEquals("Rates", list.getNotifications().get(0).getSubject());
        assertEquals("New rate list", list.getNotifications().get(0).getMessage());
    }

    @Test
    public void messageInfoReadsStatusAndPsid() {
        MessageInfo info = new Gson().fromJson("{\"status\":true,\"message\":\"Saved\",\"psid\":\"P-7\",\"id\":\"12\"}",
                MessageInfo.class);
        assertTrue(info.getStatus());
        assertEquals("P-7", info.getPsid());
        assertEquals("12", info.getId());
    }
}
