/*
 * Renders one row per Play_Training_ListBean: avatar, nickname, level, a gender icon, order count,
 * rating, and a nested grid filled from the item's business list. Tapping the row opens
 * PersonalHomepageActivity with the item's user id under the key find_user_id. Rows are recycled
 * through the holder stored as the view tag, and each bind replaces the nested grid's adapter.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.ui.activity.pldailian.PersonalHomepageActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class PLDaiLian_ListAdapter extends BaseListViewAdapter<Play_Training_ListBean> {
    private Context context;

    public PLDaiLian_ListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows carry their holder in the tag that is set on the inflate path below.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.pldailian_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final Play_Training_ListBean item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getHead_image_url(), holder.user_head_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.pldailian_context_tv.setText(item.getNick_name());
        // A level of 5 shows as "LV 5".
        holder.pldailian_lv_tv.setText("LV "+item.getVip_level()+"");
        // The values "0" and "1" both pick boy_icon and "2" picks girl_icon. Any other value sets
        // nothing, so a recycled row keeps its previous item's icon. getGender must not return
        // null here, since equals is called on it.
        if(item.getGender().equals("0")){
            holder.sex_iv.setImageResource(R.mipmap.boy_icon);
        }else if(item.getGender().equals("1")){
            holder.sex_iv.setImageResource(R.mipmap.boy_icon);
        }else if(item.getGender().equals("2")){
            holder.sex_iv.setImageResource(R.mipmap.girl_icon);
        }
        holder.jiedan_tv.setText("接单"+item.getNum_order());
        holder.pingfeng_tv.setText("评分："+item.getHigh_praise_rate());
        holder.gv_tvs.setClickable(false);
        holder.gv_tvs.setPressed(false);
        // A fresh grid adapter is made on every bind, so the holder field always refers to the
        // adapter attached to gv_tvs for the current item.
        holder.adapter = new PLDaiLian_GridView_ListAdapter(context);
        holder.gv_tvs.setAdapter(holder.adapter);
        // The list is handed over after setAdapter, so notifyDataSetChanged is needed for the
        // already attached grid to redraw with this item's entries.
        holder.adapter.setmList(item.getBusiness_list());
        holder.adapter.notifyDataSetChanged();
        // The listener captures this row's item and is replaced on every bind, so a recycled row
        // opens the right user.
        holder.pldailian_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalHomepageActivity.class);
                intent.putExtra("find_user_id",item.getUser_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.pldailian_ll)
        LinearLayout pldailian_ll;
        @BindView(R.id.user_head_iv)
        CircleImageView user_head_iv;
        @BindView(R.id.pldailian_context_tv)
        TextView pldailian_context_tv;
        @BindView(R.id.pldailian_lv_tv)
        TextView pldailian_lv_tv;
        @BindView(R.id.sex_iv)
        ImageView sex_iv;
        @BindView(R.id.jiedan_tv)
        TextView jiedan_tv;
        @BindView(R.id.pingfeng_tv)
        TextView pingfeng_tv;
        @BindView(R.id.gv_tvs)
        NoScrollGridView gv_tvs;
        /**
         * Not bound from the layout; getView assigns a new adapter on every bind.
         */
        PLDaiLian_GridView_ListAdapter adapter;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
