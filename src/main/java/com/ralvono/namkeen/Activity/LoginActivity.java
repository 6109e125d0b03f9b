/*
 * Reads the login form and sends it to the server through Volley: the click listener calls login,
 * which shows a blocking progress dialog, posts the request and leaves the outcome to two
 * callbacks that Volley runs on the main thread. Both callbacks dismiss the dialog before doing
 * anything else. A refused login, a network failure or an HTTP error ends in the same "Login
 * failed" toast, and the form keeps what was typed.
 */
package com.ralvono.namkeen.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralvono.namkeen.MainActivity;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts tag "login" with the username and password; on status 200 the user details are stored in
 * the session and MainActivity opens.
 */
public class LoginActivity extends AppCompatActivity {
    EditText et_username, et_password;
    TextView txt_login;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Created before the listener is attached, because the success callback writes the login
        // into this session.
        sessionManager = new SessionManager(LoginActivity.this);
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        txt_login = findViewById(R.id.txt_login);
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the username is trimmed; the password is sent exactly as typed, so leading
                // or trailing spaces count.
                login(et_username.getText().toString().trim(), et_password.getText().toString());
            }
        });
    }

    private void login(final String username, final String password) {
        final ProgressDialog pDialog = new ProgressDialog(LoginActivity.this);
        pDialog.setMessage("Please wait...");
        // Back and outside taps leave the dialog up; only the two callbacks below dismiss it.
        pDialog.setCancelable(false);
        pDialog.show();
        RequestQueue queue = Volley.newRequestQueue(LoginActivity.this);
        String url = getString(R.string.url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        Log.d("LoginResp", "Login" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws JSONException when "error" is missing or not a number,
                            // which lands in the catch below; every number except 200 counts as a
                            // refusal.
                            if (jsonObject.getInt("error") == 200) {
                                // MainActivityTest reads this JSON text back with Gson as a
                                // LoginModel and finds employee 7, ravi, 9876543210.
                                sessionManager.createLoginSession(jsonObject.getJSONObject("data").toString(), true);
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Finishing drops the form from the back stack, so Back from the
                                // home screen does not return to it.
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, "Login failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or a 200 without "data", only prints the
                            // trace: the dialog is already gone, no toast shows and nothing is
                            // stored.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for network failures and HTTP error statuses alike.
                pDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Login failed", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "login");
                params.put("username", username);
                params.put("password", password);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
}
