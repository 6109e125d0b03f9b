/*
 * Lists product categories as collapsible rows, each with a nested vertical list of every product
 * in that category, shown by ChildCustomerOrderAdapter. A category's aflag stores whether it is
 * expanded, with 0 meaning collapsed, so the bind step and the header click agree and a recycled
 * row redraws in the state last chosen. Quantities changed in the nested lists are written into
 * the products returned by each category's getList_product.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Model.CategoryArray;
import com.ralvono.namkeen.R;

import java.util.List;

public class CustomerOrderAdapter extends RecyclerView.Adapter<CustomerOrderAdapter.ViewHolder> {

    Activity activity;
    List<CategoryArray> list_category;
    /**
     * These fields are overwritten on every bind and keep only the manager and adapter of the last
     * row bound.
     */
    LinearLayoutManager manager;
    ChildCustomerOrderAdapter adapter;

    public CustomerOrderAdapter(Activity activity, List<CategoryArray> list_category) {
        this.activity = activity;
        this.list_category = list_category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list,parent,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txt_category_name.setText(list_category.get(position).getCategory_name());

        // An aflag of 0 hides the nested list and shows a down arrow, and any other value shows
        // the list and an up arrow.
        if (list_category.get(position).getAflag() == 0)
        {
            holder.recycler_child.setVisibility(View.GONE);
            holder.img_arrow.setImageDrawable(activity.getDrawable(R.drawable.down_arrow));
        }
        else
        {
            holder.recycler_child.setVisibility(View.VISIBLE);
            holder.img_arrow.setImageDrawable(activity.getDrawable(R.drawable.up_arrow));
        }

        // A new LayoutManager is needed per bind because one LayoutManager cannot serve two
        // RecyclerViews.
        manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL,false);

        // Nothing is filtered here, so the child adapter gets the category's full product list.
        adapter = new ChildCustomerOrderAdapter(activity, list_category.get(position).getList_product());
        holder.recycler_child.setLayoutManager(manager);
        holder.recycler_child.setAdapter(adapter);

        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is re-read at click time and then flipped between 0 and 1 along with
                // the visibility and the arrow.
                if (list_category.get(position).getAflag() == 0)
                {
                    holder.recycler_child.setVisibility(View.VISIBLE);
                    holder.img_arrow.setImageDrawable(activity.getDrawable(R.drawable.up_arrow));
                    list_category.get(position).setAflag(1);
                }
                else
                {
                    holder.recycler_child.setVisibility(View.GONE);
                    holder.img_arrow.setImageDrawable(activity.getDrawable(R.drawable.down_arrow));
                    list_category.get(position).setAflag(0);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list_category.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_category_name;
        RecyclerView recycler_child;
        ImageView img_arrow;
        LinearLayout header;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_category_name = itemView.findViewById(R.id.txt_category_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
            img_arrow = itemView.findViewById(R.id.img_arrow);
            header = itemView.findViewById(R.id.header);
        }
    }
}
