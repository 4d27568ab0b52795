/*
 * Lists first-level categories and marks one as selected through each bean's Is_Selected flag.
 * setSelectItem rewrites those flags. getView reads them to set the text's selected state and to
 * pick a white or menu-colored background.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 商城左侧的一级分类列表：选中的分类（Is_Selected 为 1）高亮
 */
public class ShoppingAdapter extends BaseListViewAdapter<ShoppingBean.BarProListBean> {
    private Context context;

    public ShoppingAdapter(Context context) {
        this.context = context;
    }

    /**
     * 滚动右侧列表时选中对应的分类：只有该分类标为选中
     */
    public void setSelectItem(int selectItem) {
        // Every row is reset, so setSelectItem(2) on five rows leaves the flags 0,0,1,0,0; an
        // index out of range sets them all to 0.
        for (int i = 0; i < dataSet.size(); i++) {
            dataSet.get(i).setIs_Selected(i == selectItem ? 1 : 0);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_menu, null);
        }
        // No holder is used here, so the name view is looked up on every bind.
        TextView name = (TextView) convertView.findViewById(R.id.tv_menu_name);
        ShoppingBean.BarProListBean item = dataSet.get(position);
        name.setText(item.getOne_dir_name());
        boolean selected = item.getIs_Selected() == 1;
        name.setSelected(selected);
        convertView.setBackgroundResource(selected ? R.color.white : R.color.shop_menu_bg);
        return convertView;
    }
}
