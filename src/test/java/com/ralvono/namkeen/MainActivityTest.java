/*
 * Checks the start and session flow: a cold start without login, a good and a wrong login, and
 * every menu entry including logout. The tests read, through a separate SessionManager on the
 * application context, what LoginActivity and MainActivity stored.
 */
package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ralvono.namkeen.Activity.CustomerOrderActivity;
import com.ralvono.namkeen.Activity.LoginActivity;
import com.ralvono.namkeen.Activity.ProfileActivity;
import com.ralvono.namkeen.Activity.ViewApplyForLeave;
import com.ralvono.namkeen.Activity.ViewExpenses;
import com.ralvono.namkeen.Activity.ViewOrderActivity;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: MainActivity, the login and the home screen's menu. */
public class MainActivityTest extends AppTest {
    SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void withoutLoginTheStartLeadsToTheLoginForm() {
        // Without a login, MainActivity finishes during setup and the only intent it starts
        // targets LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoodLoginStoresTheEmployeeAndOpensTheHomeScreen() {
        LoginActivity login = login("ravi", "ravi@123");
        assertTrue(session.isLoggedIn());
        // The stored details parse as LoginModel, giving employee 7, username ravi and contact
        // 9876543210.
        LoginModel user = new Gson().fromJson(session.getUserDetails(), LoginModel.class);
        assertEquals("7", user.getEmployee_id());
        assertEquals("ravi", user.getUsername());
        assertEquals("9876543210", user.getContact_no());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordStoresNothingAndTheFormStays() {
        // A refused login stores nothing, keeps the form open with the typed password and shows
        // the toast.
        LoginActivity login = login("ravi", "wrong");
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserDetails());
        assertFalse(login.isFinishing());
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        assertEquals("wrong", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndLogoutEndsTheSession() {
        login("ravi", "ravi@123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair up by index: entry i has to start screens[i].
        int[] entries = {R.id.nav_order, R.id.nav_yourhistry, R.id.nav_expenses, R.id.nav_leave, R.id.profile};
        Class<?>[] screens = {CustomerOrderActivity.class, ViewOrderActivity.class, ViewExpenses.class, ViewApplyForLeave.class, ProfileActivity.class};
        for (int i = 0; i < entries.length; i++) {
            shadowOf(main).clickMenuItem(entries[i]);
            // getNextStartedActivity consumes each intent, so every loop pass sees only the one
            // its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Logout clears both the flag and the details, starts LoginActivity and finishes the home
        // screen.
        shadowOf(main).clickMenuItem(R.id.nav_logout);
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserDetails());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
