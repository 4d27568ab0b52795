/*
 * Collects a text explanation and a set of pictures, uploads each picked picture in the
 * background, and stores the text and the resulting image URLs when the save button is pressed.
 * Picking starts in onViewClicked, which opens the gallery. onActivityResult decodes the chosen
 * file into bitmaps for the grid preview and calls uploadFile, whose success callback appends the
 * public URL to images. check requires both a non-empty explanation and at least one uploaded URL,
 * so saving can only succeed after an upload has finished.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.StringUtil;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.ThreadPoolManager;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.UpImageAdapter;
import com.veldedex.luluzhuan.utils.ImageUtilBase;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.OSSUtils;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;

public class PLDL_ExplainActiviy extends BaseViewActivity {
    @BindView(R.id.write_explain_et)
    EditText writeExplainEt;
    @BindView(R.id.add_image_01)
    ImageView fabu_image_01;
    @BindView(R.id.nameprove_rl)
    RecyclerView nameproveRl;
    @BindView(R.id.keep_bt)
    Button keepBt;
    /**
     * Filesystem path of the most recently picked image, resolved from the gallery Uri.
     */
    String add_cover_path;
    String pic_url;
    /**
     * Decoded previews shown by the grid adapter; a bitmap is added before its upload starts.
     */
    List<Bitmap> bitmaps = new ArrayList<>();/**相片**/
    /**
     * URLs of uploaded images, appended only from the upload success callback; this is the list
     * that gets saved.
     */
    List<String> images = new ArrayList<>();
    private UpImageAdapter upImageAdapter;
    String coverImageUrl;
    String desc;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pldl_explain_activity);
        ButterKnife.bind(this);
        setTitleText("陪练代练说明");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Four preview columns per row.
        nameproveRl.setLayoutManager(new GridLayoutManager(this, 4));
        upImageAdapter = new UpImageAdapter(2,bitmaps);
        nameproveRl.setAdapter(upImageAdapter);
    }



    @Override
    public void init() {

    }
    /**
     * Also reads the trimmed explanation into desc, which the save branch then stores. The text is
     * checked before the images, and only the first failing rule shows a toast.
     */
    public boolean check(){
        boolean flag = true;


        desc = writeExplainEt.getText().toString().trim();
        if (TextUtils.isEmpty(desc)){
        T.showShort(context,"文字说明不能为空！");
        flag = false;
        } else if (images.size()==0){
            T.showShort(this,"图片不能为空");
            flag = false;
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

    @OnClick({R.id.add_image_01, R.id.keep_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keep_bt://保存
                if (check()){
                    // Must follow check(), since check is what fills desc.
                    SpUtil1.putString(this,"desc",desc);
                    SpUtil1.putList(this,"images",images);
            finish();
            T.showShort(this,"保存成功");
                }
                break;
            case R.id.add_image_01:
                // Lets the user choose one picture from external image storage; request code 0 is
                // matched in onActivityResult.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 0);
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0://从相册选取图片
                // If the picker returns no Intent, nothing is decoded or uploaded.
                if (data != null) {
                    Uri uri = data.getData();

                    add_cover_path = ImageUtilBase.getImagePathFromUri(PLDL_ExplainActiviy.this, uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height: a 4000x3000 photo becomes 2000x1500, and
                    // at 2 bytes per pixel with RGB_565 that is about 6 MB instead of about 48 MB
                    // at full size in ARGB_8888.
                    options.inSampleSize = 2;//缩小图片
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    bitmap = BitmapFactory.decodeFile(add_cover_path,options);
                    bitmaps.add(bitmap);
                    // The upload uses the original file path, not the downscaled bitmap.
                    uploadFile(add_cover_path);

                    // Hides the add button once four or more pictures are held: after the fourth
                    // pick the size is 4, and 4 > 3, so it goes GONE.
                    if (bitmaps.size()>3){
                        fabu_image_01.setVisibility(View.GONE);
                    }else{
                        fabu_image_01.setVisibility(View.VISIBLE);
                    }
                    // The adapter was built on this same bitmaps list, so a notify is enough to
                    // show the new preview.
                    upImageAdapter.notifyDataSetChanged();//更新适配器



                }


                break;
        }
    }


    /**
     * Runs the upload on ThreadPoolManager's pool so the network call stays off the UI thread; the
     * callbacks then update images or show a toast.
     */
    void uploadFile(final String url) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is MD5Util.md5 of the current time in milliseconds followed by
                // StringUtil.randStr(10); the same key forms the public URL below.
                OSSUtils.getInstance(PLDL_ExplainActiviy.this).uploadFile(MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)), url, new OSSUtils.OSSCallBack() {
                    @Override
                    public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only a 200 status adds a URL; any other status adds nothing and shows no
                        // message.
                        if (200==(result.getStatusCode())){
                            Log.e("============","http://images.example/"+request.getObjectKey());
                            // Public URL is the fixed host prefix followed by the object key.
                            coverImageUrl = "http://images.example/"+request.getObjectKey();
                            images.add(coverImageUrl);
                            Log.e("============",coverImageUrl);
                        }
                    }
                    @Override
                    public void onFailure() {
                        // images is left unchanged, so check keeps blocking the save unless
                        // another upload has succeeded.
                        T.showShort(PLDL_ExplainActiviy.this,"图片上传失败");
                    }
                });
            }
        });
    }


}
