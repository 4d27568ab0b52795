/*
 * Lets the user replace their avatar with one of twelve bundled images, a gallery pick or a new
 * camera photo, and send it to the server. Each of the three choices ends by storing a local file
 * path in add_cover_path and showing a preview in ivHead. Tapping Save uploads that file to object
 * storage on a pool thread with a random key. A status 200 reply turns the key into a public URL,
 * which request() sends as an update_head call through the presenter. When showSignSuccess reports
 * success, the URL goes back to the caller and the screen closes.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.StringUtil;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.ThreadPoolManager;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.utils.ImageUtilBase;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.OSSUtils;
import com.veldedex.luluzhuan.utils.ScreenUtil;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.TreeMap;

public class MyPhoneActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {


    /**
     * Shows whichever image was chosen last; the server copy changes only after Save succeeds.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    //定义拍摄照片常量
    private static final int PICTURE_FROM_CAMERA = 50;
    //定义从图库获得照片常量
    private static final int PICTURE_FROM_GALLERY = 52;
    //创建输出文件
    File outputImage;
    /**
     * Holds the bottom sheet built by the latest dilog_bt tap; onClick dismisses it, so onClick
     * relies on that tap having happened first.
     */
    private Dialog dialog;
    private TextView back_tv;
    private TextView choosePhoto;
    private TextView takePhoto;
    private Bitmap bitmap;
    private View inflate;
    /**
     * A content URI on API 24 and up, a plain file URI below; it is passed to the camera as
     * EXTRA_OUTPUT.
     */
    Uri imageUri;
    /**
     * Local path of the image to upload, set by a bundled image tap, a gallery result or a camera
     * result; a later choice replaces an earlier one, and an empty or null value makes Save upload
     * nothing.
     */
    String add_cover_path;
    /**
     * Set in the upload callback before request() runs, and read again by showSignSuccess to hand
     * the URL back.
     */
    String coverImageUrl;
    private Bitmap bitmap1;


    /**
     * Keys stay sorted, so the parameters reach HttpUtils.getFullMap in the same alphabetical
     * order every time; put overwrites the same five keys, so repeated saves do not pile up
     * entries.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system may recreate this screen while the camera is in front. The photo's file then
        // comes back from the saved state.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }
        setContentView(R.layout.activity_my_phone);
        ButterKnife.bind(this);
        setTitleText("我的头像");
        setMenuText("保存");
        setDefBackBtn();
        mapParam.clear();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the photo file under the same key that onCreate reads back after recreation.
        outState.putSerializable("outputImage", outputImage);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With no image chosen, Save only falls through to the base class handling.
        if (!TextUtils.isEmpty(add_cover_path)) {
            // This progress dialog is cancelled when the upload fails or the server answers.
            buildProgressDialog();
            uploadFile(add_cover_path);
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        // The activity acts as both context and view, so the server's answer returns through
        // showSignSuccess.
        return new SignPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String headphone = intent.getStringExtra("headphone");
        // The headphone extra holds the current avatar URL from the caller; R.mipmap.head is used
        // for both fallback image arguments.
        ImageHelper.getInstance().displayDefinedImage(headphone, ivHead, R.mipmap.head, R.mipmap.head);
    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Called only from the upload success path, with the public URL of the new file; uid and token
     * come from the cached user.
     */
    void request(String attachment_file_url) {
        mapParam.put("operation_type", "update_head");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("head_image_url", attachment_file_url);
        getPresenter().getSign(HttpUtils.getFullMap(mapParam));
    }


    @OnClick({R.id.dilog_bt,R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8,R.id.imageView9,R.id.imageView10,R.id.imageView11,R.id.imageView12})
    public void onViewClicked(View view) {
        // The twelve bundled cases share one pattern: show the resource at once, then decode the
        // same resource and write it to the media store through convertIconToString, so it gets a
        // file path to upload like a gallery pick.
        switch (view.getId()) {
            case R.id.imageView1:
                ivHead.setImageResource(R.mipmap.photo1);
                Bitmap bitmap = ScreenUtil.ReadBitmapById(context, R.mipmap.photo1);
                convertIconToString(bitmap);
                break;
            case R.id.imageView2:
                ivHead.setImageResource(R.mipmap.photo2);
                Bitmap bitmap2 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo2);
                convertIconToString(bitmap2);
                break;
            case R.id.imageView3:
                ivHead.setImageResource(R.mipmap.photo3);
                Bitmap bitmap3 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo3);
                convertIconToString(bitmap3);
                break;
            case R.id.imageView4:
                ivHead.setImageResource(R.mipmap.photo4);
                Bitmap bitmap4 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo4);
                convertIconToString(bitmap4);
                break;
            case R.id.imageView5:
                ivHead.setImageResource(R.mipmap.photo5);
                Bitmap bitmap5 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo5);
                convertIconToString(bitmap5);
                break;
            case R.id.imageView6:
                ivHead.setImageResource(R.mipmap.photo6);
                Bitmap bitmap6 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo6);
                convertIconToString(bitmap6);
                break;
            case R.id.imageView7:
                ivHead.setImageResource(R.mipmap.photo7);
                Bitmap bitmap7 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo7);
                convertIconToString(bitmap7);
                break;
            case R.id.imageView8:
                ivHead.setImageResource(R.mipmap.photo8);
                Bitmap bitmap8 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo8);
                convertIconToString(bitmap8);
                break;
            case R.id.imageView9:
                ivHead.setImageResource(R.mipmap.photo9);
                Bitmap bitmap9 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo9);
                convertIconToString(bitmap9);
                break;
            case R.id.imageView10:
                ivHead.setImageResource(R.mipmap.photo10);
                Bitmap bitmap10 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo10);
                convertIconToString(bitmap10);
                break;
            case R.id.imageView11:
                ivHead.setImageResource(R.mipmap.photo11);
                Bitmap bitmap11 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo11);
                convertIconToString(bitmap11);
                break;
            case R.id.imageView12:
                ivHead.setImageResource(R.mipmap.photo12);
                Bitmap bitmap12 = ScreenUtil.ReadBitmapById(context, R.mipmap.photo12);
                convertIconToString(bitmap12);
                break;
            case R.id.dilog_bt:
                //创建底部Dialog
                dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                // 获取自定义View
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
                // The three rows use this activity as their listener, so their taps arrive in
                // onClick below.
                choosePhoto = (TextView) inflate.findViewById(R.id.choosePhoto);
                takePhoto = (TextView) inflate.findViewById(R.id.takePhoto);
                back_tv = (TextView) inflate.findViewById(R.id.back_tv);
                back_tv.setOnClickListener(this);
                //点击监听
                choosePhoto.setOnClickListener(this);
                takePhoto.setOnClickListener(this);
                //加入进去
                dialog.setContentView(inflate);
                //获取Window
                Window dialogWindow = dialog.getWindow();
                //从底部弹出来
                dialogWindow.setGravity(Gravity.BOTTOM);
                //这是dialog和层的有dialog间隔。
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.y = 20;
                dialogWindow.setAttributes(lp);
                dialog.show();//显示
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two photo rows have cases; a tap on back_tv just reaches the dismiss at the
        // end.
        switch (view.getId()) {
            case R.id.takePhoto:
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Named by current milliseconds in the app's external cache dir; an existing
                    // file of that name is deleted and an empty one created for the camera to
                    // fill, and outputImage keeps it for onActivityResult and for saved state.
                    outputImage = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                    try {
                        if (outputImage.exists()) {
                            outputImage.delete();
                        }
                        outputImage.createNewFile();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //兼容android7.0 使用共享文件的形式
                        if (Build.VERSION.SDK_INT >= 24) {
                            // This authority string must match a FileProvider declared for this
                            // app; any exception in this block ends in the storage toast below.
                            imageUri = FileProvider.getUriForFile(this, "com.luluxiong.android.fileprovider", outputImage);
                        } else {
                            imageUri = Uri.fromFile(outputImage);
                        }
                        intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // The camera's answer arrives in onActivityResult under
                        // PICTURE_FROM_CAMERA.
                        startActivityForResult(intent, PICTURE_FROM_CAMERA);
                    } catch (Exception e) {
                        Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "没有储存卡", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.choosePhoto:
                // Uses request code 0, which is the gallery case handled in onActivityResult.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 0);
                break;
        }
        // Runs after every branch, so the sheet closes whichever row was tapped.
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving any earlier add_cover_path in place for
        // Save.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        Uri uri = data.getData();
                        // The picked URI is resolved to a file path; that path is both the preview
                        // source and what Save will upload.
                        add_cover_path = ImageUtilBase.getImagePathFromUri(this, uri);
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        // Halves width and height: a 4000x3000 photo decodes as 2000x1500, and at
                        // 2 bytes per pixel in RGB_565 that is 6,000,000 bytes instead of
                        // 48,000,000 at full size in ARGB_8888.
                        options1.inSampleSize = 2;
                        options1.inPreferredConfig = Bitmap.Config.RGB_565;
                        options1.inPurgeable = true;
                        options1.inInputShareable = true;
                        bitmap = BitmapFactory.decodeFile(add_cover_path, options1);
                        ivHead.setImageBitmap(bitmap);
                    }
                    break;

                case PICTURE_FROM_CAMERA:
                    // The camera result carries no data here, so the path comes from outputImage,
                    // which onCreate restores if the screen was recreated meanwhile.
                    add_cover_path = ImageUtilBase.getImagePathFromUri(this, Uri.fromFile(outputImage));
                    Log.e("-----------", add_cover_path);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    bitmap = BitmapFactory.decodeFile(add_cover_path, options);
                    ivHead.setImageBitmap(bitmap);
                    break;
            }
        }
    }

    /**
     * 上传文件
     *
     * @param filePath 文件路径
     */
    void uploadFile(final String filePath) {
        // The upload is queued on the shared thread pool, away from the UI thread.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is the MD5 of the current milliseconds plus ten random
                // characters, so two saves get different keys.
                OSSUtils.getInstance(MyPhoneActivity.this).uploadFile(MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)), filePath, new OSSUtils.OSSCallBack() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only status 200 goes on to the server request; any other status only
                        // closes the progress dialog.
                        if (200 == result.getStatusCode()) {
                            // The public URL is a fixed host prefix plus the object key; it is
                            // kept in the field so showSignSuccess can return it.
                            coverImageUrl = "http://media.oss.example/" + request.getObjectKey();
                            Log.e("====11111========", coverImageUrl);
                            request(coverImageUrl);
                        } else {
                            cancelProgressDialog();
                        }
                    }

                    @Override
                    public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailure() {
                        // Failure closes the progress dialog and shows a message; add_cover_path
                        // is kept, so tapping Save again retries the same file.
                        cancelProgressDialog();
                        T.showShort(MyPhoneActivity.this, "图片上传失败");
                    }
                });
            }
        });

    }

    @Override
    public void showSignSuccess(boolean success) {
        // On success the new URL is returned under the "headphone" extra with result code 3.
        // Either way the progress dialog closes; a refusal has been shown by showError.
        cancelProgressDialog();
        if (success) {
            Log.e("hea======22222=========", coverImageUrl);
            T.showShort(this, "头像上传成功");
            Intent intent = new Intent();
            intent.putExtra("headphone",coverImageUrl);
            setResult(3,intent);
            finish();
        }
    }

    //把图片存入媒体库并记录其文件路径
    public void convertIconToString(Bitmap bitmap) {
        // insertImage writes a copy of the bitmap into the shared image library on every tap and
        // returns its URI as a string; the path of that copy becomes the file to upload.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, null, null));
        add_cover_path = ImageUtilBase.getImagePathFromUri(this, uri);
    }


}
