/*
 * Shows a list of BattleInfo entries, one inflated item_war_friend row per entry, with avatar,
 * nickname, gender icon, level, distance and sign-up text. Rows are recycled through a ViewHolder
 * kept in each row's tag. Tapping a row's check box posts that row's BattleInfo on the default
 * EventBus for any subscriber.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BattleInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class BattleWarAdapter extends BaseListViewAdapter<BattleInfo>{

    private Context context;

    public BattleWarAdapter(Context context){
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BattleWarAdapter.ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so the view lookups run only once
        // per inflated row.
        if (convertView != null) {
            viewHolder = (BattleWarAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_war_friend, null);
            viewHolder = new BattleWarAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        BattleInfo bean = dataSet.get(position);

        ImageHelper.getInstance().displayDefinedImage(bean.getHead_image_url(), viewHolder.iv_jojin_head,
                R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        viewHolder.tv_jojin_name.setText(bean.getNick_name());

        // getGender must not return null, since equals is called on it. "2" and "1" pick different
        // icon resources, and any other value, such as "0", hides the icon, which also clears the
        // state a recycled row may still show.
        if (bean.getGender().equals("2")) {
            viewHolder.image_jojin_sex.setVisibility(View.VISIBLE);
            viewHolder.image_jojin_sex.setBackgroundResource(R.mipmap.img_sexgril);
        } else if (bean.getGender().equals("1")) {
            viewHolder.image_jojin_sex.setVisibility(View.VISIBLE);
            viewHolder.image_jojin_sex.setBackgroundResource(R.mipmap.img_sexman);
        } else {
            viewHolder.image_jojin_sex.setVisibility(View.GONE);
        }

        // Fixed prefixes and suffixes build the labels: a distance of 3.5 shows as "3.5km", and a
        // level of 2 shows as "Lv2".
        viewHolder.luluearn_textjs.setText(bean.getDistance() + "km");
        viewHolder.text_member_dj.setText("Lv" + bean.getVip_level());
        viewHolder.luluearn_text_content.setText(bean.getSign_up());

        // The position is stored on the check box on every bind because the box is reused across
        // rows. The listener reads it back at click time, so the posted item is the one the row
        // currently shows.
        viewHolder.select_all.setTag(position);
        viewHolder.select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                EventBus.getDefault().post(dataSet.get(Integer.parseInt(view.getTag().toString())));
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind from the IDs in the annotations, through the matching
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_jojin_head)
        ImageView iv_jojin_head;
        @BindView(R.id.tv_jojin_name)
        TextView tv_jojin_name;
        @BindView(R.id.image_jojin_sex)
        ImageView image_jojin_sex;
        @BindView(R.id.text_member_dj)
        TextView text_member_dj;
        @BindView(R.id.luluearn_text_content)
        TextView luluearn_text_content;
        @BindView(R.id.luluearn_textjs)
        TextView luluearn_textjs;
        @BindView(R.id.select_all)
        CheckBox select_all;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
