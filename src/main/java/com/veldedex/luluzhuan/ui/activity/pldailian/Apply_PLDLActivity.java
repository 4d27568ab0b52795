/*
 * Shows and edits the current user's service profile: deposit amount, loss ratio, internet bar
 * name, description and a grid of business entries. init sends two loads through the main
 * presenter, tagged 1 and 2, and the results arrive through showPersonalDataSuccess and
 * showBusinessSuccess. A tap either opens another screen (deposit, bar name, tags, description) or
 * fetches loss-ratio options, which showPeilu turns into a picker. Picking a ratio sends
 * update_loss_ratio through the separate sign presenter, whose answer lands in showSignSuccess.
 * Screens opened with request code 2 report back through onActivityResult, where the result code
 * decides which field is filled.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.ApplyPldlPresenter;
import com.veldedex.luluzhuan.presenter.JudgePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.mian.Mian_More_Activity;
import com.veldedex.luluzhuan.ui.activity.pldailian.opengame.Personality_TagsActiviy;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.BusinessAdapter;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Apply_PLDLActivity extends BaseViewActivity<ApplyPldlContract.ApplyPldlPresenter> implements ApplyPldlContract.ApplyPldlView, SignContract.ISignView, JudgeContract.IJudgeView {


    /**
     * Holds the last profile received and is replaced whole in showPersonalDataSuccess.
     */
    PersonalDataBean personalDataBean = new PersonalDataBean();
    /**
     * internetnames backs picker type 1. peilu and losslist are parallel lists for picker type 2,
     * holding the same value with and without a trailing percent sign, so one picker index selects
     * both.
     */
    List<String> internetnames = new ArrayList<>();
    List<String> peilu = new ArrayList<>();
    List<String> losslist = new ArrayList<>();
    /**
     * Raw loss ratio last picked, sent as loss_ratio by getData.
     */
    private String value;
    /**
     * Deposit amount from the profile, passed to CashExplainActivity. It stays null unless the
     * profile's flag was "0".
     */
    private String money;
    private BusinessAdapter businessdapter;
    List<BusinessBean> mBusinessBeen = new ArrayList<>();

    /**
     * Used for the update_loss_ratio request; its answer arrives in showSignSuccess.
     */
    private SignContract.ISignPresenter  signPresenter;
    private JudgeContract.IJudgePresenter judgePresenter;

    @BindView(R.id.money_margin_tv)
    TextView moneyMarginTv;
    @BindView(R.id.loss_ratio_tv)
    TextView lossRatioTv;
    @BindView(R.id.internet_bar_name_tv)
    TextView internetBarNameTv;
    @BindView(R.id.ta_desc_et)
    TextView taDescEt;

    @BindView(R.id.label_ll)
    LinearLayout labelLl;
    @BindView(R.id.opengame_ll)
    LinearLayout opengameLl;
    @BindView(R.id.rl)
    RecyclerView rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_pldl);
        ButterKnife.bind(this);
        setTitleText("申请陪/代练");
        setDefBackBtn();


    }






    @Override
    public ApplyPldlContract.ApplyPldlPresenter presenter() {



        return new ApplyPldlPresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {
        // Three columns per row for the business grid filled in showBusinessSuccess.
        rl.setLayoutManager(new GridLayoutManager(this,3));

    }

    @Override
    public void init() {
        // Created before the loads below; signPresenter must exist before any loss-ratio pick
        // reaches getData.
        signPresenter = new SignPresenter(this,this);
        judgePresenter = new JudgePresenter(this,this);

        // The two loads go out back to back, and the integer passed with each lets the presenter
        // tell them apart.
        getrequest();
        getmessage();
    }

    void getrequest() {
        // TreeMap iterates keys in sorted order. user_id and find_user_id are both the cached uid,
        // so the user looks up their own record.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_play_training_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("find_user_id", UserBean.getInstance().getCacheUid());
        getPresenter().getData(HttpUtils.getFullMap(mapParam), 1);
    }

    void getmessage() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        // Same parameter set as getrequest except operation_type, and sent with tag 2.
        mapParam.put("operation_type", "get_open_bussiness_by_user_id");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("find_user_id", UserBean.getInstance().getCacheUid());
        getPresenter().getData(HttpUtils.getFullMap(mapParam), 2);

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

    @Override
    public void showPersonalDataSuccess(PersonalDataBean bean) {
        personalDataBean = bean;
        // The views are filled only when the flag equals "0"; for any other value they keep their
        // layout text and money stays null.
        if (bean.getFlag_peidai_liang().equals("0")) {

            money = personalDataBean.getMoney_margin();
            moneyMarginTv.setText(money);
            lossRatioTv.setText(personalDataBean.getLoss_ratio());
            internetBarNameTv.setText(personalDataBean.getInternet_bar_name());
        }
    }

    @Override
    public void showResidentSuccess(List<ResidentInternetBean> internetBeen) {
        // Cleared first so repeated loads don't append duplicates, because the picker's row index
        // is later read straight from this list.
        internetnames.clear();
        for (int i = 0; i < internetBeen.size(); i++) {
            String internet_bar_name = internetBeen.get(i).getInternet_bar_name();
            internetnames.add(internet_bar_name);
        }
        ShowPickerView("常驻网吧", internetnames, 1);
    }

    @Override
    public void showPeilu(List<RemarkBean> remarkBeen) {
        // Each value v becomes "v%" in peilu for display and stays "v" in losslist for sending;
        // for example, 20 shows as 20% and is sent as 20.
        peilu.clear();
        losslist.clear();
        for (int i = 0; i < remarkBeen.size(); i++) {
            String keyos = remarkBeen.get(i).getValue() + "%";
            peilu.add(keyos);
            losslist.add(remarkBeen.get(i).getValue());
        }
        ShowPickerView("违约赔率", peilu, 2);
    }

    @Override
    public void showBusinessSuccess(List<BusinessBean> businessBeen) {
        // The adapter is rebuilt on each result rather than updated in place.
        mBusinessBeen = businessBeen;
        businessdapter = new BusinessAdapter(mBusinessBeen);
        rl.setAdapter(businessdapter);
    }

    @Override
    public void showOpenGameSuccess(OpenGameBean openGameBean) {

    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {

    }

    @OnClick({R.id.money_margin_tv, R.id.loss_ratio_tv, R.id.internet_bar_name_tv, R.id.label_ll, R.id.ta_desc_et,R.id.opengame_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.money_margin_tv:
                // Passes the current deposit, possibly null, to the deposit screen, which displays
                // it and compares the new choice against it.
                Intent intent = new Intent(this, CashExplainActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);

                break;
            case R.id.loss_ratio_tv:
                // This request goes straight to the presenter without user_id, token or
                // HttpUtils.getFullMap.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("operation_type", "loss_ratio_list");
                map.put("version_id", "1.0");
                getPresenter().getApplyPldl(map, 1);

                break;
            case R.id.internet_bar_name_tv:
                Intent mianMoreIntent = new Intent(this, Mian_More_Activity.class);
                // All three launches share request code 2, so onActivityResult tells their answers
                // apart only by result code.
                mianMoreIntent.putExtra("a", "1");
                startActivityForResult(mianMoreIntent, 2);
                break;
            case R.id.label_ll:
                Intent tagsIntent = new Intent(this, Personality_TagsActiviy.class);
                startActivityForResult(tagsIntent, 2);
                break;
            case R.id.ta_desc_et:
                Intent abstractIntent = new Intent(this, HerAbstractActivity.class);

                startActivityForResult(abstractIntent, 2);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                // Result code 4 is what HerAbstractActivity sets after a successful save, carrying
                // the new text under "desc".
                if (resultCode == 4) {
                    String desc = data.getStringExtra("desc");
                    taDescEt.setText(desc);
                }
                // Result code 1 carries a bar name under "name"; data is read directly, so a
                // sender using codes 1 or 4 must supply an Intent.
                if (resultCode == 1) {
                    String name = data.getStringExtra("name");
                    internetBarNameTv.setText(name);
                }
                break;
            default:
                break;

        }
    }

    void intentname() {
    }


    private void ShowPickerView(String title, List<String> message, int pickerType) {
        // pickerType and the list fields are read when the user confirms, not when the picker is
        // built, so the lists must still hold the shown entries at that moment.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Type 1 only changes the bar name on screen and sends nothing; type 2 reads both
                // parallel lists at options1, shows the percent form and saves the raw value.
                if (pickerType == 1) {
                    String tx = internetnames.get(options1);
                    internetBarNameTv.setText(tx);
                } else if (pickerType == 2) {
                    value = losslist.get(options1);
                    lossRatioTv.setText(peilu.get(options1));
                    getData();
                }

            }
        }).setTitleText(title)
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black))
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(message);
        pvOptions.show();
    }

    /**
     * The label already shows the new ratio before the server answers; showSignSuccess only shows
     * a toast, and only when success is true.
     */
    void getData() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "update_loss_ratio");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("loss_ratio", value);


        signPresenter.getSign(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void showSignSuccess(boolean success) {

        if (success) {

            T.showShort(this, "更改成功");
        }

    }
    @Override
    public void showJudgeSuccess(boolean success) {

    }
}
