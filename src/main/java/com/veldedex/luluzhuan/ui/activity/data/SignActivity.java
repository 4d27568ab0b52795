/*
 * Edits the user's signature, starting from the sign extra, and keeps it to 140 characters with a
 * countdown of characters left. A text watcher trims overflow as the user types. Save sends the
 * trimmed text, even when empty, as an update_sign_up request through the presenter. On success
 * the text goes back under the sign_up extra with result code 6, and the screen closes.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class SignActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {

    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Kept in a field so showSignSuccess returns exactly the value that was sent.
     */
    private String sign_up;
    /**
     * A raw TreeMap, so keys reach HttpUtils.getFullMap in sorted order; each save overwrites the
     * same five keys.
     */
    TreeMap mapParam = new TreeMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        setTitleText("个性签名");
        setDefBackBtn();
        setMenuText("保存");
        // The watcher is attached before the extra is set, so the countdown already counts the
        // prefilled signature.
        write();
        Intent intent = getIntent();
        contentEt.setText(intent.getStringExtra("sign"));

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the lb_user_center item sends a request; other items go straight to
        // onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                sign_up = contentEt.getText().toString().trim();
                mapParam.put("operation_type", "update_sign_up");
                mapParam.put("version_id", "1.0");
                mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                mapParam.put("token", UserBean.getInstance().getCacheToken());
                mapParam.put("sign_up", sign_up);
                getPresenter().getSign(HttpUtils.getFullMap(mapParam));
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

    /**
     * The watcher updates the countdown after every change and cuts the text back when it passes
     * the limit.
     */
    public void write() {
        contentEt.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的内容
            private int selectionStart;
            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the full new text, whose length afterTextChanged compares with the limit.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int maxWords = 140;
                //刷新字数统计textView
                countTv.setText((maxWords - s.length()) + "");
//接下来处理EditText中的内容。首先获取两个边界：
                selectionStart = contentEt.getSelectionStart();
                selectionEnd = contentEt.getSelectionEnd();
                //判断一下，当超限时，更改EditText的内容为可输入的规定字数以内的内容。
                if (wordNum.length() > maxWords) {
                    //删除光标前新输入的字符。
                    s.delete(selectionStart - 1, selectionEnd);
                    //记录删除后的光标位置, 一会儿要用。
                    int tempSelection = selectionStart - 1;
                    //更改显示的内容。
                    contentEt.setText(s);
                    //恢复光标位置。
                    contentEt.setSelection(Math.min(tempSelection, contentEt.length()));
                }
            }
        });
    }

    @Override
    public void showSignSuccess(boolean success) {
        // A failed request leaves the screen open so the user can try again.
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("sign_up", sign_up);
            setResult(6, intent);
            finish();
        }
    }
}
