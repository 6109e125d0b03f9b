/*
 * Lets the user edit an existing sales order and send the edited product list to the server. The
 * order is taken from ViewOrderActivity.filtered_list at the position passed in the intent, and
 * its products are copied into list_product, which UpdateOrderAdapter shows. A menu item loads the
 * customer's categories into a dialog whose tabs scroll its product list, and the dialog's add
 * button appends every product with a nonzero total to list_product. The order button opens a
 * confirmation dialog listing each product's total and unit, and confirming posts tag edit_order;
 * a reply with error code 200 reopens ViewOrderActivity and closes this screen.
 */
package com.ralvono.namkeen.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ahmadhamwi.tabsync.TabbedListMediator;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralvono.namkeen.Adapter.AnotherCategoryAdapter;
import com.ralvono.namkeen.Adapter.UpdateOrderAdapter;
import com.ralvono.namkeen.Model.CategoryArray;
import com.ralvono.namkeen.Model.CategoryModel;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ProductArray;
import com.ralvono.namkeen.Model.ViewOrderArray;
import com.ralvono.namkeen.Model.ViewOrderProductArray;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateOrderActivity extends AppCompatActivity {
    RecyclerView recycler_view_previous_qty, recycler_view_product;
    UpdateOrderAdapter adapter;
    LinearLayoutManager manager;
    SessionManager sessionManager;
    LoginModel loginModel;
    /**
     * Working copy of the order's products. The list adapter, the confirmation dialog,
     * AnotherCategoryAdapter and the request parameters all read this same list.
     */
    List<ViewOrderProductArray> list_product;
    Button btn_order;
    String order_id, emp_id, customer_id;
    List<CategoryArray> list_category_array;
    RelativeLayout container_display_another_product;
    AnotherCategoryAdapter another_adapter;
    /**
     * Both dialogs are kept as fields so that button listeners and the network callback can
     * dismiss them after the method that built them has returned.
     */
    AlertDialog dialog_stock, confirmDialog;
    TabLayout tabLayout;
    View dialogView, view_second, confirm_dialog_view;
    /**
     * Positions in the add dialog's product list that the tabs sync to, one per category.
     */
    List<Integer> list_indices;
    TabbedListMediator tabbedListMediator;
    List<ProductArray> list_product_array;
    int k;
    List<ViewOrderArray> list_previous_array;
    int edit_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Update Order");
        recycler_view_previous_qty = findViewById(R.id.recycler_view_previous_qty);
        recycler_view_product = findViewById(R.id.recycler_view_product);
        btn_order = findViewById(R.id.btn_order);
        container_display_another_product = findViewById(R.id.container_display_another_product);
        tabLayout = findViewById(R.id.tabLayout);
        list_previous_array = new ArrayList<>();
        list_previous_array.clear();
        // This refers to the static filtered_list itself; no copy is made. The same list is later
        // handed to AnotherCategoryAdapter.
        list_previous_array = ViewOrderActivity.filtered_list;
        list_indices = new ArrayList<>();
        list_product_array = new ArrayList<>();
        // getExtras returns null when the activity is started with no extras, so all three string
        // extras must be supplied by the caller.
        order_id = getIntent().getExtras().getString("sales_order_id");
        customer_id = getIntent().getExtras().getString("customer_id");
        String pos = getIntent().getExtras().getString("pos");
        Log.d("yyy", "y" + order_id + " --- " + customer_id);

        // "pos" is an index into filtered_list as a string; a missing or non-numeric value throws
        // here, and an out-of-range one throws on get.
        // list_product holds copies of the order's products, so quantities changed and products
        // added here stay off the order in filtered_list until the update is saved.
        list_product = new ArrayList<>();
        for (ViewOrderProductArray product : list_previous_array.get(Integer.parseInt(pos)).getList_product_array()) {
            // The constructor takes id, name, quantity, unit id, unit name, minimum quantity and
            // total quantity in that order. min_quantity is read as a field, not through a getter.
            list_product.add(new ViewOrderProductArray(product.getProduct_id(), product.getProduct_name(), product.getQuantity(), product.getUnit_id(), product.getUnit_name(), product.min_quantity, product.getTotal_qty()));
        }
        list_category_array = new ArrayList<>();
        // This field is replaced when the add dialog is built, but this list keeps the layout
        // manager it was given here.
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new UpdateOrderAdapter(this, list_product);
        recycler_view_previous_qty.setLayoutManager(manager);
        recycler_view_previous_qty.setAdapter(adapter);
        sessionManager = new SessionManager(this);
        Gson gson = new Gson();
        loginModel = gson.fromJson(sessionManager.getUserDetails(), LoginModel.class);
        // The employee id comes from the session, not the intent, and is sent with the update.
        emp_id = loginModel.getEmployee_id();

        btn_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UpdateOrderActivity.this);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                // The content view is passed only so the root layout parameters resolve. With
                // attachToRoot false, the dialog view is not added to the activity.
                confirm_dialog_view = LayoutInflater.from(UpdateOrderActivity.this).inflate(R.layout.item_update_order_confirm_dialog, viewGroup, false);
                RelativeLayout layout = confirm_dialog_view.findViewById(R.id.conf_dialog_cont);
                LinearLayout product_container = confirm_dialog_view.findViewById(R.id.product_container);
                Button btn_cancel = confirm_dialog_view.findViewById(R.id.btn_cancel);
                Button confirm_order = confirm_dialog_view.findViewById(R.id.confirm_order);

                // The dialog is rebuilt on every click, so it lists list_product as it stands at
                // that moment, including products added from the category dialog. For example, two
                // products give two rows.
                for (int i = 0; i < list_product.size(); i++) {
                    view_second = LayoutInflater.from(UpdateOrderActivity.this).inflate(R.layout.item_confirm_order_dialog_child, null);
                    TextView txt_product_name_display = view_second.findViewById(R.id.txt_product_name_display);
                    TextView txt_qty_dislpay = view_second.findViewById(R.id.txt_qty_dislpay);
                    TextView txt_unit_display = view_second.findViewById(R.id.txt_unit_display);

                    txt_product_name_display.setText(list_product.get(i).getProduct_name());
                    // The total quantity shown here is the same value getParams sends as quantity.
                    txt_qty_dislpay.setText(String.valueOf(list_product.get(i).getTotal_qty()));
                    txt_unit_display.setText(list_product.get(i).getUnit_name());
                    product_container.addView(view_second);
                }
                builder.setView(confirm_dialog_view);
                // Because the dialog can't be cancelled by tapping outside, only the cancel button
                // or a successful update closes it.
                builder.setCancelable(false);
                confirmDialog = builder.create();
                confirmDialog.show();

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });

                confirm_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptiness is checked only on confirm. An empty list shows a toast, sends
                        // nothing and leaves the dialog open.
                        if (list_product.size() > 0) {
                            updateOrder(order_id, emp_id);
                        } else {
                            Toast.makeText(UpdateOrderActivity.this, "Products are empty!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the edit to the shared URL resource. A new RequestQueue is created on each call.
     */
    private void updateOrder(String sales_order_id, String emp_id) {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        // The progress dialog can't be cancelled, so it blocks input until either the response
        // listener or the error listener dismisses it.
        pDialog.show();
        // Instantiate the RequestQueue.
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = getString(R.string.url);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("UpdateResp", "Update" + response);
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only error code 200 counts as success. Any other code dismisses the progress
                    // dialog but leaves the confirmation open with no message, and a body that
                    // isn't JSON only prints a stack trace.
                    if (jsonObject.getInt("error") == 200) {
                        confirmDialog.dismiss();
                        Intent intent = new Intent(UpdateOrderActivity.this, ViewOrderActivity.class);
                        // A fresh ViewOrderActivity is started and this one is finished, so the
                        // edit screen leaves the back stack once the update is saved.
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure only the progress dialog closes. The confirmation stays
                // open, so the user can press confirm again.
                pDialog.dismiss();
                Log.d("vbnhrieu", "onErrorResponse: " + error.getLocalizedMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("tag", "edit_order");
                params.put("sales_order_id", sales_order_id);
                params.put("emp_id", emp_id);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list_product.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("product_id", list_product.get(i).getProduct_id());
                        // The quantity sent is getTotal_qty, not getQuantity. p_form_id carries
                        // the unit id.
                        jsonObject.put("quantity", list_product.get(i).getTotal_qty());
                        jsonObject.put("p_form_id", list_product.get(i).getUnit_id());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The object is added even when a put failed, so it may lack some of the three
                    // keys.
                    jsonArray.put(jsonObject);
                }
                // The products go as one form field holding a JSON array string, for example
                // [{"product_id":…,"quantity":…,"p_form_id":…}] with one object per entry in
                // list_product.
                params.put("products", jsonArray.toString());
                Log.d("nvbieg", "getParams: " + params.toString());
                return params;
            }
        };
        // Add the request to the RequestQueue.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.update_another_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives here as android.R.id.home and closes the screen
        // without saving.
        if (id == android.R.id.home) {
            finish();
        }else if (id == R.id.btn_add_another_product) {
            // Each tap reloads the categories from the server and builds a new add dialog.
            getCategorisApi(customer_id);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts tag category_list with the customer id. On error code 200 it builds the add-product
     * dialog from the returned categories; any other code only dismisses the progress dialog.
     */
    private void getCategorisApi(String customer_id) {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // Instantiate the RequestQueue.
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = getString(R.string.url);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("onResponsecategory", "onResponse: " + response);
                pDialog.dismiss();
                Gson gson = new Gson();
                CategoryModel categoryModel = gson.fromJson(response, CategoryModel.class);
                if (categoryModel.getError() == 200) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UpdateOrderActivity.this);
                    ViewGroup vGroup = findViewById(android.R.id.content);
                    dialogView = LayoutInflater.from(UpdateOrderActivity.this).inflate(R.layout.item_add_update_product, vGroup, false);
                    RecyclerView recycler_view_update_product = dialogView.findViewById(R.id.recycler_view_update_product);
                    Button btn_add_order_update = dialogView.findViewById(R.id.btn_add_order_update);
                    ImageView img_close = dialogView.findViewById(R.id.img_close);

                    // The field is replaced with the server's categories. The add button later
                    // scans this same list for products whose total is not zero.
                    list_category_array = categoryModel.getData().getList_category();
                    container_display_another_product.setVisibility(View.VISIBLE);
                    // The tabs and list_indices are cleared before rebuilding, so each use of the
                    // menu leaves one tab per category. The mediator of an earlier dialog is
                    // detached first, so the tabs drive only this dialog's list.
                    if (tabbedListMediator != null) tabbedListMediator.detach();
                    list_indices.clear();
                    tabLayout.removeAllTabs();
                    for (int j = 0; j < list_category_array.size(); j++) {
                        // The indices run 0 to n-1, pairing tab j with list position j. For
                        // example, three categories give [0, 1, 2] and three tabs.
                        list_indices.add(j);
                        tabLayout.addTab(tabLayout.newTab().setText(list_category_array.get(j).getCategory_name()));
                    }

                    // list_product is passed in by reference, so the adapter works on the same
                    // list that the order and the confirmation dialog use.
                    another_adapter = new AnotherCategoryAdapter(UpdateOrderActivity.this, list_category_array,list_product,list_previous_array );
                    manager = new LinearLayoutManager(UpdateOrderActivity.this, RecyclerView.VERTICAL, false);
                    recycler_view_update_product.setLayoutManager(manager);
                    recycler_view_update_product.setAdapter(another_adapter);

//---------DYNAMIC TABS ALSO CONTROL RECYCLER VIEW PRODUCTS--------------//
                    tabbedListMediator = new TabbedListMediator(recycler_view_update_product, tabLayout, list_indices, true);
                    // The mediator is attached after the adapter and layout manager are set on the
                    // list, and before the dialog is shown.
                    tabbedListMediator.attach();
                    builder.setView(dialogView);
                    // Because the dialog can't be cancelled, only the close image or the add
                    // button closes it.
                    builder.setCancelable(false);
                    dialog_stock = builder.create();
                    dialog_stock.show();
                    img_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_stock.dismiss();
                        }
                    });

//--------ADD ANOTHER ORDER--------------//
                    btn_add_order_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every category and every product in it is visited. Each product
                            // whose total quantity is not zero becomes a new ViewOrderProductArray
                            // appended to list_product.
                            for (int i = 0; i < list_category_array.size(); i++) {
                                for (int j = 0; j < list_category_array.get(i).getList_product().size(); j++) {
                                    if (list_category_array.get(i).getList_product().get(j).getTotal_qty() != 0) {
                                        list_product.add(new ViewOrderProductArray(list_category_array.get(i).getList_product().get(j).getProduct_id(), list_category_array.get(i).getList_product().get(j).getProduct_name(),
                                                list_category_array.get(i).getList_product().get(j).getMax_quantity(), list_category_array.get(i).getList_product().get(j).getUnit_id(),
                                                list_category_array.get(i).getList_product().get(j).getUnit_name(), list_category_array.get(i).getList_product().get(j).getMin_quantity(), list_category_array.get(i).getList_product().get(j).getTotal_qty()));
                                        // The adapter is refreshed once for each appended product.
                                        // When no product has a nonzero total, list_product is not
                                        // touched and the dialog just closes.
                                        adapter.updateData(list_product);
                                    }
                                }
                            }
                            // The dialog closes whether or not anything was added.
                            dialog_stock.dismiss();
                        }
                    });

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Log.d("vbnhrieu", "onErrorResponse: " + error.getLocalizedMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("tag", "category_list");
                // The customer id comes from the intent extra read in onCreate.
                params.put("customer_id", customer_id);
                return params;
            }
        };
        // Add the request to the RequestQueue.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
}
