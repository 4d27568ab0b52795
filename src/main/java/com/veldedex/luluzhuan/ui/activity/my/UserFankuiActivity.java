/*
 * Feedback form. The toolbar menu item labelled "提交" runs `check()` on the title and content. It
 * then sends an `insert_sales_after` request of type "3", with the content as
 * `about_requirements`, the title as `deal_desc` and an empty order id. The request goes through
 * the presenter's `getSign`, and success shows a toast and finishes the screen. The presenter is
 * released in `onDestoryActivity`.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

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

public class UserFankuiActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * Reused on each submit; all keys are rewritten before every send.
     */
    TreeMap mapParam = new TreeMap();
    private String content;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fankui);
        ButterKnife.bind(this);
        setTitleText("意见反馈");
        setDefBackBtn();
        setMenuText("提交");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the `lb_user_center` item submits; any other item falls through to the superclass
        // handling.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                if (check()) {
                    mapParam.put("operation_type", "insert_sales_after");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("type", "3");//1 代表维权 2 代表退款申请 3 代表意见反馈
                    mapParam.put("about_order_id", "");
                    mapParam.put("about_requirements", content);//退款备注
                    mapParam.put("deal_desc", title);//退款的标题
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }
                break;
            default:
                break;
        }
        // Whatever item was clicked, the result comes from `onOptionsItemSelected` rather than a
        // fixed value.
        return super.onOptionsItemSelected(item);
    }

    public boolean check() {
        boolean flag = true;
        // Not trimmed, unlike the other screens, so a title or content of only spaces passes the
        // emptiness checks.
        title = titleEt.getText().toString();
        content = contentEt.getText().toString();
        // The title is checked before the content, so only the first empty field is reported.
        if (TextUtils.isEmpty(title)) {
            T.showShort(context, "标题不能为空！");
            flag = false;
        } else if (TextUtils.isEmpty(content)) {
            T.showShort(context, "内容不能为空！");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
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
        // Releases the presenter when the activity is torn down.
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showSignSuccess(boolean show) {
        // A false result leaves the form open with its text intact.
        if (show) {
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
