/*
 * Binds a list of categories to collapsible rows, each holding a nested vertical list of that
 * category's products shown through AnotherCategoryChildAdapter. Before a row's nested list is
 * built, products whose id matches any entry in the order product list are removed from the
 * category's product list, so only products not yet in the order are offered. Each category's
 * aflag holds its expanded state: 0 means collapsed and any other value means expanded. The header
 * click flips the flag, so a row that is rebound after scrolling comes back in the state the user
 * last chose.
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
import com.ralvono.namkeen.Model.ProductArray;
import com.ralvono.namkeen.Model.ViewOrderArray;
import com.ralvono.namkeen.Model.ViewOrderProductArray;
import com.ralvono.namkeen.R;

import java.util.List;

public class AnotherCategoryAdapter extends RecyclerView.Adapter<AnotherCategoryAdapter.ViewHolder> {

    Activity activity;
    List<CategoryArray> list_category;
    /**
     * Both fields are reassigned on every bind, so they only ever hold the layout manager and
     * child adapter of the last row bound.
     */
    LinearLayoutManager manager;
    AnotherCategoryChildAdapter adapter;
    List<ProductArray> list_p_array;
    List<ViewOrderProductArray>list_product;
    List<ViewOrderArray>list_previous_array;

    public AnotherCategoryAdapter(Activity activity,
                                  List<CategoryArray> list_category,
                                  List<ViewOrderProductArray>list_product,
                                  List<ViewOrderArray>list_newPrev) {
        this.activity = activity;
        this.list_category = list_category;
        this.list_product = list_product;
        this.list_previous_array = list_newPrev;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list,parent,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txt_category_name.setText(list_category.get(position).getCategory_name());

        // An aflag of 0 draws the row collapsed with a down arrow, and any other value draws it
        // expanded with an up arrow, which matches the values the header click writes.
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

        // A fresh LayoutManager is made on every bind because a LayoutManager can be attached to
        // only one RecyclerView at a time.
        manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL,false);
        // Items are removed from the list that getList_product returns, so the removal below acts
        // on that list and not on a copy made here.
        list_p_array = list_category.get(position).getList_product();

        // Drop the category's products that are already in the order
        for (int i = 0; i < list_product.size(); i++)
        {
            for (int j = 0; j < list_p_array.size(); j++)
            {
                // Matching is by product id. For example, category products with ids 4, 7 and 9
                // and an order holding 7 leave 4 and 9 in the nested list.
                if (list_p_array.get(j).getProduct_id().equals(list_product.get(i).getProduct_id()))
                {
                    list_p_array.remove(j);
                }
            }
        }

        // The child adapter gets the filtered products, and its plus and minus buttons write
        // counts back into those product objects.
        adapter = new AnotherCategoryChildAdapter(activity,list_p_array,list_product);
        holder.recycler_child.setLayoutManager(manager);
        holder.recycler_child.setAdapter(adapter);

        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read again at click time, not taken from bind time, so repeated
                // clicks toggle the row open and closed.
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
