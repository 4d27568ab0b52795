/*
 * Swaps other layouts (loading, empty, error) into the exact slot of a host view, and restoreView
 * puts the host back. On the first swap it records the host's parent, its index and its layout
 * params. Every later swap reuses them, so each layout takes the host's place and size.
 */
package com.veldedex.library.component.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 说明：在宿主视图的位置换上其它布局（加载、空、错误页），restoreView换回宿主视图
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        // A host without a parent falls back to the root's content container.
        parentView = (ViewGroup) (view.getParent() != null ? view.getParent() : view.getRootView().findViewById(android.R.id.content));
        // If the host is not found among the children, viewIndex keeps its default of 0.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            if (view == parentView.getChildAt(i)) {
                viewIndex = i;
                break;
            }
        }
        currentView = view;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void showLayout(View layout) {
        // Deferred until the first swap, so by then the host should be attached where it is meant
        // to be replaced.
        if (parentView == null) {
            init();
        }
        currentView = layout;
        // Nothing happens when the layout already sits in the slot, so repeated calls with the
        // same layout are cheap.
        if (parentView.getChildAt(viewIndex) != layout) {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                // A view that still has a parent cannot be added elsewhere, so it is detached
                // first.
                parent.removeView(layout);
            }
            parentView.removeViewAt(viewIndex);
            // The host's recorded params are used, so every swapped-in layout keeps the host's
            // size and position rules.
            parentView.addView(layout, viewIndex, params);
        }
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated with no root, so the XML root's layout params are not applied; showLayout
        // supplies the host's params instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getView() {
        return view;
    }
}
