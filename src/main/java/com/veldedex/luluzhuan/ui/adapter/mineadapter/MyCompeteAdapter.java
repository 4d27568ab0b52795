/*
 * Supplies ListView rows for MyCompeteBean competitions, using the item_my_saishi layout. Each row
 * shows the competition name, focus count, both teams' names and images, the sign-up end time, the
 * start time and a state label. Rows are recycled through a ViewHolder kept in the view tag. The
 * state label is picked from the bean's state code.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyCompeteBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class MyCompeteAdapter extends BaseListViewAdapter<MyCompeteBean> {
    private Context context;
    public MyCompeteAdapter(Context context) {
        this.context = context;

    }
    /**
     * Caches the nine row views once per inflated row so recycling skips view lookups.
     * ButterKnife.bind fills the fields.
     */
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

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // Reused rows already hold their ViewHolder in the tag from the else branch, so no new
        // lookups run.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_saishi,
                    null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        final MyCompeteBean bean = dataSet.get(position);
        // Both team images go through the shared ImageHelper, with R.mipmap.head passed for both
        // resource arguments.
        ImageHelper.getInstance().displayDefinedImage(bean.getTeam_a_image_url(), holder.team_a_image_url_iv,R.mipmap.head,R.mipmap.head);
        ImageHelper.getInstance().displayDefinedImage(bean.getTeam_b_image_url(), holder.team_b_image_url_iv,R.mipmap.head,R.mipmap.head);
        holder.competition_name_tv.setText(bean.getCompetition_name());
        holder.focus_num_tv.setText(bean.getFocus_num());
        holder.team_a_name_tv.setText(bean.getTeam_a_name());
        holder.team_b_name_tv.setText(bean.getTeam_b_name());
        holder.time_end_sign_up_tv.setText(bean.getTime_end_sign_up());
        holder.time_begin_start_tv.setText(bean.getTime_begin_start());
        // State codes are compared as strings. For example, "3" fails the "1" and "2" tests and
        // reaches the last branch.
        if(bean.getState().equals("1")){
            holder.state_tv.setText("竞猜中");
        }else if(bean.getState().equals("2")){
            holder.state_tv.setText("开奖中");
        }else if(bean.getState().equals("3")){
            holder.state_tv.setText("已结束");
        }
        return view;
    }

}
