/*
 * Shows products as rows with name, unit, weight and a quantity, and lets the user change the
 * quantity with plus and minus buttons. Each click reads the product's stored total, adjusts it,
 * writes it back with setTotal_qty and then refreshes only that row's quantity text, so the
 * product list itself carries the counts. The qty field is scratch space shared by both listeners
 * across all rows and keeps nothing between clicks.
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
import com.ralvono.namkeen.Model.ViewOrderProductArray;
import com.ralvono.namkeen.R;

import java.util.List;

public class AnotherCategoryChildAdapter extends RecyclerView.Adapter<AnotherCategoryChildAdapter.ViewHolder> {

    Activity activity;
    List<ProductArray>list_product;
    List<ViewOrderProductArray>list_products_view;
    /**
     * This is scratch space for the click handlers, and each click reloads it from the product
     * before changing it.
     */
    int qty;

    public AnotherCategoryChildAdapter(Activity activity,
                                       List<ProductArray> list_product,
                                       List<ViewOrderProductArray>list_products_view) {
        this.activity = activity;
        this.list_product = list_product;
        this.list_products_view = list_products_view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_update_order,parent,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The quantity text is set from the stored total on every bind, so a recycled holder
        // shows this product's count.
        holder.txt_child.setText(list_product.get(position).getProduct_name());
        holder.txt_unit_name.setText(list_product.get(position).getUnit_name());
        // The weight is shown on its own here, without the unit name appended.
        holder.txt_weigth.setText(list_product.get(position).getWeight());
        holder.txt_qty.setText(String.valueOf(list_product.get(position).getTotal_qty()));

        holder.img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The plus button raises a non-negative total by one and resets a negative total
                // to 0, so 3 becomes 4 and -2 becomes 0.
                qty = list_product.get(position).getTotal_qty();

                if (qty >= 0)
                {
                    qty = qty + 1;
                }
                else
                {
                    qty = 0;
                }

                // Writing the count back to the product lets a later bind, which reads
                // getTotal_qty, show the new value.
                list_product.get(position).setTotal_qty(qty);

                holder.txt_qty.setText(String.valueOf(qty));
            }
        });

        holder.img_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qty = list_product.get(position).getTotal_qty();

                // The minus button never goes below zero: 1 becomes 0, and 0 or a negative total
                // becomes 0.
                if (qty > 0)
                {
                    qty = qty - 1;
                }
                else
                {
                    qty =  0;
                }

                // Saving to the model before updating the text keeps the displayed count and the
                // stored count equal.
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
         * Only the name, description, quantity, unit, weight, container and button views are
         * looked up from item_child_update_order.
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
