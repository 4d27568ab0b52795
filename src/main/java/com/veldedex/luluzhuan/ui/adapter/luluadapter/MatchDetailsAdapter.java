/*
 * Shows one betting record per row from the shared data list, reusing recycled row views through a
 * ViewHolder stored in each view's tag.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BettingBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 竞猜详情页的投注记录：每行显示投注的队伍、噜豆数和投注时间
 */
public class MatchDetailsAdapter extends BaseListViewAdapter<BettingBean> {
    private Context context;

    public MatchDetailsAdapter(Context cxt) {
        context = cxt;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view always carries a holder, because every view is tagged when it is first
        // inflated just below.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_match_betting, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        BettingBean bean = dataSet.get(position);
        holder.team_name_tv.setText(bean.getTeam_name());
        // The amount is joined with the unit as text, so a total of 50 shows as "50噜豆".
        holder.money_total_tv.setText(bean.getMoney_total() + "噜豆");
        holder.create_time_tv.setText(bean.getCreate_time());
        return view;
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding skips findViewById.
     */
    static class ViewHolder {
        TextView team_name_tv;
        TextView money_total_tv;
        TextView create_time_tv;

        ViewHolder(View view) {
            team_name_tv = (TextView) view.findViewById(R.id.betting_team_name_tv);
            money_total_tv = (TextView) view.findViewById(R.id.betting_money_total_tv);
            create_time_tv = (TextView) view.findViewById(R.id.betting_create_time_tv);
        }
    }
}
