/*
 * Banner fragment that builds its own ViewPager, overlays a row of indicator dots, shows the
 * ImageViews given to setData and reports taps with the matching BannerBean. setCycle must be
 * called before setData, because bindData reads isCycle to choose the dot count, the starting page
 * and how pages map to data. Data may arrive before or after onCreateView; whichever of the two
 * runs last calls bindData. Auto-advance is a self-reposting runnable on handler, started by
 * setWheel and removed in onDestroyView.
 */
package com.veldedex.luluzhuan.utils.lunbo;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldedex.luluzhuan.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：轮播图（在布局中以fragment声明）。循环模式下views首尾各多一张（末张的副本在前、首张的副本在后），
 * 翻到副本时跳回对应的真实页；轮播开启时每隔time毫秒翻到下一页
 */
public class CycleViewPager extends Fragment {

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    /**
     * The pages shown by the adapter. Each ImageView is attached to the pager only at its own
     * position.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private final List<View> indicators = new ArrayList<>();
    /**
     * Data for the real pages only; in cycle mode page i maps to infos[i - 1].
     */
    private List<BannerBean> infos = new ArrayList<>();
    private ImageCycleViewListener mImageCycleViewListener;
    private boolean isCycle = false;
    private boolean isWheel = false;
    /**
     * Auto-advance interval in milliseconds.
     */
    private int time = 5000;
    /**
     * The last page reported by onPageSelected, or the start page set in bindData.
     */
    private int currentPosition = 0;
    /**
     * True while the user drags, so the timer does not move the page under the finger.
     */
    private boolean isDragging = false;
    private CycleViewPagerHandler handler;

    /**
     * 轮播图点击：info为该页的数据，position为ViewPager中的位置（循环模式下比数据下标大1）
     */
    public interface ImageCycleViewListener {
        void onImageClick(BannerBean info, int position, View imageView);
    }

    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops for good, without reposting, once the activity is gone or auto-advance is
            // switched off. Calling setWheel(true) starts it again.
            if (getActivity() == null || getActivity().isFinishing() || !isWheel) {
                return;
            }
            if (!isDragging && imageViews.size() > 1) {
                // Wraps with modulo. In cycle mode with 3 real images (5 pages) it moves from page
                // 3 to page 4, and the idle jump then moves page 4 to page 1.
                int next = (currentPosition + 1) % imageViews.size();
                viewPager.setCurrentItem(next, true);
            }
            // Reposts even when the page did not move, so a drag costs only one tick.
            handler.postDelayed(this, time);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getActivity());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(8);
        indicatorLayout.setPadding(padding, padding, padding, padding);
        root.addView(indicatorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
        // The handler is created only here, so setWheel calls made before onCreateView record the
        // flag and start nothing.
        handler = new CycleViewPagerHandler(getActivity());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Cycle-mode pages are shifted by the leading copy. Landing on a copy gives -1 or
                // the dot count, which lights no dot until the jump below.
                setIndicator(isCycle ? position - 1 : position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the dragging state holds the timer back; settling and idle both release it.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                // Cycle jumps need at least 3 pages. With n real images, pages 0 and n+1 are
                // copies; for n = 3, page 0 jumps to 3 and page 4 jumps to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && imageViews.size() > 2) {
                    // 停在副本上时跳到对应的真实页
                    int max = imageViews.size() - 1;
                    if (currentPosition == 0) {
                        // No smooth scroll here, so the swap from a copy to its identical real
                        // page is not visible.
                        viewPager.setCurrentItem(max - 1, false);
                    } else if (currentPosition == max) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // If setData ran before the view existed it only filled imageViews, so binding happens
        // now.
        if (!imageViews.isEmpty()) {
            bindData();
        }
        return root;
    }

    /**
     * @param views    轮播的图片View，循环模式下首尾为副本
     * @param list     每张图对应的数据（不含副本）
     * @param listener 点击回调
     */
    public void setData(List<ImageView> views, List<BannerBean> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        // Kept by reference, so later changes by the caller affect which data a tap reports.
        infos = list;
        // The passed views are copied into imageViews, so the caller's list can change later
        // without affecting the pager.
        imageViews.clear();
        if (views != null) {
            imageViews.addAll(views);
        }
        if (viewPager != null) {
            bindData();
        }
    }

    private void bindData() {
        for (int i = 0; i < imageViews.size(); i++) {
            final int position = i;
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the copies map to -1 or infos.size() and are dropped by the range
                    // check.
                    int index = isCycle ? position - 1 : position;
                    if (mImageCycleViewListener != null && index >= 0 && index < infos.size()) {
                        mImageCycleViewListener.onImageClick(infos.get(index), position, v);
                    }
                }
            });
        }
        indicatorLayout.removeAllViews();
        indicators.clear();
        // In cycle mode with more than 2 pages the two copies get no dot; for example, 5 pages
        // give 3 dots.
        int count = isCycle && imageViews.size() > 2 ? imageViews.size() - 2 : imageViews.size();
        for (int i = 0; i < count; i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
            indicators.add(dot);
        }
        // A lone dot is hidden.
        indicatorLayout.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        // A new adapter resets the pager to the current imageViews.
        viewPager.setAdapter(new ViewPagerAdapter());
        // Cycle mode starts on page 1, the first real image, so swiping backwards reaches the copy
        // of the last image.
        currentPosition = isCycle && imageViews.size() > 2 ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);
        setIndicator(isCycle ? currentPosition - 1 : currentPosition);
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.GRAY);
            // Every call gives each dot a new oval drawable: white for the selected dot, grey for
            // the rest.
            indicators.get(i).setBackgroundDrawable(dot);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; for example, 8 dp at density 2.75 gives 22.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    /**
     * 是否自动轮播
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Before onCreateView there is no handler, so only the flag is stored.
        if (handler == null) {
            return;
        }
        // Removing first leaves at most one pending runnable, so repeated calls do not speed up
        // the timer.
        handler.removeCallbacks(wheelRunnable);
        if (wheel) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    /**
     * 轮播间隔（毫秒）
     */
    public void setTime(int time) {
        this.time = time;
        // Restarts the pending tick so the new interval counts from now.
        setWheel(isWheel);
    }

    /**
     * 指示点居中显示（默认在右下角）
     */
    public void setIndicatorCenter() {
        // Has no effect before onCreateView, so it must be called after the view exists.
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            indicatorLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Removing the runnable stops further ticks against the destroyed pager.
            handler.removeCallbacks(wheelRunnable);
        }
        super.onDestroyView();
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = imageViews.get(position);
            // The same ImageView instance is added each time its page is instantiated; destroyItem
            // removes it before it can be added again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
