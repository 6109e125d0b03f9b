/*
 * Holds one JSON category: its id, its name and a nested ProductArray list, plus an aflag int that
 * has no JSON annotation.
 */
package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryArray {
    @Expose
    @SerializedName("category_id")
    public String category_id;

    @Expose
    @SerializedName("category_name")
    public String category_name;

    @Expose
    @SerializedName("product")
    public ArrayList<ProductArray> list_product=new ArrayList<>();

    /**
     * Starts at 1 and keeps that value unless a JSON aflag key is read into it.
     */
    public int aflag=1;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public ArrayList<ProductArray> getList_product() {
        return list_product;
    }

    public void setList_product(ArrayList<ProductArray> list_product) {
        this.list_product = list_product;
    }

    public int getAflag() {
        return aflag;
    }

    public void setAflag(int aflag) {
        this.aflag = aflag;
    }
}
