package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the user details that the login stores in the session.
 */
public class LoginModel {
    /**
     * Only these three keys are mapped; Gson ignores any other keys in the stored details.
     */
    @Expose
    @SerializedName("employee_id")
    public String employee_id;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("contact_no")
    public String contact_no;

    public String getEmployee_id() {
        return employee_id;
    }

    public String getUsername() {
        return username;
    }

    public String getContact_no() {
        return contact_no;
    }
}
