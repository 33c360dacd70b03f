/*
 * Shows the merchant's collection account screen with the service phone number and a popup for
 * opening a payment account. InitView sets dark status bar icons, fills the phone from the
 * application's config, makes the title and WeChat label bold, and builds the popup. Onclick wires
 * the add button to show the popup. Two popup choices open OpenAccountActivity with type "1" or
 * "2", and the other two choices do nothing.
 */
package com.veltetia.yiniu.activity.owner;

import android.os.Build;
import android.view.View;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityCollectionUserBinding;
import com.veltetia.yiniu.popupwindow.PayMentCodePop;

public class CollectionUserActivity extends BaseBindActivity {

    ActivityCollectionUserBinding activityCollectionUserBinding;
    PayMentCodePop payMentCodePop;

    @Override
    public void InitView() {
        changStatusIconCollor(true);
        activityCollectionUserBinding=(ActivityCollectionUserBinding)binding;
        activityCollectionUserBinding.tvServicePhone.setText("客服电话："+ BaseApplication.sApplication.getConfiguresBean().getService_tel());
        activityCollectionUserBinding.title.getMidText().getPaint().setFakeBoldText(true);
        activityCollectionUserBinding.tvWxCollection.getPaint().setFakeBoldText(true);
        // Built in InitView because Onclick sets its listener and needs it to exist already.
        payMentCodePop=new PayMentCodePop(this);//开通账号；
        payMentCodePop.setCollectAccount();
    }

    @Override
    public void Onclick() {
        activityCollectionUserBinding.title.getLeftImageView().setOnClickListener(view -> finish());
        activityCollectionUserBinding.tvAddWx.setOnClickListener(view -> payMentCodePop.show());//点击开通账号；
        payMentCodePop.setOnPayMentCode(new PayMentCodePop.OnPayMentCode(){

            @Override
            public void MedClick() {

                // The middle choice opens the account screen with type "1", and the bottom choice
                // uses type "2".
                RightToGoActivity(OpenAccountActivity.class,new String[]{"type"},new String[]{"1"});
            }

            @Override
            public void TopClick() {

            }

            @Override
            public void BottomClick() {
                RightToGoActivity(OpenAccountActivity.class,new String[]{"type"},new String[]{"2"});
            }

            @Override
            public void Diss() {

            }
        });
    }



    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_user;
    }
    /**
     * 设置状态栏图标颜色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    public  void changStatusIconCollor(boolean dark) {
        // The light status bar flag exists only from API 23, so older devices keep their default
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                // The OR sets only this bit, and the AND with its complement clears it, so other
                // system UI flags on the decor view are kept.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
