/*
 * Shows images from a list of URLs and lets the user delete them. A long press on any image
 * toggles one edit flag shared by all rows and redraws, which shows a clear button on every image;
 * a plain tap leaves edit mode. Tapping a clear button removes that URL from the caller's list,
 * leaves edit mode, posts a signal on the greenrobot EventBus depending on the mode and the
 * remaining count, and redraws.
 */
package com.veldedex.luluzhuan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class XianshiImageAdapter extends RecyclerView.Adapter<XianshiImageAdapter.ItemViewHolder> {
    /**
     * Held by reference, so the removals below also change the caller's list.
     */
    ArrayList<String> urls;
    protected DisplayImageOptions.Builder builder;
    /**
     * A single flag for the whole adapter, not one per item, so every row enters and leaves edit
     * mode together.
     */
    boolean isEditStatu=false;
    /**
     * Selects the event posted after a deletion: 1 posts the Integer 3, 2 posts the String "3",
     * and any other value posts nothing.
     */
    int mode;

    public XianshiImageAdapter(int type,ArrayList<String> url) {
        mode=type;
        urls=url;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xianshiimage, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The head image is passed for both image arguments, so the slot always has a fallback.
        ImageHelper.getInstance().displayDefinedImage(urls.get(position),holder.iv,R.mipmap.head,R.mipmap.head);
        // Visibility is set in both branches because recycled holders keep the state from their
        // last bind.
        if(isEditStatu){
            holder.iv_clear.setVisibility(View.VISIBLE);
            holder.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        isEditStatu=false;
                        // The position was captured at bind time; the notifyDataSetChanged below
                        // rebinds every row, so later taps use fresh indices.
                        urls.remove(position);
                        if(mode==1){
                            if(mode==1){
                                // Example: with 2 images, deleting one leaves a size of 1, which
                                // is below 2, so the Integer 3 is posted.
                                if(urls.size()<2){

                                    EventBus.getDefault().post(3);
                                }
                            }else {
                                if(urls.size()<3){

                                    EventBus.getDefault().post(3);
                                }
                            }

                        }else if(mode==2){
                            if(urls.size()<2){

                                EventBus.getDefault().post("3");
                            }

                        }

                        // Redraws every row to hide the clear buttons and shift the remaining
                        // images into place.
                        notifyDataSetChanged();
                }
            });

        }else{
            holder.iv_clear.setVisibility(View.GONE);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap has an effect only while editing, and it ends edit mode for every row.
                if(isEditStatu){

                    isEditStatu=false;
                    notifyDataSetChanged();
                }
            }
        });
        holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isEditStatu=!isEditStatu;
                notifyDataSetChanged();
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });

    }
    /**
     * Configures the shared builder: a positive res adds rounded corners with that radius, and
     * defaultImage is shown for an empty URI, on failure and while loading. Settings stay on the
     * builder between calls, so a rounded displayer set by an earlier call remains when res is 0.
     */
    protected void displayImage(int res,String uri, ImageView imageView, int defaultImage) {
        if (res > 0) {
            builder.displayer(new RoundedBitmapDisplayer(res));
        }
        builder.showImageForEmptyUri(defaultImage);
        builder.showImageOnFail(defaultImage);
        builder.showImageOnLoading(defaultImage);
        ImageHelper.getInstance().displayImage(uri, imageView, builder.build());
    }

    @Override
    public int getItemCount() {
        // One row per URL, so the count drops immediately after a removal.
        return urls.size();
    }

    /**
     * Inner (non-static) class; it caches the image view and its clear button for each row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView iv_clear;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            iv_clear=(ImageView)itemView.findViewById(R.id.iv_clear);
        }
    }
}
