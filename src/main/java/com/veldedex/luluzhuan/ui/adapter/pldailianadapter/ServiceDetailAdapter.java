/*
 * Lists the reviews of a service, one per row: reviewer avatar, nickname, text, star rating and
 * time. Recycled rows keep a ViewHolder in their tag, so views are looked up only when a row is
 * first inflated. The avatar is loaded through the shared ImageHelper instance, with the head
 * mipmap given for both resource arguments.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 服务详情页的评价列表：评价人头像、昵称、评价内容、星级和时间
 */
public class ServiceDetailAdapter extends BaseListViewAdapter<ServiceDetailBean.CommentListBean> {
    private Context context;

    public ServiceDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView was inflated by this method, so its tag is always a ViewHolder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_service_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ServiceDetailBean.CommentListBean item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getHead_image_url(), holder.comment_head_iv, R.mipmap.head, R.mipmap.head);
        holder.comment_name_tv.setText(item.getNick_name());
        holder.comment_content_tv.setText(item.getContent());
        // The rating is shown as a number plus its unit, so level 4 becomes "4星".
        holder.comment_star_tv.setText(item.getLevel_star() + "星");
        holder.comment_time_tv.setText(item.getCreate_time());
        return convertView;
    }

    static class ViewHolder {
        /**
         * CircleImageView comes from the shared library, so the cast below needs the layout to use
         * that type for this id.
         */
        CircleImageView comment_head_iv;
        TextView comment_name_tv;
        TextView comment_content_tv;
        TextView comment_star_tv;
        TextView comment_time_tv;

        ViewHolder(View view) {
            comment_head_iv = (CircleImageView) view.findViewById(R.id.comment_head_iv);
            comment_name_tv = (TextView) view.findViewById(R.id.comment_name_tv);
            comment_content_tv = (TextView) view.findViewById(R.id.comment_content_tv);
            comment_star_tv = (TextView) view.findViewById(R.id.comment_star_tv);
            comment_time_tv = (TextView) view.findViewById(R.id.comment_time_tv);
        }
    }
}
