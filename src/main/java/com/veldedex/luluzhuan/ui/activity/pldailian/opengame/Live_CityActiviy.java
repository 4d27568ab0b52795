/*
 * Lets the user enter a live video address and stores it in SpUtil1 settings under "video_url",
 * where Open_GameActiviy's init reads it back. Only the save button does anything: it reads the
 * text, stores it, closes the screen and shows a toast.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.SpUtil1;

public class Live_CityActiviy extends BaseViewActivity {

    @BindView(R.id.expain_et)
    EditText expainEt;
    @BindView(R.id.keep_bt)
    Button keepBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_city_activity);
        ButterKnife.bind(this);
        setTitleText("直播地址");
        setDefBackBtn();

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

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.keep_bt)
    public void onViewClicked() {
        // The text is stored as typed, without trimming, so leading or trailing spaces are kept.
        String video_url = expainEt.getText().toString();
        SpUtil1.putString(this,"video_url", video_url);
        // finish only schedules the close, so the toast after it still shows, with this activity
        // as its context.
        finish();
        T.showShort(this, "保存成功");
    }
}
