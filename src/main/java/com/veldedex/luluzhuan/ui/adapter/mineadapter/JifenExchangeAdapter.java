/*
 * Lists the user's points-exchange orders from JifenExchangeBean entries in the base adapter's
 * dataSet. Each row shows the first child product's image and name, the order's points and
 * creation time, and a status label decoded from state_deal. Its watch-order button opens
 * JifenDetailsActivity with the whole bean as an extra. Rows are recycled through a ViewHolder
 * kept as the view's tag.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.ui.activity.my.JifenDetailsActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class JifenExchangeAdapter extends BaseListViewAdapter<JifenExchangeBean> {
    private Context context;

    public JifenExchangeAdapter(Context context) {
        this.context = context;
    }

    /**
     * A recycled view carries its holder as the tag; a new view is inflated from item_my_point and
     * tagged before use.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_point, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }

        // The entity is final so the click listener below can capture the order shown in this row.
        final JifenExchangeBean entity = dataSet.get(i);
        // Only the first child product is shown, so each order must have at least one child or
        // get(0) throws.
        ImageHelper.getInstance().displayDefinedImage(entity.getOrderInfoIntegralMallChildList().get(0).getProduct_image_url(), vh.mission_hall_iv, R.mipmap.head, R.mipmap.head);
        vh.mission_name_tv.setText(entity.getOrderInfoIntegralMallChildList().get(0).getProduct_name());
        vh.bar_integral_actual_tv.setText(entity.getBar_integral_actual());
        vh.create_time_tv.setText(entity.getCreate_time());
        // Codes "0" to "3" map to pending, succeeded, closed and refunded; for example "1" shows
        // "处理成功". The code is read with equals on the getter's result, so it must not be null.
        if (entity.getState_deal().equals("0")) {
            vh.state_deal_tv.setText("待处理");
        } else if (entity.getState_deal().equals("1")) {
            vh.state_deal_tv.setText("处理成功");
        } else if (entity.getState_deal().equals("2")) {
            vh.state_deal_tv.setText("关闭");
        } else if (entity.getState_deal().equals("3")) {
            vh.state_deal_tv.setText("退款");
        }

        // A new listener is set on every bind, so a recycled row opens the order it shows now, not
        // the one it showed before.
        vh.watch_order_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, JifenDetailsActivity.class);
                // Passing the bean as an extra requires JifenExchangeBean to be Serializable or
                // Parcelable for this overload to compile.
                intent.putExtra("JifenExchangeBean",entity);
                context.startActivity(intent);
            }
        });
            return view;
        }

        static class ViewHolder {
            @BindView(R.id.mission_hall_iv)
            ImageView mission_hall_iv;
            @BindView(R.id.mission_name_tv)
            TextView mission_name_tv;
            @BindView(R.id.bar_integral_actual_tv)
            TextView bar_integral_actual_tv;
            @BindView(R.id.create_time_tv)
            TextView create_time_tv;
            @BindView(R.id.state_deal_tv)
            TextView state_deal_tv;
            @BindView(R.id.watch_order_tv)
            TextView watch_order_tv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }
