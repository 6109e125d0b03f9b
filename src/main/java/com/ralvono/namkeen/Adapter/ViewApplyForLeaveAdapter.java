/*
 * Shows leave requests as rows, copying each model's employee name, reason, from and to dates, day
 * count, reporting person and status into its own text view. The list is kept by reference, and
 * its size sets the row count.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Model.ViewApplyForLeaveModel;
import com.ralvono.namkeen.R;

import java.util.List;

public class ViewApplyForLeaveAdapter extends RecyclerView.Adapter<ViewApplyForLeaveAdapter.ViewHolder> {
    Activity activity;
    List<ViewApplyForLeaveModel> list_apply_leave;

    public ViewApplyForLeaveAdapter(Activity activity, List<ViewApplyForLeaveModel> list_apply_leave) {
        this.activity = activity;
        this.list_apply_leave = list_apply_leave;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_apply_for_leave_design, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Marking the holder as not recyclable stops RecyclerView from reusing it for another
        // position while it is in this state.
        holder.setIsRecyclable(false);
        // The model is read once, and all seven text views are set from it on every bind.
        ViewApplyForLeaveModel model = list_apply_leave.get(position);

        holder.txt_emp_name.setText(model.getEmp_name());
        holder.txt_reason.setText(model.getI_reason());
        holder.txt_from_date.setText(model.getFrom_date());
        holder.txt_to_date.setText(model.getTo_date());
        holder.txt_leave_days.setText(model.getLeave_days());
        holder.txt_reporting_to.setText(model.getReporting_to());
        holder.txt_status.setText(model.getStatus());
    }

    @Override
    public int getItemCount() {
        return list_apply_leave.size();
    }

    /**
     * Each text view is found once by id in item_view_apply_for_leave_design and reused on each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_emp_name, txt_reason, txt_from_date, txt_to_date, txt_leave_days, txt_reporting_to, txt_status;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_reason = itemView.findViewById(R.id.txt_reason);
            txt_from_date = itemView.findViewById(R.id.txt_from_date);
            txt_to_date =itemView.findViewById(R.id.txt_to_date);
            txt_leave_days = itemView.findViewById(R.id.txt_leave_days);
            txt_reporting_to = itemView.findViewById(R.id.txt_reporting_to);
            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }
}
