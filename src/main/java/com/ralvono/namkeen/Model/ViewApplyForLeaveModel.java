/*
 * Carries one leave application as the reply's strings, set once through the constructor and read
 * through a getter for every field except id.
 */
package com.ralvono.namkeen.Model;

/**
 * One leave application, as read from the leave_view reply.
 */
public class ViewApplyForLeaveModel {
    public String id;
    public String emp_name;
    public String i_reason;
    public String from_date;
    public String to_date;
    /**
     * Stays text, "1" in ExpensesLeaveProfileTest; nothing here parses it or checks it against
     * from_date and to_date.
     */
    public String leave_days;
    public String reporting_to;
    /**
     * Kept exactly as given, for example "Pending"; this class maps no codes to words.
     */
    public String status;

    public ViewApplyForLeaveModel(String id, String emp_name, String i_reason, String from_date, String to_date, String leave_days, String reporting_to, String status) {
        this.id = id;
        this.emp_name = emp_name;
        this.i_reason = i_reason;
        this.from_date = from_date;
        this.to_date = to_date;
        this.leave_days = leave_days;
        this.reporting_to = reporting_to;
        this.status = status;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getI_reason() {
        return i_reason;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getLeave_days() {
        return leave_days;
    }

    public String getReporting_to() {
        return reporting_to;
    }

    public String getStatus() {
        return status;
    }
}
