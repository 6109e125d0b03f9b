/*
 * Covers both branches of GpsProvider.onGPS by starting ProfileActivity with the GPS provider
 * switched off or left on.
 */
package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import com.ralvono.namkeen.Activity.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The location check that every screen makes on create and resume. */
public class GpsProviderTest extends AppTest {

    @Test
    public void locationOffAsksToTurnItOnAndOpensTheSettings() {
        login("ravi", "ravi@123");
        // Switched off after the login, since AppTest's setup turns GPS on before every test.
        gps(false);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AlertDialog prompt = alert("Enable GPS");
        // Yes starts the location settings action from the activity that built the dialog.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(profile).getNextStartedActivity().getAction());
    }

    @Test
    public void locationOnAsksNothing() {
        login("ravi", "ravi@123");
        Robolectric.buildActivity(ProfileActivity.class).setup();
        assertNull(alert("Enable GPS"));
    }
}
