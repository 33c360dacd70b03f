/*
 * Shows one collection QR code (WeChat for type "1", Alipay otherwise) and lets the owner replace
 * or delete it through a popup. Glide loads the image from the configured image domain plus the
 * cached key. A replace runs the picker (request 5000), delPaymentCode, the upload in
 * updataPicture, then teamEdit in upDatePictureCode. A delete runs delPaymentCode alone, clears
 * the cached code and returns result 9992 to the caller. The loading dialog stays up across these
 * asynchronous steps and is hidden by whichever step ends the chain.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.veltetia.yiniu.Utils.PictureUtils;
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityPaymentCodeDetailsBinding;
import com.veltetia.yiniu.popupwindow.PayMentCodePop;
import com.veltetia.yiniu.test.Api;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCodeDetailsActivity extends BaseBindActivity {

    ActivityPaymentCodeDetailsBinding detailsBinding;


    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    PayMentCodePop payMentCodePop;
    /**
     * Taken from the intent and sent as code_type; any value other than "1" is handled as Alipay.
     */
    private String type;//1微信 2支付宝
    String key = null;

    @Override
    public void InitView() {
        detailsBinding = (ActivityPaymentCodeDetailsBinding) binding;
        payMentCodePop = new PayMentCodePop(this);
        type = getIntent().getStringExtra("type");
        // The dialog is hidden in simpleTarget once the picture has loaded or failed to load.
        showLoadingDialog();
        // The intent must carry type, since equals is called on it to choose the title and which
        // cached key to show.
        if (type.equals("1")) {
            detailsBinding.tvTitle.setText("微信收款码");
            key = BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code();
            // The cached value is a storage key, so the configured image domain is put in front of
            // it to form the URL Glide loads.
            String wxcode = BaseApplication.sApplication.getConfiguresBean().getImg_domain() + BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code();
            Log.d("aaaa", "----图片地址-----" + wxcode);

            Glide.with(this).load(wxcode).asBitmap().into(simpleTarget);
        } else {
            detailsBinding.tvTitle.setText("支付宝收款码");
            key = BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code();
            String wxcode = BaseApplication.sApplication.getConfiguresBean().getImg_domain() + BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code();
            Glide.with(this).load(wxcode).asBitmap().into(simpleTarget);
        }
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        detailsBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        detailsBinding.ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMentCodePop.show();
            }
        });

        // The popup's middle option replaces the code and its bottom option deletes it; the top
        // option and dismiss do nothing.
        payMentCodePop.setOnPayMentCode(new PayMentCodePop.OnPayMentCode() {
            @Override
            public void TopClick() {

            }

            @Override
            public void MedClick() {
                // Once permissions pass, openAlbum runs, and the replace continues in
                // onActivityResult.
                PermissionsUtils.getInstance().chekPermissions(PaymentCodeDetailsActivity.this, permissions, permissionsResult);
            }

            @Override
            public void BottomClick() {
                // The empty path is never uploaded, because isDel true takes the clear-and-finish
                // branch.
                delPaymentCode(true, "");
            }

            @Override
            public void Diss() {

            }
        });
    }

    /**
     * Deletes the current code on the server. With isDel true, it sets the cached code to an empty
     * string, returns 9992 so PaymentCodeActivity refetches, and finishes. With isDel false, the
     * delete is the first step of a replace, and pathUrl is uploaded next.
     */
    private void delPaymentCode(final boolean isDel, final String pathUrl) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("code_type", type);
        Api.getInstance().create(OwnerApi.class, getSign()).delPaymentCode(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CustomerInfoBean>() {
            @Override
            public void LoadSuccessful(CustomerInfoBean response) {
                if (!isDel) {
                    updataPicture(pathUrl);
                } else {
                    if (!type.equals("1")) {
                        BaseApplication.sApplication.getcurrentUserInfo().setAli_qr_code("");
                    } else {
                        BaseApplication.sApplication.getcurrentUserInfo().setWx_qr_code("");

                    }
                    Intent intent = new Intent();
                    setResult(9992, intent);
                    finish();
                }
            }

            // Example: a replace whose delete returns code 200 keeps the dialog up, since isDel is
            // false and code is 200. A plain delete, or a delete that returns any other code,
            // hides it.
            @Override
            public void hideDialog(String msg, int code) {
                // During a replace that got past the delete the dialog stays up through the upload
                // and teamEdit, which hides it when they finish.
                if (isDel || code != 200)
                    hideLoadingDialog();
            }
        }));
    }


    /**
     * 打开相册选择图片
     */
    public void openAlbum() {
        // Asks for any image through ACTION_GET_CONTENT; the chosen image comes back under request
        // code 5000.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        //跳转到图库选择图片
        startActivityForResult(intent, 5000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_code_details;
    }

    /**
     * 请求权限结果
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // 通过,
            openAlbum();

        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    /**
     * Glide target for the code image. Both a loaded image and a failed load hide the dialog that
     * InitView opened.
     */
    private SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            hideLoadingDialog();
            detailsBinding.imCodes.setImageBitmap(resource);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            super.onLoadFailed(e, errorDrawable);
            hideLoadingDialog();
        }
    };


    /**
     * Decoded preview of the picked image; null means decoding failed, and the replace is not
     * started.
     */
    Bitmap bitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick is ignored.
        if (requestCode == 5000 && resultCode == -1) {
            //4.4及以上版本使用的方法
            if (Build.VERSION.SDK_INT >= 19) {
                // ImgUtils decodes a Bitmap for the preview, while PictureUtils below resolves a
                // file path for the upload. Each has separate routines for API 19 and above and
                // for older versions.
                bitmap = ImgUtils.handleImageOnkitKat(data, this);
            } else {//4.4以下版本使用方法
                bitmap = ImgUtils.handleImageBeforeKitKat(data, this);
            }
            Uri uri2 = data.getData();
            String path;

            if (Integer.valueOf(Build.VERSION.SDK) >= 19) {
                path = PictureUtils.getPath_above19(this, uri2);
            } else {
                path = PictureUtils.getFilePath_below19(this, uri2);
            }
            if (bitmap != null) {
                // The delete starts first, and the new bitmap is shown at once as a preview,
                // before the upload and save have finished.
                delPaymentCode(false, path);
                detailsBinding.imCodes.setImageBitmap(bitmap);
            } else {
                ToastUtil.showShortToast("获取照片失败");
            }
        }
    }

    /**
     * Created on the first upload and kept, together with token. Later replaces on this screen
     * reuse the same manager and the token fetched at that time.
     */
    UploadManager uploadManager;
    String token;


    private void updataPicture(final String picture) {

        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)           // 链接超时
                    .useHttps(true)               // 是否使用https上传域名
                    .useConcurrentResumeUpload(true) // 使用并发上传
                    .concurrentTaskCount(3)       // 并发上传线程数量为3
                    .responseTimeout(90)          // 服务器响应超时
                    .recorder(null)           // recorder分片上传时，已上传片记录器
                    .zone(FixedZone.zone2)        // 设置区域
                    .build();
            uploadManager = new UploadManager(config);
            token = QINiuUpdateTokenUitls.getTOken();
        }

        // The key is null, so the stored key is read from the response JSON and handed to
        // upDatePictureCode. A failed upload shows a toast and hides the dialog that
        // delPaymentCode left up.
        uploadManager.put(picture, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    String key2 = null;
                    try {
                        key2 = (String) res.get("key");
                        upDatePictureCode(key2);
                        Log.i("qiniu", "keys---------" + key2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.i("qiniu", "Upload Fail");
                    ToastUtil.showLongToast("上传失败请稍后再试");
                    hideLoadingDialog();
                }
            }
        }, new UploadOptions(null, "test-type", true, null, null));
    }

    /**
     * 修改信息
     */
    private void upDatePictureCode(String picture) {
        // Writes the uploaded key to wx_collection_code for type "1" or to ali_collection_code
        // otherwise; the old code has already been removed by delPaymentCode.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        if (type.equals("1")) {
            hashMap.put("wx_collection_code", picture);
        } else {
            hashMap.put("ali_collection_code", picture);
        }

        Api.getInstance().create(OwnerApi.class, getSign()).teamEdit(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CustomerInfoBean>() {
            @Override
            public void LoadSuccessful(CustomerInfoBean response) {
                // The cache is updated so PaymentCodeActivity sees the new key. The screen stays
                // open showing the preview and finishes only when the saved key is empty.
                if (!type.equals("1")) {
                    BaseApplication.sApplication.getcurrentUserInfo().setAli_qr_code(picture);
                } else {
                    BaseApplication.sApplication.getcurrentUserInfo().setWx_qr_code(picture);
                }
                ToastUtil.showLongToast("替换成功");
                if (picture.isEmpty()) {
                    finish();
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionsUtils can call permissionsResult for the pending
        // check.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
