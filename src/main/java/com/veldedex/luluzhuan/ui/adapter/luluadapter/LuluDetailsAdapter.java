/*
 * Renders RecordListBean entries from the inherited dataSet as rows with avatar, nickname, gender
 * icon, level, count, sign-up text and create time. A recycled row is reused through the
 * ViewHolder stored in its tag, and every widget is rewritten on each call so no value from a
 * previous item remains.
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
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class LuluDetailsAdapter extends BaseListViewAdapter<LuluEarnInfo.RecordListBean> {

    private Context context;

    public LuluDetailsAdapter(Context cxt) {
        super();
        context = cxt;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a freshly inflated view gets a new holder. Storing it as the tag is what lets the
        // reuse branch cast it back.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.activity_luluearn_jojin, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        LuluEarnInfo.RecordListBean bean = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(bean.getHead_image_url(),
                holder.iv_jojin_head, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.tv_jojin_name.setText(bean.getNick_name());
        // Gender "2" shows the girl icon, "1" the man icon, and any other value hides the icon.
        // The GONE branch keeps a recycled row from showing a previous item's icon. getGender()
        // must not return null here, since equals is called on it.
        if (bean.getGender().equals("2")) {
            holder.image_jojin_sex.setVisibility(View.VISIBLE);
            holder.image_jojin_sex.setBackgroundResource(R.mipmap.img_sexgril);
        } else if (bean.getGender().equals("1")) {
            holder.image_jojin_sex.setVisibility(View.VISIBLE);
            holder.image_jojin_sex.setBackgroundResource(R.mipmap.img_sexman);
        } else {
            holder.image_jojin_sex.setVisibility(View.GONE);
        }

        // Example: vip level 3 displays "Lv3", and a product num of 5 displays "已噜5次".
        holder.text_member_dj.setText("Lv" + bean.getVip_level());
        holder.luluearn_text_yilu.setText("已噜" + bean.getProduct_num() + "次");
        holder.luluearn_text_content.setText(bean.getSign_up());
        holder.luluearn_text_time.setText(bean.getCreate_time());
        return view;
    }

    static class ViewHolder {

        @BindView(R.id.iv_jojin_head)
        ImageView iv_jojin_head;
        @BindView(R.id.tv_jojin_name)
        TextView tv_jojin_name;
        @BindView(R.id.image_jojin_sex)
        ImageView image_jojin_sex;
        @BindView(R.id.text_member_dj)
        TextView text_member_dj;
        @BindView(R.id.luluearn_text_yilu)
        TextView luluearn_text_yilu;
        @BindView(R.id.luluearn_text_content)
        TextView luluearn_text_content;
        @BindView(R.id.luluearn_text_time)
        TextView luluearn_text_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
