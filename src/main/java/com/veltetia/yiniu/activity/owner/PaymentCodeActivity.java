/*
 * Lets the owner view or upload WeChat and Alipay collection QR codes. When the caller passes the
 * codes as the "wx" and "zhifubao" extras, tapping a row opens the code full screen. Otherwise the
 * codes are fetched with TeamInfo and cached on the current user info. A row with no code starts a
 * chain: permission check, image picker (request 5000), upload to Qiniu in updataPicture, then
 * teamEdit in upDatePictureCode, which saves the returned key. A row with a code opens
 * PaymentCodeDetailsActivity with request 9992, and its 9992 result triggers a refetch;
 * isZhiFuBao, set before the picker opens, decides which field the later save writes.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.PictureUtils;
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.BigPictureActivity;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.TeamInfoBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityPaymentCodeBinding;
import com.veltetia.yiniu.test.Api;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCodeActivity extends BaseBindActivity {

    /**
     * Cast of the base class binding, set in InitView; onResume treats null as meaning InitView
     * has not run yet.
     */
    ActivityPaymentCodeBinding codeBinding;

    /**
     * Permissions checked before the gallery opens; PermissionsUtils reports the outcome through
     * permissionsResult.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * True when the codes arrived as extras. It routes taps on a non-empty code to the full-screen
     * viewer and makes getPayCodeInfo return without a request.
     */
    private boolean isSwatch = false;

    /**
     * Code keys passed by the caller; each is null when its extra is absent.
     */
    private String wxCode;
    private String zhifubaoCode;
    /**
     * Which code the next picked image replaces: true for Alipay, false for WeChat. It is read
     * only after the asynchronous upload finishes and teamEdit is built, so each click handler
     * sets it before starting the permission check.
     */
    private boolean isZhiFuBao = true;

    @Override
    public void InitView() {
        codeBinding = (ActivityPaymentCodeBinding) binding;
        wxCode = getIntent().getStringExtra("wx");
        zhifubaoCode = getIntent().getStringExtra("zhifubao");
        // With no extras the screen loads its own data from the server. With extras, each row is
        // driven by its extra: a non-empty code gets the view label and an empty one hides its
        // row.
        if (wxCode == null && zhifubaoCode == null) {
            getPayCodeInfo();
        } else {
            isSwatch = true;
            if (!wxCode.isEmpty()) {
                codeBinding.tvWechat.setText("查看收款码");
            } else {
                codeBinding.llWx.setVisibility(View.GONE);
            }
            if (!zhifubaoCode.isEmpty()) {
                codeBinding.tvZhifubao.setText("查看收款码");
            } else {
                codeBinding.llZhifubao.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void LoadData() {
    }

    @Override
    public void Onclick() {
        codeBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        codeBinding.tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In extras mode a non-empty code is shown full screen and the handler stops;
                // otherwise it falls through to the upload-or-details decision below.
                if (isSwatch) {
                    if (wxCode != null && !wxCode.isEmpty()) {
                        RightToGoActivity(BigPictureActivity.class, new String[]{"code"}, new String[]{wxCode});
                        return;
                    }
                }
                String userPayCodeWxPath = BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code();
                // The cached user info, not wxCode, decides between picking a new image and
                // opening the details screen with type "1".
                if (BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code() == null || BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code().isEmpty()) {
                    isZhiFuBao = false;
                    // isZhiFuBao is set before this call because passPermissons only opens the
                    // picker; the flag is consulted much later when teamEdit is built.
                    PermissionsUtils.getInstance().chekPermissions(PaymentCodeActivity.this, permissions, permissionsResult);
                } else {
                    // 9992 is used both as the request code and as the result code this screen
                    // waits for in onActivityResult.
                    RightToGoResultActivity(PaymentCodeDetailsActivity.class, new String[]{"type"}, new String[]{"1"}, 9992);
                }
            }
        });

        codeBinding.tvZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSwatch) {
                    if (zhifubaoCode != null && !zhifubaoCode.isEmpty()) {
                        RightToGoActivity(BigPictureActivity.class, new String[]{"code"}, new String[]{zhifubaoCode});
                        return;
                    }
                }
                // Same decision for Alipay, using the cached Ali code and details type "2".
                if (BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code() == null || BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code().isEmpty()) {
                    isZhiFuBao = true;
                    PermissionsUtils.getInstance().chekPermissions(PaymentCodeActivity.this, permissions, permissionsResult);
                } else {
                    RightToGoResultActivity(PaymentCodeDetailsActivity.class, new String[]{"type"}, new String[]{"2"}, 9992);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_code;
    }

    /**
     * Shared by both rows. When permissions pass it opens the gallery for one image with request
     * code 5000; when they are refused it only shows a toast.
     */
    final
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 5000);
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000) {
            //从相册返回的数据
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getData() != null) {
                        ContentResolver cr = this.getContentResolver();

                        try {
                            Uri uri2 = data.getData();
                            // Opening and closing a stream checks that the picked URI can be read.
                            // A FileNotFoundException falls into the IOException catch below, and
                            // nothing is uploaded.
                            cr.openInputStream(uri2).close();
                            //得到图片的全路径
                            String url;
                            // The path resolver is picked by API level (19 and above versus
                            // below), because the upload takes a local file path, not a content
                            // URI.
                            if (Integer.valueOf(Build.VERSION.SDK) >= 19) {
                                uri2.getPath();
                                url = PictureUtils.getPath_above19(this, uri2);
                            } else {
                                url = PictureUtils.getFilePath_below19(this, uri2);
                            }
                            updataPicture(url);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == 9992) {// 修改完信息 请求为9992
            // The details screen returns 9992 after deleting a code, so the cached codes and
            // labels are reloaded; any other result leaves the screen unchanged.
            if (resultCode == 9992) {
                getPayCodeInfo();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionsUtils can call permissionsResult for the pending check.
        PermissionsUtils.getInstance().onRequestPermissionsResult(PaymentCodeActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Uploads the local file to Qiniu using the token from QINiuUpdateTokenUitls. On success it
     * passes the key from the response JSON to upDatePictureCode. The loading dialog shown here is
     * hidden if the upload fails, or later by the teamEdit callback.
     */
    private void updataPicture(final String picture) {
        showLoadingDialog();

        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量为3
                .responseTimeout(90)          // 服务器响应超时
                .recorder(null)           // recorder分片上传时，已上传片记录器
                .zone(FixedZone.zone2)        // 设置区域
                .build();
        // A fresh manager and token are made for every upload from this screen.
        UploadManager uploadManager = new UploadManager(config);
        Log.d("updataPicture", "开始上传");
        final String token = QINiuUpdateTokenUitls.getTOken();

        // The key argument is null, so the key the file is stored under is read back from the
        // response rather than chosen here.
        uploadManager.put(picture, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    String key2 = null;
                    try {
                        // A storage key, not a URL, is what gets saved. PaymentCodeDetailsActivity
                        // prefixes it with the image domain to display it.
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
        showLoadingDialog();
        // Clearing the shared parameter map drops anything left from an earlier request. Only the
        // token and one code field, chosen by isZhiFuBao, are then sent to teamEdit.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        if (isZhiFuBao) {
            hashMap.put("ali_collection_code", picture);
        } else {
            hashMap.put("wx_collection_code", picture);
        }
        Api.getInstance().create(OwnerApi.class, getSign()).teamEdit(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CustomerInfoBean>() {
            @Override
            public void LoadSuccessful(CustomerInfoBean response) {
                // On success the cache and label are updated locally, so the next tap on this row
                // opens the details screen instead of the picker.
                if (isZhiFuBao) {
                    BaseApplication.sApplication.getcurrentUserInfo().setAli_qr_code(picture);
                    codeBinding.tvZhifubao.setText("查看收款码");
                } else {
                    BaseApplication.sApplication.getcurrentUserInfo().setWx_qr_code(picture);
                    codeBinding.tvWechat.setText("查看收款码");
                }
                ToastUtil.showLongToast("上传成功");

            }

            @Override
            public void hideDialog(String msg, int code) {
                // BaseCallBack's finishing hook; in this chain it is what hides the dialog after a
                // successful upload.
                hideLoadingDialog();
            }
        }));

    }

    /**
     * Fetches the team's collection codes with TeamInfo and stores both in the cached user info.
     * Each label is then set to upload or to view, depending on whether its code is null or empty.
     */
    private void getPayCodeInfo() {
        if (isSwatch) {
            return;
        }
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);

        Api.getInstance().create(OwnerApi.class, getSign()).TeamInfo(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<TeamInfoBean>() {
            @Override
            public void LoadSuccessful(TeamInfoBean response) {
                // Both cache fields are overwritten even with null or empty values, so the click
                // handlers' checks follow the server's current state.
                BaseApplication.sApplication.getcurrentUserInfo().setWx_qr_code(response.getWx_collection_code());
                BaseApplication.sApplication.getcurrentUserInfo().setAli_qr_code(response.getAli_collection_code());
                if (BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code() == null || BaseApplication.sApplication.getcurrentUserInfo().getWx_qr_code().isEmpty()) {
                    codeBinding.tvWechat.setText("点击上传");
                } else {
                    codeBinding.tvWechat.setText("查看收款码");
                }
                if (BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code() == null || BaseApplication.sApplication.getcurrentUserInfo().getAli_qr_code().isEmpty()) {
                    codeBinding.tvZhifubao.setText("点击上传");
                } else {
                    codeBinding.tvZhifubao.setText("查看收款码");
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing else runs on resume; the guard only returns early when InitView has not set the
        // binding.
        if (codeBinding == null) {
            return;
        }
    }
}
