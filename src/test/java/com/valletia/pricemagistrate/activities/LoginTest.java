package com.valletia.pricemagistrate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valletia.pricemagistrate.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void magistrateLandsOnTheDrawerHome() {
        Activity home = logIn("magistrate", "pass1234");
        assertTrue(home instanceof Drawerctivity);
    }
}
