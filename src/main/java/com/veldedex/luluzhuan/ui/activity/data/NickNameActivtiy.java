/*
 * Edits the user's nickname, starting from the nickname extra. Save trims the text, rejects an
 * empty result and sends an update_nick_name request through the presenter. On success the trimmed
 * name goes back under the nick_name extra with result code 2, and the screen closes.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class NickNameActivtiy extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {

    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * Kept in a field so showSignSuccess returns exactly the value that was sent.
     */
    private String nick_name;
    /**
     * A raw TreeMap, so keys reach HttpUtils.getFullMap sorted; each save overwrites the same five
     * keys.
     */
    TreeMap mapParam = new TreeMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name_activtiy);
        setTitleText("昵称");
        setDefBackBtn();
        setMenuText("保存");
        Intent intent = getIntent();
        contentEt.setText(intent.getStringExtra("nickname"));

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the lb_user_center item is handled; any other item goes straight to
        // onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                nick_name = contentEt.getText().toString().trim();
                // Checked after trimming, so an input of only spaces becomes empty and is rejected
                // before any request is built.
                if (TextUtils.isEmpty(nick_name)) {
                    T.showShort(context, "昵称不能为空！");
                } else {
                    mapParam.put("operation_type", "update_nick_name");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("nick_name", nick_name);
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showSignSuccess(boolean success) {
        // A failed request leaves the screen open with the text as typed.
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("nick_name", nick_name);
            setResult(2, intent);
            finish();
        }
    }
}
