/*
 * Shows the user's bank cards in a RecyclerView, one item_add_bank row per MyBankcardBean, with
 * bank_name, bank_no and bank_name_sub. Tapping a row posts a new BankBean built from that card's
 * bank id and bank name to the default EventBus. Any subscriber for BankBean receives it; the
 * adapter itself keeps no selection state.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BankBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现中的 添加银行卡Adapter
 */

public class MyBankcardAdapter extends RecyclerView.Adapter<MyBankcardAdapter.ItemViewHolder> {

    /**
     * The list is kept by reference, not copied, so the row count and contents follow whatever the
     * caller puts in it.
     */
    List<MyBankcardBean> myBankcardBeen;

    public MyBankcardAdapter(List<MyBankcardBean> myBankcardBeen) {
        this.myBankcardBeen = myBankcardBeen;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params be resolved against
        // the RecyclerView while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_bank, parent, false);

        ItemViewHolder itemViewHolder = new ItemViewHolder(view);


        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int position) {
        itemViewHolder.bank_name.setText(myBankcardBeen.get(position).getBank_name());
        itemViewHolder.bank_no.setText(myBankcardBeen.get(position).getBank_no());
        itemViewHolder.bank_name_sub.setText(myBankcardBeen.get(position).getBank_name_sub());

        // A new listener replaces the previous one on each bind. The position captured here is the
        // one this row was last bound to.
        itemViewHolder.bank_card_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BankBean(myBankcardBeen.get(position).getBank_id(),myBankcardBeen.get(position).getBank_name()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return myBankcardBeen.size();
    }
    /**
     * Looks up the four views once per created row. The casts throw ClassCastException if the
     * layout gives these ids other view types.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout bank_card_ll;
        private final TextView bank_name;
        private final TextView bank_no;
        private final TextView bank_name_sub;


        public ItemViewHolder(View itemView) {
            super(itemView);
            bank_card_ll = (LinearLayout) itemView.findViewById(R.id.bank_card_ll);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            bank_no = (TextView) itemView.findViewById(R.id.bank_no);
            bank_name_sub = (TextView) itemView.findViewById(R.id.bank_name_sub);

        }
    }
}
