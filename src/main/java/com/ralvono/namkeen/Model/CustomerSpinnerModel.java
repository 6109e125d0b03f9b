/*
 * Holds one customer's id, names, address and type as plain strings, set once by the constructor.
 */
package com.ralvono.namkeen.Model;

/**
 * One customer row of the customer spinner, as read from the fetch_customer reply.
 */
public class CustomerSpinnerModel {
    public String customer_id;
    public String companyname;
    /**
     * Only customer_id, address and customer_type have getters; the two name fields are read only
     * as public fields.
     */
    public String contactname;
    public String address;
    public String customer_type;

    public CustomerSpinnerModel(String customer_id, String companyname, String contactname, String address, String customer_type) {
        this.customer_id = customer_id;
        this.companyname = companyname;
        this.contactname = contactname;
        this.address = address;
        this.customer_type = customer_type;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomer_type() {
        return customer_type;
    }
}
