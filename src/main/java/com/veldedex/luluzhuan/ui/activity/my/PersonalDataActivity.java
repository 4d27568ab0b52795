/*
 * Shows and edits the signed-in user's profile. init() sends a personal_data request through the
 * page presenter, and showUserInfo fills the rows and keeps the returned PersonBean for the
 * real-name row. Tapping a row opens either a child screen started with request code 1, whose
 * result code (1 to 7) tells onActivityResult which text to refresh, or a date picker that sends
 * update_birthday through the sign presenter. The avatar flow runs from a bottom dialog to the
 * camera or gallery, a local preview, an OSS upload on a pool thread, and then an update_head call
 * through that same sign presenter; showSignSuccess answers both sign calls and uses selectTime to
 * tell them apart.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.StringUtil;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.ThreadPoolManager;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PersonBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.PersonalDataContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.PersonalDataPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.data.ChangeEmailActivtiy;
import com.veldedex.luluzhuan.ui.activity.data.ChangePhoneActivity;
import com.veldedex.luluzhuan.ui.activity.data.MyPhoneActivity;
import com.veldedex.luluzhuan.ui.activity.data.NickNameActivtiy;
import com.veldedex.luluzhuan.ui.activity.data.SignActivity;
import com.veldedex.luluzhuan.ui.activity.data.XingQuActivity;
import com.veldedex.luluzhuan.utils.ImageUtilBase;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.TimePickerView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

/**
 * Acts as the view for two presenters: the one returned by presenter() loads the profile, and
 * signPresenter, built in onCreate, carries the birthday and avatar updates.
 */
public class PersonalDataActivity extends BaseViewActivity<PersonalDataContract.IPersonalDataPresenter> implements PersonalDataContract.IPersonalDataView, SignContract.ISignView {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.dengji_bt)
    Button dengjiBt;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.xingqu_tv)
    TextView xingquTv;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.person_sex_tv)
    TextView personSexTv;
    @BindView(R.id.realname_ll)
    LinearLayout realnameLl;
    @BindView(R.id.realname_tv)
    TextView realnameTv;
    @BindView(R.id.shiming_ll)
    LinearLayout shimingLl;
    /**
     * Shared by getrequest and request, which write the same four keys; request adds
     * head_image_url, and each put replaces the value left by the earlier call.
     */
    TreeMap mapParam = new TreeMap();

    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.birthday_ll)
    LinearLayout birthdayLl;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.xingqu_ll)
    LinearLayout xingquLl;
    /**
     * Created directly in onCreate rather than through presenter(), so onDestoryActivity has to
     * destroy it separately.
     */
    private SignContract.ISignPresenter signPresenter;
    /**
     * Built anew on every avatar-row tap; onClick dismisses whichever dialog was built last,
     * together with the three item views below.
     */
    private Dialog dialog;
    private TextView choosePhoto;
    private View inflate;
    private TextView takePhoto;

    private TextView back_tv;
    /**
     * Head image URL from the last profile load.
     */
    private String headphone;
    String nickname;
    private Bitmap bitmap;
    private Bitmap bitmap1;
    /**
     * Filesystem path of the picked or captured image, used both to decode the preview and as the
     * upload source.
     */
    String add_cover_path;

    // 相机的请求代码 必须 小于 16bit
    private static final int PICTURE_FROM_CAMERA = 50;
    /**
     * Empty file created before the camera starts; the camera writes the photo into it, and it is
     * kept in the saved state so the PICTURE_FROM_CAMERA result can still find it after
     * recreation.
     */
    File outputImage;

    // 最终生成的相片路径路径
    Uri imageUri;
    /**
     * Parameters for the birthday request, reused on each pick so every put overwrites the
     * previous value.
     */
    TreeMap map = new TreeMap();
    /**
     * Non-null only between a date pick and the next showSignSuccess, which is how that shared
     * callback tells a birthday update from a head update.
     */
    private String selectTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system may recreate this screen while the camera is in front. The photo's file then
        // comes back from the saved state.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        setTitleText("个人资料");
        setDefBackBtn();
        signPresenter = new SignPresenter(this, this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so the camera target survives the Activity being rebuilt while the
        // camera app is in front.
        outState.putSerializable("outputImage", outputImage);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PersonalDataContract.IPersonalDataPresenter presenter() {
        return new PersonalDataPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Loads the profile once the base class calls init; the rows stay at their layout defaults
        // until showUserInfo runs.
        getrequest();
    }

    void getrequest() {
        // TreeMap keeps the keys in alphabetical order, so the map handed to HttpUtils.getFullMap
        // always iterates in the same order.
        mapParam.put("operation_type", "personal_data");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        getPresenter().personal(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void onDestoryActivity() {
        // Both presenters are released here because signPresenter is not created through
        // presenter().
        signPresenter.destroy();
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(PersonBean personBean) {
        // Stored so a later tap on the real-name row can read the verification flag without
        // another request.
        bean = personBean;
        if (!personBean.equals("")) {
            // Flag "0", "1" or "98" picks the real-name layout; any other value leaves that area
            // as the layout set it.
            if (personBean.getFlag_real_name().equals("0")) {// 未实名
                noShiming();
            } else if (personBean.getFlag_real_name().equals("1")) {// 已经实名
                shiMing(personBean);

            } else if (personBean.getFlag_real_name().equals("98")) {// 实名认证中
                renzheng();
            }

            // 头像
            headphone = personBean.getHead_image_url();
            // The same default head drawable is used as the placeholder while loading and when
            // loading fails.
            ImageHelper.getInstance().displayDefinedImage(headphone, ivHead, R.mipmap.head, R.mipmap.head);

            // 用户ID
            tvName.setText(personBean.getUser_id());
            // A vip level of 3, for example, shows as "Lv3".
            dengjiBt.setText("Lv" + personBean.getVip_level());

            //  昵称
            nickname=personBean.getNick_name();
            nicknameTv.setText(personBean.getNick_name());


            birthdayTv.setText(personBean.getBirthday());
            mobileTv.setText(personBean.getMobile());
            signTv.setText(personBean.getSign_up());

            emailTv.setText(personBean.getEmail());
            xingquTv.setText(personBean.getHobby_list());

        }
    }

    /**
     * Starts as a fresh PersonBean; until showUserInfo replaces it, the real-name click does
     * nothing while the flag is empty.
     */
    PersonBean bean = new PersonBean();

    // 未实名/认证失败
    public void noShiming() {
        // The row stays tappable so that the click handler can start verification or show a status
        // toast.
        realnameLl.setEnabled(true);
        shimingLl.setVisibility(View.GONE);
        realnameTv.setText("未认证");
    }

    // 实名认证中
    public void renzheng() {
        realnameLl.setEnabled(true);
        shimingLl.setVisibility(View.GONE);
        realnameTv.setText("认证中");
    }

    public void shiMing(PersonBean personBean) {
        realnameLl.setEnabled(true);
        // Only the verified state shows the block with gender and ID number.
        shimingLl.setVisibility(View.VISIBLE);

        realnameTv.setText(personBean.getReal_name());
        // 性别 0 未知 1 男 2 女
        if (personBean.getGender().equals("0")) {
            personSexTv.setText("未知");
        } else if (personBean.getGender().equals("1")) {
            personSexTv.setText("男");
        } else if (personBean.getGender().equals("2")) {
            personSexTv.setText("女");

        }

        idcardTv.setText(personBean.getIdcard_no());
    }

    @OnClick({R.id.ll_detail, R.id.realname_ll, R.id.nickname_ll, R.id.birthday_ll, R.id.phone_ll, R.id.sign_ll, R.id.xingqu_ll, R.id.email_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_detail:// 头像上传
                Intent intent1 = new Intent(PersonalDataActivity.this, MyPhoneActivity.class);
                dialog = new Dialog(PersonalDataActivity.this, R.style.ActionSheetDialogStyle);
                // 填充对话框布局
                inflate = LayoutInflater.from(PersonalDataActivity.this).inflate(R.layout.dialog_layout, null);
                // 初始化控件
                choosePhoto = (TextView) inflate.findViewById(R.id.choosePhoto);
                takePhoto = (TextView) inflate.findViewById(R.id.takePhoto);
                back_tv = (TextView) inflate.findViewById(R.id.back_tv);
                // The activity itself handles the three dialog items in onClick.
                back_tv.setOnClickListener(this);
                choosePhoto.setOnClickListener(this);
                takePhoto.setOnClickListener(this);
                //将布局设置给Dialog
                dialog.setContentView(inflate);
                //获取当前Activity所在的窗体
                Window dialogWindow = dialog.getWindow();
                //设置Dialog从窗体底部弹出
                dialogWindow.setGravity(Gravity.BOTTOM);
                //获得窗体的属性
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.y = 20;//设置Dialog距离底部的距离
                //       将属性设置给窗体
                dialogWindow.setAttributes(lp);
                dialog.show();//显示对话框
                break;
            case R.id.realname_ll: // 实名认证
                // Skips the tap entirely if the profile has not loaded or has no flag.
                if (bean != null && !TextUtils.isEmpty(bean.getFlag_real_name())) {
                    if (bean.getFlag_real_name().equals("0")) {
                        // 未实名
                        Intent intentnp = new Intent(context, H5NameProveActivity.class);//H5 实名认证
                        // Only the unverified state opens the H5 verification screen; the verified
                        // and pending states just show a toast.
                        startActivityForResult(intentnp, 1);
                    } else if (bean.getFlag_real_name().equals("1")) {// 已经实名
                        T.showShort(context, "您已经实名认证通过");
                    } else if (bean.getFlag_real_name().equals("98")) {// 实名认证中
                        T.showShort(context, "您的个人信息正在认证中，请稍等");
                    }
                }
                break;
            case R.id.nickname_ll: //昵称    跳转到修改昵称页面
                Intent intent2 = new Intent(PersonalDataActivity.this, NickNameActivtiy.class);
                intent2.putExtra("nickname", nickname);
                startActivityForResult(intent2, 1);
                break;
            case R.id.birthday_ll://  修改生日
                birthdate();

                break;

            case R.id.phone_ll: // 修改手机号
                Intent intent5 = new Intent(PersonalDataActivity.this, ChangePhoneActivity.class);
                startActivityForResult(intent5, 1);
                break;
            case R.id.sign_ll://  签名
                Intent intent6 = new Intent(this, SignActivity.class);
                // The signature and interest screens are prefilled from the text currently shown,
                // which already includes earlier edits.
                intent6.putExtra("sign", signTv.getText().toString());
                startActivityForResult(intent6, 1);
                break;
            case R.id.xingqu_ll://  兴趣
                Intent intent7 = new Intent(this, XingQuActivity.class);
                intent7.putExtra("xingqu", xingquTv.getText().toString());
                startActivityForResult(intent7, 1);
                break;

            case R.id.email_ll://  修改邮箱
                Intent intent4 = new Intent(PersonalDataActivity.this, ChangeEmailActivtiy.class);
                startActivityForResult(intent4, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The RESULT_OK branch covers only the image pickers: request code 0 is the gallery and
        // PICTURE_FROM_CAMERA is the camera.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // A gallery result delivers the image as the intent's data URI, which is
                    // turned into a file path before decoding.
                    if (data != null) {
                        Uri uri = data.getData();
                        add_cover_path = ImageUtilBase.getImagePathFromUri(PersonalDataActivity.this, uri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes at half width and height, so a 4000x3000 photo becomes
                        // 2000x1500, a quarter of the pixels.
                        options.inSampleSize = 2;
                        // RGB_565 uses 2 bytes per pixel, so that 2000x1500 preview takes
                        // 6,000,000 bytes instead of 12,000,000 with ARGB_8888.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        bitmap = BitmapFactory.decodeFile(add_cover_path, options);
                        ivHead.setImageBitmap(bitmap);
                        // The local preview is shown right away, before the upload finishes.
                        buildProgressDialog();
                        uploadFile(add_cover_path);
                    }
                    break;
                case PICTURE_FROM_CAMERA:
                    // The camera writes to outputImage rather than returning data, so the path is
                    // rebuilt from that file, not from the FileProvider URI handed to the camera.
                    Uri uri = Uri.fromFile(outputImage);
                    add_cover_path = ImageUtilBase.getImagePathFromUri(PersonalDataActivity.this, uri);
                    Log.e("-----------", add_cover_path);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    bitmap = BitmapFactory.decodeFile(add_cover_path, options);
                    ivHead.setImageBitmap(bitmap);
                    buildProgressDialog();
                    uploadFile(add_cover_path);
                    break;
            }
        }
        // RESULT_OK is -1, so camera and gallery results match no case here; child screens finish
        // with result codes 1 to 7, each carrying the updated value as an extra.
        switch (resultCode) {
            case 1://  实名认证
                // The verification screen returns the gender as display text, so it is shown
                // without the 0/1/2 mapping used in shiMing.
                String real_name = data.getStringExtra("real_name");
                String gender = data.getStringExtra("gender");
                String idcard_no = data.getStringExtra("idcard_no");

                realnameTv.setText(real_name);
                personSexTv.setText(gender);
                idcardTv.setText(idcard_no);

                shimingLl.setVisibility(View.VISIBLE);

                break;
            case 2://  昵称
                String nick_name = data.getStringExtra("nick_name");
                nicknameTv.setText(nick_name);

                break;
            case 3:// 头像
                // This local shadows the headphone field, which keeps the URL from the last
                // profile load.
                String headphone = data.getStringExtra("headphone");
                Log.e("hea======3333=========", headphone);
                ImageHelper.getInstance().displayDefinedImage(headphone, ivHead, R.mipmap.head, R.mipmap.head);

                break;
            case 4://  邮箱
                String eamil = data.getStringExtra("email");
                emailTv.setText(eamil);

                break;
            case 5://  手机号
                String mobile = data.getStringExtra("mobile");
                mobileTv.setText(mobile);

                break;
            case 6://  签名

                String sign_up = data.getStringExtra("sign_up");
                signTv.setText(sign_up);

                break;
            case 7://  兴趣
                String xingqu = data.getStringExtra("xingqu");
                xingquTv.setText(xingqu);

                break;
        }

    }

    //修改生日

    public void birthdate() {
        // The listener runs when the user confirms a date and sends the update at once; the text
        // only changes when showSignSuccess reports success.
        TimePickerView pvTime = new TimePickerView.Builder(PersonalDataActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Set before the request is sent so showSignSuccess can display it if the server
                // accepts the update.
                selectTime = getTime(date);
                map.put("operation_type", "update_birthday");
                map.put("version_id", "1.0");
                map.put("user_id", UserBean.getInstance().getCacheUid());
                map.put("token", UserBean.getInstance().getCacheToken());
                map.put("birthday", selectTime);
                signPresenter.getSign(HttpUtils.getFullMap(map));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .isCenterLabel(false) //是否显示为对齐样式
                .setContentSize(21)//滚轮文字大小
                .setDate(Calendar.getInstance())//默认选中当前时间
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))//标题栏背景色
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))
                .setDecorView(null)
                .build();
        // The picker always opens on today's date, not on the stored birthday.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 时间格式转换
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces a four-digit year, two-digit month and two-digit day joined by dashes, the same
        // text sent as birthday and shown in the row.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 字符串转date
     */

    public Date parse(String strDate) throws ParseException {
        // The reverse of getTime; SimpleDateFormat is lenient by default, so an out-of-range month
        // rolls over into the next year instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(strDate);
    }

    @Override
    public void showSignSuccess(boolean b) {
        // Also called for the avatar update, where selectTime is null, so the birthday text
        // changes only after a birthday request succeeds.
        if (b && selectTime != null) {
            birthdayTv.setText(selectTime);
        }
        // Cleared on both success and failure so a later head update cannot reuse an old birthday.
        selectTime = null;

    }

    @Override
    public void onClick(View view) {
        // Handles the three items of the avatar dialog.
        switch (view.getId()) {
            case R.id.takePhoto:// 拍照

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The millisecond-based name gives each capture its own file in the app's
                    // external cache directory.
                    outputImage = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                    try {
                        // Deleting and then creating the file ensures that an empty target exists
                        // before the camera writes to it.
                        if (outputImage.exists()) {
                            outputImage.delete();
                        }

                        outputImage.createNewFile();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= 24) {
                            // android 7.0之后不允许传输 file：/// 类型，所以需要进行处理
                            // 参数 1上下文 、参数 2 Provider主机（清单文件的中 provider 中provider）、参数 3 共享的文件
                            imageUri = FileProvider.getUriForFile(PersonalDataActivity.this, "com.luluxiong.android.fileprovider", outputImage);

                        } else {
                            imageUri = Uri.fromFile(outputImage);
                        }
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // The photo comes back through onActivityResult with PICTURE_FROM_CAMERA.
                        startActivityForResult(intent, PICTURE_FROM_CAMERA);

                    } catch (Exception e) {
                        // Any failure to create the file or start the camera ends here with a
                        // toast, and no camera is launched.
                        Toast.makeText(PersonalDataActivity.this, "没有找到储存目录", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(PersonalDataActivity.this, "没有储存卡", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.choosePhoto://  相册
                // The picked image comes back through onActivityResult with request code 0.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(photoIntent, 0);
                break;

        }
        // Runs after every item, including back_tv, which has no case and only closes the dialog.
        dialog.dismiss();
    }

    String coverImageUrl;

    /**
     * The upload is queued on the shared thread pool so the OSS call does not block the UI thread.
     */
    void uploadFile(final String url) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is a hash of the current time plus ten random characters, so
                // repeated uploads get distinct names.
                OSSUtils.getInstance(PersonalDataActivity.this).uploadFile(MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)), url, new OSSUtils.OSSCallBack() {
                    @Override
                    public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only a 200 status continues to the profile update; any other status ends
                        // the flow without a message.
                        if (200 == result.getStatusCode()) {
                            coverImageUrl = "http://media-bucket.example/" + request.getObjectKey();//Bucket_name和Endpoint 补全成完整的存储路径
                            Log.e("====11111========", coverImageUrl);
                            // The stored object's public URL is sent as the new head image.
                            request(coverImageUrl);
                        }
                    }

                    @Override
                    public void onFailure() {
                        T.showShort(PersonalDataActivity.this, "图片上传失败");
                    }
                });
            }
        });
    }

    @OnClick()
    public void onViewClicked() {
    }

    TreeMap<String, Object> mapParam1 = new TreeMap<String, Object>();

    /**
     * Sends update_head through signPresenter; its showSignSuccess answer finds selectTime null,
     * so it only resets that field, and the preview set in onActivityResult stays as the visible
     * head.
     */
    void request(String attachment_file_url) {
        mapParam.put("operation_type", "update_head");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("head_image_url", attachment_file_url);//新头像链接地址
        signPresenter.getSign(HttpUtils.getFullMap(mapParam));

    }

}
