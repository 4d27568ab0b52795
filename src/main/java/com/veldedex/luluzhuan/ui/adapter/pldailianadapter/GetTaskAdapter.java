/*
 * Renders one row per user in a list, showing avatar, nickname, level, order and rating figures,
 * and a checkbox whose state comes from the item. Rows read dataSet from BaseListViewAdapter and
 * reuse the holder stored in the view tag. A tap on the checkbox posts that row's item on the
 * default EventBus and leaves any change of selection to subscribers. The next getView resets the
 * box from getIs_Selected.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class GetTaskAdapter extends BaseListViewAdapter<TaskDetailsBean.UserListBean> {
    private Context context;

    public GetTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Reuse path: the holder was stored as the tag when this view was first inflated below.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout params of the root of item_get_task are not applied
            // to the row.
            convertView = View.inflate(context, R.layout.item_get_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final TaskDetailsBean.UserListBean item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getHead_image_url(), holder.mission_hall_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.mission_name_tv .setText(item.getNick_name());
        // The level follows the prefix directly, so a level of 3 shows as Lv3.
        holder.text_member_dj.setText("Lv"+item.getVip_level());
        holder.explain_tv.setText("违约赔付金额"+item.getLoss_ratio());
        holder.jiedan_tv.setText("接单："+item.getNum_order());
        holder.judge_tv.setText("好评率："+item.getHigh_praise_rate());
        // Any value other than 0 counts as selected, so 1 or 2 both check the box. Both branches
        // are needed because a recycled row may show the previous item's state.
        if(item.getIs_Selected()==0){
            holder.select_cb.setChecked(false);
        }else {
            holder.select_cb.setChecked(true);
        }
        // A new listener is set on every bind, so the captured item always matches the row's
        // current position.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the UserListBean object held in dataSet itself, so subscribers receive
                // that same instance.
                EventBus.getDefault().post(item);
            }
        });
        return convertView;
    }
    /**
     * The fields are filled by ButterKnife.bind through GetTaskAdapter$ViewHolder_ViewBinding.
     * distance_tv and time_tv are bound but never written in getView.
     */
    static class ViewHolder {
        @BindView(R.id.select_cb)
        CheckBox select_cb;
        @BindView(R.id.mission_hall_iv)
        CircleImageView mission_hall_iv;
        @BindView(R.id.mission_name_tv)
        TextView mission_name_tv;
        @BindView(R.id.text_member_dj)
        TextView text_member_dj;
        @BindView(R.id.distance_tv)
        TextView distance_tv;
        @BindView(R.id.explain_tv)
        TextView explain_tv;
        @BindView(R.id.jiedan_tv)
        TextView jiedan_tv;
        @BindView(R.id.judge_tv)
        TextView judge_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
