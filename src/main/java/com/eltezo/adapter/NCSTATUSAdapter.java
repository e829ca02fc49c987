/*
 * Binds NC status rows in a RecyclerView, each inflated from nc_row_dialog, by copying a
 * NCSTATUSPojo's section, question, status and text into four text views.
 */
package com.eltezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.pojo.NCSTATUSPojo;

import java.util.ArrayList;

public class NCSTATUSAdapter  extends RecyclerView.Adapter<NCSTATUSAdapter.ViewHolder> {

    private Context mContext;

    private ArrayList<NCSTATUSPojo> nclist;


    /**
     * Keeps the caller's list by reference, and getItemCount reads its size on every call, so the
     * adapter must be notified after the caller changes the list.
     */
    public NCSTATUSAdapter(Context mContext, ArrayList<NCSTATUSPojo> nclist) {
        this.mContext = mContext;
        this.nclist = nclist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = (LayoutInflater.from(parent.getContext()).inflate(R.layout.nc_row_dialog, parent,false));
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(NCSTATUSAdapter.ViewHolder holder, final int position) {

        // All four fields are set on every bind, so a recycled row never keeps a previous item's
        // text.
        final NCSTATUSPojo ncstatusPojo = nclist.get(position);
        holder.nc_section.setText(ncstatusPojo.getSection());
        holder.nc_question.setText(ncstatusPojo.getQuestion());
        holder.nc_status.setText(ncstatusPojo.getNcStatus());
        holder.nc_text.setText(ncstatusPojo.getNctext());

    }
    @Override
    public int getItemCount() {
        // The size of the shared list, read fresh on each call.
        return nclist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nc_section, nc_question, nc_status,nc_text;
        
        public ViewHolder(View itemView) {
            super(itemView);
            nc_section = itemView.findViewById(R.id.nc_section);
            nc_question = itemView.findViewById(R.id.nc_question);
            nc_status=itemView.findViewById(R.id.nc_status);
            nc_text=itemView.findViewById(R.id.nc_text);
        }
    }
}
