/*
 * Runs a two-tab screen in which each Button child of switcher_container is a tab. A tab's
 * position among the container's children indexes the fragments list, so the list order must match
 * the tab order. onCreate sets the layout and calls getinit, which builds the fragments once,
 * shows the first tab, then attaches the shared click listener to every tab. Each selection
 * disables the chosen tab, enables the rest and swaps the chosen fragment into fragment_container,
 * reusing the same fragment instances on every switch.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.fragment.pldl.PlDaiLianFragment;
import com.veldedex.luluzhuan.ui.fragment.pldl.TaskFragment;

import java.util.ArrayList;

public class PLDaiLianActivity extends BaseViewActivity {
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.switcher_container)
    FrameLayout switcher_container;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Filled once by getinit: index 0 is TaskFragment and index 1 is PlDaiLianFragment, matching
     * the first and second tabs.
     */
    private ArrayList<BaseViewFragment> fragments = new ArrayList<>();

    @OnClick(R.id.back_iv)
    void getclick() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pldailian);
        getinit();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }
    void getinit() {
        TaskFragment task_Fragment = new TaskFragment();
        fragments.add(task_Fragment);
        PlDaiLianFragment plDaiLianFragment = new PlDaiLianFragment();
        fragments.add(plDaiLianFragment);
        // Calls the listener directly so the first tab is selected and TaskFragment shown without
        // a tap; this needs at least one child in the container.
        onClickListener.onClick(switcher_container.getChildAt(0));
        setListener();
    }

    private void setListener() {
        int count = switcher_container.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child must be a Button, otherwise this cast throws.
            Button button = (Button) switcher_container.getChildAt(i);
            button.setOnClickListener(onClickListener);
        }
    }
    // Disables the selected tab and enables all the others.
    private void changeUi(int index) {
        int count = switcher_container.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == index) {
                setEnable(switcher_container.getChildAt(i), false);
            } else {
                setEnable(switcher_container.getChildAt(i), true);
            }
        }
    }
    // Applies the enabled state to the view and all of its descendants.
    private void setEnable(View item, boolean b) {
        item.setEnabled(b);
        if (item instanceof ViewGroup) {
            int count = ((ViewGroup) item).getChildCount();
            for (int i = 0; i < count; i++) {
                setEnable(((ViewGroup) item).getChildAt(i), b);
            }
        }
    }

    private void changeFragment(int index) {
        // An index of -1 (view not in the container) or one past the list's last entry makes get
        // throw.
        Fragment fragment = fragments.get(index);
        // replace drops whatever fragment the container held, and commit schedules the change
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    // The clicked tab's position in the container selects the fragment to show.
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v) {
            // For example, tapping the second child gives index 1, so that tab is disabled, the
            // first is enabled, and PlDaiLianFragment is shown.
            int index = switcher_container.indexOfChild(v);
            changeUi(index);
            changeFragment(index);
        }
    };
    @Override
    public void onDestoryActivity() {

    }
    @Override
    public boolean onMenuItemClick( MenuItem item) {
        item.getItemId();
        return super.onMenuItemClick(item);
    }
}
