/*
 * Wraps the JSON category array as a list of CategoryArray entries. The list starts empty, so it
 * is non-null when the key is absent.
 */
package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CatData {

    @Expose
    @SerializedName("category")
    public ArrayList<CategoryArray> list_category=new ArrayList<>();

    public ArrayList<CategoryArray> getList_category() {
        return list_category;
    }

    public void setList_category(ArrayList<CategoryArray> list_category) {
        this.list_category = list_category;
    }
}
