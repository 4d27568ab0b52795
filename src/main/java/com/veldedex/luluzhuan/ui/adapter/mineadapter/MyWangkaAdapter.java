/*
 * Fills each row of the my-internet-bar list from an InternetBarInfoList item: image, name, offer
 * text, address and distance. It reuses recycled rows through the ViewHolder stored in the view's
 * tag. Tapping a row opens WangkaDetails with the row position, bar id and coordinates.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.ui.activity.my.WangkaDetails;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 我的--我的网卡
 */
public class MyWangkaAdapter extends BaseListViewAdapter<InternetBarInfoList> {
    private Context context;

    public MyWangkaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A recycled row already has its holder in the tag, so the id lookups happen only on first
        // inflation.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_wangka, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final InternetBarInfoList infoList = dataSet.get(position);
        // The title image is loaded into main_stop_iv, with app_default_icon passed as the
        // fallback image in both positions.
        ImageHelper.getInstance().displayDefinedImage(infoList.getTitle_image_url(),
                viewHolder.main_stop_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        viewHolder.wangka_name.setText(infoList.getInternet_bar_name());
        viewHolder.mian_stop_content.setText(infoList.getDesc_youhui());
        viewHolder.mian_stop_city.setText(infoList.getAddress());
        // The distance value is inserted as is, followed by "m". For example, a distance of 350
        // shows as 距离您350m.
        viewHolder.mian_stop_distance.setText("距离您" + infoList.getDistance() + "m");
        // The listener is set again on each bind, so it always captures this call's position and
        // item rather than those of a row's earlier use.
        viewHolder.detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WangkaDetails.class);
                intent.putExtra("position", position);
                intent.putExtra("internet_bar_id", infoList.getInternet_bar_id());
                intent.putExtra("longitude", infoList.getLongitude());
                intent.putExtra("latitude", infoList.getLatitude());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, found by ButterKnife.bind from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.detail_ll)
        LinearLayout detail_ll;
        @BindView(R.id.main_stop_iv)
        ImageView main_stop_iv;
        @BindView(R.id.wangka_name)
        TextView wangka_name;
        @BindView(R.id.mian_stop_content)
        TextView mian_stop_content;
        @BindView(R.id.mian_stop_city)
        TextView mian_stop_city;
        @BindView(R.id.mian_stop_distance)
        TextView mian_stop_distance;
        @BindView(R.id.mian_stop_price)
        TextView mian_stop_price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
