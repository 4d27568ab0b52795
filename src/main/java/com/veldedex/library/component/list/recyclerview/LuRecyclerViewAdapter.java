/*
 * Wraps a data adapter and adds one footer row after its items. Data positions, view types, view
 * holders and binding go to the inner adapter unchanged. The footer is a centred TextView whose
 * text and colour LuRecyclerView sets through Footer's state methods.
 */
package com.veldedex.library.component.list.recyclerview;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.library.base.adaptor.BaseRecyclerAdapter;
import com.veldedex.library.component.list.interfaces.ILoadMoreFooter;

/**
 * 说明：包装数据适配器，在列表末尾加一行加载更多的footer
 */
public class LuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any view type the inner adapter returns must differ from this value, or its rows are created
     * as footers.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final BaseRecyclerAdapter inner;
    private Footer footer;

    public LuRecyclerViewAdapter(BaseRecyclerAdapter inner) {
        this.inner = inner;
        // Only full data-set changes are relayed. The inner adapter should call
        // notifyDataSetChanged so that positions here stay in step.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Null until the footer's view holder has been created; LuRecyclerView checks for this before
     * changing state.
     */
    Footer getFooter() {
        return footer;
    }

    @Override
    public int getItemCount() {
        // The footer row is always counted, so with no data the list still has one row, at
        // position 0.
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Each new footer holder replaces the stored Footer, so state changes go to the most
            // recently created one.
            footer = new Footer(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(footer.getFootView()) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position is not bound; its content changes only through the Footer state
        // methods.
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    /**
     * 底部状态：加载中、没有更多、网络错误
     */
    static class Footer implements ILoadMoreFooter {
        private final TextView view;
        private int[] colors;
        private String[] hints;

        Footer(TextView view) {
            this.view = view;
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            onReset();
        }

        /**
         * Must run before any state that calls show; otherwise there are no arrays to index.
         */
        void setStyle(int[] colors, String[] hints) {
            this.colors = colors;
            this.hints = hints;
        }

        private void show(int state) {
            // Index 0 is loading and 1 is no more; colours are resource ids resolved against the
            // view's context.
            view.setText(hints[state]);
            view.setTextColor(ContextCompat.getColor(view.getContext(), colors[state]));
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public View getFootView() {
            return view;
        }

        @Override
        public void onLoading() {
            show(0);
        }

        @Override
        public void onComplete() {
            onReset();
        }

        @Override
        public void onNoMore() {
            show(1);
        }

        @Override
        public void onReset() {
            // Clears only the text; colour and visibility remain as the last show set them.
            view.setText("");
        }
    }
}
