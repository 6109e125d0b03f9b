/*
 * Shows the signed-in employee's expense records in a vertical list. onCreate reads the employee
 * id from the login JSON held by SessionManager, binds the views and calls viewExpenses.
 * viewExpenses posts to the app's configured URL with Volley and, on a 200 reply, turns each row
 * of data.expense into a ViewExpensesModel for ViewExpensesAdapter. A non-cancelable progress
 * dialog covers the screen until a reply or an error arrives. GpsProvider.onGPS runs on create and
 * again on every resume.
 */
package com.ralvono.namkeen.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ralvono.namkeen.Adapter.ViewExpensesAdapter;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ViewExpensesModel;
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

public class ViewExpenses extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Built in onCreate but attached to the RecyclerView only when a successful reply arrives.
     */
    LinearLayoutManager manager;
    GifImageView noDataFound;
    SessionManager sessionManager;
    LoginModel loginModel;
    String emp_id;
    /**
     * Replaced by a new adapter on each successful reply; it stays null until then.
     */
    ViewExpensesAdapter adapter;
    /**
     * Created once in onCreate and only appended to by the response handler.
     */
    List<ViewExpensesModel> list_expenses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_expenses);
        GpsProvider.onGPS(ViewExpenses.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View Expenses");
        sessionManager=new SessionManager(this);
        Gson gson=new Gson();
        // The stored login details are a JSON string that Gson decodes into LoginModel; the
        // employee id taken from it is the only value sent to the server.
        loginModel=gson.fromJson(sessionManager.getUserDetails(),LoginModel.class);
        emp_id=loginModel.getEmployee_id();
        list_expenses=new ArrayList<>();
        
        recyclerView=findViewById(R.id.recycler_view_expenses);
        noDataFound=findViewById(R.id.nodatafound);
        manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        // Sent last, after the views are found, because the response handler writes to
        // recyclerView, noDataFound and manager.
        viewExpenses(emp_id);
    }

    /**
     * Posts tag "view_expence" with the employee id and fills list_expenses from data.expense when
     * success is 200. Any other code or a network error only closes the dialog; a JSON error also
     * shows the no-data view.
     */
    private void viewExpenses(String emp_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // With cancel off, back can't close the dialog, so each of the two Volley callbacks
        // dismisses it itself.
        pDialog.setCancelable(false);
        pDialog.show();

        // A fresh request queue is built on every call rather than shared.
        RequestQueue queue = Volley.newRequestQueue(this);
        String url =getString(R.string.url);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("ViewExpensesResp", "View"+response);
                        pDialog.dismiss();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            int success=jsonObject.getInt("success");
                            if (success==200){
                                // list_expenses is set in onCreate before the request is sent, so
                                // this check always passes here; an empty list is handled below.
                                if (list_expenses!=null){
                                    noDataFound.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                   
                                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                                    JSONArray jsonArray_list=jsonObject1.getJSONArray("expense");
                                    
                                    // Every field is read with getString, so a missing key throws
                                    // JSONException and drops the whole list, not only that row,
                                    // and the no-data view is shown. The rows parsed before the bad
                                    // one stay in list_expenses but are never shown.
                                    for (int i=0; i<jsonArray_list.length();i++){
                                        JSONObject jsonObject_new=jsonArray_list.getJSONObject(i);
                                        String e_id=jsonObject_new.getString("e_id");
                                        // This local shadows the method parameter and holds each
                                        // row's own employee id from the reply.
                                        String emp_id=jsonObject_new.getString("emp_id");
                                        String e_date=jsonObject_new.getString("e_date");
                                        String e_from=jsonObject_new.getString("e_from");
                                        String e_to=jsonObject_new.getString("e_to");
                                        String hotel_stay=jsonObject_new.getString("hotel_stay");
                                        String t_id=jsonObject_new.getString("t_id");
                                        String distance=jsonObject_new.getString("distance");
                                        String toll_charge=jsonObject_new.getString("toll_charge");
                                        String breakfast_charge=jsonObject_new.getString("breakfast_charge");
                                        String lunch_charge=jsonObject_new.getString("lunch_charge");
                                        String dinner_charge=jsonObject_new.getString("dinner_charge");
                                        String da=jsonObject_new.getString("da");
                                        String mis_charge=jsonObject_new.getString("mis_charge");
                                        String remarks=jsonObject_new.getString("remarks");
                                        String bill=jsonObject_new.getString("bill");
                                        list_expenses.add(new ViewExpensesModel(e_id,emp_id,e_date,e_from,e_to,hotel_stay,t_id,distance,toll_charge,breakfast_charge,lunch_charge,dinner_charge,da,mis_charge,remarks,bill));

                                    }
                                    // An empty expense array shows the no-data view again.
                                    if (list_expenses.isEmpty()) {
                                        noDataFound.setVisibility(View.VISIBLE);
                                    }
                                    // The manager is set here too, so the list gets its layout
                                    // only once data has loaded.
                                    adapter=new ViewExpensesAdapter(ViewExpenses.this,list_expenses);
                                    recyclerView.setLayoutManager(manager);
                                    recyclerView.setAdapter(adapter);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            recyclerView.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "view_expence");
                params.put("emp_id", emp_id);
                return params;
            }
        };

        // Caching is off so each opening of the screen fetches current data from the server.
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
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the GPS call made in onCreate each time the activity returns to the foreground.
        GpsProvider.onGPS(ViewExpenses.this);
    }
}
