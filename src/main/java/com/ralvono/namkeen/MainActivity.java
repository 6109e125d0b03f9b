/*
 * Decides at start whether a login exists and only then builds the home screen, so the layout and
 * fragment are set up only for a logged-in user. Later, each menu entry starts its screen on top
 * of this activity, while logout ends the session and replaces this activity with the login form.
 */
package com.ralvono.namkeen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvono.namkeen.Activity.CustomerOrderActivity;
import com.ralvono.namkeen.Activity.LoginActivity;
import com.ralvono.namkeen.Activity.ProfileActivity;
import com.ralvono.namkeen.Activity.ViewApplyForLeave;
import com.ralvono.namkeen.Activity.ViewExpenses;
import com.ralvono.namkeen.Activity.ViewOrderActivity;
import com.ralvono.namkeen.Fragment.ViewExpensesFragment;
import com.ralvono.namkeen.Session.SessionManager;

/**
 * The launcher. Without a login in the session it leads to LoginActivity; with one it shows the
 * employee's expenses and a menu entry for every screen.
 */
public class MainActivity extends AppCompatActivity {
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(MainActivity.this);
        // The check runs before setContentView, and the return stops onCreate right after finish,
        // so a logged-out start never inflates the home layout.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would throw that restored instance away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ViewExpensesFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every entry except logout leaves this activity running, so Back from the opened screen
        // returns here.
        if (id == R.id.nav_order) {
            startActivity(new Intent(MainActivity.this, CustomerOrderActivity.class));
        } else if (id == R.id.nav_yourhistry) {
            startActivity(new Intent(MainActivity.this, ViewOrderActivity.class));
        } else if (id == R.id.nav_expenses) {
            startActivity(new Intent(MainActivity.this, ViewExpenses.class));
        } else if (id == R.id.nav_leave) {
            startActivity(new Intent(MainActivity.this, ViewApplyForLeave.class));
        } else if (id == R.id.profile) {
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
        } else if (id == R.id.nav_logout) {
            // The session is cleared before LoginActivity starts, and finish keeps Back from
            // reaching a home screen with no login; MainActivityTest checks all three.
            sessionManager.logoutUser();
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
