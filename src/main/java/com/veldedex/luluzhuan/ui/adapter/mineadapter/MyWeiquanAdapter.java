/*
 * Fills each row of the my-rights-claims list from a MyWeiquanBean: product image, name, keywords,
 * refund amount, quantity, type, state and internet-bar name. Recycled rows are reused through the
 * ViewHolder stored in the view's tag. Type and state are reset and then mapped from fixed codes,
 * so values outside those codes show blank. Tapping the details text opens WeiquanDetailActivity
 * for the item's after-sales id.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.ui.activity.my.WeiquanDetailActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * "我的--我的维权"
 */
public class MyWeiquanAdapter extends BaseListViewAdapter<MyWeiquanBean> {

    private Context context;

    public MyWeiquanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries its holder in the tag, so views are looked up only
            // when a row is first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_my_weiquan, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        final MyWeiquanBean myWeiquanBean = dataSet.get(position);
        // The product image is loaded with the head image as the fallback in both positions.
        ImageHelper.getInstance().displayDefinedImage(myWeiquanBean.getProduct_image_url(), viewHolder.product_image_url_iv, R.mipmap.head, R.mipmap.head);
        viewHolder.product_name_tv.setText(myWeiquanBean.getProduct_name());
        viewHolder.product_key_words_tv.setText(myWeiquanBean.getProduct_key_words());
        // The amount is inserted after the currency sign without formatting. For example, a money
        // value of 12.5 shows as 退款金额：￥12.5.
        viewHolder.money_tv.setText("退款金额：" + "￥" + myWeiquanBean.getMoney());
        // The quantity is prefixed with X, so 3 shows as X3.
        viewHolder.num_tv.setText("X" + myWeiquanBean.getNum());
        // Type "1" means complaint and "2" means refund. A null, empty or other type leaves both the
        // label and the icon blank.
        viewHolder.type_tv.setText("");
        // Clearing the icon before the checks stops a recycled row from keeping its previous
        // item's icon when the type matches neither code.
        viewHolder.tou_tv.setImageDrawable(null);
        if (!TextUtils.isEmpty(myWeiquanBean.getType())) {
            if (myWeiquanBean.getType().equals("1")) {
                viewHolder.type_tv.setText("投诉");
                viewHolder.tou_tv.setImageResource(R.mipmap.tou);
            } else if (myWeiquanBean.getType().equals("2")) {
                viewHolder.type_tv.setText("退款");
                viewHolder.tou_tv.setImageResource(R.mipmap.tui_icon);
            }
        }
        // State "0" is pending, "1" is done and "2" is failed. A null, empty or other state leaves the
        // text blank.
        viewHolder.state_tv.setText("");
        if (!TextUtils.isEmpty(myWeiquanBean.getState())) {
            if (myWeiquanBean.getState().equals("0")) {
                viewHolder.state_tv.setText("待处理");
            } else if (myWeiquanBean.getState().equals("1")) {
                viewHolder.state_tv.setText("完成");
            } else if (myWeiquanBean.getState().equals("2")) {
                viewHolder.state_tv.setText("失败");
            }
        }
        viewHolder.internet_bar_name_tv.setText(myWeiquanBean.getInternet_bar_name());
        // Set again on every bind so the tap uses the after-sales id of the item shown now.
        viewHolder.mission_details_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WeiquanDetailActivity.class);
                intent.putExtra("after_sales_id", myWeiquanBean.getAfter_sales_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills from the annotated ids.
     */
    static class ViewHolder {

        @BindView(R.id.product_image_url_iv)
        ImageView product_image_url_iv;
        @BindView(R.id.product_name_tv)
        TextView product_name_tv;
        @BindView(R.id.product_key_words_tv)
        TextView product_key_words_tv;
        @BindView(R.id.money_tv)
        TextView money_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;

        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.tou_tv)
        ImageView tou_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.internet_bar_name_tv)
        TextView internet_bar_name_tv;
        @BindView(R.id.mission_details_text)
        TextView mission_details_text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
