/*
 * Shows a category's products as rows from item_product_design, each with name, unit, weight
 * joined to its unit, and a quantity that plus and minus buttons change. Each click reads the
 * product's total, adjusts it, stores it back with setTotal_qty and updates only that row's
 * quantity text. Because the bind step reads the stored total, the counts survive scrolling.
 * CustomerOrderAdapter creates one of these adapters for each category row it binds.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Model.ProductArray;
import com.ralvono.namkeen.R;

import java.util.List;

public class ChildCustomerOrderAdapter extends RecyclerView.Adapter<ChildCustomerOrderAdapter.ViewHolder> {

    Activity activity;
    List<ProductArray> list_product;
    /**
     * The starting value of 0 is never read, because each click first overwrites it from the
     * product.
     */
    int qty = 0;

    public ChildCustomerOrderAdapter(Activity activity, List<ProductArray> list_product) {
        this.activity = activity;
        this.list_product = list_product;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_design,parent,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txt_child.setText(list_product.get(position).getProduct_name());
        holder.txt_unit_name.setText(list_product.get(position).getUnit_name());
        // A weight of "250" with unit "g" displays as "250 - g".
        holder.txt_weigth.setText(list_product.get(position).getWeight() + " - " + list_product.get(position).getUnit_name());
        holder.txt_qty.setText(String.valueOf(list_product.get(position).getTotal_qty()));

        holder.img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qty = list_product.get(position).getTotal_qty();

                // The plus button turns a total of 5 into 6, and resets a negative total to 0
                // instead of counting up from it.
                if (qty >= 0)
                {
                    qty = qty + 1;
                }
                else
                {
                    qty = 0;
                }

                // Storing the new total in the product is what the next bind of this row displays.
                list_product.get(position).setTotal_qty(qty);

                holder.txt_qty.setText(String.valueOf(qty));
            }
        });

        holder.img_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qty = list_product.get(position).getTotal_qty();

                // The minus button stops at zero: 1 becomes 0, and 0 stays 0.
                if (qty > 0)
                {
                    qty = qty - 1;
                }
                else
                {
                    qty =  0;
                }

                list_product.get(position).setTotal_qty(qty);

                holder.txt_qty.setText(String.valueOf(qty));

            }
        });
    }

    @Override
    public int getItemCount() {
        return list_product.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cont_size_bunch,cont_no_of_pack,cont_min_qty;
        ImageView product_img;
        TextView txt_child,prod_desc,no_of_pack,bunch_size,txt_qty,txt_unit_name;
        RelativeLayout qty_container;
        ImageView img_minus, img_plus;
        TextView txt_weigth;

        /**
         * Each view is found once by id from item_product_design, and the bind step reuses these
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txt_child = itemView.findViewById(R.id.txt_child);
            prod_desc = itemView.findViewById(R.id.prod_desc);
            txt_qty = itemView.findViewById(R.id.txt_qty);
            txt_unit_name = itemView.findViewById(R.id.txt_unit_name);
            qty_container = itemView.findViewById(R.id.qty_container);
            img_minus = itemView.findViewById(R.id.img_minus);
            img_plus = itemView.findViewById(R.id.img_plus);
            txt_weigth = itemView.findViewById(R.id.txt_weigth);
        }
    }
}
