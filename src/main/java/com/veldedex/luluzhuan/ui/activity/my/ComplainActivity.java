/*
 * Collects a complaint title and body about another user and submits them through the sign
 * presenter. init reads the target user's about_user_id from the launching Intent. Tapping the
 * submit menu item runs check, which copies both text fields into title1 and content and rejects
 * empty ones; it then fills mapParam and calls getSign. showSignSuccess closes the screen only
 * when the presenter reports success.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

/**
 * 投诉
 */
public class ComplainActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {
    private String title1;
    private String content;
    private String about_user_id;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.content_et)
    EditText contentEt;

    /**
     * One map serves every submission; each put overwrites the same keys, so a retry after a
     * failure sends the latest text.
     */
    TreeMap mapParam = new TreeMap();//post参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
        setTitleText("投诉反馈");
        setDefBackBtn();
        setMenuText("提交");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // check must run first because it fills title1 and content, which the puts below
                // read.
                if (check()) {
                    mapParam.put("operation_type", "do_deal");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("about_user_id", about_user_id);
                    mapParam.put("content", content);
                    mapParam.put("title", title1);
                    getPresenter().getSign(mapParam);
                }
                break;
            default:
                break;
        }
        // Returns whatever the base options handler returns, for the submit item and for any other
        // item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(this, this);
    }

    public boolean check() {
        boolean valid = false;
        title1 = titleEt.getText().toString();
        content = contentEt.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so whitespace-only text such as " "
        // still passes.
        if (TextUtils.isEmpty(title1)) {
            T.showShort(context, "标题不能为空！");
        } else if (TextUtils.isEmpty(content)) {
            T.showShort(context, "内容不能为空！");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        // about_user_id stays null if the launching Intent has no such extra, and that null is put
        // into the request unchanged.
        about_user_id = getIntent().getStringExtra("about_user_id");
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showSignSuccess(boolean yes) {
        // On false the screen stays open with the entered text kept, and nothing is shown here.
        if (yes) {
            T.showShort(context, "投诉成功");
            finish();
        }
    }
}
