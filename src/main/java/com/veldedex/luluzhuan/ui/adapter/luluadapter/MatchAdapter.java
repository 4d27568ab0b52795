/*
 * Shows MatchInfo entries from the inherited dataSet as match rows: competition name, focus count,
 * two team logos and names, guess deadline, start time and a state label. A recycled row is reused
 * through the ViewHolder held in its tag. Every widget, including the state label, is rewritten on
 * each call so that reused rows never show a previous match.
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
import com.veldedex.luluzhuan.bean.MatchInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class MatchAdapter extends BaseListViewAdapter<MatchInfo> {
    private Context context;

    public MatchAdapter(Context cxt) {
        super();
        context = cxt;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a newly inflated view gets a new holder, and setTag stores it so the reuse branch
        // can read it back.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_saishi, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        MatchInfo info = dataSet.get(position);
        // Both team images pass R.mipmap.head for both resource arguments of displayDefinedImage.
        ImageHelper.getInstance().displayDefinedImage(info.getTeam_a_image_url(),
                holder.team_a_image_url_iv, R.mipmap.head, R.mipmap.head);
        ImageHelper.getInstance().displayDefinedImage(info.getTeam_b_image_url(),
                holder.team_b_image_url_iv, R.mipmap.head, R.mipmap.head);
        holder.competition_name_tv.setText(info.getCompetition_name());
        holder.focus_num_tv.setText(info.getFocus_num());
        holder.team_a_name_tv.setText(info.getTeam_a_name());
        holder.team_b_name_tv.setText(info.getTeam_b_name());
        // Prefixes the deadline and start times with their labels, e.g. "竞猜截止:" followed by the
        // time text.
        holder.time_end_sign_up_tv.setText("竞猜截止:" + info.getTime_end_sign_up());
        holder.time_begin_start_tv.setText("比赛时间:" + info.getTime_begin_start());

        // "1" means guessing, "2" drawing and "3" ended. Any other value clears the label.
        if (info.getState().equals("1")) {
            holder.state_tv.setText("竞猜中");
        } else if (info.getState().equals("2")) {
            holder.state_tv.setText("开奖中");
        } else if (info.getState().equals("3")) {
            holder.state_tv.setText("已结束");
        } else {
            // Clearing the text keeps a recycled row from keeping the previous match's label.
            holder.state_tv.setText("");
        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.competition_name_tv)
        TextView competition_name_tv;
        @BindView(R.id.focus_num_tv)
        TextView focus_num_tv;
        @BindView(R.id.team_a_image_url_iv)
        ImageView team_a_image_url_iv;
        @BindView(R.id.team_b_image_url_iv)
        ImageView team_b_image_url_iv;
        @BindView(R.id.team_a_name_tv)
        TextView team_a_name_tv;
        @BindView(R.id.team_b_name_tv)
        TextView team_b_name_tv;
        @BindView(R.id.time_end_sign_up_tv)
        TextView time_end_sign_up_tv;
        @BindView(R.id.time_begin_start_tv)
        TextView time_begin_start_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
