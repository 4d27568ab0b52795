/*
 * Fills list rows with internet bar entries and reuses each row's ViewHolder through the view tag.
 * getView binds the image, name, feature text, address and distance for the item at the given
 * position. When the adapter's type string is "1", it shows the text3 button, and select picks the
 * button's look and click action from the item's enter flag; type "2" hides the button. A
 * selectable bar posts a SelectWangbaBean with its id and name on the greenrobot EventBus, while
 * any other flag value only shows a short toast.
 */
package com.veldedex.luluzhuan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.SelectWangbaBean;

import org.greenrobot.eventbus.EventBus;

public class HomePageStopAdapter  extends BaseListViewAdapter<InternetBarInfoList> {

    private Context context;
    /**
     * Mode string checked in getView: "1" shows the select button and "2" hides it. For any other
     * value neither branch runs, so the button keeps whatever visibility the recycled row had.
     */
    String  type;
    public HomePageStopAdapter(Context context,String  type){
        this.context=context;
        this.type=type;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomePageStopAdapter.ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag set below, so only new rows are
        // inflated and bound.
        if (null != convertView) {
            viewHolder = (HomePageStopAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.wangka_shop_item, null);
            viewHolder = new HomePageStopAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The position indexes the base adapter's dataSet directly, so it must lie within that
        // list.
        final InternetBarInfoList item = dataSet.get(position);
        // The app default icon is passed for both image arguments, so this slot always gets a
        // fallback image.
        ImageHelper.getInstance().displayDefinedImage(item.getTitle_image_url(),viewHolder.main_stop_iv,
                R.mipmap.app_default_icon,R.mipmap.app_default_icon);
        viewHolder.wangka_name.setText(item.getInternet_bar_name());
        viewHolder.mian_stop_content.setText(item.getDesc_feature());
        viewHolder.mian_stop_city.setText(item.getAddress());
        // The value is concatenated without formatting; for example, a distance of 1.5 gives
        // "距离您1.5km".
        viewHolder.mian_stop_distance.setText("距离您"+item.getDistance()+"km");
        // Rows are recycled, so each branch sets text3's visibility explicitly rather than relying
        // on the inflated default.
        if(type.equals("1")){
            viewHolder.text3.setVisibility(View.VISIBLE);
            select(viewHolder,item);

        }else if (type.equals("2")){
            viewHolder.text3.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Restyles the button and replaces its click listener on every bind, because a recycled row
     * may still hold another item's colours and listener. An enter flag of "0" means selectable;
     * every other value takes the grey branch.
     */
    void select(ViewHolder viewHolder,final InternetBarInfoList item) {
        if(item.getEnter_flag().equals("0")){//可选
            viewHolder.text3.setBackground(context.getDrawable(R.drawable.menu_yellow));
            viewHolder.text3.setTextColor(context.getResources().getColor(R.color.sky_color_ffcc0d));
            viewHolder.text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The adapter keeps no selection itself; whoever subscribes to SelectWangbaBean
                   // on the default bus receives the chosen bar's id and name.
                   EventBus.getDefault().post(new SelectWangbaBean(item.getInternet_bar_id(),item.getInternet_bar_name()));
                }
            });
        }else {//不可选
            viewHolder.text3.setBackground(context.getDrawable(R.drawable.menu_grey));
            viewHolder.text3.setTextColor(context.getResources().getColor(R.color.sky_color_a9a9a9));
            viewHolder.text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows a toast saying the bar has already joined, instead of selecting it.
                    T.showShort(context,"该网吧已入驻");
                }
            });
        }
    }

    /**
     * Field names and types must match the binding class, which assigns each one by id when bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.main_stop_iv)
        ImageView main_stop_iv;
        @BindView(R.id.wangka_name)
        TextView wangka_name;
        @BindView(R.id.mian_stop_content)
        TextView mian_stop_content;
        @BindView(R.id.mian_stop_city)
        TextView mian_stop_city;
        @BindView(R.id.mian_stop_distance)
        TextView mian_stop_distance;
        @BindView(R.id.mian_stop_price)
        TextView mian_stop_price;
        @BindView(R.id.text3)
        TextView text3;

        public ViewHolder(View view) {
            // Fills every @BindView field from the given row, so the holder is ready as soon as it
            // is constructed.
            ButterKnife.bind(this, view);
        }
    }

}
