/*
 * Lets the user pick interests from ten toggle buttons and saves the choice to the server.
 * onCreate reads the comma-separated "xingqu" extra and highlights the matching buttons.
 * onViewClicked flips a button's look together with its boolean flag. The save menu item joins the
 * selected labels and sends an update_hobby request through the presenter, and showSignSuccess
 * hands the saved list back to the caller. The ten flags are the shared state: onCreate sets them,
 * onViewClicked toggles them, and onMenuItemClick reads only them, not the buttons.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

/**
 * The presenter is typed by SignContract; presenter() builds it and onMenuItemClick uses it to
 * send the save request.
 */
public class XingQuActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {


    /**
     * Each button is paired with a flag of the same name plus "b". Selected means the
     * checkboxxingqushape background with white text; unselected means checkboxxingqushape2 with
     * black text.
     */
    @BindView(R.id.lol)
    Button lol;
    @BindView(R.id.jdqs)
    Button jdqs;
    @BindView(R.id.wzry)
    Button wzry;
    @BindView(R.id.cjsy)
    Button cjsy;
    @BindView(R.id.dy)
    Button dy;
    @BindView(R.id.ms)
    Button ms;
    @BindView(R.id.kg)
    Button kg;
    @BindView(R.id.yd)
    Button yd;
    @BindView(R.id.ly)
    Button ly;
    @BindView(R.id.gw)
    Button gw;
    /**
     * The request parameters go in a raw TreeMap, so keys stay sorted. The map is reused on every
     * save, and each key is overwritten each time.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Holds the incoming list until the first save. From then on it holds the list last sent,
     * which showSignSuccess returns.
     */
    private String xingQu="";

    /**
     * True means selected. The button style and the flag must always change together, because
     * saving reads only these flags.
     */
    boolean lolb = false;
    boolean jdqsb = false;
    boolean wzryb = false;
    boolean cjsyb = false;
    boolean dyb = false;
    boolean msb = false;
    boolean kgb = false;
    boolean ydb = false;
    boolean lyb = false;
    boolean gwb = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xing_qu);
        ButterKnife.bind(this);
        setTitleText("兴趣爱好");
        setDefBackBtn();
        setMenuText("保存");
        // Expects labels joined by commas with no spaces. For example, "电影,美食" splits into two
        // entries and selects dy and ms. Entries that match no label are skipped, and a repeated
        // label just reapplies the same style.
        xingQu =getIntent().getStringExtra("xingqu");
        String[] sourceStrArray = xingQu.split(",");
        for (int i = 0; i < sourceStrArray.length; i++) {
            if (sourceStrArray[i].equals("英雄联盟")) {
                lol.setBackgroundResource(R.drawable.checkboxxingqushape);
                lol.setTextColor(Color.WHITE);
                lolb=true;
            } else if (sourceStrArray[i].equals("绝地求生")) {
                jdqs.setBackgroundResource(R.drawable.checkboxxingqushape);
                jdqs.setTextColor(Color.WHITE);
                jdqsb=true;
            } else if (sourceStrArray[i].equals("王者荣耀")) {
                wzry.setBackgroundResource(R.drawable.checkboxxingqushape);
                wzry.setTextColor(Color.WHITE);
                wzryb=true;
            }else if (sourceStrArray[i].equals("吃鸡手游")) {
                cjsy.setBackgroundResource(R.drawable.checkboxxingqushape);
                cjsy.setTextColor(Color.WHITE);
                cjsyb=true;
            }else if (sourceStrArray[i].equals("电影")) {
                dy.setBackgroundResource(R.drawable.checkboxxingqushape);
                dy.setTextColor(Color.WHITE);
                dyb=true;
            }else if (sourceStrArray[i].equals("美食")) {
                ms.setBackgroundResource(R.drawable.checkboxxingqushape);
                ms.setTextColor(Color.WHITE);
                msb=true;
            }else if (sourceStrArray[i].equals("K歌")) {
                kg.setBackgroundResource(R.drawable.checkboxxingqushape);
                kg.setTextColor(Color.WHITE);
                kgb=true;
            }else if (sourceStrArray[i].equals("运动")) {
                yd.setBackgroundResource(R.drawable.checkboxxingqushape);
                yd.setTextColor(Color.WHITE);
                ydb=true;
            }else if (sourceStrArray[i].equals("旅游")) {
                ly.setBackgroundResource(R.drawable.checkboxxingqushape);
                ly.setTextColor(Color.WHITE);
                lyb=true;
            }else if (sourceStrArray[i].equals("购物")) {
                gw.setBackgroundResource(R.drawable.checkboxxingqushape);
                gw.setTextColor(Color.WHITE);
                gwb=true;
            }

        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // lb_user_center is the save item. Any other id skips the switch and goes straight to the
        // return below.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Labels are added in the fixed order of these checks, not in click order, so
                // selecting gw and then lol gives "英雄联盟,购物". Each label carries a trailing comma
                // that is removed after the last check.
                StringBuilder stringBuilder = new StringBuilder();
                if (lolb)
                    stringBuilder.append("英雄联盟,");
                if (jdqsb)
                    stringBuilder.append("绝地求生,");
                if (wzryb)
                    stringBuilder.append("王者荣耀,");
                if (cjsyb)
                    stringBuilder.append("吃鸡手游,");
                if (dyb)
                    stringBuilder.append("电影,");
                if (msb)
                    stringBuilder.append("美食,");
                if (kgb)
                    stringBuilder.append("K歌,");
                if (ydb)
                    stringBuilder.append("运动,");
                if (lyb)
                    stringBuilder.append("旅游,");
                if (gwb)
                    stringBuilder.append("购物,");
                // drop the trailing comma
                if (stringBuilder.length() > 0)
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                 // Kept in the field so showSignSuccess returns exactly the string that was sent.
                 // With nothing selected the builder stays empty and hobby_list is sent as an
                 // empty string.
                 xingQu = stringBuilder.toString();
                mapParam.put("operation_type", "update_hobby");
                mapParam.put("version_id", "1.0");
                // The user id and token come from the cached UserBean singleton.
                mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                mapParam.put("token", UserBean.getInstance().getCacheToken());
                mapParam.put("hobby_list", xingQu);
                // The request runs through the presenter, and its outcome arrives later in
                // showSignSuccess rather than here.
                getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                break;
        }
        // The method's return value comes from the base class's onOptionsItemSelected, not from
        // the switch above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        // The activity is passed as both constructor arguments, matching the view interface it
        // implements.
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
    public void showSignSuccess(boolean isSuccess) {
        // On failure nothing happens: the screen stays open with the current selection, so the
        // user can save again.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("xingqu",xingQu);
            // The list goes back under the same "xingqu" key that onCreate reads, with result code
            // 7.
            setResult(7, intent);
            finish();
        }
    }

    /**
     * One handler serves all ten buttons, and each case swaps both the style and the flag.
     */
    @OnClick({R.id.lol, R.id.jdqs, R.id.wzry, R.id.cjsy, R.id.dy, R.id.ms, R.id.kg, R.id.yd, R.id.ly, R.id.gw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lol:
                // This case tests the flag directly while the others test its negation; either way
                // the button toggles.
                if (lolb) {
                    lol.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    lol.setTextColor(Color.BLACK);
                    lolb = false;
                } else {
                    lol.setBackgroundResource(R.drawable.checkboxxingqushape);
                    lol.setTextColor(Color.WHITE);
                    lolb = true;
                }
                break;
            case R.id.jdqs:
                if (!jdqsb) {
                    jdqs.setBackgroundResource(R.drawable.checkboxxingqushape);
                    jdqs.setTextColor(Color.WHITE);
                    jdqsb = true;
                } else {
                    jdqs.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    jdqs.setTextColor(Color.BLACK);
                    jdqsb = false;
                }
                break;
            case R.id.wzry:
                if (!wzryb) {
                    wzry.setBackgroundResource(R.drawable.checkboxxingqushape);
                    wzry.setTextColor(Color.WHITE);
                    wzryb = true;
                } else {
                    wzry.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    wzry.setTextColor(Color.BLACK);
                    wzryb = false;
                }
                break;
            case R.id.cjsy:
                if (!cjsyb) {
                    cjsy.setBackgroundResource(R.drawable.checkboxxingqushape);
                    cjsy.setTextColor(Color.WHITE);
                    cjsyb = true;
                } else {
                    cjsy.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    cjsy.setTextColor(Color.BLACK);
                    cjsyb = false;
                }
                break;
            case R.id.dy:
                if (!dyb) {
                    dy.setBackgroundResource(R.drawable.checkboxxingqushape);
                    dy.setTextColor(Color.WHITE);
                    dyb = true;
                } else {
                    dy.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    dy.setTextColor(Color.BLACK);
                    dyb = false;
                }
                break;
            case R.id.ms:
                if (!msb) {
                    ms.setBackgroundResource(R.drawable.checkboxxingqushape);
                    ms.setTextColor(Color.WHITE);
                    msb = true;
                } else {
                    ms.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    ms.setTextColor(Color.BLACK);
                    msb = false;
                }
                break;
            case R.id.kg:
                if (!kgb) {
                    kg.setBackgroundResource(R.drawable.checkboxxingqushape);
                    kg.setTextColor(Color.WHITE);
                    kgb = true;
                } else {
                    kg.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    kg.setTextColor(Color.BLACK);
                    kgb = false;
                }
                break;
            case R.id.yd:
                if (!ydb) {
                    yd.setBackgroundResource(R.drawable.checkboxxingqushape);
                    yd.setTextColor(Color.WHITE);
                    ydb = true;
                } else {
                    yd.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    yd.setTextColor(Color.BLACK);
                    ydb = false;
                }
                break;
            case R.id.ly:
                if (!lyb) {
                    ly.setBackgroundResource(R.drawable.checkboxxingqushape);
                    ly.setTextColor(Color.WHITE);
                    lyb = true;
                } else {
                    ly.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    ly.setTextColor(Color.BLACK);
                    lyb = false;
                }
                break;
            case R.id.gw:
                if (!gwb) {
                    gw.setBackgroundResource(R.drawable.checkboxxingqushape);
                    gw.setTextColor(Color.WHITE);
                    gwb = true;
                } else {
                    gw.setBackgroundResource(R.drawable.checkboxxingqushape2);
                    gw.setTextColor(Color.BLACK);
                    gwb = false;
                }
                break;
        }

    }
}
