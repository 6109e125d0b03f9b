/*
 * Loads the signed-in employee's leave applications and lists them. The employee id comes from the
 * session's user details parsed with Gson, and it is posted with tag leave_view. Each entry of
 * data.leave in the reply becomes a ViewApplyForLeaveModel, shown through
 * ViewApplyForLeaveAdapter, and a GIF no-data view is shown when no entries come back. The request
 * is sent once from onCreate, and onResume only repeats the GpsProvider.onGPS call.
 */
package com.ralvono.namkeen.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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
import com.ralvono.namkeen.Adapter.ViewApplyForLeaveAdapter;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ViewApplyForLeaveModel;
import com.ralvono.namkeen.Other.GpsProvider;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class ViewApplyForLeave extends AppCompatActivity {

    RecyclerView recyclerView;
    GifImageView noDataFound;
    SessionManager sessionManager;
    ViewApplyForLeaveAdapter adapter;
    LinearLayoutManager manager;
    LoginModel loginModel;
    List<ViewApplyForLeaveModel> list_apply_leave;
    List<String> list_all;
    String emp_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_apply_for_leave);
        GpsProvider.onGPS(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View Apply For Leave");
        sessionManager = new SessionManager(this);
        Gson gson = new Gson();
        loginModel = gson.fromJson(sessionManager.getUserDetails(),LoginModel.class);
        // The id is read once here and captured by the request's getParams.
        emp_id = loginModel.getEmployee_id();

        recyclerView = findViewById(R.id.recycler_view_apply);
        noDataFound = findViewById(R.id.nodatafound);
        list_apply_leave = new ArrayList<>();
        list_all = new ArrayList<>();

        // The list is fetched only when the activity is created, so coming back to the screen does
        // not reload it.
        viewApplyForLeave(emp_id);
    }

    private void viewApplyForLeave(String emp_id) {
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
                // The progress dialog is dismissed before parsing, so a malformed reply still
                // clears it.
                pDialog.dismiss();
                Log.d("ViewApplyRe","Re"+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // A reply without an error key throws here, and the catch below leaves the
                    // screen as it was.
                    int error = jsonObject.getInt("error");

                    if (error == 200) {
                        // list_apply_leave is created in onCreate before the request is made, so
                        // this check always passes; an empty list is handled after the loop.
                        if (list_apply_leave != null) {
                            // The views are switched before the array is read. If data.leave is
                            // missing, the list view stays visible with no adapter set.
                            noDataFound.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            JSONArray leave = jsonObject.getJSONObject("data").getJSONArray("leave");

                            for (int i=0; i < leave.length();i++){
                                JSONObject object = leave.getJSONObject(i);

                                // Each field is read with getString, which throws when a key is
                                // missing. That ends the loop, and the catch skips building the
                                // adapter, so entries already parsed are not shown.
                                String id = object.getString("id");
                                String emp_name = object.getString("emp_name");
                                String i_reason = object.getString("i_reason");
                                String from_date = object.getString("from_date");
                                String to_date = object.getString("to_date");
                                String leave_days = object.getString("leave_days");
                                String reporting_to = object.getString("reporting_to");
                                String status = object.getString("status");

                                // The arguments follow the model's constructor order: id, employee
                                // name, reason, from date, to date, leave days, reporting to and
                                // status.
                                list_apply_leave.add(new ViewApplyForLeaveModel(id,emp_name,i_reason,from_date,to_date,leave_days,reporting_to,status));
                                list_all.add(list_apply_leave.toString());
                            }
                            // An empty leave array shows the no-data view again.
                            if (list_apply_leave.isEmpty()) {
                                // Only the no-data view is shown again; the list view stays
                                // visible and gets an empty adapter below.
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        //---------REFRESH DATA ON ADAPTER---------//
                        adapter = new ViewApplyForLeaveAdapter(ViewApplyForLeave.this,list_apply_leave);
                        manager = new LinearLayoutManager(ViewApplyForLeave.this, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the progress dialog, and no message is shown.
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("tag", "leave_view");
                params.put("emp_id", emp_id);

                return params;
            }
        };
        // Add the request to the RequestQueue.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onGPS call made in onCreate each time the screen comes back to the
        // foreground.
        GpsProvider.onGPS(this);
    }
}
