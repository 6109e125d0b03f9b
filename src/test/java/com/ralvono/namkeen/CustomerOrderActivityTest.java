/*
 * Drives the order screen through MainActivity's menu: each test logs in as ravi, picks a customer
 * type and spinner row, then checks either what the server recorded or what the screen refuses.
 * The helpers wait on the main looper because the customer list and catalogue arrive through
 * network callbacks. Orders are read back with api.ordersOf for employee 7, ravi's id in the login
 * reply.
 */
package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvono.namkeen.Activity.CustomerOrderActivity;
import com.ralvono.namkeen.Activity.ViewOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Add Order, from MainActivity's menu. */
@Config(qualifiers = "h1000dp")
public class CustomerOrderActivityTest extends AppTest {

    /** Picks the customer type and the customer at this spinner row, and waits for the catalogue tabs. */
    static CustomerOrderActivity pickCustomer(CustomerOrderActivity order, int typeRadio, int row, int customers) {
        order.findViewById(typeRadio).performClick();
        Spinner spinner = order.findViewById(R.id.spinner_customer);
        // The count includes row 0, the select-customer prompt, so retailers give 3 and dealers 2.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == customers);
        spinner.setSelection(row);
        TabLayout tabs = order.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3);
        return order;
    }

    /** The row of product p in category c, with its + and - controls. */
    static View product(View list, int c, int p) {
        // Two nested lists: outer row c holds its own RecyclerView of products, and item waits for
        // each level to lay out.
        return item(item(list, c).findViewById(R.id.recycler_child), p);
    }

    static void click(View row, int id, int times) {
        for (int i = 0; i < times; i++) {
            row.findViewById(id).performClick();
        }
    }

    @Test
    public void anOrderForARetailerReachesTheServerAndTheOrderList() {
        CustomerOrderActivity order = pickCustomer(open(R.id.nav_order, CustomerOrderActivity.class), R.id.retailer_radio, 1, 3);
        assertEquals("12 MG Road, Indore", text(order.findViewById(R.id.txt_address)));
        // Tapping the address card collapses its detail layout.
        order.findViewById(R.id.card_address).performClick();
        assertEquals(View.GONE, order.findViewById(R.id.child_layout).getVisibility());

        View list = order.findViewById(R.id.recycler_view);
        View sev = product(list, 0, 0);
        click(sev, R.id.img_plus, 4);
        click(sev, R.id.img_minus, 1);
        // Four plus taps and one minus leave 3, so each tap moves the quantity by exactly one.
        assertEquals("3", text(sev.findViewById(R.id.txt_qty)));
        click(product(list, 0, 1), R.id.img_plus, 2);
        ((RecyclerView) list).getAdapter().notifyDataSetChanged();
        // After every row is rebound the count is still 3, so the quantity has to live in the
        // adapter's data, not only in the view.
        assertEquals("3", text(product(list, 0, 0).findViewById(R.id.txt_qty)));

        order.findViewById(R.id.cvDispatchDate).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker1)).updateDate(2026, 11, 24);
        // DatePicker months count from 0, so month 11 above is December and the field shows
        // 2026-12-24.
        date.findViewById(R.id.btnOkPicker).performClick();
        assertEquals("2026-12-24", text(order.findViewById(R.id.tv_dispatch_date)));
        ((EditText) order.findViewById(R.id.edt_notes)).setText("Before noon");

        order.findViewById(R.id.btn_order).performClick();
        // Placing the order finishes the screen and starts the order list.
        waitFor(order::isFinishing);
        assertEquals(ViewOrderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        JsonArray orders = api.ordersOf("7");
        // The newest order for employee 7 is the last entry.
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("101", placed.get("customer_id").getAsString());
        assertEquals("2026-12-24", placed.get("dispatch_date").getAsString());
        assertEquals("Before noon", placed.get("notes").getAsString());
        // A new order is recorded with approval_status 0.
        assertEquals("0", placed.get("approval_status").getAsString());
        JsonArray lines = placed.getAsJsonArray("product");
        // Only the two products given a quantity become lines, Ratlami Sev at 3 then Aloo Bhujia
        // at 2.
        assertEquals(2, lines.size());
        assertEquals("Ratlami Sev", lines.get(0).getAsJsonObject().get("product_name").getAsString());
        assertEquals("3", lines.get(0).getAsJsonObject().get("quantity").getAsString());
        assertEquals("Aloo Bhujia", lines.get(1).getAsJsonObject().get("product_name").getAsString());
        assertEquals("2", lines.get(1).getAsJsonObject().get("quantity").getAsString());
    }

    @Test
    public void noProductOrTheSelectCustomerRowIsRefused() {
        CustomerOrderActivity order = pickCustomer(open(R.id.nav_order, CustomerOrderActivity.class), R.id.radio_dealer, 1, 2);
        order.findViewById(R.id.btn_order).performClick();
        // With no quantity set, the order is refused before the customer is even checked.
        assertNotNull(alert("Please select products to Order"));

        // Product 0 of category 1 gets one unit, then the spinner goes back to prompt row 0; idle
        // lets the selection callback run.
        click(product(order.findViewById(R.id.recycler_view), 1, 0), R.id.img_plus, 1);
        ((Spinner) order.findViewById(R.id.spinner_customer)).setSelection(0);
        idle();
        order.findViewById(R.id.btn_order).performClick();
        assertNotNull(alert("Please select whom to order!"));
        // Neither refusal sends anything: ravi still has 3 stored orders.
        assertTrue(!order.isFinishing() && api.ordersOf("7").size() == 3);
    }

    @Test
    public void aFailedCustomerFetchLeavesNoOldCustomerToPick() {
        CustomerOrderActivity order = pickCustomer(open(R.id.nav_order, CustomerOrderActivity.class), R.id.retailer_radio, 1, 3);
        // With the server stopped, the dealer fetch fails; once its progress dialog closes, the
        // spinner must hold no rows, not the retailers from before.
        api.stop();
        order.findViewById(R.id.radio_dealer).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((Spinner) order.findViewById(R.id.spinner_customer)).getCount());
    }
}
