/*
 * Fills list rows from the LuluEarnInfo items in the inherited dataSet, reusing a recycled row
 * through the ViewHolder kept in its tag. Each row shows the product image, name, period,
 * remaining count and a state button whose label and background follow the state code. It also
 * sets a progress bar to the remaining inventory as a percentage of the total. Clicking the state
 * button posts that row's LuluEarnInfo on the default EventBus, so subscribers receive the item
 * itself.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class LuLuEarnPlatformAdapter extends BaseListViewAdapter<LuluEarnInfo> {
    /**
     * Used to inflate new rows.
     */
    private Context context;

    public LuLuEarnPlatformAdapter(Context cxt) {
        super();
        context = cxt;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled view already carries its holder as its tag, so only a fresh inflation builds
        // one. The setTag after it is what lets later reuse find that holder.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.activity_luluearn_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        LuluEarnInfo info = dataSet.get(position);

        double remain = Double.valueOf(info.getInventory_num_remain());
        double totle = Double.valueOf(info.getInventory_num_totle());
        // Example: remain 30 and total 120 give pro 25.0. A total of zero makes the division yield
        // Infinity or NaN, which the int cast below turns into Integer.MAX_VALUE or 0.
        double pro = (remain / totle) * 100;

        ImageHelper.getInstance().displayDefinedImage(info.getProduct_image_url(),
                holder.main_luluearn_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.intentcafe_name_tv.setText(info.getProduct_name());
        // Wraps the create time in the period text, e.g. a create time of 12 shows "第12期".
        holder.intentcafe_number_tv.setText("第" + info.getCreate_time() + "期");
        holder.intentcofe_surplus_tv.setText("剩余" + info.getInventory_num_remain() + "次");
        // Only "0" and "1" map to active labels, and any other non-empty state shows the ended
        // label on grey. An empty state shows no label on grey.
        if (!TextUtils.isEmpty(info.getState())) {
            if (info.getState().equals("0")) {
                holder.intentcofe_safe_tv.setText("待处理");
                holder.intentcofe_safe_tv.setBackgroundResource(R.drawable.btn_nor_down);
            } else if (info.getState().equals("1")) {
                holder.intentcofe_safe_tv.setText("进行中");
                holder.intentcofe_safe_tv.setBackgroundResource(R.drawable.btn_nor_down);
            } else {
                holder.intentcofe_safe_tv.setText("已结束");
                holder.intentcofe_safe_tv.setBackgroundResource(R.color.grey);
            }
        } else {
            holder.intentcofe_safe_tv.setText("");
            holder.intentcofe_safe_tv.setBackgroundResource(R.color.grey);
        }
        Log.e("pro==",String.valueOf(pro));
        // The cast truncates toward zero, so 33.3 becomes 33.
        holder.intentcafe_progress.setProgress((int) pro);
        // The click handler reads the position back from this tag. The posted item is therefore
        // whatever dataSet holds at that index at click time, not a reference captured at bind
        // time.
        holder.intentcofe_safe_tv.setTag(position);
        holder.intentcofe_safe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(dataSet.get(Integer.parseInt(view.getTag().toString())));
            }
        });
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.main_luluearn_iv)
        ImageView main_luluearn_iv;
        @BindView(R.id.intentcafe_name_tv)
        TextView intentcafe_name_tv;
        @BindView(R.id.intentcafe_number_tv)
        TextView intentcafe_number_tv;
        @BindView(R.id.intentcofe_surplus_tv)
        TextView intentcofe_surplus_tv;
        @BindView(R.id.intentcofe_safe_tv)
        Button intentcofe_safe_tv;
        @BindView(R.id.intentcafe_progress)
        ProgressBar intentcafe_progress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
