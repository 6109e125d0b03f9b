/*
 * Holds one expense entry as sixteen strings, all set by the constructor in declaration order.
 * Getters exist for the date, route, hotel stay, distance, every charge, remarks and bill, while
 * e_id, emp_id and t_id are read only as public fields.
 */
package com.ralvono.namkeen.Model;

/**
 * One expense entry, as read from the view_expence reply. Amounts stay the server's strings.
 */
public class ViewExpensesModel {
    public String e_id;
    public String emp_id;
    public String e_date;
    public String e_from;
    public String e_to;
    /**
     * Kept as the reply's text with no parsing; the expense card in ExpensesLeaveProfileTest shows
     * a hotel stay as "800 ₹ " and a distance as "38 km ".
     */
    public String hotel_stay;
    public String t_id;
    public String distance;
    public String toll_charge;
    public String breakfast_charge;
    public String lunch_charge;
    public String dinner_charge;
    public String da;
    public String mis_charge;
    public String remarks;
    public String bill;

    /**
     * Sixteen positional String parameters of one type: swapping two still compiles, so callers
     * have to pass them in field order.
     */
    public ViewExpensesModel(String e_id, String emp_id, String e_date, String e_from, String e_to, String hotel_stay, String t_id, String distance, String toll_charge, String breakfast_charge, String lunch_charge, String dinner_charge, String da, String mis_charge, String remarks, String bill) {
        this.e_id = e_id;
        this.emp_id = emp_id;
        this.e_date = e_date;
        this.e_from = e_from;
        this.e_to = e_to;
        this.hotel_stay = hotel_stay;
        this.t_id = t_id;
        this.distance = distance;
        this.toll_charge = toll_charge;
        this.breakfast_charge = breakfast_charge;
        this.lunch_charge = lunch_charge;
        this.dinner_charge = dinner_charge;
        this.da = da;
        this.mis_charge = mis_charge;
        this.remarks = remarks;
        this.bill = bill;
    }

    public String getE_date() {
        return e_date;
    }

    public String getE_from() {
        return e_from;
    }

    public String getE_to() {
        return e_to;
    }

    public String getHotel_stay() {
        return hotel_stay;
    }

    public String getDistance() {
        return distance;
    }

    public String getToll_charge() {
        return toll_charge;
    }

    public String getBreakfast_charge() {
        return breakfast_charge;
    }

    public String getLunch_charge() {
        return lunch_charge;
    }

    public String getDinner_charge() {
        return dinner_charge;
    }

    public String getDa() {
        return da;
    }

    public String getMis_charge() {
        return mis_charge;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getBill() {
        return bill;
    }
}
