/*
 * Keeps login state and per-user working values (user details, role, route id and list position,
 * punch-in, order target, a skip value) in one private SharedPreferences file so they survive app
 * restarts. All setters write through the single editor made in the constructor and save at once,
 * and getters fall back to defaults when a key is absent. Logging out wipes every stored key.
 */
package com.ralvono.namkeen.Session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    SharedPreferences sharedPreferences;
    /**
     * Shared by all setters. Each one commits synchronously except skipLoginSession, which uses
     * apply, so its value is readable at once but reaches disk later.
     */
    SharedPreferences.Editor editor;
    Context context;

    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "UserSessionPref";
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_USER_DETAILS = "user_detail";
    public static final String KEY_USER_ROLE = "emp_role";
    public static final String PUNCH_IN = "pun_in";
    public static final String KEY_ROUTE = "route";
    public static final String KEY_ROUTE_POSITION = "position";
    public static final String KEY_ORDER_FOR = "order_for";
    // Constructor
    public SessionManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    //Create login session
    public void createLoginSession(String user_detail, boolean status) {
        editor.putBoolean(IS_LOGIN, status);
        editor.putString(KEY_USER_DETAILS, user_detail);
        editor.commit();
    }

    // Get session
    public String getUserDetails() {
        // Returns null when no session stored details, unlike the other string getters, which
        // default to "".
        return sharedPreferences.getString(KEY_USER_DETAILS, null);
    }

//Session for emp role

    public void setEmpRole(String emp_role){
        editor.putString(KEY_USER_ROLE,emp_role);
        editor.commit();
    }
    public String getUserRole() {
        return sharedPreferences.getString(KEY_USER_ROLE, "");
    }


    //skip login session
    public void skipLoginSession(String value){
        editor.putString("skippp",value);
        editor.apply();
    }
    public String getskipLogin() {
        return sharedPreferences.getString("skippp", "");
    }


    // Clear session
    public void logoutUser() {
        editor.putBoolean(IS_LOGIN, false);
        // On commit, clear() runs before the queued puts whatever the call order. So IS_LOGIN ends
        // up stored as false while route, role, punch-in and the other keys are removed and read
        // back as defaults.
        editor.clear();
        editor.commit();
    }

    // Check for login
    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(IS_LOGIN, false);
    }

    // Method to set route ID
    public void setRoute(String r_id) {
        editor.putString(KEY_ROUTE, r_id);
        editor.commit();
    }

    // Get Route ID
    public String getRoute() {
        return sharedPreferences.getString(KEY_ROUTE, "");
    }

    // Set punch-in
    public void setPunchIn(String punchIn) {
        editor.putString(PUNCH_IN, punchIn);
        editor.commit();
    }

    // Get punch-in
    public String getPunchIn() {
        return sharedPreferences.getString(PUNCH_IN, "");
    }

   public void setRoutePosition(int position){
        editor.putInt(KEY_ROUTE_POSITION,position);
        editor.commit();
    }


    public Integer getRoutePosition(){
        // Gives 0 both when nothing was saved and when position 0 was saved.
        return sharedPreferences.getInt(KEY_ROUTE_POSITION,0);
    }

    public String getOrderFor(){
        return sharedPreferences.getString(KEY_ORDER_FOR,"");
    }

    public void setOrderFor(String order_for){
        editor.putString(KEY_ORDER_FOR,order_for);
        editor.commit();
    }

}
