/*
 * Shows sales orders as cards, each with customer name, company, date, approval status and a
 * nested list of ordered products. onBindViewHolder builds the product rows by inflating a child
 * layout per product into the card's container. It hides empty name fields, and for status "1" or
 * "2" it sets the status label and hides the edit control. Tapping the edit control opens
 * UpdateOrderActivity with the order's ids and row position. updateData swaps in a new list and
 * redraws every row.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvono.namkeen.Activity.UpdateOrderActivity;
import com.ralvono.namkeen.Model.LoginModel;
import com.ralvono.namkeen.Model.ViewOrderArray;
import com.ralvono.namkeen.R;
import com.ralvono.namkeen.Session.SessionManager;

import java.util.List;

public class ViewOrderAdapter extends RecyclerView.Adapter<ViewOrderAdapter.ViewHolder> {

    /**
     * Replaced wholesale by updateData; getItemCount and every bind read from whichever list is
     * current.
     */
    List<ViewOrderArray> list_order;
    Activity activity;
    /**
     * Both this and loginModel are rebuilt on every bind from the stored user details.
     */
    SessionManager sessionManager;
    LoginModel loginModel;
    public ViewOrderAdapter(Activity activity, List<ViewOrderArray> list_order) {
        this.activity=activity;
        this.list_order=list_order;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_order,parent,false);

        return new ViewHolder(view);
    }

    /**
     * Keeps the given list by reference. notifyDataSetChanged rebinds all visible rows because no
     * per-item changes are reported.
     */
    public void updateData(List<ViewOrderArray> orderArrays){
        list_order = orderArrays;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so its views are not handed to another
        // position.
        holder.setIsRecyclable(false);
        Log.d("nvieuv", "onBindViewHolder: "+list_order.size()+" --- "+list_order.get(position).getSales_order_id()+" --- "+list_order.get(position).getCustomer_id());
        sessionManager = new SessionManager(activity);
        Gson gson = new Gson();
        // Session user details are stored as JSON and parsed into LoginModel here.
        loginModel = gson.fromJson(sessionManager.getUserDetails(), LoginModel.class);
        // An empty contact name hides the label. Otherwise the name is shown with a "Name: "
        // prefix, and both branches set visibility so a rebind reflects the current value.
        if (list_order.get(position).getCustomer_contactname().equals("")){
            holder.txt_customerName.setVisibility(View.GONE);
        }else {
            holder.txt_customerName.setVisibility(View.VISIBLE);
            holder.txt_customerName.setText("Name: "+list_order.get(position).getCustomer_contactname());
        }
        if (list_order.get(position).getCustomer_companyname().equals("")){
            holder.txt_compName.setVisibility(View.GONE);
        }else {
            holder.txt_compName.setVisibility(View.VISIBLE);
            holder.txt_compName.setText(list_order.get(position).getCustomer_companyname());
        }
        holder.display_date.setText(list_order.get(position).getDate());

        // Status "1" shows Accepted and "2" shows Dispatched, both in dark green. Both hide the
        // edit control, so those orders cannot be opened for update from this list. Any other
        // value leaves the label and control as the layout defines them.
        if (list_order.get(position).getApproval_status().equals("1")){
            holder.container_edit.setVisibility(View.GONE);
            holder.status_indicator.setText("Accepted");
            holder.status_indicator.setTextColor(activity.getResources().getColor(R.color.dark_green));
        }else if(list_order.get(position).getApproval_status().equals("2")){
            holder.container_edit.setVisibility(View.GONE);
            holder.status_indicator.setText("Dispatched");
            holder.status_indicator.setTextColor(activity.getResources().getColor(R.color.dark_green));
        }

        // Cleared first so that rebinding the same holder, for example after updateData, does not
        // append the products a second time.
        holder.getOrderList.removeAllViews();
        // One child row per product in list order; three products give three rows.
        for (int i = 0; i < list_order.get(position).getList_product_array().size(); i++) {
            // Inflated with no parent, so the row joins the card only through addView below.
            View v = LayoutInflater.from(activity).inflate(R.layout.item_view_order_child,null);

            TextView  txtProductName = v.findViewById(R.id.txtProductName);
            TextView  txt_quantity = v.findViewById(R.id.txt_quantity);
            TextView  txt_unit = v.findViewById(R.id.txt_unit);

            txtProductName.setText(list_order.get(position).getList_product_array().get(i).getProduct_name());
            txt_quantity.setText(list_order.get(position).getList_product_array().get(i).getQuantity());
            txt_unit.setText(list_order.get(position).getList_product_array().get(i).getUnit_name());

            holder.getOrderList.addView(v);
        }

        // The listener captures position at bind time. The intent carries the sales order id, the
        // customer id and the position as a string under the key "pos".
        holder.container_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UpdateOrderActivity.class);
                intent.putExtra("sales_order_id",list_order.get(position).getSales_order_id());
                intent.putExtra("customer_id",list_order.get(position).getCustomer_id());
                intent.putExtra("pos",String.valueOf(position));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_order.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_customerName,txt_compName,status_indicator,display_date;
        LinearLayout container_edit,getOrderList;
        LinearLayout container_get_scheme,cont_scheme;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_customerName = itemView.findViewById(R.id.tvCustomerName);
            txt_compName = itemView.findViewById(R.id.txt_comp_name);
            status_indicator = itemView.findViewById(R.id.status_indicator);
            display_date = itemView.findViewById(R.id.display_date);
            container_edit = itemView.findViewById(R.id.container_edit);
            getOrderList = itemView.findViewById(R.id.getOrderList);
        }
    }
}
