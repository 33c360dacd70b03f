/*
 * Shows one picture full screen and lets the user save it to storage. InitView reads the intent
 * extras: with a "local_picture_url" extra the image goes straight into the ImageView, and
 * otherwise the "code" extra is treated as a remote path and loaded as a bitmap into simpleTarget.
 * simpleTarget keeps the decoded bitmap in codeMap, and the download button saves codeMap. A saved
 * image therefore exists only after a remote load has finished. The mere presence of an "is_down"
 * extra hides the download button.
 */
package com.veltetia.yiniu.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ImgUtils;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityBigPictureBinding;

public class BigPictureActivity extends BaseBindActivity {
    ActivityBigPictureBinding activityBigPictureBinding;
    private String pictureUrl;
    private String IsDwon;
    private String LocalPicUrl;
    private Bitmap codeMap;
    /**
     * Receives the remote bitmap. The loading dialog is hidden in both the success and the failure
     * callback, so the spinner shown in InitView ends either way.
     */
    private SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            hideLoadingDialog();
            codeMap = resource;
            activityBigPictureBinding.ivPicture.setImageBitmap(resource);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            super.onLoadFailed(e, errorDrawable);
            hideLoadingDialog();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_picture;
    }

    @Override
    public void InitView() {
        activityBigPictureBinding = (ActivityBigPictureBinding) binding;
        pictureUrl = getIntent().getStringExtra("code");
        LocalPicUrl = getIntent().getStringExtra("local_picture_url");
        IsDwon = getIntent().getStringExtra("is_down");
        if (LocalPicUrl == null) {
            showLoadingDialog();
            // Prefixes the configured image domain when the path does not already contain it. For
            // example, "a/b.jpg" becomes domain + "a/b.jpg", while a full address that already
            // holds the domain is left unchanged. The "code" extra must be present on this branch.
            if (!pictureUrl.contains(BaseApplication.sApplication.getConfiguresBean().getImg_domain())) {
                pictureUrl = BaseApplication.sApplication.getConfiguresBean().getImg_domain() + pictureUrl;
            }
            Glide.with(this).load(pictureUrl).asBitmap().into(simpleTarget);
        } else {
            // Local pictures skip simpleTarget, so codeMap stays null and the download button does
            // nothing for them.
            Glide.with(this).load(LocalPicUrl).into(activityBigPictureBinding.ivPicture);
        }
        // Any "is_down" value, even an empty string, hides the button. INVISIBLE keeps the
        // button's layout space.
        if (IsDwon == null) {
            activityBigPictureBinding.ibDown.setVisibility(View.VISIBLE);
        } else {
            activityBigPictureBinding.ibDown.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        activityBigPictureBinding.ibReturn.setOnClickListener(view -> {
            finish();
        });
        activityBigPictureBinding.ibDown.setOnClickListener(view -> {
            // Taps that come before the bitmap arrives, or after a failed load, are ignored.
            if (codeMap != null)
                ImgUtils.saveBitmap2file(codeMap, this);
        });
    }


}
