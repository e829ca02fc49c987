/*
 * Shows travel entries in a RecyclerView: onCreateViewHolder inflates a travel_details_row, the
 * ViewHolder caches its four TextViews, and onBindViewHolder fills them from the entry at that
 * position. Row 0 gets bare dates, while later rows get date, time and place joined into one
 * string.
 */
package com.eltezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.pojo.TravelDetailsPojo;

import java.util.ArrayList;

public class TravelDetailsAdapter extends RecyclerView.Adapter<TravelDetailsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so the row count and contents follow the caller's list once
     * the adapter is notified.
     */
    private ArrayList<TravelDetailsPojo> traveldetailslist;

    public TravelDetailsAdapter(Context mContext, ArrayList<TravelDetailsPojo> traveldetailslist) {
        this.mContext = mContext;
        this.traveldetailslist = traveldetailslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the view type i is
        // ignored, so every row uses this one layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.travel_details_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final  TravelDetailsPojo travelDetailsPojo =traveldetailslist.get(i);
        try {
                // The first row shows the dates alone, without time and place
                if(i==0){
                    viewHolder.tv_departure.setText(travelDetailsPojo.getDep_date());
                    viewHolder.tv_arrival.setText(travelDetailsPojo.getArr_date());
                    viewHolder.tv_mode_of_travel.setText(travelDetailsPojo.getModeofpayment());
                    viewHolder.tv_distance_kms.setText(travelDetailsPojo.getDistance());
                }else {
                    // For example, date 12-03, time 10:00 and place Pune give "12-03/10:00 Pune";
                    // a null part shows as the text null.
                    viewHolder.tv_departure.setText(travelDetailsPojo.getDep_date() + "/" + travelDetailsPojo.getDep_time() + " " + travelDetailsPojo.getDep_from());
                    viewHolder.tv_arrival.setText(travelDetailsPojo.getArr_date() + "/" + travelDetailsPojo.getArr_time() + " " + travelDetailsPojo.getArr_at());
                    viewHolder.tv_mode_of_travel.setText(travelDetailsPojo.getModeofpayment());
                    viewHolder.tv_distance_kms.setText(travelDetailsPojo.getDistance());
                }
        }catch (Exception e){
                // An exception from a getter or setText is printed and not rethrown, and the row
                // keeps whatever text it already had.
                e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return traveldetailslist.size();
    }

    /**
     * Looks up each TextView once per inflated row, so binding only calls setText on the cached
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_departure, tv_arrival, tv_mode_of_travel,tv_distance_kms;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_departure = itemView.findViewById(R.id.tv_departure);
            tv_arrival = itemView.findViewById(R.id.tv_arrival);
            tv_mode_of_travel = itemView.findViewById(R.id.tv_mode_of_travel);
            tv_distance_kms = itemView.findViewById(R.id.tv_distance_kms);

        }
    }
}
