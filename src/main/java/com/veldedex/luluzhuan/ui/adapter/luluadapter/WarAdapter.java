/*
 * Shows a list of matches, one row per WarInfor entry in the base adapter's dataSet, with product
 * image, game, entry fee, mode, sign-up countdown and start time. getView reuses rows through a
 * holder kept in the view tag, so every field is set again on each call. A numeric state string
 * picks the label and background of the action view: 1 offers sign-up, 2 shows sign-up full, 3
 * shows match in progress, and any other number shows match over. States 1 and 3 use the main
 * background and the rest a grey one.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.WarInfor;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class WarAdapter extends BaseListViewAdapter<WarInfor> {

    private Context context;

    public WarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null != view) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_compete, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        WarInfor data = dataSet.get(i);
        // The loader gets the same default icon for both of its two resource arguments.
        ImageHelper.getInstance().displayDefinedImage(data.getProduct_image_url(),
                viewHolder.product_image_url_iv, R.mipmap.app_default_icon,
                R.mipmap.app_default_icon);
        viewHolder.match_game_tv.setText(data.getMatch_game());
        viewHolder.enroll_money.setText("￥" + data.getEnroll_money());
        viewHolder.clan_match_model_tv.setText(data.getClan_match_model());
        // The count-down value comes after a fixed sign-up count-down label, e.g. "报名挑战倒计时："
        // followed by the value.
        viewHolder.count_down_tv.setText("报名挑战倒计时：" + data.getCount_down());
        viewHolder.time_begin_start_tv.setText(data.getTime_begin_start());
        // Visibility is set again on each bind so that a reused row always shows the action view.
        viewHolder.textView_name_tv.setVisibility(View.VISIBLE);
        // The state string is parsed again for each comparison; a non-numeric state throws
        // NumberFormatException, and any number other than 1, 2 or 3 falls to the last branch.
        if (Integer.parseInt(data.getState()) == 1) {
            viewHolder.textView_name_tv.setText("报名挑战");
            viewHolder.textView_name_tv.setBackgroundResource(R.drawable.change_main);
        } else if (Integer.parseInt(data.getState()) == 2) {
            viewHolder.textView_name_tv.setText("报名已满");
            viewHolder.textView_name_tv.setBackgroundResource(R.drawable.grey_change);
        } else if (Integer.parseInt(data.getState()) == 3) {
            viewHolder.textView_name_tv.setText("比赛中");
            viewHolder.textView_name_tv.setBackgroundResource(R.drawable.change_main);
        } else {
            viewHolder.textView_name_tv.setText("比赛结束");
            viewHolder.textView_name_tv.setBackgroundResource(R.drawable.grey_change);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.product_image_url_iv)
        ImageView product_image_url_iv;
        @BindView(R.id.match_game_tv)
        TextView match_game_tv;
        @BindView(R.id.enroll_money)
        TextView enroll_money;
        @BindView(R.id.clan_match_model_tv)
        TextView clan_match_model_tv;
        @BindView(R.id.count_down_tv)
        TextView count_down_tv;
        @BindView(R.id.time_begin_start_tv)
        TextView time_begin_start_tv;
        @BindView(R.id.textView_name_tv)
        TextView textView_name_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
