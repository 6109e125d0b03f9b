package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.ralvono.namkeen.Activity.UpdateOrderActivity;
import com.ralvono.namkeen.Activity.ViewOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** View My Order and Update Order, from MainActivity's menu. */
@Config(qualifiers = "h1000dp")
public class ViewOrderActivityTest extends AppTest {

    /**
     * The adapter may still be null or only partly filled when the screen first appears, so the
     * wait covers both conditions. The screen is returned so the call can wrap open(...) directly.
     */
    static ViewOrderActivity orders(ViewOrderActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.my_recycler_order);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return screen;
    }

    static View row(ViewOrderActivity screen, int i) {
        return item(screen.findViewById(R.id.my_recycler_order), i);
    }

    /**
     * The click opens a dialog, and getLatestDialog takes the one just shown. Months are passed
     * 1-based and reduced by one for DatePicker: month 11 becomes 10, which is November.
     */
    static void pickDate(View card, int year, int month, int day) {
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month - 1, day);
        // Pressing OK writes the picked date into the card's text, as the "10 Nov 2026" check
        // below confirms.
        dialog.findViewById(R.id.btnOkPicker).performClick();
    }

    @Test
    public void ordersShowTheirStatusAndTheDateFilterKeepsBothBounds() {
        // The logged-in user starts with three orders.
        ViewOrderActivity screen = orders(open(R.id.nav_yourhistry, ViewOrderActivity.class), 3);
        SimpleDateFormat display = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Calendar today = Calendar.getInstance();
        // By default the range runs from the first of the current month to today, both shown in
        // the "dd MMM yyyy" pattern of the default locale.
        assertEquals(display.format(today.getTime()), text(screen.findViewById(R.id.tv_todate)));
        today.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(display.format(today.getTime()), text(screen.findViewById(R.id.tv_fromdate)));

        assertEquals("Name: Ravi", text(row(screen, 0).findViewById(R.id.tvCustomerName)));
        assertEquals("4", text(row(screen, 0).findViewById(R.id.txt_quantity)));
        // Only row 0 keeps its edit button. The Accepted and Dispatched rows below hide it, so
        // those orders cannot be edited.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.container_edit).getVisibility());
        assertEquals("Accepted", text(row(screen, 1).findViewById(R.id.status_indicator)));
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.container_edit).getVisibility());
        assertEquals("Dispatched", text(row(screen, 2).findViewById(R.id.status_indicator)));
        assertEquals(View.GONE, row(screen, 2).findViewById(R.id.container_edit).getVisibility());

        pickDate(screen.findViewById(R.id.cvFromDate), 2026, 11, 3);
        pickDate(screen.findViewById(R.id.cvToDate), 2026, 11, 10);
        assertEquals("10 Nov 2026", text(screen.findViewById(R.id.tv_todate)));
        // A range of 3 to 10 November 2026 keeps two orders, dated exactly on each bound, so both
        // ends of the filter are inclusive. Rows show the date as yyyy-MM-dd, while the cards use
        // the display pattern.
        screen.findViewById(R.id.lvGo).performClick();
        orders(screen, 2);
        assertEquals("2026-11-03", text(row(screen, 0).findViewById(R.id.display_date)));
        assertEquals("2026-11-10", text(row(screen, 1).findViewById(R.id.display_date)));

        pickDate(screen.findViewById(R.id.cvFromDate), 2026, 11, 11);
        pickDate(screen.findViewById(R.id.cvToDate), 2026, 11, 19);
        // No order falls between 11 and 19 November. The empty view replaces the list, and that
        // result is checked at once, with no wait.
        screen.findViewById(R.id.lvGo).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodatafound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.my_recycler_order).getVisibility());
    }

    @Test
    public void withNoOrdersLoadedGoSaysThereIsNoData() {
        login("ravi", "ravi@123");
        // The server is stopped before the screen is built, so its order request finds nothing to
        // answer it and the list stays empty.
        api.stop();
        ViewOrderActivity screen = Robolectric.buildActivity(ViewOrderActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.lvGo).performClick();
        // With no orders loaded at all, Go shows this toast instead of filtering.
        assertEquals("No data present.", ShadowToast.getTextOfLatestToast());
    }

    static UpdateOrderActivity edit(ViewOrderActivity screen, int i) {
        row(screen, i).findViewById(R.id.container_edit).performClick();
        // The Intent the history screen started is passed to the new activity, so the order
        // details carried in its extras reach UpdateOrderActivity.
        return Robolectric.buildActivity(UpdateOrderActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    static Dialog addAnotherProduct(UpdateOrderActivity update) {
        shadowOf(update).clickMenuItem(R.id.btn_add_another_product);
        // The dialog counts as ready only when it both holds the product list and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_update_product) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anUpdatedOrderHoldsTheNewQuantityAndTheAddedProduct() {
        UpdateOrderActivity update = edit(orders(open(R.id.nav_yourhistry, ViewOrderActivity.class), 3), 0);
        View sev = item(update.findViewById(R.id.recycler_view_previous_qty), 0);
        assertEquals("4", text(sev.findViewById(R.id.txt_qty)));
        // One plus press raises the first line from 4 to 5, which the server-side check below
        // expects.
        sev.findViewById(R.id.img_plus).performClick();

        Dialog add = addAnotherProduct(update);
        View bhujia = CustomerOrderActivityTest.product(add.findViewById(R.id.recycler_view_update_product), 0, 0);
        assertEquals("Aloo Bhujia", text(bhujia.findViewById(R.id.txt_child)));
        CustomerOrderActivityTest.click(bhujia, R.id.img_plus, 2);
        RecyclerView products = add.findViewById(R.id.recycler_view_update_product);
        // The adapter is told to rebind before the count is read from a freshly fetched row view.
        products.getAdapter().notifyDataSetChanged();
        assertEquals("2", text(CustomerOrderActivityTest.product(products, 0, 0).findViewById(R.id.txt_qty)));
        // Adding moves the chosen product into the order's lines as the second line, keeping its
        // count of 2.
        add.findViewById(R.id.btn_add_order_update).performClick();
        assertEquals("2", text(item(update.findViewById(R.id.recycler_view_previous_qty), 1).findViewById(R.id.txt_qty)));

        update.findViewById(R.id.btn_order).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewGroup) confirm.findViewById(R.id.product_container)).getChildCount());
        // Confirming sends the edit, finishes the editor and returns to the history screen.
        confirm.findViewById(R.id.confirm_order).performClick();
        waitFor(update::isFinishing);
        assertEquals(ViewOrderActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        JsonArray lines = api.ordersOf("7").get(0).getAsJsonObject().getAsJsonArray("product");
        assertEquals(2, lines.size());
        assertEquals("5", lines.get(0).getAsJsonObject().get("quantity").getAsString());
        assertEquals("12", lines.get(1).getAsJsonObject().get("product_id").getAsString());
        assertEquals("2", lines.get(1).getAsJsonObject().get("quantity").getAsString());
    }

    @Test
    public void theTabsStayOnePerCategoryWhenTheAddDialogOpensAgain() {
        UpdateOrderActivity update = edit(orders(open(R.id.nav_yourhistry, ViewOrderActivity.class), 3), 0);
        Dialog first = addAnotherProduct(update);
        // This is the list of the first dialog, kept so that it can be checked after that dialog
        // is closed.
        RecyclerView closed = first.findViewById(R.id.recycler_view_update_product);
        first.findViewById(R.id.img_close).performClick();
        addAnotherProduct(update);
        TabLayout tabs = update.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        // Reopening must not add a second set of tabs. Picking a tab must also leave the closed
        // dialog's list still, which would not hold if the first dialog's tab link were still
        // live.
        assertFalse(closed.getLayoutManager().isSmoothScrolling());
    }

    @Test
    public void aQuantityLoweredToZeroStaysAndUnsavedEditsStayOffTheOrder() {
        ViewOrderActivity screen = orders(open(R.id.nav_yourhistry, ViewOrderActivity.class), 3);
        UpdateOrderActivity update = edit(screen, 0);
        // Four minus presses take the line from 4 to 0, and the line stays in the order instead of
        // being dropped.
        CustomerOrderActivityTest.click(item(update.findViewById(R.id.recycler_view_previous_qty), 0), R.id.img_minus, 4);
        Dialog add = addAnotherProduct(update);
        CustomerOrderActivityTest.click(CustomerOrderActivityTest.product(add.findViewById(R.id.recycler_view_update_product), 0, 0), R.id.img_plus, 1);
        add.findViewById(R.id.btn_add_order_update).performClick();
        assertEquals("0", text(item(update.findViewById(R.id.recycler_view_previous_qty), 0).findViewById(R.id.txt_qty)));

        // Leaving through Home without ordering discards both edits. The reopened order still has
        // its single line at quantity 4, because nothing was sent to the server.
        shadowOf(update).clickMenuItem(android.R.id.home);
        UpdateOrderActivity again = edit(screen, 0);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recycler_view_previous_qty)).getAdapter().getItemCount());
        assertEquals("4", text(item(again.findViewById(R.id.recycler_view_previous_qty), 0).findViewById(R.id.txt_qty)));
    }
}
