/*
 * Fills dialog rows from InternetBarAttachmentInfo entries held in the base adapter's dataSet, one
 * name and one hourly price per row. getView inflates a row only when none is given for reuse and
 * keeps its holder in the view tag.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarAttachmentInfo;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class ShowDialogAdapter extends BaseListViewAdapter<InternetBarAttachmentInfo> {

    private Context context;

    public ShowDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null != view) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_dialog_member, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Entries are read without a null check, so every entry in dataSet must be non-null.
        InternetBarAttachmentInfo data = dataSet.get(i);
        // E.g. file name "A" and price 5 give "A:" and "5元/时", a price per hour.
        viewHolder.text_item_name.setText(data.getFile_name() + ":");
        viewHolder.text_dialog_fit.setText(data.getPrice() + "元/时");
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.text_item_name)
        TextView text_item_name;
        @BindView(R.id.text_dialog_fit)
        TextView text_dialog_fit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
