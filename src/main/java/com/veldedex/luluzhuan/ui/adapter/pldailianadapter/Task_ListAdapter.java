/*
 * Renders one row per Play_Training_TaskList entry: avatar, task name, publisher, place and
 * distance, total money, and remaining time. A tap on the row opens Meet_Task_DetailsActiviy with
 * the entry's order id and total under the extras order_id and money. Rows are reused through the
 * holder kept in the view's tag, and each text view is rewritten on every bind.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;
import com.veldedex.luluzhuan.ui.activity.pldailian.details.Meet_Task_DetailsActiviy;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class Task_ListAdapter extends BaseListViewAdapter<Play_Training_TaskList> {
    private Context context;

    public Task_ListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.task_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final Play_Training_TaskList item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getHead_image_url(), holder.user_head_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.task_context_tv.setText(item.getTask_name());
        holder.fabu_user_tv.setText("发布人：" + item.getNick_name());
        // A null or empty bar name shows a fixed label instead. Otherwise the name, two spaces,
        // the distance and km are joined, so a bar A at 1.2 shows "A  1.2km".
        if (TextUtils.isEmpty(item.getInternet_bar_name())) {
            holder.city_task_tv.setText("不限");
        } else {
            holder.city_task_tv.setText(item.getInternet_bar_name() + "  " + item.getDistance() + "km");
        }
        // Shows the raw total after a yen sign, with no formatting or rounding.
        holder.task_price_tv.setText("￥" + item.getMoney_total());
        // The else branch clears the text, so a recycled row does not keep an earlier task's
        // countdown.
        if (!TextUtils.isEmpty(item.getTime_left())) {
            holder.daojishi_tv.setText("倒计时：" + item.getTime_left() + "/分");
        } else {
            holder.daojishi_tv.setText("");
        }
        // The listener is replaced on each bind, so it captures this row's item rather than one
        // from an earlier position.
        holder.task_details_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Meet_Task_DetailsActiviy.class);
                // The extra keys order_id and money must match what the detail screen reads, and
                // both values come straight from the bound item.
                intent.putExtra("order_id", item.getOrder_id());
                intent.putExtra("money", item.getMoney_total());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Filled by ButterKnife.bind through Task_ListAdapter$ViewHolder_ViewBinding; getView writes
     * every field on each bind.
     */
    static class ViewHolder {

        @BindView(R.id.task_details_ll)
        LinearLayout task_details_ll;
        @BindView(R.id.user_head_iv)
        CircleImageView user_head_iv;
        @BindView(R.id.task_context_tv)
        TextView task_context_tv;
        @BindView(R.id.fabu_user_tv)
        TextView fabu_user_tv;
        @BindView(R.id.city_task_tv)
        TextView city_task_tv;
        @BindView(R.id.task_price_tv)
        TextView task_price_tv;
        @BindView(R.id.daojishi_tv)
        TextView daojishi_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
