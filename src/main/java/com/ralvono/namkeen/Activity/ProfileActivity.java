/*
 * Shows the signed-in user's name and contact number, both read from the user details that
 * SessionManager holds as JSON and parsed into a LoginModel with Gson. The back image closes the
 * screen, and GpsProvider.onGPS is called both when the screen is created and on every resume.
 */
package com.ralvono.namkeen.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Other.GpsProvider;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

public class ProfileActivity extends AppCompatActivity {

    TextView emp_name,email,call,location,emp_role,app_version;
    ImageView back;
    String str_emp_name,str_email,str_call,str_emp_role,str_location,str_app_version;

    SessionManager sessionManager;
    LoginModel loginModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        GpsProvider.onGPS(this);
        getSupportActionBar().hide();
 //-------SESSION MANAGER----------..
        sessionManager = new SessionManager(this);
        Gson gson = new Gson();
        // The session must already hold user details, because the name and contact number are read
        // from the parsed model straight away.
        loginModel = gson.fromJson(sessionManager.getUserDetails(),LoginModel.class);
        str_emp_name = loginModel.getUsername();
        str_call = loginModel.getContact_no();

        emp_name = findViewById(R.id.emp_name);
        call = findViewById(R.id.call);
        back = findViewById(R.id.back);


        //-----------SET VALUES TO UI-------------//
        emp_name.setText(str_emp_name);
        // Both values are set once, in onCreate, so a change to the session shows only when the
        // screen is opened again.
        call.setText(str_call);


        //-----------BACK BUTTON---------------//
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running onGPS here as well as in onCreate repeats the check each time the user comes
        // back to this screen.
        GpsProvider.onGPS(this);
    }
}
