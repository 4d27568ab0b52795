/*
 * Fills the rows of one points order's item list from its child entries in the base adapter's
 * dataSet. Each row shows its own product image, name, points total and quantity. The creation
 * time and state come from the constructor and are shared by every row, since they belong to the
 * parent order and not to a child entry. Rows are recycled through a ViewHolder stored as the
 * view's tag.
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
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class JifenDetailAdapter extends BaseListViewAdapter<JifenExchangeBean.OrderInfoIntegralMallChildListBean> {
    /**
     * Order-level creation time, written unchanged into every row.
     */
    private Context context;
    /**
     * Order-level state text, written unchanged into every row.
     */
    private String create_time;
    private String state;

    public JifenDetailAdapter(Context context, String create_time, String state) {
        this.context = context;
        this.create_time = create_time;
        this.state = state;
    }

    /**
     * Reuses the holder tagged on a recycled view; otherwise it inflates item_jifen_details and
     * binds a new holder, so every returned row has one.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_jifen_details, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }

        // i must be a valid index into dataSet.
        JifenExchangeBean.OrderInfoIntegralMallChildListBean entity = dataSet.get(i);
        // Loads the product picture into the row's ImageView, passing the head mipmap for both
        // drawable arguments.
        ImageHelper.getInstance().displayDefinedImage(entity.getProduct_image_url(), vh.product_image_url_iv, R.mipmap.head, R.mipmap.head);
        vh.mission_name_tv.setText(entity.getProduct_name());
        vh.bar_integral_actual_tv.setText(entity.getChild_bar_integral_totle());
        vh.product_key_words_tv.setText(entity.getProduct_num());
        // Every row gets the same two order-level values passed to the constructor.
        vh.create_time_tv.setText(create_time);
        vh.state_tv.setText(state);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.product_image_url_iv)
        ImageView product_image_url_iv;
        @BindView(R.id.mission_name_tv)
        TextView mission_name_tv;
        @BindView(R.id.bar_integral_actual_tv)
        TextView bar_integral_actual_tv;
        @BindView(R.id.product_key_words_tv)
        TextView product_key_words_tv;
        @BindView(R.id.create_time_tv)
        TextView create_time_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
