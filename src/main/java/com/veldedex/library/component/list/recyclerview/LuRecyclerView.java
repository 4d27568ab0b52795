/*
 * RecyclerView that asks for the next page when scrolling stops at the end of the list. A loading
 * flag blocks repeat requests until the caller reports the result through setNoMore. The footer
 * row comes from LuRecyclerViewAdapter, and the colours and hints stored here are pushed onto it
 * before each state change. The adapter must be a LuRecyclerViewAdapter.
 */
package com.veldedex.library.component.list.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.veldedex.library.component.list.interfaces.OnLoadMoreListener;

/**
 * 说明：滑到底部时加载更多的RecyclerView，底部状态由LuRecyclerViewAdapter的footer显示
 */
public class LuRecyclerView extends RecyclerView {

    private OnLoadMoreListener loadMoreListener;
    private boolean noMore = false;
    private boolean loading = false;

    public LuRecyclerView(Context context) {
        this(context, null);
    }

    public LuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A load starts only when all of these hold: scrolling has stopped, a listener is
                // set, more data is allowed, no load is in progress, and the footer row has
                // already been created.
                if (newState != SCROLL_STATE_IDLE || loadMoreListener == null || noMore || loading
                        || ((LuRecyclerViewAdapter) getAdapter()).getFooter() == null) {
                    return;
                }
                LayoutManager manager = getLayoutManager();
                if (manager instanceof LinearLayoutManager && getAdapter() != null
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
                    // Stays true until setNoMore is called. After each page arrives, the caller
                    // must call setNoMore(false) to allow the next load, or setNoMore(true) to
                    // stop loading.
                    loading = true;
                    footer().onLoading();
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * Colour resource ids in the order loading, no more, error; the default is the same gray for
     * each.
     */
    private int[] footerColors = {android.R.color.darker_gray, android.R.color.darker_gray, android.R.color.darker_gray};
    private String[] footerHints = {"", "", ""};

    private LuRecyclerViewAdapter.Footer footer() {
        LuRecyclerViewAdapter.Footer footer = ((LuRecyclerViewAdapter) getAdapter()).getFooter();
        // Style is reapplied on every state change, so colours and hints set later take effect on
        // the next change.
        footer.setStyle(footerColors, footerHints);
        return footer;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 没有更多数据时显示“已经全部加载完”
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // This is the only place the in-progress flag is cleared.
        loading = false;
        if (getAdapter() instanceof LuRecyclerViewAdapter && ((LuRecyclerViewAdapter) getAdapter()).getFooter() != null) {
            if (noMore) {
                footer().onNoMore();
            } else {
                footer().onComplete();
            }
        }
    }

    /**
     * 底部文字颜色：加载中、没有更多、网络错误；颜色为资源id
     */
    public void setFooterViewColor(int loadingColor, int noMoreColor, int errorColor) {
        // These are resource ids, not colour values; the footer resolves them through
        // ContextCompat.getColor.
        footerColors = new int[]{loadingColor, noMoreColor, errorColor};
    }

    /**
     * 底部提示文字：加载中、没有更多、网络错误
     */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        footerHints = new String[]{loading, noMore, noNetwork};
    }
}
