/*
 * Lists the signed-in employee's orders and lets the user narrow them to an inclusive date range.
 * onCreate sets the range to the first of the current month through today and wires the two date
 * cards to showDateDialog and the Go button to filterDateData. It then calls getViewOrder, which
 * posts to the configured URL and hands the parsed order rows to ViewOrderAdapter. filterDateData
 * parses the dd/MM/yyyy bounds, converts each row's date to the same pattern and pushes the
 * matching rows into the adapter. list_order_array and filtered_list are static, so every instance
 * of this activity shares them.
 */
package com.ralvono.namkeen.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralvono.namkeen.Adapter.ViewOrderAdapter;
import com.ralvono.namkeen.DateUtils;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ViewOrderArray;
import com.ralvono.namkeen.Model.ViewOrderModel;
import com.ralvono.namkeen.Model.ViewOrderProductArray;
import com.ralvono.namkeen.Other.GpsProvider;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class ViewOrderActivity extends AppCompatActivity {
    RecyclerView my_recycler_order;
    SessionManager sessionManager;
    LoginModel loginModel;
    String emp_id;
    List<ViewOrderModel> list_view_order;
    LinearLayoutManager manager;
    ViewOrderAdapter adapter;
    /**
     * list_order_array holds the full server result after a successful load, and filtered_list
     * holds the rows from the last filter; onCreate replaces both with new empty lists.
     */
    public static List<ViewOrderArray> list_order_array,filtered_list;
    List<ViewOrderProductArray> list_product_array;
    GifImageView noDataFound;
    String order;
    CardView cvFromDate,cvToDate;
    LinearLayout lvGo;
    /**
     * current_month is kept 1-based after the increment below.
     */
    int current_month,current_year,current_date;
    TextView tv_fromDate,tv_toDate;
    /**
     * from_date/to_date hold display text from DateUtils.formatDate, while
     * filter_from_date/filter_to_date hold dd/MM/yyyy strings that filterDateData parses. Both
     * pairs must be updated together.
     */
    String from_date="";
    String to_date="";
    String filter_from_date="";
    String filter_to_date="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order);
        GpsProvider.onGPS(ViewOrderActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View My Order");
        list_view_order=new ArrayList<>();
        list_order_array=new ArrayList<>();
        filtered_list=new ArrayList<>();
        list_product_array=new ArrayList<>();
        noDataFound=findViewById(R.id.nodatafound);
        my_recycler_order=findViewById(R.id.my_recycler_order);

        sessionManager=new SessionManager(ViewOrderActivity.this);
        Gson gson=new Gson();
        loginModel=gson.fromJson(sessionManager.getUserDetails(),LoginModel.class);
        emp_id=loginModel.getEmployee_id();
        Log.d("bgvhj5", "onCreate: "+emp_id);
        tv_fromDate = findViewById(R.id.tv_fromdate);
        tv_toDate = findViewById(R.id.tv_todate);
        cvFromDate = findViewById(R.id.cvFromDate);
        cvToDate = findViewById(R.id.cvToDate);
        lvGo = findViewById(R.id.lvGo);

        Calendar c = Calendar.getInstance();
        current_year = c.get(Calendar.YEAR);
        current_month = c.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so one is added; a raw value of 2 becomes month 3.
        current_month += 1;
        current_date = c.get(Calendar.DAY_OF_MONTH);

        String str_current_month;
        // Pads to two digits to fit the dd/MM pattern, so 3 becomes "03" while 11 stays "11"; the
        // day below is padded the same way.
        if (current_month < 10) {
            str_current_month = "0" + String.valueOf(current_month);
        } else {
            str_current_month = String.valueOf(current_month);
        }

        String str_current_date;
        if (current_date < 10) {
            str_current_date = "0" + String.valueOf(current_date);
        } else {
            str_current_date = String.valueOf(current_date);
        }

        // On day 5 of month 3, for example, the filter bounds start as "01/03/" and "05/03/", each
        // followed by the year.
        from_date = DateUtils.formatDate("01", str_current_month, "" + current_year);
        to_date = DateUtils.formatDate(str_current_date, str_current_month, "" + current_year);
        filter_from_date = filterFormatDate("01", str_current_month, "" + current_year);
        filter_to_date = filterFormatDate(str_current_date, str_current_month, "" + current_year);
        tv_fromDate.setText(from_date);
        tv_toDate.setText(to_date);


        cvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(1);
            }
        });

        cvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(2);
            }
        });

        lvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("bnitue", "onClick: "+filter_from_date+" --- "+filter_to_date);

                // The list stays empty until a successful load, so tapping Go earlier or after a
                // failed load only shows the toast; this also ensures the adapter exists whenever
                // filterDateData runs.
                if (list_order_array.size()>0){
                    filterDateData(filter_from_date,filter_to_date,list_order_array);
                }else {
                    Toast.makeText(ViewOrderActivity.this, "No data present.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        getViewOrder(emp_id);
    }

    private void getViewOrder(String emp_id) {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        RequestQueue queue = Volley.newRequestQueue(this);
        String url =getString(R.string.url);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        Log.d("bjneiub", "onResponse: "+response);
                        Gson gson=new Gson();
                        // Gson maps the whole reply into ViewOrderModel, whose error field carries
                        // 200 on success.
                        ViewOrderModel viewOrderModel=gson.fromJson(response,ViewOrderModel.class);
                        if (viewOrderModel.getError()==200){
                            // The reference is replaced with the list from the reply, which is the
                            // list the Go button filters.
                            list_order_array=viewOrderModel.getData().getList_order();

                            // getViewOrder is called only from onCreate, so filtered_list starts
                            // as a copy of the full list.
                            for (ViewOrderArray m:list_order_array){
                                filtered_list.add(m);
                            }

                            // The adapter starts on the full list; later filters swap rows in
                            // through updateData.
                            adapter=new ViewOrderAdapter(ViewOrderActivity.this,list_order_array);
                            manager=new LinearLayoutManager(ViewOrderActivity.this,RecyclerView.VERTICAL,false);
                            my_recycler_order.setLayoutManager(manager);
                            my_recycler_order.setAdapter(adapter);
                        }else {
                            noDataFound.setVisibility(View.VISIBLE);
                            Toast.makeText(ViewOrderActivity.this, "Error occurred while retrieving data.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            // After a network failure the list stays empty, so Go only shows the "No data
            // present." toast.
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                noDataFound.setVisibility(View.VISIBLE);
                Log.d("nmvosirhg", "onErrorResponse: "+error.getLocalizedMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "view_order");
                params.put("emp_id", emp_id);
                Log.d("vbnhieu", "getParams: "+params.toString());
                return params;
            }
        };

        // Caching is off so every load asks the server again.
        stringRequest.setShouldCache(false);

        queue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes this screen; the item is still passed to the superclass.
        if (item.getItemId()==android.R.id.home){
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the rows whose date falls within the two bounds, both ends included, and shows them
     * through updateData, or shows the no-data view if none match. The bounds and every row date
     * are parsed with the same dd/MM/yyyy pattern, so all land at midnight and whole days compare.
     */
    private void filterDateData(String filter_from_date, String filter_to_date, List<ViewOrderArray> list) {
        // Cleared first so repeated taps on Go don't pile up results.
        filtered_list.clear();
        Log.d("bnvmksdjfh", "filterDateData: "+filter_from_date+" ----- "+filter_to_date);

        SimpleDateFormat format_date = new SimpleDateFormat("dd MMM yyyy");

        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date from_date_format = new Date();
        Date to_date_format = new Date();
        Date compare_date_format = new Date();

        Calendar from_cal = Calendar.getInstance();
        Calendar to_cal = Calendar.getInstance();
        Calendar comp_date = Calendar.getInstance();

        try {
            from_date_format = spf.parse(filter_from_date);
            from_cal.setTime(from_date_format);

            to_date_format = spf.parse(filter_to_date);
            to_cal.setTime(to_date_format);
            Log.d("bhkznfb", "filterDateData: "+from_date_format+" --- "+to_date_format);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("nbeierh", "filterDateData: "+e.getLocalizedMessage());
        }

        for (int i =0;i<list.size();i++){
            try {
                // Reformatting to dd/MM/yyyy and parsing again drops any time of day in the row's
                // date, so the equals checks below can match a bound.
                String format = getStringFormatted(list.get(i).getDate());
                compare_date_format = spf.parse(format);
                comp_date.setTime(compare_date_format);
                Log.d("nvbdoeir89", "filterDateData: "+compare_date_format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A row matches if it equals either bound or lies strictly between them. With bounds
            // 01/03 and 05/03, a row on 05/03 passes through equals(to_cal) and one on 06/03
            // fails. Calendar.equals also compares calendar settings, which match here because all
            // three calendars come from getInstance.
            if (comp_date.equals(from_cal) || (comp_date.after(from_cal) && comp_date.before(to_cal)) || comp_date.equals(to_cal)){
                Log.d("hmgmg", "filterDateData: "+from_date_format+" --- "+to_date_format);

                filtered_list.add(list.get(i));
            }

        }

        // adapter is set, since the caller only gets here once list_order_array is non-empty,
        // which happens only in the success branch that creates it.
        adapter.updateData(filtered_list);

        if (filtered_list.size()>0){
            Log.d("nvforik", "filterDateData: ");
            noDataFound.setVisibility(View.GONE);
            my_recycler_order.setVisibility(View.VISIBLE);
        }else {
            noDataFound.setVisibility(View.VISIBLE);
            my_recycler_order.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces every hyphen with a slash, parses the result with the Date(String) constructor and
     * prints it as dd/MM/yyyy in the default locale.
     */
    private String getStringFormatted(String dateString) {
        SimpleDateFormat format;
        format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Log.d("bnmoldsj", "getStringFormatted: "+format.format(new Date(dateString.replaceAll("-", "/"))));

        return format.format(new Date(dateString.replaceAll("-", "/")));
    }

    /**
     * A type of 1 sets the start bound and any other value sets the end; the picked date applies
     * only when OK is pressed, and Cancel leaves both bounds unchanged.
     */
    private void showDateDialog(final int type) {
        final Dialog dialog = new Dialog(ViewOrderActivity.this);
        dialog.setContentView(R.layout.date_time_layout);
        dialog.setTitle("Choose Date");

        DatePicker dp = dialog.findViewById(R.id.datePicker1);
        Button btnDismissPicker = dialog.findViewById(R.id.btnDismissPicker);
        Button btnOkDismiss = dialog.findViewById(R.id.btnOkPicker);

        dp.init(dp.getYear(), dp.getMonth(), dp.getDayOfMonth(), new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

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
                String day = dp.getDayOfMonth()+"";
                // DatePicker months count from zero, so one is added before padding.
                String month = (dp.getMonth() + 1)+"";
                String year = dp.getYear()+"";
                String str;
                // Pads single digits so the strings match dd/MM, turning day 7 into "07".
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (type == 1) {
                    str = DateUtils.formatDate(day, month, year);
                    // Picking a date only updates the stored bound and its label; the list isn't
                    // filtered again until Go is tapped.
                    filter_from_date = filterFormatDate(day, month, year);
                    Log.d("vnuieg", "onClick: "+str);
                    tv_fromDate.setText(str);

                } else {
                    str = DateUtils.formatDate(day, month, year);
                    filter_to_date = filterFormatDate(day, month, year);
                    Log.d("vnuieg", "onClick: "+str);
                    tv_toDate.setText(str);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Joins the parts in day/month/year order to match the dd/MM/yyyy pattern in filterDateData;
     * callers pass padded parts, so ("07", "03", year) gives "07/03/" followed by the year.
     */
    private String filterFormatDate(String day, String month, String year) {
        return day+"/"+month+"/"+year;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the GPS call made in onCreate each time the activity returns to the foreground.
        GpsProvider.onGPS(ViewOrderActivity.this);
    }
}
