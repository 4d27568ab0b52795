/*
 * Shows a list of bitmaps in a RecyclerView, with a long-press edit mode in which each image shows
 * a delete icon. One flag, isEditStatu, is shared by all rows. A long press toggles it, and a
 * plain tap on an image turns it off. Each change is followed by a full refresh, so every row
 * shows the same mode. Deleting removes the bitmap from the list passed to the constructor, leaves
 * edit mode and may post an EventBus event chosen by type and the count that remains.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldedex.luluzhuan.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 上传图片
 */

public class UpImageAdapter extends RecyclerView.Adapter<UpImageAdapter.ItemViewHolder> {
    /**
     * The caller's list itself, not a copy, so deletions here are visible to whoever passed it in.
     */
    List<Bitmap> bitmaps;
    /**
     * Edit mode for the whole list; when true, every bound row shows its delete icon.
     */
    boolean isEditStatu = false;
    /**
     * Picks which event, if any, a deletion posts.
     */
    int type;

    public UpImageAdapter(int type, List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        this.type = type;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upimage, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        showImage(holder, position);
    }

    public void showImage(final ItemViewHolder holder, final int position) {
        holder.iv.setImageBitmap(bitmaps.get(position));
        if (isEditStatu) {
            holder.iv_clear.setVisibility(View.VISIBLE);
            // The listener keeps the position from this bind. Every change is followed by
            // notifyDataSetChanged, which rebinds all rows, so positions are refreshed after each
            // removal.
            holder.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEditStatu = false;
                    bitmaps.remove(position);
                    // For type 1, the integer 3 is posted once fewer than 2 bitmaps remain. For
                    // type 2, the string "4" is posted once fewer than 4 remain. For example,
                    // deleting one of 4 bitmaps with type 2 leaves 3 and posts "4". Other types
                    // post nothing.
                    if (type == 1) {
                        if (type == 1) {
                            if (bitmaps.size() < 2) {
                                EventBus.getDefault().post(3);
                            }
                        } else {
                            if (bitmaps.size() < 3) {
                                EventBus.getDefault().post(3);
                            }
                        }
                    } else if (type == 2) {
                        if (bitmaps.size() < 4) {
                            EventBus.getDefault().post("4");
                        }
                    }
                    // A full refresh is needed because the positions after the removed item shift
                    // and edit mode has changed for every row.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Hidden explicitly, so a recycled holder that last showed edit mode loses its icon.
            holder.iv_clear.setVisibility(View.GONE);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditStatu) {
                    isEditStatu = false;
                    notifyDataSetChanged();
                }
            }
        });
        // Returning true consumes the long press, so the click listener above does not also fire.
        holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isEditStatu = !isEditStatu;
                notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    /**
     * Holds the image and its delete icon, found once by id when the row is created.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView iv_clear;


        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            iv_clear = (ImageView) itemView.findViewById(R.id.iv_clear);
        }
    }
}
