/*
 * Shows a list of InternetBarDetailsInfo products, one activity_luluearn_detailsitem row each,
 * with image, name, price, description and sold count. Rows are reused by keeping a ViewHolder in
 * each row's tag, and the items come from dataSet in BaseListViewAdapter.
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
import com.veldedex.luluzhuan.bean.InternetBarDetailsInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class IntentDetailsAdapter extends BaseListViewAdapter<InternetBarDetailsInfo> {

    private Context context;

    public IntentDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntentDetailsAdapter.ViewHolder viewHolder;
        // A recycled row already holds its ViewHolder, so the view lookups are skipped.
        if (convertView != null) {
            viewHolder = (IntentDetailsAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.activity_luluearn_detailsitem, null);
            viewHolder = new IntentDetailsAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }

        InternetBarDetailsInfo detailsInfo = dataSet.get(position);
        // The same default icon resource is passed for both fallback arguments of
        // displayDefinedImage.
        ImageHelper.getInstance().displayDefinedImage(detailsInfo.getProduct_image_url(), viewHolder.main_luluearn_img,
                R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        viewHolder.intentcafe_name_text.setText(detailsInfo.getProduct_name());
        // Fixed suffixes build the labels: a price of 12 shows as "12元", and 30 used inventory
        // shows as "已售30份". Every field is set on each call, so no text from a recycled row
        // remains.
        viewHolder.intentcafe_number_money.setText(detailsInfo.getProduct_price_money() + "元");
        viewHolder.text_content_introduction.setText(detailsInfo.getProduct_desc());
        viewHolder.text_sold_price.setText("已售" + detailsInfo.getInventory_num_used() + "份");
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.main_luluearn_img)
        ImageView main_luluearn_img;
        @BindView(R.id.intentcafe_name_text)
        TextView intentcafe_name_text;
        @BindView(R.id.intentcafe_number_money)
        TextView intentcafe_number_money;
        /**
         * The view ID text_content_desc fills a field named text_content_introduction.
         */
        @BindView(R.id.text_content_desc)
        TextView text_content_introduction;
        @BindView(R.id.text_sold_price)
        TextView text_sold_price;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
