/*
 * Shows the user's profile and lets them change the avatar and nickname. Tapping the head opens a
 * popup whose camera or album choice sets type and requests storage and camera permissions;
 * passPermissons then launches the camera into captureTempFile or the album. onActivityResult
 * chains the results: the photo or picked image is cropped to a 320x320 square JPEG in
 * cropTempFile, shown, and uploaded to Qiniu under a time-based key. That key is then saved to the
 * profile through customerEdit. Nickname edits go to EditGeneralActivity and come back through the
 * same result method with code 9997.
 */
package com.veltetia.yiniu.activity.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ImgUtils;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.EditGeneralActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.CropImageParams;
import com.veltetia.yiniu.databinding.ActivityPersonalInfoBinding;
import com.veltetia.yiniu.popupwindow.PayMentCodePop;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.QNCacheGlideUrl;

import java.io.File;

import org.json.JSONObject;

public class PersonalInfoActivity extends BaseBindActivity {
    /**
     * Set from the base binding in InitView; every view access depends on that running first.
     */
    ActivityPersonalInfoBinding infoBinding;
    PayMentCodePop payMentCodePop;
    /**
     * Created in the camera or album result and read in the crop result. If it is still null
     * there, getAbsolutePath throws and the catch only logs it.
     */
    private File cropTempFile = null;// 裁切后目标文件
    /**
     * Created before the camera launches and passed as the crop source when the camera returns.
     */
    private File captureTempFile;// 照相文件
    /**
     * 1 for camera, 2 for album; stored before the permission check because passPermissons
     * receives no argument saying which choice was made.
     */
    private int type;
    private String imageFilePath;
    /**
     * Built lazily on the first upload and reused for later ones.
     */
    private UploadManager uploadManager;
    @Override
    public void InitView() {
        infoBinding = (ActivityPersonalInfoBinding) binding;
        payMentCodePop = new PayMentCodePop(this);
        payMentCodePop.setBtnContext("拍照", "从手机相册选择");
        initPohoto();
        // Any failure reading the cached user, the config or the head path is caught and only
        // printed, leaving the views at their layout defaults.
        try {
            infoBinding.tvUserName.setText(BaseApplication.sApplication.getUserInfo().getCustomer().getNick_name());
            infoBinding.tvPhone.setText((String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "User_Phone", ""));
            // The image URL is the configured image domain followed by the stored relative path,
            // e.g. domain D plus "head_img/123" gives "Dhead_img/123".
            String url=BaseApplication.sApplication.getConfiguresBean().getImg_domain()+BaseApplication.sApplication.getcurrentUserInfo().getHead_img();
            Glide.with(this).load(new QNCacheGlideUrl(url)).asBitmap().placeholder(R.mipmap.ic_default_head).into(infoBinding.ivHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        infoBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        infoBinding.llUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMentCodePop.show();
            }
        });
         // The popup's choices only act after Onclick has run, since this listener is attached
         // here.
         payMentCodePop.setOnPayMentCode(new PayMentCodePop.OnPayMentCode() {
            @Override
            public void MedClick() {
                // MedClick is the camera choice.
                type=1;
                PermissionsUtils.getInstance().chekPermissions(PersonalInfoActivity.this, permissions, permissionsResult);
            }

            @Override
            public void BottomClick() {
                type=2;
                PermissionsUtils.getInstance().chekPermissions(PersonalInfoActivity.this, permissions, permissionsResult);
            }

            @Override
            public void Diss() {
                // Restores full window opacity through backgroundAlpha when the popup is
                // dismissed.
                backgroundAlpha(1f);
            }

            @Override
            public void TopClick() {

            }
        });
        infoBinding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes type "1" and the current name under request code 9997; the new name comes
                // back in onActivityResult's non-OK branch.
                RightToGoResultActivity(EditGeneralActivity.class, new String[]{"type","nick_name"}, new String[]{"1",infoBinding.tvUserName.getText().toString()},9997);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    private void initPohoto() {
        // Crop output is a 1:1 square, 320 by 320 pixels, scaled, saved as JPEG.
        cropImageParams = new CropImageParams();
        cropImageParams.setAspectX(1);
        cropImageParams.setAspectY(1);
        cropImageParams.setOutputX(320);
        cropImageParams.setOutputY(320);
        cropImageParams.setScale(true);
        cropImageParams.setOutputFormat(Bitmap.CompressFormat.JPEG);
        cropImageParams.setNoFaceDetection(false);
    }

    private CropImageParams cropImageParams;
    /**
     * All three permissions are requested for both choices, including the album.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // If the temp file cannot be created, the camera is not opened and no message is
            // shown.
            if (type == 1) {//相机
                captureTempFile = ImgUtils.createTempImageFile(PersonalInfoActivity.this);
                if (captureTempFile == null) {
                    return;
                }
                ImgUtils.openSysCamera(PersonalInfoActivity.this, captureTempFile);
            } else {//相册
                ImgUtils.openSysAlbum(PersonalInfoActivity.this);
            }
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result that is not RESULT_OK lands here, the name editor's included; super is
        // called here because the early return skips the call at the end.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            // The editor signals success with its own result code 9997 instead of RESULT_OK and
            // returns the name under "user_name".
            if (requestCode == 9997 && resultCode == 9997) {
                String name = data.getStringExtra("user_name");
                infoBinding.tvUserName.setText(name);
            }
            return;
        }
        switch (requestCode) {
            /*
             * 拍照
             */
            case 5001:
                // Camera result: a fresh temp file receives the crop of the captured photo, and
                // the crop's own result arrives later as 5002.
                cropTempFile = ImgUtils.createTempImageFile(this);
                if (cropTempFile == null) {
                    break;
                }
                try {
                    ImgUtils.cropPic(this, captureTempFile, cropTempFile, cropImageParams);
                } catch (Exception e) {
                    ToastUtil.showShortToast("拍照失败");
                    Log.e("MAIN", "拍照失败", e);
                }
                break;
            /*
             * 相册
             */
            case 5000:
                // An album result without a content Uri is skipped with no crop.
                if (data == null || data.getData() == null) {
                    break;
                }
                cropTempFile = ImgUtils.createTempImageFile(this);
                if (cropTempFile == null) {
                    break;
                }
                try {
                    ImgUtils.cropPic(this, data.getData(), cropTempFile, cropImageParams);
                } catch (Exception e) {
                    Log.e("MAIN", "选择图片失败", e);
                }
                break;
            /*
             * 裁切
             */
            case 5002:
                try {
                    // Crop result: the upload starts first, then the decoded bitmap is shown at
                    // once as a preview while the upload runs.
                    imageFilePath = cropTempFile.getAbsolutePath();
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
                    updataPicture(imageFilePath);
                    infoBinding.ivHead.setImageBitmap(bitmap);
                } catch (Exception e) {
                    Log.e("MAIN", "解析图片失败", e);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /*
    * 更新图片
    * */
    private void updataPicture(String imageFilePath) {
        // The dialog is closed either by the upload failure branch or by the profile request's
        // hideDialog.
        showLoadingDialog();
        // The configuration uses 90 second connect and response timeouts, HTTPS, and three
        // concurrent upload threads.
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)           // 链接超时90秒
                    .useHttps(true)               // 使用https上传域名
                    .useConcurrentResumeUpload(true) // 使用并发上传
                    .concurrentTaskCount(3)       // 并发上传线程数量为3
                    .responseTimeout(90)          // 服务器响应超时90秒
                    .recorder(null)           // 不使用分片上传记录器
                    .zone(FixedZone.zone2)      // 设置上传区域
                    .build();
            uploadManager = new UploadManager(config);
        }
        Log.d("updataPicture", "开始上传");
        // A fresh upload token is fetched for every upload.
        String tOken = QINiuUpdateTokenUitls.getTOken();
        // The key is "head_img/" plus the current milliseconds, e.g. "head_img/123456", so each
        // upload gets a new object name rather than overwriting the last.
        uploadManager.put(imageFilePath,  "head_img/" + System.currentTimeMillis() , tOken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success, the key is passed on to be stored as the profile's head
                        // image path.
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            upDatePictureHead(key);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            ToastUtil.showLongToast("上传失败请稍后再试");
                            hideLoadingDialog();
                        }

                    }
                }, new UploadOptions(null, "test-type", true, null, null));
    }

    /**
     * 更新头像
     */
    private void upDatePictureHead(String head_img) {
        // Clears the shared request map and takes the token from BaseApplication.ToKen.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("head_img", head_img);
        Api.getInstance().create(OwnerApi.class, getSign()).customerEdit(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object object) {
                        // Updating the cached current user lets other screens that read
                        // getcurrentUserInfo see the new head path.
                        BaseApplication.sApplication.getcurrentUserInfo().setHead_img(head_img);
                        // A screen closed while the upload ran gets no image load, which Glide refuses.
                        if (!isDestroyed())
                            Glide.with(PersonalInfoActivity.this)
                                    .load(new QNCacheGlideUrl(BaseApplication.sApplication.getConfiguresBean().getImg_domain() + head_img))
                                    .asBitmap()
                                    .placeholder(R.mipmap.ic_default_head)
                                    .into(infoBinding.ivHead);
                        ToastUtil.showLongToast("上传成功");

                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        // Closes the dialog only; an error here shows no message.
                        hideLoadingDialog();
                    }
                }));
    }
}
