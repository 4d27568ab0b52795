/*
 * Shows saved addresses in a RecyclerView from a list the caller passes in; the adapter keeps that
 * reference, not a copy. Tapping a row posts its MyAddressBean to the default EventBus, so any
 * subscriber for that type receives the chosen address. A null list is shown as no rows.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyAddressBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 收货地址列表：点击一条地址即把它发到 EventBus（MyAddressActivity 收到后带回给调用页）
 */
public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {
    private List<MyAddressBean> list;

    public MyAddressAdapter(List<MyAddressBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout params without
        // attaching it; the RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyAddressBean item = list.get(position);
        holder.name.setText(item.getContact_name());
        holder.mobile.setText(item.getContact_mobile());
        holder.address.setText(item.getContact_address());
        // The listener is set again on each bind, so a recycled holder posts the address it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView mobile;
        TextView address;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.contact_name_tv);
            mobile = (TextView) view.findViewById(R.id.contact_mobile_tv);
            address = (TextView) view.findViewById(R.id.contact_address_tv);
        }
    }
}
