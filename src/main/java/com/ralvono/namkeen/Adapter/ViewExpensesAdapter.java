/*
 * Shows a list of expense records as expandable cards in a RecyclerView. onCreateViewHolder
 * inflates one card per row, the ViewHolder looks up its views once, and onBindViewHolder fills
 * them from the model at the bound position. Money fields get a rupee suffix, distance gets km,
 * and the bill image is loaded with Picasso. Each card starts collapsed, and a tap on it toggles
 * the detail section and the arrow icon. The list is held by reference, so the row count follows
 * whatever list the caller passed in.
 */
package com.ralvono.namkeen.Adapter;

import android.app.Activity;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.namkeen.Model.ViewExpensesModel;
import com.ralvono.namkeen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewExpensesAdapter extends RecyclerView.Adapter<ViewExpensesAdapter.ViewHolder> {

    /**
     * Backing rows, read by position; the constructor keeps the caller's list itself rather than a
     * copy.
     */
    List<ViewExpensesModel> list_expenses;
    /**
     * Used here only to reach resources for the image base URL.
     */
    Activity activity;

    public ViewExpensesAdapter(Activity activity, List<ViewExpensesModel> list_expenses) {
        this.activity=activity;
        this.list_expenses=list_expenses;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies the row's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_expenses,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ViewExpensesModel viewExpensesModel = list_expenses.get(position);

        // Expanded or collapsed state lives only in the child layout's visibility, so each bind
        // starts the row collapsed instead of keeping the state of the row it last showed.
        holder.relativeLayout.setVisibility(View.GONE);
        holder.imageView.setImageResource(R.drawable.down);
        // A new listener replaces the old one on every bind. It reads only holder views, not
        // position, so it stays correct after the holder is recycled.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the only toggle state. When the section is visible a tap collapses
                // it and shows the down arrow; otherwise the tap expands it and shows the up
                // arrow.
                if (holder.relativeLayout.getVisibility()== View.VISIBLE){
                    // Called before the visibility change so the card animates its size change
                    // instead of jumping.
                    TransitionManager.beginDelayedTransition(holder.cardView,new AutoTransition());
                    holder.relativeLayout.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.drawable.down);
                }else {
                    TransitionManager.beginDelayedTransition(holder.cardView,new AutoTransition());
                    holder.relativeLayout.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(R.drawable.up);
                }
            }
        });

        holder.txt_date.setText(viewExpensesModel.getE_date());
        holder.txt_from.setText(viewExpensesModel.getE_from());
        holder.txt_to.setText(viewExpensesModel.getE_to());
        // Values are concatenated as given with a suffix and no formatting or rounding, so a value
        // of 150 shows as "150 ₹ ".
        holder.txt_hotel_stay.setText(viewExpensesModel.getHotel_stay()+" ₹ ");
        holder.txt_distance.setText(viewExpensesModel.getDistance()+" km ");
        holder.txt_toll_charge.setText(viewExpensesModel.getToll_charge()+" ₹ ");
        holder.txt_breakfast_charge.setText(viewExpensesModel.getBreakfast_charge()+" ₹ ");
        holder.txt_lunch_charge.setText(viewExpensesModel.getLunch_charge()+" ₹ ");
        holder.txt_dinner_charge.setText(viewExpensesModel.getDinner_charge()+" ₹ ");
        holder.txt_da_charge.setText(viewExpensesModel.getDa()+" ₹ ");
        holder.txt_mis_charge.setText(viewExpensesModel.getMis_charge()+" ₹ ");
        holder.txt_remark.setText(viewExpensesModel.getRemarks());
        // The URL is the base string resource followed by the bill value. Picasso loads it
        // asynchronously and drops any pending load into the same ImageView when the row is
        // rebound.
        Picasso.get().load(activity.getResources().getString(R.string.image_url)+viewExpensesModel.getBill()).into(holder.pro_image);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list_expenses.size();
    }

    /**
     * Keeps view references so that findViewById runs once per inflated row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date,txt_from,txt_to,txt_hotel_stay,txt_distance,txt_toll_charge,txt_breakfast_charge,txt_lunch_charge,txt_dinner_charge,
                txt_da_charge,txt_mis_charge,txt_remark;

        CardView cardView;
        RelativeLayout relativeLayout;
        ImageView imageView,pro_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The date field is bound to the txt_from_date id in the layout.
            txt_date = itemView.findViewById(R.id.txt_from_date);
            txt_from = itemView.findViewById(R.id.txt_from);
            txt_to = itemView.findViewById(R.id.txt_to);
            txt_hotel_stay = itemView.findViewById(R.id.txt_hotel_stay);
            txt_distance = itemView.findViewById(R.id.txt_distance);
            txt_toll_charge = itemView.findViewById(R.id.txt_toll_charge);
            txt_breakfast_charge = itemView.findViewById(R.id.txt_breakfast_charge);
            txt_lunch_charge = itemView.findViewById(R.id.txt_lunch_charge);
            txt_dinner_charge = itemView.findViewById(R.id.txt_dinner_charge);
            txt_da_charge = itemView.findViewById(R.id.txt_da);
            txt_mis_charge = itemView.findViewById(R.id.txt_mis_charge);
            txt_remark = itemView.findViewById(R.id.txt_remarks);
            cardView = itemView.findViewById(R.id.card_expenses);
            relativeLayout = itemView.findViewById(R.id.child_layout);
            imageView = itemView.findViewById(R.id.img_indicator);
            pro_image = itemView.findViewById(R.id.pro_image);
            
        }
    }
}
