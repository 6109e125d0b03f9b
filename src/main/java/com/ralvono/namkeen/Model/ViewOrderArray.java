/*
 * Holds one order record read from JSON: string fields bound by @SerializedName to keys such as
 * sales_order_id, so_number and approval_status, plus a nested product list. ViewOrderData keeps a
 * list of these under its order key, and each one holds its own ViewOrderProductArray items,
 * forming a three-level tree of data, orders and products.
 */
package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewOrderArray {
    @Expose
    @SerializedName("sales_order_id")
    public String sales_order_id;

    @Expose
    @SerializedName("so_number")
    public String so_number;

    @Expose
    @SerializedName("customer_id")
    public String customer_id;

    @Expose
    @SerializedName("customer_companyname")
    public String customer_companyname;

    @Expose
    @SerializedName("customer_contactname")
    public String customer_contactname;

    @Expose
    @SerializedName("ctype")
    public String ctype;

    /**
     * Both dates are kept as the raw strings the JSON sends. Nothing here parses or orders them,
     * so any sort by date must parse first.
     */
    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("dispatch_date")
    public String dispatch_date;

    /**
     * Compared as text by callers. No fixed set of values is enforced here.
     */
    @Expose
    @SerializedName("approval_status")
    public String approval_status;

    /**
     * The class has only its default constructor, which Gson runs, so an order whose JSON lacks a
     * product key still returns this empty, non-null list.
     */
    @Expose
    @SerializedName("product")
    public ArrayList<ViewOrderProductArray> list_product_array=new ArrayList<>();

    public String getSales_order_id() {
        return sales_order_id;
    }

    public void setSales_order_id(String sales_order_id) {
        this.sales_order_id = sales_order_id;
    }

    public String getSo_number() {
        return so_number;
    }

    public void setSo_number(String so_number) {
        this.so_number = so_number;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_companyname() {
        return customer_companyname;
    }

    public void setCustomer_companyname(String customer_companyname) {
        this.customer_companyname = customer_companyname;
    }

    public String getCustomer_contactname() {
        return customer_contactname;
    }

    public void setCustomer_contactname(String customer_contactname) {
        this.customer_contactname = customer_contactname;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDispatch_date() {
        return dispatch_date;
    }

    public void setDispatch_date(String dispatch_date) {
        this.dispatch_date = dispatch_date;
    }

    public String getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(String approval_status) {
        this.approval_status = approval_status;
    }

    public ArrayList<ViewOrderProductArray> getList_product_array() {
        return list_product_array;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference show up here. null is accepted.
     */
    public void setList_product_array(ArrayList<ViewOrderProductArray> list_product_array) {
        this.list_product_array = list_product_array;
    }
}
