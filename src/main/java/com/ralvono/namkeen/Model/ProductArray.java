/*
 * Holds one product record read from JSON. Each @SerializedName field is bound to a key, and two
 * extra fields, check and total_qty, hold per-item state with no such binding. CategoryArray keeps
 * these records in its product list. Every JSON value, numeric ones included, is kept as a String,
 * so readers must parse before comparing or adding. Only total_qty is an int.
 */
package com.ralvono.namkeen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductArray {
    @Expose
    @SerializedName("product_id")
    public String product_id;

    @Expose
    @SerializedName("product_name")
    public String product_name;

    @Expose
    @SerializedName("p_form_name")
    public String p_form_name;

    @Expose
    @SerializedName("p_form_id")
    public String p_form_id;

    @Expose
    @SerializedName("unit_name")
    public String unit_name;

    @Expose
    @SerializedName("unit_id")
    public String unit_id;

    /**
     * Both bounds arrive as text. Nothing here checks that they are numbers or that min_quantity
     * is not above max_quantity.
     */
    @Expose
    @SerializedName("min_quantity")
    public String min_quantity;

    @Expose
    @SerializedName("max_quantity")
    public String max_quantity;

    @Expose
    @SerializedName("weight")
    public String weight;

    /**
     * Stored as given, like the quantity bounds. An empty or non-numeric string is kept as is.
     */
    @Expose
    @SerializedName("min_unit")
    public String min_unit;

    @Expose
    @SerializedName("max_unit")
    public String max_unit;

    @Expose
    @SerializedName("product_unit")
    public String product_unit;

    @Expose
    @SerializedName("convert_unit")
    public String convert_unit;

    @Expose
    @SerializedName("product_type")
    public String product_type;

    @Expose
    @SerializedName("grammage")
    public String grammage;

    /**
     * A String, so a value such as "12.50" must be parsed, and a parse failure handled, before any
     * price arithmetic.
     */
    @Expose
    @SerializedName("mrp")
    public String mrp;

    @Expose
    @SerializedName("total_packets")
    public String total_packets;

    @Expose
    @SerializedName("total_stripbox")
    public String total_stripbox;

    @Expose
    @SerializedName("total_pouches_packets")
    public String total_pouches_packets;

    @Expose
    @SerializedName("self_life")
    public String self_life;

    @Expose
    @SerializedName("returnable")
    public String returnable;

    @Expose
    @SerializedName("alert_days")
    public String alert_days;

    @Expose
    @SerializedName("moving_days")
    public String moving_days;

    @Expose
    @SerializedName("nonmoving_days")
    public String nonmoving_days;

    /**
     * These are the last two JSON-bound fields and also the last String parameters of the
     * constructor, just before total_qty.
     */
    @Expose
    @SerializedName("from_unit")
    public String from_unit;

    @Expose
    @SerializedName("to_unit")
    public String to_unit;

    public boolean check=false;
    /**
     * Set by the constructor's last argument and by setTotal_qty. Nothing here bounds it, so
     * negative counts are stored as given.
     */
    public int total_qty=0;

    /**
     * Copies each argument into the field of the same name, in field order, with total_qty last.
     * With twenty-six adjacent String parameters, two swapped arguments still compile and land in
     * the wrong fields, so callers must match this order exactly. check is not a parameter, so
     * each new object starts with it false. No argument is checked for null.
     */
    public ProductArray(String product_id, String product_name, String p_form_name, String p_form_id, String unit_name, String unit_id, String min_quantity, String max_quantity, String weight, String min_unit, String max_unit, String product_unit, String convert_unit, String product_type, String grammage, String mrp, String total_packets, String total_stripbox, String total_pouches_packets, String self_life, String returnable, String alert_days, String moving_days, String nonmoving_days, String from_unit, String to_unit, int total_qty) {
        this.product_id = product_id;
        this.product_name = product_name;
        this.p_form_name = p_form_name;
        this.p_form_id = p_form_id;
        this.unit_name = unit_name;
        this.unit_id = unit_id;
        this.min_quantity = min_quantity;
        this.max_quantity = max_quantity;
        this.weight = weight;
        this.min_unit = min_unit;
        this.max_unit = max_unit;
        this.product_unit = product_unit;
        this.convert_unit = convert_unit;
        this.product_type = product_type;
        this.grammage = grammage;
        this.mrp = mrp;
        this.total_packets = total_packets;
        this.total_stripbox = total_stripbox;
        this.total_pouches_packets = total_pouches_packets;
        this.self_life = self_life;
        this.returnable = returnable;
        this.alert_days = alert_days;
        this.moving_days = moving_days;
        this.nonmoving_days = nonmoving_days;
        this.from_unit = from_unit;
        this.to_unit = to_unit;
        this.total_qty = total_qty;
    }

    /**
     * These accessors and those below return or replace fields without checking them. Every field
     * is also public, so code can change values without going through a setter.
     */
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getP_form_name() {
        return p_form_name;
    }

    public void setP_form_name(String p_form_name) {
        this.p_form_name = p_form_name;
    }

    public String getP_form_id() {
        return p_form_id;
    }

    public void setP_form_id(String p_form_id) {
        this.p_form_id = p_form_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getMin_quantity() {
        return min_quantity;
    }

    public void setMin_quantity(String min_quantity) {
        this.min_quantity = min_quantity;
    }

    public String getMax_quantity() {
        return max_quantity;
    }

    public void setMax_quantity(String max_quantity) {
        this.max_quantity = max_quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMin_unit() {
        return min_unit;
    }

    public void setMin_unit(String min_unit) {
        this.min_unit = min_unit;
    }

    public String getMax_unit() {
        return max_unit;
    }

    public void setMax_unit(String max_unit) {
        this.max_unit = max_unit;
    }

    public String getProduct_unit() {
        return product_unit;
    }

    public void setProduct_unit(String product_unit) {
        this.product_unit = product_unit;
    }

    public String getConvert_unit() {
        return convert_unit;
    }

    public void setConvert_unit(String convert_unit) {
        this.convert_unit = convert_unit;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getGrammage() {
        return grammage;
    }

    public void setGrammage(String grammage) {
        this.grammage = grammage;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getTotal_packets() {
        return total_packets;
    }

    public void setTotal_packets(String total_packets) {
        this.total_packets = total_packets;
    }

    public String getTotal_stripbox() {
        return total_stripbox;
    }

    public void setTotal_stripbox(String total_stripbox) {
        this.total_stripbox = total_stripbox;
    }

    public String getTotal_pouches_packets() {
        return total_pouches_packets;
    }

    public void setTotal_pouches_packets(String total_pouches_packets) {
        this.total_pouches_packets = total_pouches_packets;
    }

    public String getSelf_life() {
        return self_life;
    }

    public void setSelf_life(String self_life) {
        this.self_life = self_life;
    }

    public String getReturnable() {
        return returnable;
    }

    public void setReturnable(String returnable) {
        this.returnable = returnable;
    }

    public String getAlert_days() {
        return alert_days;
    }

    public void setAlert_days(String alert_days) {
        this.alert_days = alert_days;
    }

    public String getMoving_days() {
        return moving_days;
    }

    public void setMoving_days(String moving_days) {
        this.moving_days = moving_days;
    }

    public String getNonmoving_days() {
        return nonmoving_days;
    }

    public void setNonmoving_days(String nonmoving_days) {
        this.nonmoving_days = nonmoving_days;
    }

    public String getFrom_unit() {
        return from_unit;
    }

    public void setFrom_unit(String from_unit) {
        this.from_unit = from_unit;
    }

    public String getTo_unit() {
        return to_unit;
    }

    public void setTo_unit(String to_unit) {
        this.to_unit = to_unit;
    }

    /**
     * Uses the is prefix for the boolean property. Only setCheck and direct field access change
     * the flag.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getTotal_qty() {
        return total_qty;
    }

    /**
     * Replaces the count instead of adding to it. A caller that accumulates must read getTotal_qty
     * first.
     */
    public void setTotal_qty(int total_qty) {
        this.total_qty = total_qty;
    }
}
