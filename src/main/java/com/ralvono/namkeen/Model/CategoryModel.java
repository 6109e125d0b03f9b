package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the category_list reply: a status under "error" (200 on success) and the data.
 */
public class CategoryModel {
    /**
     * This is a primitive, so it reads 0 when the reply has no "error" key.
     */
    @Expose
    @SerializedName("error")
    public int error;

    @Expose
    @SerializedName("data")
    public CatData data;

    public int getError() {
        return error;
    }

    public CatData getData() {
        return data;
    }
}
