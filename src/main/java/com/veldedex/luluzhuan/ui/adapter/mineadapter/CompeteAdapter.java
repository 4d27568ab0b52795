/*
 * Builds ListView rows for MyCompeteInfo entries from the inherited dataSet, reusing a row when
 * one is passed in and tagging new rows with their ViewHolder. Each row shows the match image,
 * name, fee, mode, countdown and start time. A tap on compete_ll opens PlayDetailActivity with the
 * entry's jump URL.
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
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.ui.activity.addhtml.PlayDetailActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class CompeteAdapter extends BaseListViewAdapter<MyCompeteInfo> {
    /**
     * Used to inflate rows and to start activities; held for the adapter's lifetime.
     */
    private Context context;

    public CompeteAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A reused convertView already carries its holder in its tag, set below when it was first
        // inflated; without that setTag the cast here would get null.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            convertView = View.inflate(context, R.layout.item_my_compete, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final MyCompeteInfo item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getProduct_image_url(), holder.product_image_url_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.match_game_tv.setText(item.getMatch_game());
        // The fee gets a full-width yuan prefix, e.g. 20 becomes "￥20".
        holder.enroll_money.setText("￥" + item.getEnroll_money());
        holder.clan_match_model_tv.setText(item.getClan_match_model());
        // Prefixes the countdown with a fixed Chinese label for the sign-up countdown.
        holder.count_down_tv.setText("报名挑战倒计时：" + item.getCount_down());
        holder.time_begin_start_tv.setText(item.getTime_begin_start());
        // item is final so the listener can capture it; the listener is replaced on every call, so
        // a reused row opens the entry it now shows.
        holder.compete_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayDetailActivity.class);
                intent.putExtra("url", item.getJump_url());
                // The title extra is a fixed string, the same for every entry.
                intent.putExtra("title", "比赛详情");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no adapter reference; ButterKnife.bind fills the annotated fields
     * through CompeteAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.compete_ll)
        LinearLayout compete_ll;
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

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
