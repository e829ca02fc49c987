/*
 * Backs the paged lab list in a RecyclerView, where each row shows a lab's name, last audit date
 * and district with state, and taps are passed to LABListActivity. Items arrive through add and
 * addAll, and each one sends its own insertion notice. While a page loads, a blank row can be
 * appended with addLoadingFooter and then taken off the end with removeLoadingFooter.
 */
package com.eltezo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.activity.LABListActivity;
import com.eltezo.pojo.LabRowResponse;

import java.util.ArrayList;
import java.util.List;

public class LABListAdapter extends RecyclerView.Adapter<LABListAdapter.ViewHolder> {
    private Context context;
    private boolean isLoadingAdded = false;
    private ArrayList<LabRowResponse> arraylist;
    private boolean retryPageLoad = false;

    /**
     * Starts with its own empty list; data enters only through add, addAll and addLoadingFooter.
     */
    public LABListAdapter(Context context) {
        this.context = context;
        arraylist = new ArrayList<>();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lab_list_view, parent,
                false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A row that has a latitude gets accent-coloured text; other rows get the text's own
        // colour back, as a recycled view may have held the accent.
        if (arraylist.get(position).getLatitude()!=null){
            holder.tv_lab_name.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.lab_date.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tv_lab_place.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.tv_lab_name.setTextColor(holder.textColor);
            holder.lab_date.setTextColor(holder.textColor);
            holder.tv_lab_place.setTextColor(holder.textColor);
        }
        // Null fields clear the text, so a recycled view shows nothing of another lab.
        if (arraylist.get(position).getName() != null) {
            holder.tv_lab_name.setText(arraylist.get(position).getName());
        } else {
            holder.tv_lab_name.setText("");
        }
        if (arraylist.get(position).getLastauditdatestr() != null) {
            holder.lab_date.setText(arraylist.get(position).getLastauditdatestr());
        } else {
            holder.lab_date.setText("");
        }
        // The place shows only when both parts are present, written as district,state with no
        // space.
        if (arraylist.get(position).getDistrict() != null && arraylist.get(position).getState() != null) {
            holder.tv_lab_place.setText(arraylist.get(position).getDistrict() + "," + arraylist.get(position).getState());
        } else {
            holder.tv_lab_place.setText("");
        }
        // The context must be a LABListActivity; the row position tagged under R.string.key tells
        // its click handler which lab was tapped.
        holder.ll_lab_list.setOnClickListener((LABListActivity) context);
        holder.ll_lab_list.setTag(R.string.key, position);
    }


    /**
     * The footer is a blank LabRowResponse appended like any data item, so getItemCount counts it
     * and it is bound like other rows.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new LabRowResponse());
    }

    /**
     * Treats the last item as the footer and removes it; on an empty list getItem(-1) throws, so
     * call it only after addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = arraylist.size() - 1;
        LabRowResponse r = getItem(position);

        // A null last entry is left in place; any other last entry is removed and its removal
        // notified.
        if (r != null) {
            arraylist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void add(LabRowResponse r) {
        arraylist.add(r);
        notifyItemInserted(arraylist.size() - 1);
    }
  /**
   * Adds one item at a time, so each gets its own insertion notice.
   */
  public void addAll(List<LabRowResponse> list) {
        for (LabRowResponse result : list) {
            add(result);
        }
    }
    /**
     * indexOf finds the first equal item by equals; an item not in the list is ignored.
     */
    public void remove(LabRowResponse r) {
        int position = arraylist.indexOf(r);
        if (position > -1) {
            arraylist.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Throws for any position outside the list.
     */
    public LabRowResponse getItem(int position) {
        return arraylist.get(position);
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab_name, lab_date, tv_lab_place;
        private LinearLayout ll_lab_list;
        /**
         * The name view's colours as inflated, read before any binding, so a recycled row can be
         * set back from the accent to its default.
         */
        private ColorStateList textColor;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_lab_name = (TextView) itemView.findViewById(R.id.tv_LabNAME);
            lab_date = (TextView) itemView.findViewById(R.id.lab_date);
            tv_lab_place = (TextView) itemView.findViewById(R.id.tv_lab);
            ll_lab_list = (LinearLayout) itemView.findViewById(R.id.ll_lab_list);
            textColor = tv_lab_name.getTextColors();

        }
    }
}
