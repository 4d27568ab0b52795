/*
 * Complaint and refund request screen for one order. `init` shows the order id and amount passed
 * in the Intent. The user types a reason, which `check()` requires to be non-empty. Either of two
 * buttons then sends the same `insert_sales_after` request through the presenter's `getSign`,
 * marked type "1" by the complaint button or type "2" by the refund button. On success the screen
 * shows a toast and closes.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

/**
 * 投诉维权
 */
public class TousuWeiquanActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {
    @BindView(R.id.orderId_tv)
    TextView orderIdTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.tuikuan_et)
    EditText tuikuanEt;
    @BindView(R.id.tousu_tv)
    TextView tousuTv;
    @BindView(R.id.tuikuan_tv)
    TextView tuikuanTv;

    @BindView(R.id.dibu_ll)
    LinearLayout dibuLl;
    /**
     * Shared by both buttons; every key is written again before each send, so no value from an
     * earlier attempt survives.
     */
    TreeMap map = new TreeMap();
    String about_requirements;
    private String about_order_id;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu_weiquan);
        ButterKnife.bind(this);
        setTitleText("申请维权");
        setDefBackBtn();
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

        money = getIntent().getStringExtra("money");//订单号
        about_order_id = getIntent().getStringExtra("about_order_id");//订单id

        // Each value is set only when non-empty, otherwise the label keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(about_order_id)) {
            orderIdTv.setText(about_order_id);
        }
        if (!TextUtils.isEmpty(money)) {
            orderNumberTv.setText(money);
        }
    }

    public boolean check() {
        boolean flag = true;
        // Trimmed, so a reason made only of spaces counts as empty and blocks both submit paths.
        about_requirements = tuikuanEt.getText().toString().trim();
        if (TextUtils.isEmpty(about_requirements)) {
            T.showShort(context, "退款原因不能为空！");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    public void showSignSuccess(boolean show) {
        // On false nothing happens and the user can resubmit.
        if(show){
            Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick({R.id.tousu_tv, R.id.tuikuan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tousu_tv:
                if (check()) {

                    // This branch and the next send identical fields except `type`.
                    map.put("operation_type", "insert_sales_after");
                    map.put("version_id", "1.0");
                    map.put("user_id", UserBean.getInstance().getCacheUid());
                    map.put("token", UserBean.getInstance().getCacheToken());
                    map.put("type", "1");//1 代表维权 2 代表退款申请 3 代表意见反馈
                    // `deal_desc` is always sent as an empty string from this screen.
                    map.put("deal_desc", "");//退款的标题
                    map.put("about_order_id", about_order_id);
                    map.put("about_requirements", about_requirements);
                    getPresenter().getSign(HttpUtils.getFullMap(map));
                }
                break;
            case R.id.tuikuan_tv:
                if (check()) {

                    map.put("operation_type", "insert_sales_after");
                    map.put("version_id", "1.0");
                    map.put("user_id", UserBean.getInstance().getCacheUid());
                    map.put("token", UserBean.getInstance().getCacheToken());
                    map.put("type", "2");//1 代表维权 2 代表退款申请 3 代表意见反馈
                    map.put("deal_desc", "");//退款的标题
                    map.put("about_order_id", about_order_id);
                    map.put("about_requirements", about_requirements);
                    getPresenter().getSign(HttpUtils.getFullMap(map));
                }
                break;

        }
    }
}
