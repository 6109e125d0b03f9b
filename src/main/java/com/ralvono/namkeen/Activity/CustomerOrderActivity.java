/*
 * Builds an order-entry screen in three steps. Checking a customer-type radio button loads that
 * type's customers into a spinner. Picking a customer loads product categories into a RecyclerView
 * that stays in step with a TabLayout. The order button then gathers every product with a non-zero
 * quantity and posts it with the dispatch date, bill-to address and notes. All three server calls
 * are Volley POSTs to the same R.string.url, told apart by a "tag" parameter, and they share state
 * through the activity's fields, so each step relies on the one before it having filled them.
 */
package com.ralvono.namkeen.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.ralvono.namkeen.Adapter.CustomerOrderAdapter;
import com.ralvono.namkeen.Model.CategoryArray;
import com.ralvono.namkeen.Model.CategoryModel;
import com.ralvono.namkeen.Model.CustomerSpinnerModel;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ProductArray;
import com.ralvono.namkeen.Other.GpsProvider;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerOrderActivity extends AppCompatActivity {
  ImageView img_indicator;
    LoginModel loginModel;
    SessionManager sessionManager;
    RadioGroup radio_grp;
     Spinner customer_spinner;
    RadioButton own_radio, retailer_radio,radio_dealer;
    RelativeLayout child_layout;
    CustomerOrderAdapter customerOrderAdapter;
     CardView card_dispatch_date, card_address;
    TextView txt_dispatch_date, txt_address;
    EditText edt_notes;
    /**
     * str_disp is what gets sent, read from txt_dispatch_date on each order tap; str_dispatch_date
     * only receives the default built in onCreate.
     */
    String str_dispatch_date = "", str_notes, str_bill_to_address, str_ship_to_address, str_disp = "";
    /**
     * customer_type is set by the radio group, while customer_id and cust_type come from the
     * spinner row the user selects.
     */
    String customer_type,customer_id,cust_type;
    TabLayout tabLayout;
    LinearLayoutManager manager;
    RecyclerView recyclerView;
    Button btn_order;
     TabbedListMediator tabbedListMediator;
    /**
     * Stays null until the first successful category load, which is why the order button checks
     * for null before scanning it.
     */
    List<CategoryArray> list_category_array;
    /**
     * Rebuilt on each order tap with one entry per ordered product, so a category repeats once for
     * each of its products that has a quantity.
     */
    List<CategoryArray> list_category_array_model;

    /**
     * Spinner labels kept at the same indices as customer_list, so a spinner position indexes both
     * lists.
     */
    List<String> list_name;
    int current_month, current_date, current_year;
     List<CustomerSpinnerModel> customer_list;
    List<ProductArray> list_product;
    Boolean check=false;
    Boolean temp = check;
    /**
     * Snapshot of the products to order, rebuilt on each tap and read by orderDataSubmit's
     * getParams when the request is sent.
     */
    ArrayList<ProductArray> list_qty_product;
    /**
     * Holds 0..n-1 for n categories, so tab i maps to list position i for the mediator.
     */
    List<Integer> list_indices;
    /**
     * Both are replaced in every getParams call, one object per ordered product.
     */
    JSONArray jsonArray;
    JSONObject obj = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_order);
        GpsProvider.onGPS(CustomerOrderActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Order");

        radio_grp = findViewById(R.id.radio_grp);
        own_radio = findViewById(R.id.own_radio);
        retailer_radio = findViewById(R.id.retailer_radio);
        radio_dealer = findViewById(R.id.radio_dealer);
        customer_spinner = findViewById(R.id.spinner_customer);
        card_dispatch_date = findViewById(R.id.cvDispatchDate);
        txt_dispatch_date = findViewById(R.id.tv_dispatch_date);
        edt_notes = findViewById(R.id.edt_notes);
        card_address = findViewById(R.id.card_address);
        img_indicator = findViewById(R.id.img_indicator);
        child_layout = findViewById(R.id.child_layout);
        txt_address = findViewById(R.id.txt_address);
         recyclerView = findViewById(R.id.recycler_view);
        tabLayout = findViewById(R.id.tabLayout);
        btn_order = findViewById(R.id.btn_order);
        list_name = new ArrayList<>();
        list_indices = new ArrayList<>();
        list_product = new ArrayList<>();
        list_category_array_model = new ArrayList<>();
        list_qty_product = new ArrayList<>();
        customer_list = new ArrayList<>();
        customer_list.clear();
        Calendar calendar = Calendar.getInstance();
        current_year = calendar.get(Calendar.YEAR);
        current_month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0 for January, so adding 1 gives the usual 1 to 12.
        current_month += 1;
        current_date = calendar.get(Calendar.DAY_OF_MONTH);
        String str_current_month,str_current_date;
        // Pads to two digits, so month 7 becomes "07" while 11 stays "11".
        if (current_month < 10) {
            str_current_month = "0" + String.valueOf(current_month);
        } else {
            str_current_month = String.valueOf(current_month);
        }
        if (current_date < 10) {
            str_current_date = "0" + String.valueOf(current_date);
        } else {
            str_current_date = String.valueOf(current_date);
        }
       // The day is fixed at an unpadded "1", so with month 7 the value is year-07-1. The order
       // button sends txt_dispatch_date's text, not this field.
       str_dispatch_date = formDate("1", str_current_month, current_year + "");
       // The listener uses sessionManager, which is only assigned further down. That works as long
       // as no check change fires before that assignment.
       radio_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Retailer maps to "0", dealer to "1" and own to "2". The same code is stored in
                // the session and sent as customer_type. An id that matches none of the three
                // leaves customer_type at its previous value.
                if (checkedId == R.id.retailer_radio){
                    sessionManager.setOrderFor("0");
                    customer_type = "0";
                    Log.d("Distributor", "Distributor" +customer_type);
                } else if (checkedId == R.id.own_radio) {
                    sessionManager.setOrderFor("2");
                    customer_type = "2";
                    Log.d("SuperS", "SuperS" +customer_type);
                } else if (checkedId == R.id.radio_dealer) {
                    sessionManager.setOrderFor("1");
                    customer_type = "1";
                    Log.d("Dealer", "Dealer" +customer_type);
                }
                // Every check change reloads the spinner, which also drops any customer picked
                // under the previous type.
                fetchCustomer(customer_type);
            }
        });

        sessionManager = new SessionManager(CustomerOrderActivity.this);
        Gson gson = new Gson();
        String value = sessionManager.getUserDetails();
        // loginModel comes from the user-details JSON in the session; the order button later takes
        // emp_id from it.
        loginModel = gson.fromJson(value, LoginModel.class);
        Log.d("ghmgh", "onCreate: "+sessionManager.getOrderFor());
        customer_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("Length", "Length" + customer_list.size());

                // Position 0 is the "Select Customer" placeholder added by fetchCustomer, with an
                // empty id and address.
                customer_id = customer_list.get(position).getCustomer_id();
                str_bill_to_address = customer_list.get(position).getAddress();
                cust_type = customer_list.get(position).getCustomer_type();
                // The chosen id is saved in the session as the route.
                sessionManager.setRoute(customer_id);
                txt_address.setText(str_bill_to_address);
                Log.d("Custom_id",customer_id);
                // Picking the placeholder skips the category load, so categories from an earlier
                // customer stay on screen. The empty-id check on the order button catches that
                // case.
                if (!customer_id.equals("")){
                    getCategoryList(customer_id);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        card_dispatch_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(1);
            }
        });
        // Expands or collapses the address panel and flips the arrow icon. AutoTransition animates
        // the change of visibility.
        card_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (child_layout.getVisibility() == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(card_address,
                            new AutoTransition());
                    child_layout.setVisibility(View.GONE);
                    img_indicator.setImageResource(R.drawable.down);
                } else {
                    TransitionManager.beginDelayedTransition(card_address,
                            new AutoTransition());
                    child_layout.setVisibility(View.VISIBLE);
                    img_indicator.setImageResource(R.drawable.up);
                }
            }
        });
        btn_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the date picker last wrote into the text view is sent; if it was never
                // used, the layout's initial text is sent.
                str_disp = txt_dispatch_date.getText().toString();
                str_notes = edt_notes.getText().toString().trim();
                // Both lists are cleared first so that repeated taps do not pile up earlier
                // selections.
                list_category_array_model.clear();
                list_qty_product.clear();

                // Categories are only loaded once a customer has been chosen
                if (list_category_array != null) {
                for (int i = 0; i < list_category_array.size(); i++){
                    for (int j = 0; j < list_category_array.get(i).getList_product().size(); j++) {
                        // Only products with total_qty other than 0 are ordered. Since
                        // list_category_array is the list handed to the adapter, quantities must
                        // be stored on these same product objects.
                        if (list_category_array.get(i).getList_product().get(j).getTotal_qty() != 0){
                            Log.d("bnritgh", "onClick: "+list_category_array.get(i).getList_product().get(j).getProduct_name());
                            list_category_array_model.add(list_category_array.get(i));
                            // Copies every field of the product into a fresh ProductArray, so
                            // later edits in the list do not change the snapshot.
                            list_qty_product.add(new ProductArray(list_category_array.get(i).getList_product().get(j).getProduct_id(), list_category_array.get(i).getList_product().get(j).getProduct_name(), list_category_array.get(i).getList_product().get(j).getP_form_name(), list_category_array.get(i).getList_product().get(j).getP_form_id(), list_category_array.get(i).getList_product().get(j).getUnit_name(), list_category_array.get(i).getList_product().get(j).getUnit_id(), list_category_array.get(i).getList_product().get(j).getMin_quantity(), list_category_array.get(i).getList_product().get(j).getMax_quantity(), list_category_array.get(i).getList_product().get(j).getWeight(), list_category_array.get(i).getList_product().get(j).getMin_unit(), list_category_array.get(i).getList_product().get(j).getMax_unit(), list_category_array.get(i).getList_product().get(j).getProduct_unit(), list_category_array.get(i).getList_product().get(j).getConvert_unit(), list_category_array.get(i).getList_product().get(j).getProduct_type(), list_category_array.get(i).getList_product().get(j).getGrammage(), list_category_array.get(i).getList_product().get(j).getMrp(), list_category_array.get(i).getList_product().get(j).getTotal_packets(), list_category_array.get(i).getList_product().get(j).getTotal_stripbox(), list_category_array.get(i).getList_product().get(j).getTotal_pouches_packets(), list_category_array.get(i).getList_product().get(j).getSelf_life(), list_category_array.get(i).getList_product().get(j).getReturnable(), list_category_array.get(i).getList_product().get(j).getAlert_days(), list_category_array.get(i).getList_product().get(j).getMoving_days(), list_category_array.get(i).getList_product().get(j).getNonmoving_days(), list_category_array.get(i).getList_product().get(j).getFrom_unit(), list_category_array.get(i).getList_product().get(j).getTo_unit(), list_category_array.get(i).getList_product().get(j).getTotal_qty()));

                        }
                    }
                }
                }

                // Also covers the case where no categories were ever loaded, because the list then
                // stays empty.
                if (list_qty_product.size() == 0) {
                    new AlertDialog.Builder(CustomerOrderActivity.this)
                            .setMessage("Please select products to Order")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                } else {
                    // Products can only be present after a category load for a non-empty id, but
                    // reselecting the placeholder afterwards sets customer_id back to "".
                    if (customer_id.equals("")){
                        new AlertDialog.Builder(CustomerOrderActivity.this)
                                .setMessage("Please select whom to order!")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();

                    }else {
                        String emp_id = loginModel.getEmployee_id();
                        orderDataSubmit(emp_id, customer_id, cust_type, str_disp, str_bill_to_address, str_ship_to_address, str_notes);
                    }
                }
            }
        });
    }

    /**
     * The dispatch-date parameter shadows the field of the same name, so the request sends the
     * caller's str_disp.
     */
    private void orderDataSubmit(final String emp_id, final String customer_id,final String cust_type, String str_dispatch_date,
                                 final String str_bill_to_address, final String str_ship_to_address, final String str_notes) {

        ProgressDialog pDialog = new ProgressDialog(CustomerOrderActivity.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // A new queue is created on every call; nothing is stored between orders.
        RequestQueue queue = Volley.newRequestQueue(CustomerOrderActivity.this);
        String url = getString(R.string.url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("OrderResp", "Response: " + response);
                        pDialog.dismiss();
                        list_category_array_model.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This reply reports its status under "error", where 200 means
                            // success. Any other value, or a body that cannot be parsed, shows the
                            // failure toast.
                            int success = jsonObject.getInt("error");
                            if (success == 200) {
                                Intent intent = new Intent(CustomerOrderActivity.this, ViewOrderActivity.class);
                                startActivity(intent);
                                // Finishing after opening ViewOrderActivity keeps Back from
                                // returning to the filled-in form.
                                finish();
                                Toast.makeText(CustomerOrderActivity.this, "Order Success", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(CustomerOrderActivity.this, "Order Not Success", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CustomerOrderActivity.this, "Order Not Success", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure only dismisses the dialog with no message, and the
                        // selections stay in place so the user can tap again.
                        pDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "place_order");
                params.put("emp_id", emp_id);
                params.put("customer_id", customer_id);
                params.put("customer_type", cust_type);
                params.put("dispatch_date", str_dispatch_date);
                params.put("bill_to_address", str_bill_to_address);
                // ship_to_address is always sent as an empty string, whatever is passed in.
                params.put("ship_to_address","");
                params.put("notes", str_notes);

                // With two ordered products this gives [{product_id, quantity, p_form_id}, {…}],
                // where quantity is total_qty and p_form_id is taken from getUnit_id.
                jsonArray = new JSONArray();
                for (int i = 0; i < list_qty_product.size(); i++) {
                    obj = new JSONObject();
                    try {
                        obj.put("product_id", list_qty_product.get(i).getProduct_id());
                        obj.put("quantity",   list_qty_product.get(i).getTotal_qty());
                        obj.put("p_form_id",  list_qty_product.get(i).getUnit_id());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(obj);
                }

                Log.d("At89t", "aaa: " + jsonArray.toString());
                Log.d("order_debug", "aaa: " + emp_id);
                // The whole array travels as one JSON string in a single form field.
                params.put("products", jsonArray.toString());
                Log.d("order_debug12", "aaa: " + params.toString());
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    private void getCategoryList(final String customer_id) {
        ProgressDialog pDialog = new ProgressDialog(CustomerOrderActivity.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        RequestQueue queue = Volley.newRequestQueue(CustomerOrderActivity.this);
        String url = getString(R.string.url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        Log.d("Category_list", "Category_list" + response);
                        Log.d("apicall", "abc1");
                        Gson gson = new Gson();
                        // Gson maps the whole body onto CategoryModel, and the code uses its data
                        // only when getError() returns 200.
                        CategoryModel categoryModel = gson.fromJson(response, CategoryModel.class);
                        if (categoryModel.getError() == 200) {
                            list_category_array = categoryModel.getData().getList_category();
                            Log.d("Calist", list_category_array + "listsize" + list_category_array.size());
                            // Indices and tabs are cleared before rebuilding, so switching
                            // customers does not leave the tabs of the previous customer in place.
                            // Tab i and list index i both point to category i. The old mediator is
                            // detached first, so only the new one follows the tabs.
                            if (tabbedListMediator != null) tabbedListMediator.detach();
                            list_indices.clear();
                            tabLayout.removeAllTabs();
                            for (int i = 0; i < list_category_array.size(); i++){
                                list_indices.add(i);
                                tabLayout.addTab(tabLayout.newTab().setText(list_category_array.get(i).getCategory_name()));
                            }
                            // The adapter gets the same list that the order button later scans for
                            // quantities.
                            customerOrderAdapter = new CustomerOrderAdapter(CustomerOrderActivity.this, list_category_array);
                            manager = new LinearLayoutManager(CustomerOrderActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(customerOrderAdapter);
                            // The indices list gives one target position per tab, so tapping tab i
                            // scrolls to category i.
                            tabbedListMediator = new TabbedListMediator(recyclerView,tabLayout,list_indices,true);
                            tabbedListMediator.attach();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // A failed load is only logged, and the previous categories, if any, stay in
                // place.
                Log.d("bnutjhb", "onErrorResponse: "+error.getLocalizedMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "category_list");
                params.put("customer_id", customer_id);
                Log.d("Cat_param", "CatParam" + params);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
    /**
     * Only type 1 writes the picked date to the screen; any other type formats and logs it only.
     */
    private void showDateDialog(final int type) {
        final Dialog dialog = new Dialog(CustomerOrderActivity.this);
        dialog.setContentView(R.layout.date_time_layout);
        dialog.setTitle("Choose Date");
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker1);
        Button btnDismissPicker = dialog.findViewById(R.id.btnDismissPicker);
        Button btnOkDismiss = dialog.findViewById(R.id.btnOkPicker);
        // The picker starts from its own current values, and the change listener does nothing, so
        // only the OK button reads the date.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });
        btnDismissPicker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOkDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMonth is zero-based, so day 5 with month index 2 becomes "05" and "03" after
                // padding, and formDate returns year-03-05.
                String day = "" + datePicker.getDayOfMonth();
                String month = "" + (datePicker.getMonth() + 1);
                String year = "" + datePicker.getYear();
                String for_date;

                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (type == 1) {
                    for_date = formDate(day, month, year);
                    Log.d("FromDate", "OnClick" + for_date);
                   txt_dispatch_date.setText(for_date);
                } else {
                    for_date = formDate(day, month, year);
                    Log.d("ToDate", "OnClick" + for_date);
                }
                // Cancel and OK both close the dialog, but only OK updates the text.
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Joins the parts as year-month-day and adds no padding itself, so callers must pad.
     */
    private String formDate(String day, String month, String year) {
        return year + "-" + month + "-" + day;
    }
    private void fetchCustomer(final String customer_type) {
        // The list and the spinner are emptied right away so that no selection, made while the
        // request runs or after it fails, can point at an old customer. The list is cleared again
        // when the reply arrives.
        customer_list.clear();
        list_name.clear();
        customer_spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_name));
        ProgressDialog pDialog = new ProgressDialog(CustomerOrderActivity.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        RequestQueue queue = Volley.newRequestQueue(CustomerOrderActivity.this);
        String url = getString(R.string.url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        Log.d("CustomerResp", "CustomerResp" + response);
                     customer_list.clear();
                     list_name.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This reply uses the key "success" for its status, unlike the order
                            // reply, which uses "error"; only 200 fills the spinner.
                            int success = jsonObject.getInt("success");
                           if (success == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("items");
                                // The placeholder goes first in both lists so that spinner
                                // positions line up with customer_list.
                                customer_list.add(new CustomerSpinnerModel("","Select Customer","","",""));
                                list_name.add("Select Customer");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String customer_id = object.getString("customer_id");
                                    String company_name = object.getString("companyname");
                                    String contact_name = object.getString("contactname");
                                    String address = object.getString("address");
                                    String cust_type = object.getString("customer_type");
                                    customer_list.add(new CustomerSpinnerModel(customer_id, company_name,contact_name, address,cust_type));
                                    // The label shows the contact name, a comma, then the company
                                    // name.
                                    list_name.add(contact_name +","+company_name);
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(CustomerOrderActivity.this, android.R.layout.simple_spinner_item, list_name);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // The drop-down width is given in pixels.
                                customer_spinner.setDropDownWidth(900);
                                customer_spinner.setAdapter(adapter);
                                Log.d("vbsjdfg", "onResponse: "+ sessionManager.getRoute());
                                Log.d("Length1", "Length1" + customer_list.size());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "fetch_customer");
                params.put("customer_type", customer_type);
                Log.d("fetch_custom", "fetch_custom" + params);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GpsProvider.onGPS runs on every resume as well as in onCreate.
        GpsProvider.onGPS(CustomerOrderActivity.this);
    }
}
