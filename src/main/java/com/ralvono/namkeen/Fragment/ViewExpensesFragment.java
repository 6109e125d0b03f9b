/*
 * Shows the logged-in employee's expense entries. onCreateView reads the employee id from the JSON
 * user details in the session and finds the list and no-data views, then viewExpenses posts that
 * id to the url string resource. The response listener parses data.expense into ViewExpensesModel
 * rows in the shared list_expenses and hands them to a new ViewExpensesAdapter, or shows the
 * no-data image when the input is empty or cannot be parsed. onStart calls viewExpenses too, so
 * two requests go out when the view first appears and another each time the fragment restarts.
 */
package com.ralvono.namkeen.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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

public class ViewExpensesFragment extends Fragment {
    RecyclerView recyclerView;
    ViewExpensesAdapter adapter;
    LinearLayoutManager manager;
    GifImageView noDataFound;

    /**
     * Shared by every request and response. Volley delivers responses on the main thread, so two
     * replies never fill it at the same time.
     */
    List<ViewExpensesModel>list_expenses;
    SessionManager sessionManager;
    LoginModel loginModel;
    /**
     * Assigned in onCreateView and read again by onStart. The fragment lifecycle runs onCreateView
     * first, so onStart always sees the id.
     */
    String emp_id;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ViewExpensesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ViewExpensesFragment.
     */
    public static ViewExpensesFragment newInstance(String param1, String param2) {
        ViewExpensesFragment fragment = new ViewExpensesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance. With the empty
        // constructor, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_view_expenses, container, false);
        GpsProvider.onGPS(getActivity());
        sessionManager= new SessionManager(getActivity());
        // The session stores the user as a JSON string. Gson's fromJson returns null for a null
        // string, so the getEmployee_id call on the next line needs stored user details.
        loginModel=new Gson().fromJson(sessionManager.getUserDetails(), LoginModel.class);
        emp_id=loginModel.getEmployee_id();

        list_expenses=new ArrayList<>();
        recyclerView=view.findViewById(R.id.recycler_view_expenses);
        noDataFound=view.findViewById(R.id.nodatafound);
        // The manager is attached to the RecyclerView only after a response with success 200.
        // Until then the list shows nothing.
        manager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        viewExpenses(emp_id);
        return view;
    }

    private void viewExpenses(String emp_id) {

        list_expenses.clear();
//    api call

        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        // Not cancelable, so the screen stays blocked until onResponse or onErrorResponse
        // dismisses it. Each call builds its own dialog, so the two early calls show two dialogs.
        pDialog.setCancelable(false);
        pDialog.show();


        RequestQueue queue = Volley.newRequestQueue(getActivity());
        String url = getString(R.string.url);

        // Sends a POST whose form fields come from getParams below. The body is read as a String
        // and parsed by hand with org.json, not Gson.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Cleared again because both early requests are sent before either reply arrives.
                // Without this, the second reply would add its rows on top of the first.
                list_expenses.clear();

                Log.d("ViewExpensesResp","View"+response);
                // The dialog is dismissed before parsing, so a malformed body still unblocks the
                // screen. Parse failures are printed and show the no-data view.
                pDialog.dismiss();
                try {
                    //converting response to json object
                    JSONObject obj = new JSONObject(response);
                    // getInt throws if success is missing or not numeric, which sends control to
                    // the catch and the no-data view. Any other code, such as 500, changes no view
                    // and sets no adapter.
                    int success = obj.getInt("success");

                    if(success==200){

                        // The list is assigned in onCreateView before any request is made, so this
                        // check never fails. An empty expense array shows noDataFound again after
                        // the loop.
                        if (list_expenses!=null){
                            noDataFound.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Expected shape is {"success":200,"data":{"expense":[{...},...]}}. A
                            // missing data or expense key throws into the catch.
                            JSONObject data = obj.getJSONObject("data");
                            JSONArray expense = data.getJSONArray("expense");

                            // Every field is read with getString, which throws on a missing key.
                            // One incomplete row aborts the rest of the loop, no adapter is set for
                            // that response, and the no-data view is shown instead of the list.
                            for(int j = 0; j < expense.length(); j++) {

                                JSONObject object = expense.getJSONObject(j);
                                String e_id= object.getString("e_id");
                                // This local holds the row's own emp_id from the server and
                                // shadows both the parameter and the field inside the loop.
                                String emp_id= object.getString("emp_id");
                                String e_date= object.getString("e_date");
                                String e_from= object.getString("e_from");
                                String e_to= object.getString("e_to");
                                String hotel_stay= object.getString("hotel_stay");
                                String t_id= object.getString("t_id");
                                String distance= object.getString("distance");
                                String toll_charge= object.getString("toll_charge");
                                String breakfast_charge= object.getString("breakfast_charge");
                                String lunch_charge= object.getString("lunch_charge");
                                String dinner_charge= object.getString("dinner_charge");
                                String da= object.getString("da");
                                String mis_charge= object.getString("mis_charge");
                                String remarks= object.getString("remarks");
                                String bill= object.getString("bill");

                                // The sixteen strings are passed by position, so this order must
                                // match ViewExpensesModel's constructor. Swapping two of them
                                // still compiles.
                                list_expenses.add(new ViewExpensesModel(
                                        e_id,
                                        emp_id,
                                        e_date,
                                        e_from,
                                        e_to,
                                        hotel_stay,
                                        t_id,
                                        distance,
                                        toll_charge,
                                        breakfast_charge,
                                        lunch_charge,
                                        dinner_charge,
                                        da,
                                        mis_charge,
                                        remarks,
                                        bill));

                            }
                            // On an empty array the recycler stays visible from the step above,
                            // the no-data image is shown as well, and an adapter with zero rows is
                            // still attached below.
                            if (list_expenses.isEmpty()) {
                                noDataFound.setVisibility(View.VISIBLE);
                            }



                            adapter=new ViewExpensesAdapter(getActivity(),
                                    list_expenses);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the empty-array path, the recycler is hidden here.
                    recyclerView.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only dismiss the dialog. No visibility changes and nothing is logged.
                pDialog.dismiss();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Volley calls this when it builds the POST body, after queue.add. emp_id here is
                // the method parameter.
                Map<String, String> params = new HashMap<>();
                params.put("tag", "view_expence");
                params.put("emp_id", emp_id);

                return params;
            }

        };
        // Turns off Volley's response cache so every call reaches the server.
        stringRequest.setShouldCache(false);


        queue.add(stringRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the fragment starts, so returning from another screen fetches the list
        // again.
        viewExpenses(emp_id);
    }

    @Override
    public void onResume() {
        super.onResume();
        //////////check gps
        GpsProvider.onGPS(getActivity());
    }
}
