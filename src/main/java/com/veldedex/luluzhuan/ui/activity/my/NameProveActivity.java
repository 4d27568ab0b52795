/*
 * Real-name verification form. The user enters a name, picks a gender, types an ID number and
 * picks two gallery images, which are decoded for preview and uploaded to OSS on a background
 * thread. Each successful upload records its URL both in images and against its bitmap in
 * uploaded, so Integer events from EventBus can reset or rebuild the URL list when pictures go
 * away. Submit validates the fields and sends them with the first two URLs to the sign presenter.
 * On success, showSignSuccess returns the entered data to the caller. edit shows existing data
 * from a PersonBean in the same form.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.StringUtil;
import com.veldedex.library.utils.ThreadPoolManager;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PersonBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.adapter.XianshiImageAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.UpImageAdapter;
import com.veldedex.luluzhuan.utils.ImageUtilBase;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NameProveActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zhenshiname_tv)
    EditText zhenshinameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.IDnumber_tv)
    EditText IDnumberTv;
    @BindView(R.id.nameprove_rl)
    RecyclerView nameproveRl;
    @BindView(R.id.addphone_iv)
    ImageView addphoneIv;
    @BindView(R.id.name_commit_tv)
    TextView nameCommitTv;
    @BindView(R.id.explain_tv)
    TextView explainTv;
    private Bitmap bitmap;
    /**
     * Decoded previews in pick order; the upload adapter shows this same list object, so changes
     * need notifyDataSetChanged.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Uploaded URLs, appended as uploads succeed; submit needs exactly two.
     */
    List<String> images = new ArrayList<>();
    /**
     * The URL uploaded for each picked bitmap, so a removed picture's URL goes with it.
     */
    Map<Bitmap, String> uploaded = new IdentityHashMap<>();
    /**
     * Gender codes at the same positions as the labels in list1: 0 is 未知, 1 is 男, 2 is 女.
     */
    List<String> list = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    String add_cover_path;
    String coverImageUrl;
    String real_name;
    String gender;//性别,1 男 2 女 0 未知
    String idcard_no;//身份证
    String idcard_image_01;
    String idcard_image_02;
        /**
         * Submit parameters; TreeMap keeps the keys in sorted order.
         */
        TreeMap<String, Object> mapParam = new TreeMap<>();
    private UpImageAdapter upImageAdapter;
    private PersonBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_prove);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestoryActivity; lisen gets events only while
        // registered.
        EventBus.getDefault().register(this);
        setTitleText("实名认证");
        setDefBackBtn();
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        // Results of getSign come back to this view through showSignSuccess.
        return new SignPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        nameproveRl.setLayoutManager(new GridLayoutManager(this, 2));
        // Two-column grid over the live bitmaps list.
        upImageAdapter = new UpImageAdapter(1, bitmaps);
        nameproveRl.setAdapter(upImageAdapter);


    }

    @Override
    public void init() {


    }

    /**
     * Acts only when bean is set and has a first ID image. Gender codes 1 and 2 map to 男 and 女,
     * and anything else becomes 0 and 未知. The upload adapter is replaced by a display adapter over
     * the two stored image URLs; with two entries, the add button and the explanation are hidden.
     */
    public void edit() {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getIdcard_image_01())) {
                zhenshinameTv.setText(bean.getReal_name());
                if (bean.getGender().equals("1")) {
                    gender = "1";
                    sexTv.setText("男");
                } else if (bean.getGender().equals("2")) {
                    gender = "2";
                    sexTv.setText("女");
                } else {
                    gender = "0";
                    sexTv.setText("未知");
                }
                IDnumberTv.setText(bean.getIdcard_no());
                String image1 = bean.getIdcard_image_01();
                String image2 = bean.getIdcard_image_02();
                ArrayList<String> images1 = new ArrayList<>();
                images1.add(image1);
                images1.add(image2);
                nameproveRl.setLayoutManager(new GridLayoutManager(this, 2));
                XianshiImageAdapter xianshiImageAdapter = new XianshiImageAdapter(2, images1);
                nameproveRl.setAdapter(xianshiImageAdapter);
                if (images1.size() > 1) {
                    addphoneIv.setVisibility(View.INVISIBLE);
                    explainTv.setVisibility(View.INVISIBLE);
                } else {
                    addphoneIv.setVisibility(View.VISIBLE);
                    explainTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void lisen(Integer i) {
        if (i == 1) {

        } else if (i == 2) {
            bitmaps.clear();
            images.clear();
            addphoneIv.setVisibility(View.VISIBLE);
            upImageAdapter = new UpImageAdapter(1, bitmaps);
            nameproveRl.setAdapter(upImageAdapter);


        } else {
            // A picture was removed: images keeps the URLs of the pictures that remain.
            images.clear();
            // Example: A and B are both uploaded, and bitmaps now holds only A. Then images
            // becomes [URL of A] and the add button returns. A bitmap whose upload has not
            // finished adds nothing.
            for (Bitmap kept : bitmaps) {
                if (uploaded.get(kept) != null) {
                    images.add(uploaded.get(kept));
                }
            }
            addphoneIv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.sex_tv, R.id.addphone_iv, R.id.name_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sex_tv:
                // list1 is emptied before refilling so the picker shows exactly three labels.
                list1.clear();
                addMessage();
                ShowPickerView("性别", list1);


                break;
            case R.id.addphone_iv:
                // Gallery pick with request code 0, handled in onActivityResult.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(photoIntent, 0);


                break;
            case R.id.name_commit_tv:

                if (check()) {
                    // Front and back follow the order the uploads finished, or the pick order once
                    // a picture was removed.
                    idcard_image_01 = images.get(0);
                    idcard_image_02 = images.get(1);
                    mapParam.put("operation_type", "do_real_name");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("real_name", real_name);
                    mapParam.put("gender", gender);
                    mapParam.put("idcard_no", idcard_no);
                    mapParam.put("idcard_image_01", idcard_image_01);
                    mapParam.put("idcard_image_02", idcard_image_02);

                    // The presenter's answer arrives in showSignSuccess.
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }

                break;
        }
    }

    /**
     * Checks name, gender, ID number and then image count, shows a toast for the first failure and
     * returns false. As a side effect, the trimmed texts are stored in real_name and idcard_no.
     * Any image count other than two fails, so submit waits until both uploads have succeeded.
     */
    private boolean check() {
        boolean c = false;
        real_name = zhenshinameTv.getText().toString().trim();
        idcard_no = IDnumberTv.getText().toString().trim();
        if (TextUtils.isEmpty(real_name)) {
            com.veldedex.library.utils.T.showShort(context, "真实姓名不能为空！");
        } else if (TextUtils.isEmpty(gender)) {
            com.veldedex.library.utils.T.showShort(context, "性别不能为空！");
        } else if (TextUtils.isEmpty(idcard_no)) {
            com.veldedex.library.utils.T.showShort(context, "身份证不能为空！");
        } else if (images.size() != 2) {
            com.veldedex.library.utils.T.showShort(context, "需要身份证正反面！");
        } else {
            c = true;
        }

        return c;
    }


    /**
     * Builds a one-column picker over s. On confirm, the chosen index reads the code from list and
     * the label from list1; for example, index 1 sets gender to 1 and shows 男. Taps outside the
     * picker do not dismiss it.
     */
    private void ShowPickerView(String title, List<String> s) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                gender = list.get(options1);
                sexTv.setText(list1.get(options1));
            }
        })
                .setTitleText(title)
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(s);

        pvOptions.show();
    }

    /**
     * Codes and labels are added at matching positions, so one picker index selects both.
     */
    public void addMessage() {

        list.add("0");
        list.add("1");
        list.add("2");


        list1.add("未知");
        list1.add("男");
        list1.add("女");


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 comes from the add-photo click; a null data Intent, such as when the
            // user backs out, is ignored.
            case 0:


                if (data != null) {
                    Uri uri = data.getData();

                    // The resolved file path is used both to decode the preview and to upload the
                    // picture.
                    add_cover_path = ImageUtilBase.getImagePathFromUri(this, uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
                    // RGB_565 stores 2 bytes per pixel instead of 4, so a 2000x1500 decode takes
                    // about 6 MB rather than 12 MB.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    bitmap = BitmapFactory.decodeFile(add_cover_path, options);
                    bitmaps.add(bitmap);
                    // The upload starts right away; its URL reaches images later, in the order
                    // uploads finish rather than the order pictures were picked.
                    uploadFile(add_cover_path, bitmap);
                    // Holding two pictures hides the add button.
                    if (bitmaps.size() > 1) {
                        addphoneIv.setVisibility(View.INVISIBLE);
                    } else {
                        addphoneIv.setVisibility(View.VISIBLE);
                    }
                    upImageAdapter.notifyDataSetChanged();

                }
                break;
        }

    }

    /**
     * Runs the OSS upload on a pooled thread. The object key is the MD5 of the current millis plus
     * 10 random characters, so uploading the same file twice gives different keys. picked ties the
     * resulting URL to its bitmap in uploaded.
     */
    void uploadFile(final String url, final Bitmap picked) {

        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {


                OSSUtils.getInstance(NameProveActivity.this).uploadFile(
                        MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)),
                        url,
                        new OSSUtils.OSSCallBack() {
                            @Override
                            public void progress(PutObjectRequest request,
                                                 long currentSize, long totalSize) {


                            }

                            @Override
                            public void onSuccess(PutObjectRequest request,
                                                  PutObjectResult result) {
                                // Only status 200 records a URL; other statuses record nothing and
                                // show no message.
                                if (200 == result.getStatusCode()) {
                                    Log.e("============", "http://uploads.example/" + request.getObjectKey());
                                    // The public URL is a fixed host prefix plus the object key.
                                    coverImageUrl = "http://uploads.example/" + request.getObjectKey();
                                    Log.e("============", coverImageUrl);
                                    uploaded.put(picked, coverImageUrl);
                                    images.add(coverImageUrl);

                                }
                            }

                            @Override
                            public void onFailure() {
                                // Nothing is recorded on failure, so images stays short and check
                                // rejects submit.
                                com.veldedex.library.utils.T.showShort(NameProveActivity.this, "图片上传失败");
                            }

                        });

            }
        });


    }

    @Override
    public void showSignSuccess(boolean sign) {


        // On success, the entered name, gender (as shown, e.g. 男) and ID number return with result
        // code 1. A false result leaves the form open.
        if (sign) {
            Toast.makeText(this, "认证成功", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("real_name", real_name);
            intent.putExtra("gender", sexTv.getText().toString());
            intent.putExtra("idcard_no", idcard_no);
            setResult(1, intent);
            // The form closes only on success; a failed sign leaves it open for another try.
            finish();


        }

    }
}
