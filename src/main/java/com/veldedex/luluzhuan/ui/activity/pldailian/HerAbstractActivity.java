/*
 * Edits the user's description and saves it through the sign presenter. The submit menu item runs
 * check(), which reads and validates the text, and then sends update_person_desc. On a successful
 * answer, showSignSuccess hands the text back to the caller with result code 4 and closes the
 * screen; Apply_PLDLActivity reads it as "desc".
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class HerAbstractActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {
    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * Kept as a field, so repeated submits overwrite the same keys rather than build a new map.
     */
    TreeMap mapParam = new TreeMap<>();

    /**
     * Set by check() and reused in showSignSuccess, so the text returned is the text that was
     * sent, not whatever the field holds later.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_her_abstract);
        ButterKnife.bind(this);
        setTitleText("个人简介");
        setDefBackBtn();
        setMenuText("提交");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Only this item saves; an empty field shows a toast and sends nothing.
            case R.id.lb_user_center:


                if (check()) {
                    mapParam.put("operation_type", "update_person_desc");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("desc", content);
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }
                break;
        }

        // The base onOptionsItemSelected result is returned for every item, including after a
        // save.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(this, this);
    }

    public boolean check() {
        content = contentEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            T.showShort(context, "内容不能为空！");
            return false;
        }
        return true;
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showSignSuccess(boolean success) {
        if (success) {

            Intent intent = new Intent();
            intent.putExtra("desc", content);
            // Apply_PLDLActivity checks for result code 4 to fill its description; setResult comes
            // before finish so the result reaches the caller.
            setResult(4,intent);
            finish();
            T.showShort(this, "更新成功");
        }
    }
}
