/*
 * Collects a new task's name, type flags, game, reward, deadline and work times, internet-bar
 * location, description and pictures. It checks these, then sends them as a save_task_order
 * request through PublishTaskPresenter. Picker dialogs fill most fields. The game picker is fed by
 * PLDaiLian_GamesPresenter's reply, and the location picker by a list cached in SpUtil1. Each
 * picked image is decoded into bitmaps for the grid and uploaded on a pool thread, and each
 * successful upload appends a URL to images. The next button runs check(), then a time-order
 * check, then getrequest(), and showSuccess opens ZhiFu_TaskActivity with the returned bean.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.StringUtil;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.ThreadPoolManager;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.IntentMessageBean;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.contract.PublishTaskContract;
import com.veldedex.luluzhuan.presenter.PLDaiLian_GamesPresenter;
import com.veldedex.luluzhuan.presenter.PublishTaskPresenter;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.UpImageAdapter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.ImageUtilBase;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.OSSUtils;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 发布任务
* */
public class Release_TaskActivity extends BaseViewActivity<PublishTaskContract.PublishTaskPresenter> implements PLDaiLianContract.PLDaiLianGamesView, PublishTaskContract.PublishTaskView {

    @BindView(R.id.rel_dailian_tv)
    TextView relDailianTv;
    @BindView(R.id.rel_peilian_tv)
    TextView relPeilianTv;
    @BindView(R.id.task_name_et)
    EditText task_name_et;
    @BindView(R.id.select_game_tv)
    TextView selectGameTv;
    @BindView(R.id.money_et)
    EditText moneyEt;
    @BindView(R.id.work_city_et)
    TextView workCityEt;
    @BindView(R.id.task_desc_et)
    EditText taskDescEt;
    @BindView(R.id.nameprove_rl)
    RecyclerView nameproveRl;
    @BindView(R.id.time_end_jiezhi_ry)
    LinearLayout timeEndJiezhiRy;
    @BindView(R.id.jeizhi_text)
    TextView jeizhiText;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.fabu_image_01)
    ImageView fabu_image_01;
    /**
     * Each count toggles between 0 and 1 as its button is tapped, and check() turns the pair into
     * task_type "1", "2" or "3".
     */
    int dailianCount, peilianCount;
    String task_name;
    String task_type;
    String money;
    String task_address;
    String task_desc;

    /**
     * Reused by every getGames() call, which rewrites the same two keys each time.
     */
    TreeMap<String, Object> gamesmapParam = new TreeMap<>();
    PLDaiLian_GamesPresenter gamesPresenter;
    private String gameName;
    String game_id;
    /**
     * Holds the last game list received, in the same order as games, so a picker index selects the
     * matching bean.
     */
    List<Game_Info_ListBean> gamelist = new ArrayList<>();
    List<String> games = new ArrayList<>();
    /**
     * Cached location entries loaded in init(). The work_city_et click splits them into the three
     * parallel lists below.
     */
    private List<IntentMessageBean> intentMessageBeen;
    /**
     * internet_bar_ids, longitudes and latitudes are rebuilt together on each location click and
     * share the picker's indexes.
     */
    private List<String> internet_bar_ids;
    private List<String> longitudes;
    private List<String> latitudes;
    /**
     * Shows bitmaps in a four-column grid; bitmaps is the list the adapter is built over in
     * initViewsAndEvents().
     */
    private UpImageAdapter upImageAdapter;
    private Bitmap bitmap;
    String add_cover_path;
    String coverImageUrl;
    /**
     * Decoded previews, one per picked image, added in pick order whether or not the upload later
     * succeeds.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Remote URLs of uploads that returned status 200, in completion order; joined with commas
     * into pic_url on submit.
     */
    List<String> images = new ArrayList<>();
    String pic_url;
    String longitude;
    String latitude;
    String internet_bar_id;
    String baoming_num_text;
    String jiezhiTime;
    String start_time_text;
    String end_time_text;
    String work_city_text;
    String renwu_name_text;
    String miaoshu_text;
    String zhoujin_num_text;
    String time_last_sign_up;
    String time_start_work;
    String time_end_work;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_task);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestoryActivity so lisen() only receives events while
        // this screen exists.
        EventBus.getDefault().register(this);
        setTitleText("发布任务");
        setMenuText("取消");
        setDefBackBtn();
    }

    /**
     * The lb_user_center item, labelled "取消" by setMenuText, closes the screen without submitting;
     * other ids fall through to the superclass.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PublishTaskContract.PublishTaskPresenter presenter() {
        return new PublishTaskPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        // Four columns; together with the size check in onActivityResult, this lets the grid hold
        // up to four pictures before the add button is hidden.
        nameproveRl.setLayoutManager(new GridLayoutManager(this, 4));
        upImageAdapter = new UpImageAdapter(2, bitmaps);
        nameproveRl.setAdapter(upImageAdapter);
    }

    @Override
    public void init() {
        gamesPresenter = new PLDaiLian_GamesPresenter(this, this);
        // Read once here, so a location list cached after this screen opens is not seen until it
        // is recreated.
        intentMessageBeen = SpUtil1.getList(context, "intentMessageBeen");
    }

    /**
     * Shows the add-picture button again when a String event equal to "4" is posted on the default
     * bus; every other string is ignored.
     */
    @Subscribe
    public void lisen(String i) {
        if (i.equals("4")) {
            fabu_image_01.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestoryActivity() {
        // Releases the games presenter created in init() and stops event delivery to lisen().
        gamesPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Only request code 1, started by the fabu_image_01 click, is handled. A cancelled pick
     * returns null data and leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    Uri uri = data.getData();
                    // The resolved file path drives both the local decode and the upload, so both
                    // use the same picture.
                    add_cover_path = ImageUtilBase.getImagePathFromUri(this, uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each side: a 4000x3000 photo decodes as 2000x1500, a
                    // quarter of the pixels.
                    options.inSampleSize = 2;   // 宽高设为原来的二分之一
                    // RGB_565 stores 2 bytes per pixel instead of 4, so the 2000x1500 example
                    // takes about 6 MB rather than 12 MB.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    // decodeFile returns null if the path cannot be decoded, and that null is
                    // still added to bitmaps.
                    bitmap = BitmapFactory.decodeFile(add_cover_path, options);
                    bitmaps.add(bitmap);
                    // The upload runs asynchronously, so images may still lack this picture when
                    // the user presses next.
                    uploadFile(add_cover_path);
                    // With the fourth picture, size becomes 4 and the add button is hidden; with
                    // three or fewer it stays visible.
                    if (bitmaps.size() > 3) {
                        fabu_image_01.setVisibility(View.GONE);
                    } else {
                        fabu_image_01.setVisibility(View.VISIBLE);
                    }
                    upImageAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    //上传图片
    void uploadFile(final String url) {
        // Runs the upload on a pooled thread so the OSS call stays off the main thread.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is the MD5 of the current millis plus 10 random characters, so
                // two uploads in the same millisecond still get distinct keys.
                OSSUtils.getInstance(Release_TaskActivity.this).
                        uploadFile(MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)), url, new OSSUtils.OSSCallBack() {
                            @Override
                            public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                            }

                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // Only status 200 records a URL. Any other status adds nothing and
                                // shows no message, so the picture stays on screen but is not
                                // sent.
                                if (200 == result.getStatusCode()) {
                                    Log.e("============", "http://oss-bucket.example/" + request.getObjectKey());
                                    coverImageUrl = "http://oss-bucket.example/" + request.getObjectKey();
                                    // images is appended from the callback thread; check() and
                                    // getrequest() read it on the main thread.
                                    images.add(coverImageUrl);
                                    Log.e("============", coverImageUrl);
                                }
                            }

                            @Override
                            public void onFailure() {
                                // Passes the failure message to T.showShort; nothing is removed
                                // from bitmaps, so the preview remains.
                                T.showShort(Release_TaskActivity.this, "图片上传失败");
                            }
                        });
            }
        });


    }

    /*
* 提交任务检查参数
* */
    public boolean check() {
        // Stays false unless every check below passes; the first empty field stops the chain and
        // only its message is shown.
        boolean valid = false;
        task_name = task_name_et.getText().toString().trim();
        // Maps the two toggles to a type: only dailian gives "1", only peilian "2", both "3",
        // neither null, which fails the type check.
        if (dailianCount == 1 && peilianCount == 0) {
            task_type = "1";
        } else if (dailianCount == 0 && peilianCount == 1) {
            task_type = "2";
        } else if (dailianCount == 1 && peilianCount == 1) {
            task_type = "3";
        } else {
            task_type = null;
        }
        // Every value is re-read from the views on each call, so the members reflect the screen at
        // the moment next is pressed.
        money = moneyEt.getText().toString().trim();
        task_address = workCityEt.getText().toString();
        task_desc = taskDescEt.getText().toString();
        // These three texts are set only by the time pickers in yyyy-MM-dd HH:mm:ss form. Passing
        // the emptiness checks is what lets onViewClicked parse them as numbers without an
        // empty-string failure.
        time_last = jeizhiText.getText().toString();
        time_start = start_time.getText().toString();
        time_end = endTimeTv.getText().toString();

        // Order of checks: name, type, game, reward, the three times, address, description, then
        // at least one uploaded image.
        if (TextUtils.isEmpty(task_name)) {
            T.showShort(context, "任务名称不能为空！");
        } else if (TextUtils.isEmpty(task_type)) {
            T.showShort(context, "任务类型不能为空！");
        } else if (TextUtils.isEmpty(game_id)) {
            T.showShort(context, "请选择游戏！");
        } else if (TextUtils.isEmpty(money)) {
            T.showShort(context, "悬赏金额不能为空！");
        } else if (TextUtils.isEmpty(time_last)) {
            T.showShort(context, "报名截止时间不能为空！");
        } else if (TextUtils.isEmpty(time_start)) {
            T.showShort(context, "开始工作时间不能为空！");
        } else if (TextUtils.isEmpty(time_end)) {
            T.showShort(context, "工作结束时间不能为空！");
        } else if (TextUtils.isEmpty(task_address)) {
            T.showShort(this, "任务地址不能为空");
        } else if (TextUtils.isEmpty(task_address)) {
            T.showShort(this, "任务地址不能为空");
        } else if (TextUtils.isEmpty(task_desc)) {
            T.showShort(this, "任务说明不能为空");
        } else if (images.size() == 0) {
            T.showShort(this, "图片不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    void getrequest() {
        // A TreeMap keeps the parameters in key order before HttpUtils.getFullMap builds the final
        // map.
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "save_task_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("task_name", task_name);
        mapParam.put("task_type", task_type);
        mapParam.put("game_id", game_id);
        mapParam.put("money", money);
        mapParam.put("time_last_sign_up", time_last);
        mapParam.put("time_start_work", time_start);
        mapParam.put("time_end_work", time_end);
        mapParam.put("task_address", task_address);
        // longitude, latitude and internet_bar_id are set together with the address text in
        // ShowPickerView, so a non-empty address picked there carries all three.
        mapParam.put("longitude", longitude);
        mapParam.put("latitude", latitude);
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("task_desc", task_desc);
        // Three uploaded URLs a, b, c become the single value "a,b,c".
        pic_url = TextUtils.join(",", images);
        mapParam.put("pic_url", pic_url);
        // The reply arrives in showSuccess, which opens the payment task screen.
        getPresenter().getPublishTask(HttpUtils.getFullMap(mapParam), 1);
    }

    @OnClick({R.id.rel_dailian_tv, R.id.select_game_tv, R.id.work_city_et, R.id.rel_peilian_tv, R.id.fabu_image_01, R.id.jeizhi_text, R.id.next_btn, R.id.start_time, R.id.end_time_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The type toggles start with state true and count 0. The first tap sets count 1 and
            // the dengji background, and a second tap restores count 0 and dengji1.
            case R.id.rel_dailian_tv:  //代练
                if (dailianState) {
                    dailianState = !dailianState;
                    relDailianTv.setBackgroundResource(R.drawable.dengji);
                    dailianCount = dailianCount + 1;
                } else {
                    dailianState = !dailianState;
                    relDailianTv.setBackgroundResource(R.drawable.dengji1);
                    dailianCount = dailianCount - 1;
                }

                break;
            case R.id.rel_peilian_tv:  //陪练
                if (peilianState) {
                    peilianState = !peilianState;
                    relPeilianTv.setBackgroundResource(R.drawable.dengji);
                    peilianCount = peilianCount + 1;
                } else {
                    peilianState = !peilianState;
                    relPeilianTv.setBackgroundResource(R.drawable.dengji1);
                    peilianCount = peilianCount - 1;
                }
                break;
            case R.id.select_game_tv:
                getGames();
                break;
            case R.id.fabu_image_01:
                // Starts the gallery pick that onActivityResult handles under request code 1.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 1);
                break;
            case R.id.jeizhi_text:   //截止时间
                // Each of the three time pickers writes its own text view through formatData, so
                // all three hold the same yyyy-MM-dd HH:mm:ss shape that the next button parses.
                final TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jiezhiTime = formatData(date);
                        jeizhiText.setText(jiezhiTime);
                    }
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentSize(16)//滚轮文字大小
                        .setOutSideCancelable(true)
                        .isCyclic(true)//是否循环滚动
                        .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题背景颜色 Night mode
                        .setSubmitColor(getResources().getColor(R.color.sky_color_424242))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.sky_color_424242))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();

                pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
                pvTime.show();
                break;
            case R.id.start_time:  //开始
                final TimePickerView startTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start_time_text = formatData(date);
                        start_time.setText(start_time_text);
                    }
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentSize(16)//滚轮文字大小
                        .setOutSideCancelable(true)
                        .isCyclic(true)//是否循环滚动
                        .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题背景颜色 Night mode
                        .setSubmitColor(getResources().getColor(R.color.sky_color_424242))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.sky_color_424242))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();

                startTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
                startTime.show();
                break;
            case R.id.end_time_tv://结束
                final TimePickerView endTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        end_time_text = formatData(date);
                        endTimeTv.setText(end_time_text);
                    }
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentSize(16)//滚轮文字大小
                        .setOutSideCancelable(true)
                        .isCyclic(true)//是否循环滚动
                        .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题背景颜色 Night mode
                        .setSubmitColor(getResources().getColor(R.color.sky_color_424242))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.sky_color_424242))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();

                endTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
                endTime.show();
                break;
            case R.id.work_city_et:
                // Does nothing when the cached list is empty, leaving the address blank so check()
                // will stop at the address rule.
                if (!intentMessageBeen.isEmpty()) {
                    List<String> intentName = new ArrayList<>();
                    // New lists on each click keep the picker's index aligned with the entries
                    // just read.
                    internet_bar_ids = new ArrayList<>();
                    longitudes = new ArrayList<>();
                    latitudes = new ArrayList<>();
                    // Index i is added to all four lists at once, keeping name, bar id, longitude
                    // and latitude parallel.
                    for (int i = 0; i < intentMessageBeen.size(); i++) {
                        intentName.add(intentMessageBeen.get(i).getIntentname());
                        internet_bar_ids.add(intentMessageBeen.get(i).getInternet_bar_id());
                        longitudes.add(intentMessageBeen.get(i).getLongitude());
                        latitudes.add(intentMessageBeen.get(i).getLatitude());
                    }
                    ShowPickerView(2, "任务地址", intentName);
                }
                break;
            case R.id.next_btn:
                // check() must pass first; it guarantees the three time texts are non-empty before
                // they are parsed.
                if (check()) {

                    // Removing colons, then spaces and hyphens, turns yyyy-MM-dd HH:mm:ss into
                    // fourteen digits yyyyMMddHHmmss. For example, a time part 13:45:00 becomes
                    // 134500, so numeric order equals time order.
                    String time_last_sign_up = jeizhiText.getText().toString().replaceAll(":", "");
                    double jiezhid = Double.valueOf(time_last_sign_up.replace(" ", "").replace("-", ""));

                    String time_start_work = start_time.getText().toString().replaceAll(":", "");
                    double startd = Double.valueOf(time_start_work.replace(" ", "").replace("-", ""));

                    String time_end_work = endTimeTv.getText().toString().replaceAll(":", "");
                    double endd = Double.valueOf(time_end_work.replace(" ", "").replace("-", ""));


                    // Formats the current time the same way, so it compares on the same
                    // fourteen-digit scale as the picked times.
                    String mCurrentTime = formatData(new Date()).replaceAll(":", "");
                    double CurrentTimeD = Double.valueOf(mCurrentTime.replace(" ", "").replace("-", ""));

                    // Rules in order: deadline not before now, deadline not after start, deadline
                    // not after end, start not after end. Equal values pass every rule.
                    if (CurrentTimeD > jiezhid) {

                        T.showShort(Release_TaskActivity.this, "截止时间不能低于当前时间");
                    } else if (jiezhid > startd) {

                        T.showShort(Release_TaskActivity.this, "截止时间不能超过任务开始时间");

                    } else if (jiezhid > endd) {

                        T.showShort(Release_TaskActivity.this, "截止时间不能超过任务结束时间");

                    } else if (startd > endd) {

                        T.showShort(Release_TaskActivity.this, "任务开始时间不能超过任务结束时间");

                    } else {

                        // Reached only when all four ordering rules hold; getrequest reuses the
                        // values check() just stored.
                        getrequest();

                    }


                }
                break;

        }
    }

    /**
     * Asks the games presenter for the list; its reply comes back through showGamesSuccess, which
     * opens the game picker.
     */
    void getGames() {
        gamesmapParam.put("operation_type", "get_game_info_list");
        gamesmapParam.put("version_id", "1.0");
        gamesPresenter.getGameData(gamesmapParam);
    }

    /**
     * pickerType 1 fills the game fields from gamelist, and 2 fills the address fields from the
     * parallel location lists. The single-level picker's first index options1 selects the entry.
     */
    private void ShowPickerView(final int pickerType, String title, final List<String> message) {// 弹出条件选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Reads gamelist, which showGamesSuccess filled in the same order as the names
                // shown, so options1 picks the matching game_id.
                if (pickerType == 1) {
                    gameName = gamelist.get(options1).getGame_name();
                    selectGameTv.setText(gameName);
                    game_id = gamelist.get(options1).getGame_id();

                } else if (pickerType == 2) {
                    // Sets the address text together with bar id and coordinates from the same
                    // index, keeping all four consistent for the request.
                    workCityEt.setText(message.get(options1));
                    internet_bar_id = internet_bar_ids.get(options1);
                    latitude = latitudes.get(options1);
                    longitude = longitudes.get(options1);
                }
            }
        })

                .setTitleText(title)
                .setDividerColor(getResources().getColor(R.color.sanji_black))

                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色

                .setContentTextSize(20)

                .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题背景颜色 Night mode
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))//取消按钮文字颜色

                .setOutSideCancelable(false)
                .build();


        // Only a first-level list is set, so options2 and options3 are not used in the handler.
        pvOptions.setPicker(message);//一级选择器
        pvOptions.show();
    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        // Replaces the whole list, then rebuilds games from it, so names and beans stay
        // index-aligned for the picker.
        gamelist = list;
        games.clear();
        for (int i = 0; i < gamelist.size(); i++) {
            games.add(gamelist.get(i).getGame_name());
        }
        ShowPickerView(1, "选择游戏", games);
    }

    /**
     * 将Date类型转换为字符串
     *
     */
    public String formatData(Date date) {
        // A null date yields an empty string, which check() treats as an unset time.
        String dataString = "";
        if (date != null) {
            // A new formatter on each call; the 24-hour HH field is what keeps the digit
            // comparison in onViewClicked ordered within a day.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dataString = formatter.format(date);
        }
        return dataString;
    }

    /**
     * Filled by check() from the three time views and sent as time_last_sign_up, time_start_work
     * and time_end_work.
     */
    private String time_last;
    private String time_start;
    private String time_end;

    @Override
    public void showSuccess(PublishTaskBean list) {
        // The bean is sent in the Intent as the "list" extra, which requires PublishTaskBean to be
        // Serializable or Parcelable.
        lists = list;
        Intent intent = new Intent(Release_TaskActivity.this, ZhiFu_TaskActivity.class);
        intent.putExtra("list", list);
        startActivity(intent);
    }

    @Override
    public void showTaskDetail(TaskDetailsBean taskDetailsBean) {
    }

    PublishTaskBean lists;

    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();//支付信息
    /**
     * Start true so the first tap on either type button sets its count to 1.
     */
    boolean dailianState = true;
    boolean peilianState = true;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Casts msg.obj to the result map that payV2 sends with what = 1.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" takes the success path; every other status, including null,
                    // shows the failure message and keeps the screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单可能真实的支付成功了
                        T.showShort(Release_TaskActivity.this, "支付成功");
                        // The three extras come from alipayResult_Info, which is built empty at
                        // field creation.
                        Intent intent = new Intent(Release_TaskActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());//路路点
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());//网吧积分
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());//代金券
                        startActivity(intent);
                        finish();
                    } else {

                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        T.showShort(Release_TaskActivity.this, "支付失败");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs PayTask on a new thread so the main thread stays free, then passes the result map to
     * mHandler, which handles what = 1 on the main thread.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Release_TaskActivity.this);
                // The second argument true is passed as PayTask.payV2's loading-indicator flag.
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the result back so handleMessage can read it and start activities on the
                // main thread.
                mHandler.sendMessage(msg);
            }
        };

        // A fresh thread per call, outside ThreadPoolManager; a second call starts a second
        // payment thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
