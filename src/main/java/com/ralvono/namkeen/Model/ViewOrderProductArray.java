package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order as parsed by Gson from the order's "product" array. quantity is
 * the ordered quantity as the server sends it; total_qty is client-only state, as in ProductArray,
 * and null until set, when it reads as the ordered quantity.
 */
public class ViewOrderProductArray {
    @Expose
    @SerializedName("product_id")
    public String product_id;

    @Expose
    @SerializedName("product_name")
    public String product_name;

    @Expose
    @SerializedName("quantity")
    public String quantity;

    @Expose
    @SerializedName("unit_id")
    public String unit_id;

    @Expose
    @SerializedName("unit_name")
    public String unit_name;

    public String min_quantity;

    /**
     * This is an Integer so that null can mean "not set".
     */
    public Integer total_qty;

    /**
     * Objects built here always carry total_qty. Only instances that Gson parses start with it
     * null.
     */
    public ViewOrderProductArray(String product_id, String product_name, String quantity, String unit_id, String unit_name, String min_quantity, int total_qty) {
        this.product_id = product_id;
        this.product_name = product_name;
        this.quantity = quantity;
        this.unit_id = unit_id;
        this.unit_name = unit_name;
        this.min_quantity = min_quantity;
        this.total_qty = total_qty;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public int getTotal_qty() {
        // Before any set, this is the ordered quantity: "3" gives 3, and after setTotal_qty(5) it
        // gives 5. A null or non-numeric quantity throws NumberFormatException.
        return total_qty != null ? total_qty : Integer.parseInt(quantity);
    }

    public void setTotal_qty(int total_qty) {
        this.total_qty = total_qty;
    }
}
