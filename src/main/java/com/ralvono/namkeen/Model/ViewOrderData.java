/*
 * Wraps the JSON order array as a list of ViewOrderArray entries. The list starts empty, so it is
 * non-null when the order key is absent.
 */
package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewOrderData {
    @Expose
    @SerializedName("order")
    public ArrayList<ViewOrderArray> list_order=new ArrayList<>();

    public ArrayList<ViewOrderArray> getList_order() {
        return list_order;
    }

    public void setList_order(ArrayList<ViewOrderArray> list_order) {
        this.list_order = list_order;
    }
}
