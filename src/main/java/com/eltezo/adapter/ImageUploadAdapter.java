/*
 * Shows the TADA image thumbnails in a RecyclerView, loading each item's docs source through
 * Glide, and lets TADAFormActivity handle taps on each row's cross icon.
 */
package com.eltezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltezo.R;
import com.eltezo.activity.TADAFormActivity;
import com.eltezo.pojo.TADAImagesPojo;

import java.util.ArrayList;

public class ImageUploadAdapter extends RecyclerView.Adapter<ImageUploadAdapter.ViewHolder> {
    private android.content.Context context;
    private ArrayList<TADAImagesPojo> imageslist;


    /**
     * The context must be a TADAFormActivity, since binding casts it to that type to register
     * click listeners; the list is kept by reference.
     */
    public ImageUploadAdapter(Context context, ArrayList<TADAImagesPojo> imageslist) {
        this.context = context;
        this.imageslist = imageslist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tada_image_view, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ImageUploadAdapter.ViewHolder holder, final int position) {
        // Any exception while starting the Glide load is printed and swallowed so one bad row does
        // not stop binding, and the cross icon below is still wired.
        try {
            Glide.with(context)
                    .load(imageslist.get(position).getDocs())
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_tada);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.iv_tada_cross.setOnClickListener((TADAFormActivity) context);
        // The row position is stored under key_docs so the activity's click handler can tell which
        // image the tapped cross belongs to.
        holder.iv_tada_cross.setTag(R.string.key_docs, position);
    }


    @Override
    public int getItemCount() {
        return imageslist.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_tada, iv_tada_cross;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_tada = itemView.findViewById(R.id.iv_tada);
            iv_tada_cross = itemView.findViewById(R.id.iv_tada_cross);
        }
    }
}
