/*
 * Lists followed internet bars in a RecyclerView, one item_care_shop row per MyCareBean. Each row
 * shows a title image, creation time, bar name and address. Tapping the row starts
 * InternetDetailActivity with a fixed detail-page URL, a type of "1" and that bar's id. The list
 * given to the constructor is used directly as the data source.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;

import java.util.List;

/**
 * 我的关注adapter
 */


public class MyCareAdapter extends RecyclerView.Adapter<MyCareAdapter.ItemViewHolder> {
    /**
     * The Context is used to build the Intent and to start the detail activity, so it must be able
     * to start activities.
     */
    Context mContext;
    List<MyCareBean> dataSet;

    public MyCareAdapter(Context context, List<MyCareBean> myCareBeen) {
        this.mContext = context;
        this.dataSet = myCareBeen;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so it is not attached here; RecyclerView adds it
        // to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_care_shop, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final MyCareBean bean = dataSet.get(position);
        // Loads title_image_url into heade_civ through the shared ImageHelper instance, passing
        // R.mipmap.head for both resource arguments.
        ImageHelper.getInstance().displayDefinedImage(bean.getTitle_image_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
        holder.create_time_tv.setText(bean.getCreate_time());
        holder.internet_bar_name_tv.setText(bean.getInternet_bar_name());
        holder.address_tv.setText(bean.getAddress());

        // bean is final so the anonymous listener can capture it. Each bind installs a listener
        // tied to the bean at this position.
        holder.internet_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InternetDetailActivity.class);
                // The url extra is BASEURL plus the same detail path and query for every row. Only
                // the internet_bar_id extra tells the activity which bar to show.
                intent.putExtra("url", AppUrlContent.BASEURL + "/netbar_details.html?appFlag=netbar_details&flag=0");
                intent.putExtra("type", "1");
                intent.putExtra("internet_bar_id", bean.getInternet_bar_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's size, so an empty list shows nothing.
        return dataSet.size();
    }


    /**
     * ButterKnife.bind fills the six annotated fields from itemView when the holder is created.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.internet_ll)
        LinearLayout internet_ll;
        @BindView(R.id.heade_civ)
        ImageView heade_civ;
        @BindView(R.id.product_name_tv)
        TextView product_name_tv;
        @BindView(R.id.create_time_tv)
        TextView create_time_tv;
        @BindView(R.id.internet_bar_name_tv)
        TextView internet_bar_name_tv;
        @BindView(R.id.address_tv)
        TextView address_tv;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
