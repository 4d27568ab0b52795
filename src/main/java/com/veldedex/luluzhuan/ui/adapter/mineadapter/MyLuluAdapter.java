/*
 * Fills rows of the user's product list from MyLuluBean items. getView reuses or inflates an
 * item_my_lulu row, loads the product image with a fallback drawable, and shows the name and
 * creation time. It then turns the state code into the text and color of the state button. The
 * holder keeps the button's original colors, so states that use them can restore them on recycled
 * rows.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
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
import com.veldedex.luluzhuan.bean.MyLuluBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class MyLuluAdapter extends BaseListViewAdapter<MyLuluBean> {
  private Context context;


  public MyLuluAdapter(Context context) {
    this.context = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      convertView = View.inflate(context, R.layout.item_my_lulu, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
    MyLuluBean item = dataSet.get(position);
    ImageHelper.getInstance().displayDefinedImage(item.getProduct_image_url(), holder.main_luluearn_iv, R.mipmap.head, R.mipmap.head);
    holder.intentcafe_name_tv.setText(item.getProduct_name());
    holder.intentcafe_number_tv.setText(item.getCreate_time());
    // Sets the bar to 10 on every bind, so a recycled view shows the same value each time.
    holder.intentcafe_progress.setProgress(10);
    // A null or empty state changes neither text nor color, so a recycled row keeps the previous
    // item's state display.
    if (!TextUtils.isEmpty(item.getState())){
      if (item.getState().equals("0")){
        holder.intentcofe_safe_tv.setText("待处理");
        // Resets to the layout colors because a recycled row may still be grey from an ended item.
        holder.intentcofe_safe_tv.setTextColor(holder.defaultStateColors);
      }else if (item.getState().equals("1")){
        holder.intentcofe_safe_tv.setText("进行中");
        holder.intentcofe_safe_tv.setTextColor(holder.defaultStateColors);
      }else {
        holder.intentcofe_safe_tv.setText("已结束");
        holder.intentcofe_safe_tv.setTextColor(context.getResources().getColor(R.color.grey));
      }
    }
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.main_luluearn_iv)
    ImageView main_luluearn_iv;
    @BindView(R.id.intentcafe_name_tv)
    TextView intentcafe_name_tv;
    @BindView(R.id.intentcafe_number_tv)
    TextView intentcafe_number_tv;
    @BindView(R.id.intentcafe_progress)
    ProgressBar intentcafe_progress;
    @BindView(R.id.intentcofe_surplus_tv)
    TextView intentcofe_surplus_tv;
    @BindView(R.id.intentcofe_safe_tv)
    Button intentcofe_safe_tv;
    /**
     * Text colors as inflated, read once in the constructor before any bind can turn them grey.
     */
    ColorStateList defaultStateColors;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
      defaultStateColors = intentcofe_safe_tv.getTextColors();
    }
  }
}
