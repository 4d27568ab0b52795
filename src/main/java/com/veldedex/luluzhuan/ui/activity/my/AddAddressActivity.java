/*
 * A form that adds a new shipping address or edits an existing one; the intent extra "a" equal to
 * "1" means add. Region picking starts when `initViewsAndEvents` reads province.json from assets
 * and parses it into `JsonBean` entries. The first tap on the region row starts a worker thread
 * that turns those entries into three parallel option lists, then posts back to `citymHandler`,
 * which shows the picker. Saving validates the fields in `check` and sends add_address or
 * update_address through the sign presenter. A successful result sets result code 2 and finishes.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.veldedex.luluzhuan.bean.JsonBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;

public class AddAddressActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {


    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phonenum_et)
    EditText phonenumEt;
    @BindView(R.id.address_et)
    TextView addressEt;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.keep_bt)
    Button keepBt;
    /**
     * Value of the extra "a": "1" is add mode, any other value is edit mode.
     */
    private String editMode;
    private String address_id;
    /**
     * Reused by every save. It keeps the keys of earlier saves until they are overwritten.
     */
    TreeMap mapParam = new TreeMap<>();
    /**
     * The four fields starting here hold the edit-mode values from the intent that pre-fill the
     * form.
     */
    private String contact_name_tv;
    private String contact_mobile_tv;
    private String diqu;
    private String jiedao;
    /**
     * The three fields starting here are filled by `check` and sent on save.
     */
    private String contact_name;
    private String contact_mobile;
    private String contact_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        editMode=getIntent().getStringExtra("a");
        // The caller must supply the extra "a". It is compared without a null check, so a missing
        // extra would fail here.
        if (editMode.equals("1")){
            setTitleText("增加地址");
            setDefBackBtn();
        }else{
            setTitleText("编辑地址");
            setDefBackBtn();
            address_id=getIntent().getStringExtra("address_id");
            contact_name_tv=getIntent().getStringExtra("contact_name_tv");
            contact_mobile_tv=getIntent().getStringExtra("contact_mobile_tv");
            diqu=getIntent().getStringExtra("diqu");
            jiedao=getIntent().getStringExtra("jiedao");
            // Runs after `ButterKnife.bind`, so the views it fills are already bound.
            addMessage();
        }
    }

    public void addMessage(){
        nameEt.setText(contact_name_tv);
        phonenumEt.setText(contact_mobile_tv);
        addressEt.setText(diqu);
        detailAddressEt.setText(jiedao);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        // The presenter created here is the one `getPresenter` returns, and `onDestoryActivity`
        // destroys it.
        return new SignPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        // Only reading and parsing happen here. Building the picker's option lists waits until the
        // first tap on the region row.
        JsonData=getJson("province.json");
        jsonBean=parseData(JsonData);
    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    public void showSignSuccess(boolean suc) {
        if (suc){
            Intent intent=new Intent();
            setResult(2,intent);
            finish();
        }
    }
    /**
     * Reads all inputs and builds `contact_address` as the region text, a space, then the detail
     * text, so region "A" and detail "B" give "A B". Fields are checked in order: name, mobile,
     * region, detail. The first empty one shows a toast and the result is false; true only when
     * all four are filled.
     */
    public boolean check(){
        boolean isCheck=false;
        contact_name=nameEt.getText().toString();
        contact_mobile=phonenumEt.getText().toString();
        String detailAddress =detailAddressEt.getText().toString();
        contact_address=addressEt.getText().toString() +" "+ detailAddress;
        if (TextUtils.isEmpty(contact_name)){
            T.showShort(context,"姓名不能为空！");
        }else if (TextUtils.isEmpty(contact_mobile)){
            T.showShort(context,"手机号不能为空！");
        }else if (TextUtils.isEmpty(addressEt.getText().toString())){
            T.showShort(context,"请选择地区！");
        }else if (TextUtils.isEmpty(detailAddress)){
            T.showShort(context,"请填写详细街道！");
        }else{
            isCheck=true;
        }
        return isCheck;
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.address_ll, R.id.keep_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_ll:
                // Going through the handler, rather than showing the picker directly, lets it
                // decide between starting the parse and showing the picker.
                citymHandler.sendEmptyMessage(MSG_LOAD_DATA);
                break;
            case R.id.keep_bt:
                if (check()){
                // Both branches send the same contact fields. Update also sends the `address_id`
                // received from the intent.
                if (editMode.equals("1")) {
                    mapParam.put("operation_type", "add_address");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("contact_name", contact_name);
                    mapParam.put("contact_mobile", contact_mobile);
                    mapParam.put("contact_address",contact_address);
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                } else {
                    mapParam.put("operation_type", "update_address");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("address_id", address_id);
                    mapParam.put("contact_name",contact_name);
                    mapParam.put("contact_mobile", contact_mobile);
                    mapParam.put("contact_address", contact_address);
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }
            }
                break;
        }
    }
    /**
     * The picker's three column indices select from the parallel lists, which `initJsonData`
     * builds with matching shapes. The chosen values are joined without a separator for display
     * and also stored one level at a time.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                province_name=options1Items.get(options1).getPickerViewText();
                city_name=options2Items.get(options1).get(options2);
                county_name=options3Items.get(options1).get(options2).get(options3);
                addressEt.setText(tx);
            }
        })
                .setTitleText("地区选择")//标题
                .setDividerColor(getResources().getColor(R.color.sanji_black))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.yiji_black))//设置选中项的颜色
                .setContentTextSize(20)//设置字体大小
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题背景颜色


                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))//取消按钮文字颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Message codes handled by `citymHandler`.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Stays null until the first tap on the region row, and is used to start parsing only once.
     */
    private Thread thread;
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<JsonBean> jsonBean;
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String province_name;
    private String city_name;
    private String county_name;
    private String JsonData;
    /**
     * Handles both taps and messages from the worker thread, so the picker and the failure toast
     * are shown from this handler.
     */
    private Handler citymHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A tap while the thread is still running falls through both branches and does
                    // nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    } else if (!thread.isAlive()) {
                        // 数据已解析完成，直接弹出选择器
                        ShowPickerView();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    ShowPickerView();
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(AddAddressActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. `options1Items` becomes the parsed province list itself. For each
     * province, a list of city names goes into `options2Items`, and a list of area lists, one per
     * city, goes into `options3Items`. Index i in all three therefore refers to the same province.
     */
    private void initJsonData() {//解析数据

        options1Items = jsonBean;


        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName =jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city with a null or empty area list gets one empty entry, so the third
                    // column still has an item at every city index.
                    City_AreaList.add("");
                }else {

                    for (int d=0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

                    // Tells the handler that parsing is done so the picker is shown.
                    citymHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }
    /**
     * Parses the text as a JSON array and converts each element to a `JsonBean` with Gson. On any
     * exception it posts `MSG_LOAD_FAILED` and returns the entries parsed before the failure.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            citymHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * Reads the named asset line by line and joins the lines without newlines. After an
     * `IOException` it returns whatever text was read before the error.
     */
    public String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
