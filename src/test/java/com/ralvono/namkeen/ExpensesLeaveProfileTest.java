/*
 * Opens the listing screens after a login and checks the rows the lists draw for that employee:
 * ravi has two expenses and two leave applications, meena one expense. Each test waits for an
 * exact row count before reading a row, since the rows arrive through network callbacks.
 */
package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Activity.ProfileActivity;
import com.ralvono.namkeen.Activity.ViewApplyForLeave;
import com.ralvono.namkeen.Activity.ViewExpenses;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** View Expenses (the screen and the home screen's list), View Apply For Leave and Profile. */
@Config(qualifiers = "h1000dp")
public class ExpensesLeaveProfileTest extends AppTest {

    static View rows(View list, int count) {
        // isShown also needs every parent visible, so a list still hidden keeps the wait going
        // even when the count already matches.
        waitFor(() -> list.isShown() && ((RecyclerView) list).getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void expensesListTheEmployeesRowsAndACardExpandsToItsBill() {
        ViewExpenses screen = open(R.id.nav_expenses, ViewExpenses.class);
        View card = item(rows(screen.findViewById(R.id.recycler_view_expenses), 2), 1);
        // The no-data view hides once rows exist.
        assertEquals(View.GONE, screen.findViewById(R.id.nodatafound).getVisibility());
        assertEquals("2026-11-12", text(card.findViewById(R.id.txt_from_date)));
        assertEquals("Dewas", text(card.findViewById(R.id.txt_to)));
        // The card adds a unit and a trailing space to the hotel amount and the distance.
        assertEquals("800 ₹ ", text(card.findViewById(R.id.txt_hotel_stay)));
        assertEquals("38 km ", text(card.findViewById(R.id.txt_distance)));

        // Tapping the card toggles its detail layout; the bill image loads asynchronously, so the
        // test waits for a drawable before collapsing it again.
        card.findViewById(R.id.card_expenses).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.child_layout).getVisibility());
        ImageView bill = card.findViewById(R.id.pro_image);
        waitFor(() -> bill.getDrawable() != null);
        card.findViewById(R.id.card_expenses).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.child_layout).getVisibility());
    }

    @Test
    public void theHomeScreenListsTheEmployeesExpenses() {
        // The home screen's own list, for meena, whose single expense has the remark Depot.
        login("meena", "meena@123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = item(rows(main.findViewById(R.id.recycler_view_expenses), 1), 0);
        assertEquals("Depot", text(card.findViewById(R.id.txt_remarks)));
    }

    @Test
    public void leaveApplicationsListTheEmployeesRows() {
        ViewApplyForLeave screen = open(R.id.nav_leave, ViewApplyForLeave.class);
        View row = item(rows(screen.findViewById(R.id.recycler_view_apply), 2), 1);
        assertEquals("Fever", text(row.findViewById(R.id.txt_reason)));
        assertEquals("1", text(row.findViewById(R.id.txt_leave_days)));
        assertEquals("Pending", text(row.findViewById(R.id.txt_status)));
    }

    @Test
    public void theProfileShowsNameAndContactAndBackCloses() {
        ProfileActivity profile = open(R.id.profile, ProfileActivity.class);
        // Name and number match the user details stored by the login, ravi and 9876543210.
        assertEquals("ravi", text(profile.findViewById(R.id.emp_name)));
        assertEquals("9876543210", text(profile.findViewById(R.id.call)));
        // The back view finishes the profile.
        profile.findViewById(R.id.back).performClick();
        assertTrue(profile.isFinishing());
    }
}
