/*
 * Two-step account-opening screen that hosts two fragments in R.id.content and passes one picked
 * image to the first fragment. InitView injects the "type" extra, builds both fragments with it,
 * shows the first one and registers Glide as the picker's image loader. The title's right text
 * switches to the second fragment and relabels itself, and a second tap finishes the screen.
 * takePhoto checks the storage and camera permissions. Once they pass, the picker opens, and
 * onActivityResult hands the first chosen path to openAccountInfoFragment.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.InjectUtils;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.annotations.AutoPassValuse;
import com.veltetia.yiniu.databinding.ActivityOpenAccountBinding;
import com.veltetia.yiniu.fragment.owner.OpenAccountInfoFragment;
import com.veltetia.yiniu.fragment.owner.OpenAccountInfoTowFragment;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountActivity extends BaseBindActivity {
    /**
     * All three permissions are checked together, and the picker opens only when they pass.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    ActivityOpenAccountBinding accountBinding;
    private FragmentManager fragmentManager;
    @AutoPassValuse("type")
    private String type;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as a blank Fragment so the first showFragment call has something to pass to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * 0 is the first step and 1 the second; it indexes fragments.
     */
    int currentIndex = 0;
    private OpenAccountInfoFragment openAccountInfoFragment;
    private OpenAccountInfoTowFragment openAccountInfoTowFragment;
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // multiSelect is on, but maxNum(1) limits the choice to one image. cropSize has no
            // effect because needCrop is false.
            ISListConfig config = new ISListConfig.Builder()
                    // 是否多选, 默认true
                    .multiSelect(true)
                    // “确定”按钮文字颜色
                    .btnTextColor(Color.WHITE)
                    // 使用沉浸式状态栏
                    .statusBarColor(getResources().getColor(R.color.color_5798F7))
                    // 返回图标ResId
                    .backResId(R.mipmap.ic_white_return)
                    // 标题
                    .title("相册")
                    // 标题文字颜色
                    .titleColor(Color.WHITE)
                    // TitleBar背景色
                    .titleBgColor(getResources().getColor(R.color.color_5798F7))
                    // 完成按钮文案
                    .btnText("确定")
                    // 全部图片文案
                    .allImagesText("相册")
                    // 是否需要裁剪
                    .needCrop(false)
                    //裁剪大小。needCrop为true的时候配置
                    .cropSize(1, 1, 200, 200)
                    // 第一个是否显示相机
                    .needCamera(true)
                    // 最大选择图片数量
                    .maxNum(1)
                    .rememberSelected(false)
                    .build();

            // 跳转到图片选择器
            ISNav.getInstance().toListActivity(OpenAccountActivity.this, config, 0x1388);
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    @Override
    public void InitView() {
        // This must run before the fragments are created, because newInstance receives the
        // injected type.
        InjectUtils.injectExtra(this);
        accountBinding = (ActivityOpenAccountBinding) binding;
        fragmentManager = getSupportFragmentManager();
        openAccountInfoFragment = OpenAccountInfoFragment.newInstance(type);
        openAccountInfoTowFragment = OpenAccountInfoTowFragment.newInstance(type);
        fragments.add(openAccountInfoFragment);
        fragments.add(openAccountInfoTowFragment);
        showFragment();
        initPhote();
    }


    private void showFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On first use a fragment is added with its index as tag ("0" or "1"); after that it is
        // only shown. Either way, the previous fragment is hidden.
        if (!fragments.get(currentIndex).isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.content, fragments.get(currentIndex), currentIndex + "");
        } else {
            fragmentTransaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        // Recorded now so the next call hides this fragment.
        currentFragment = fragments.get(currentIndex);
        fragmentTransaction.commit();
    }

    @Override
    public void Onclick() {
        accountBinding.title.getLeftImageView().setOnClickListener(view -> {
            finish();
        });
        accountBinding.title.getRightText().setOnClickListener(view -> {
            // Example: the first tap sets index 1, relabels the text and shows the second
            // fragment; the next tap finishes the activity.
            if (currentIndex == 1) {
                finish();
                return;
            }
            currentIndex = 1;
            accountBinding.title.getRightText().setText("完成");
            showFragment();
        });
    }

    @Override
    public void LoadData() {
    }

    /**
     * Permissions are checked before the picker opens; the result arrives through
     * permissionsResult.
     */
    public void takePhoto() {
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    private void initPhote() {
        // Registers the loader the picker uses to draw thumbnails. InitView does this before any
        // picker can be launched.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                // 此处为自定义图片加载器
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionsUtils can finish the check that takePhoto started.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1388 && resultCode == RESULT_OK) {
            // Only the first path is used, which matches maxNum(1). It always goes to the
            // first-step fragment.
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList.size() > 0) {
                openAccountInfoFragment.getImageUrl(pathList.get(0));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account;
    }
}
