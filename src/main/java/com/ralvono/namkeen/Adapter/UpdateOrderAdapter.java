/*
 * Shows the products of an existing order as rows whose quantity can be raised or lowered with
 * plus and minus buttons. A product's total_qty starts out null and is filled from its ordered
 * quantity the first time its row is bound. After that the buttons edit only that total and leave
 * the ordered quantity as it is. updateData swaps in a new list and redraws every row, and the
 * weight block of the row layout is hidden.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Model.ViewOrderProductArray;
import com.ralvono.namkeen.R;

import java.util.List;

public class UpdateOrderAdapter extends RecyclerView.Adapter<UpdateOrderAdapter.ViewHolder> {

    Activity activity;
    List<ViewOrderProductArray> list_view_array;
    /**
     * This is scratch space for both click handlers, and each click reloads it from the product
     * first.
     */
    int qty;


    public UpdateOrderAdapter(Activity activity, List<ViewOrderProductArray> list_view_array) {
        this.activity = activity;
        this.list_view_array = list_view_array;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so that every row rebinds from
     * the new list. Items whose total_qty is already set keep that value.
     */
    public void updateData(List<ViewOrderProductArray> list_updated)
    {
        list_view_array = list_updated;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_design,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The weight block of item_product_design is hidden here, so txt_weigth is never filled by
        // this adapter.
        holder.cont_weigth.setVisibility(View.GONE);

        holder.txt_child.setText(list_view_array.get(position).getProduct_name());
        holder.txt_unit_name.setText(list_view_array.get(position).getUnit_name());

        if (list_view_array.get(position).equals("1"))
        {

        }

        // Start from the ordered quantity when no total has been set yet
        if (list_view_array.get(position).total_qty == null)
        {
            // getQuantity must hold a decimal integer string, so "3" gives a starting total of 3,
            // while text such as "3.0" makes parseInt throw NumberFormatException.
            list_view_array.get(position).setTotal_qty(Integer.parseInt(list_view_array.get(position).getQuantity()));
        }

        // Logs each bound product's name and its current total.
        Log.d("vnbie","onBindViewHolder: " + list_view_array.get(position).getProduct_name() + " ------ " + list_view_array.get(position).getTotal_qty() );

        holder.txt_qty.setText(String.valueOf(list_view_array.get(position).getTotal_qty()));

        holder.img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The plus button turns a total of 2 into 3 and resets a negative total to 0.
                    qty = list_view_array.get(position).getTotal_qty();

                    if (qty >= 0) {
                        qty = qty + 1;
                    } else {
                        qty = 0;
                    }


                list_view_array.get(position).setTotal_qty(qty);

                holder.txt_qty.setText(String.valueOf(qty));



            }
        });

        holder.img_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The minus button turns 1 into 0, and leaves 0 or a negative total at 0.
                    qty = list_view_array.get(position).getTotal_qty();

                    if (qty > 0) {
                        qty = qty - 1;
                    } else {
                        qty = 0;
                    }


                // Once this is set, total_qty is non-null, so later binds show the edited value
                // instead of re-reading the ordered quantity.
                list_view_array.get(position).setTotal_qty(qty);

                holder.txt_qty.setText(String.valueOf(qty));



            }
        });
    }

    @Override
    public int getItemCount() {
        return list_view_array.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cont_size_bunch,cont_no_of_pack;
        ImageView product_img;
        TextView txt_child,prod_desc,min_qty,txt_qty,txt_unit_name;
        LinearLayout cont_weigth;

        TextView txt_weigth;
        ImageView img_minus, img_plus;

        RelativeLayout qty_container;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_child = itemView.findViewById(R.id.txt_child);
            prod_desc = itemView.findViewById(R.id.prod_desc);
            txt_qty = itemView.findViewById(R.id.txt_qty);
            txt_unit_name = itemView.findViewById(R.id.txt_unit_name);
            cont_weigth = itemView.findViewById(R.id.cont_weigth);
            txt_weigth = itemView.findViewById(R.id.txt_weigth);
            img_minus = itemView.findViewById(R.id.img_minus);
            img_plus = itemView.findViewById(R.id.img_plus);
            qty_container = itemView.findViewById(R.id.qty_container);

        }
    }
}
