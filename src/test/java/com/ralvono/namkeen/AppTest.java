package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Activity.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.ApiServer;

/** Runs the app in Robolectric against the API stand-in, with location on and Picasso's provider created as the host would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer api;

    @Before
    public void startApi() throws Exception {
        // Each test gets a fresh server, stopped again in stopApi.
        api = ApiServer.start();
        // With location on, the "Enable GPS" prompt stays off the screens. A test that wants it
        // calls gps(false).
        gps(true);
        // Picasso takes its context from this provider, which Robolectric does not create unless
        // asked.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopApi() {
        api.stop();
    }

    protected static void gps(boolean on) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where Volley and Picasso deliver, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 seconds. The short sleep lets Volley's and Picasso's worker threads
        // finish between looper runs.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Row i of a RecyclerView, once the list has laid it out. */
    protected static View item(View list, int i) {
        RecyclerView recycler = (RecyclerView) list;
        waitFor(() -> recycler.findViewHolderForAdapterPosition(i) != null);
        // The holder is looked up again because waitFor only reports that it exists.
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Logs in through the login form that the start leads to. */
    protected LoginActivity login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.txt_login).performClick();
        // Success finishes the form and a failure shows a toast. A reply that fails to parse gives
        // neither, so it times out.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** Logs in, picks a menu entry of MainActivity and starts the screen that it asks for. */
    protected <T extends Activity> T open(int menuId, Class<T> screen) {
        // Every screen needs a logged-in session; ravi is employee "7".
        login("ravi", "ravi@123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(menuId);
        // This checks that MainActivity asked for the screen, then starts it with that same
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The shown framework AlertDialog with this message, or null. */
    protected static AlertDialog alert(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dismissed dialogs too, hence the isShowing check.
            // contentEquals compares the CharSequence message.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
