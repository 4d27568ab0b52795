/*
 * Screen for redeeming a product with points. init reads internet_bar_id and product_id from the
 * launching Intent and asks the exchange presenter for product, user and points data.
 * showLijiExchangeSuccess writes that data into the views and into the kucun, jifen and shengyu
 * strings. The quantity field feeds num through the TextWatcher callbacks, the plus and minus
 * buttons rewrite that field, and each change recomputes the total cost. The tab chosen sets
 * state, which decides whether check demands an address picked through MyAddressActivity, and a
 * confirmed order goes through the sign presenter, whose true result opens
 * RechargeSuccessActivity.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LijiExchangeBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.LijiExchangeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.LijiExchangePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.addhtml.RechargeSuccessActivity;

import java.util.TreeMap;

public class LijiExchangeActivity extends BaseViewActivity<LijiExchangeContract.ILijiExchangePresenter>
        implements LijiExchangeContract.ILijiExchangeView, TextWatcher, SignContract.ISignView {

    @BindView(R.id.heade_civ)
    CircleImageView headeCiv;
    @BindView(R.id.ty_id)
    LinearLayout tyId;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.dengji_bt)
    Button dengjiBt;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.over_time_tv)
    TextView overTimeTv;
    @BindView(R.id.details_rl)
    RelativeLayout detailsRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.reduce_bt)
    Button reduceBt;
    @BindView(R.id.num_et)
    EditText numEt;
    @BindView(R.id.add_bt)
    Button addBt;
    @BindView(R.id.kucun_tv)
    TextView kucunTv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.shengyu_jifen_tv)
    TextView shengyuJifenTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.yellow_1)
    TextView yellow1;
    @BindView(R.id.title1_ll)
    LinearLayout title1Ll;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.yellow_2)
    TextView yellow2;
    @BindView(R.id.title2_ll)
    LinearLayout title2Ll;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.jifen1_tv)
    TextView jifen1Tv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * Current quantity as text, kept in step with numEt by the TextWatcher callbacks; it starts as
     * the field's initial layout text and is parsed as an int wherever it is used.
     */
    private String num;
    /**
     * kucun, jifen and shengyu stay null until showLijiExchangeSuccess fills them from the
     * response; the add button and the cost display check for null before parsing them.
     */
    private String kucun;
    private String jifen;
    private String shengyu;
    /**
     * 0 means the address tab is chosen (address row shown, address required by check), 1 means
     * the other tab (address row hidden, address_id sent empty); the field default is 0.
     */
    int state;
    /**
     * Set only by onActivityResult when MyAddressActivity returns result code 2; check clears it
     * when state is 1.
     */
    private String address_id;
    private String internet_bar_id;//网吧主键id
    private String product_id;
    /**
     * Separate presenter for the order request; created in init and destroyed in onDestoryActivity
     * alongside the base presenter.
     */
    private SignContract.ISignPresenter signPresenter ;
    /**
     * Product name kept from the response so it can be handed to RechargeSuccessActivity.
     */
    private String product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liji_exchange);
        ButterKnife.bind(this);
        setTitleText("立即兑换");
        setDefBackBtn();
        // The listener is attached before num is read, so every later edit keeps num current.
        numEt.addTextChangedListener(this);
        num = numEt.getText().toString();
    }

    @Override
    public LijiExchangeContract.ILijiExchangePresenter presenter() {
        // Called by the base class to build the exchange presenter; the activity passes itself
        // both as context and as view callback.
        return new LijiExchangePresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        product_id = getIntent().getStringExtra("product_id");
        signPresenter = new SignPresenter(this,this);
        request();
    }

    public void request() {
        // Query for product and points data; TreeMap keeps the keys sorted. The view callback for
        // the result is showLijiExchangeSuccess.
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_integtal_message");
        mapParam.put("version_id", "1.0");
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("product_id", product_id);
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        getPresenter().getLijiExchange(mapParam);
    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
        signPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick({R.id.reduce_bt, R.id.add_bt, R.id.title1_ll, R.id.title2_ll, R.id.address_ll, R.id.ensure_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_bt:
                // Decrement only while num is above 1, so this button never takes the quantity
                // below 1; at 1 it shows a toast and disables the field. Example: num 3 becomes 2,
                // num 1 stays 1.
                if (Integer.valueOf(num) > 1) {
                    numEt.setEnabled(true);
                    // setText fires the TextWatcher, which updates num and both cost labels.
                    numEt.setText(String.valueOf(Integer.valueOf(num) - 1));
                } else {
                    T.showShort(context, "数量不得小于1");
                    numEt.setEnabled(false);
                }
                break;
            case R.id.add_bt:
                // Needs jifen, shengyu and kucun from showLijiExchangeSuccess first and does
                // nothing before. Increment stops when the next unit would cost more than the
                // remaining points or num reaches stock.
                // Example: jifen 10, num 3, shengyu 30 gives next cost 40, so it stops; with
                // shengyu 50 and kucun 5 num becomes 4.
                if (jifen == null || shengyu == null || kucun == null) {
                    break;
                }
                int huafei = (Integer.valueOf(jifen) * (Integer.valueOf(num) + 1));
                if (huafei > Integer.valueOf(shengyu) || Integer.valueOf(num) >= Integer.valueOf(kucun)) {
                    numEt.setEnabled(false);
                    T.showShort(context, "数量已达到最大值");
                    break;
                }
                numEt.setEnabled(true);
                numEt.setText(String.valueOf(Integer.valueOf(num) + 1));
                break;
            case R.id.title1_ll:
                // Address tab: highlights the first tab and shows the address row, making an
                // address mandatory in check.
                state = 0;
                yellow1.setVisibility(View.VISIBLE);
                yellow2.setVisibility(View.GONE);
                addressLl.setVisibility(View.VISIBLE);
                break;
            case R.id.title2_ll:
                state = 1;
                yellow1.setVisibility(View.GONE);
                yellow2.setVisibility(View.VISIBLE);
                addressLl.setVisibility(View.GONE);
                break;
            case R.id.address_ll:
                Intent intent = new Intent(this, MyAddressActivity.class);
                // Request code 2 is matched in onActivityResult, which also expects result code 2
                // back.
                startActivityForResult(intent, 2);
                break;
            case R.id.ensure_bt:
                // The order is sent only after check accepts the current state and quantity.
                if (this.check()) {
                    getrequest();
                }
                break;
        }
    }

    /**
     * Builds the order request from the ids, token, address_id (empty when state is 1) and num as
     * product_num, passes it through HttpUtils.getFullMap and gives it to the sign presenter,
     * whose result arrives in showSignSuccess.
     */
    private void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "insert_integral_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("product_id", product_id);
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("address_id", address_id);
        mapParam.put("product_num", num);
        signPresenter.getSign(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Returns true only when the order may be sent: in state 0 both address_id and the quantity
     * field must be non-empty, in state 1 only the quantity, and address_id is then cleared so an
     * earlier picked address is not sent. Each failure shows a toast.
     */
    public boolean check() {
        if (state == 0) {
            String address = addressTv.getText().toString();
            if (TextUtils.isEmpty(address_id)) {
                T.showShort(context, "地址不能为空，请选择地址！");
            } else if (TextUtils.isEmpty(numEt.getText().toString())) {
                T.showShort(context, "兑换数量不能为空！");
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(numEt.getText().toString())) {
                T.showShort(context, "兑换数量不能为空！");
            } else {
                address_id = "";
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with result code 2 is handled; any other result leaves address_id
        // and the address label unchanged.
        switch (requestCode) {
            case 2:
                if (resultCode == 2) {
                    String address = data.getStringExtra("address");
                    address_id = data.getStringExtra("address_id");
                    addressTv.setText(address);
                }
                break;
        }
    }

    @Override
    public void showLijiExchangeSuccess(LijiExchangeBean lijiExchangeBean) {
        // Fills header, account and product views and stores stock, unit price and remaining
        // points as strings for the add button and cost math. jifenTv and jifen1Tv start at the
        // unit price and show num times it only after the next edit.
        ImageHelper.getInstance().displayDefinedImage(lijiExchangeBean.getUser().getHead_image_url(), headeCiv, R.mipmap.head, R.mipmap.head);
        product = lijiExchangeBean.getProductInfo().getProduct_name();
        shopNameTv.setText(lijiExchangeBean.getProductInfo().getProduct_name());
        accountTv.setText(lijiExchangeBean.getUser().getIdcard_no());
        nameTv.setText(lijiExchangeBean.getUser().getNick_name());
        kucun = lijiExchangeBean.getProductInfo().getInventory_num_totle();
        jifen = lijiExchangeBean.getProductIntegral();
        shengyu = lijiExchangeBean.getUserIntegral();
        kucunTv.setText("库存（" + kucun + ")");
        jifenTv.setText(jifen);
        shengyuJifenTv.setText(shengyu);
        jifen1Tv.setText(jifen);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e("===", "afterTextChanged");
        // An empty text leaves num unchanged; afterTextChanged overwrites it with the new text
        // right after.
        if (!TextUtils.isEmpty(s.toString())) {
            num = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("===", "afterTextChanged");
        // An empty field leaves num at the last non-empty value, so the buttons keep working from
        // it. Once jifen is known the total is num times the unit price, e.g. 3 times 20 shows 60
        // in both cost labels.
        if (!TextUtils.isEmpty(s.toString())) {
            num = s.toString();
            if (jifen != null) {
                jifenTv.setText(String.valueOf(Integer.valueOf(num) * Integer.valueOf(jifen)));
                jifen1Tv.setText(String.valueOf(Integer.valueOf(num) * Integer.valueOf(jifen)));
            }
        }
    }

    @Override
    public void showSignSuccess(boolean b) {
        // Only a true result opens the success screen with the product name and internet_bar_id;
        // false does nothing here.
        if (b){
            Intent intent = new Intent(this, RechargeSuccessActivity.class);
            intent.putExtra("product",product);
            intent.putExtra("internet_bar_id",internet_bar_id);
            startActivity(intent);
        }
    }
}
