/*
 * Builds the owner's profile page: it shows the user's name and avatar, opens the help, about,
 * collection-user, payment-code and personal-info screens, switches to the tenant role and logs
 * out. initView reads the saved phone, the role saved for that phone and the application's login
 * data. The first visible pass requests fresh customer info, and each resume redraws the name and
 * avatar from the login data. Role switching and logout both use CommonDialog instances kept in
 * fields and reused between taps. Logout clears the saved token, the user info and the
 * application's user state, then returns to the login screen.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mob.pushsdk.MobPush;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.login.ManagerActivity;
import com.veltetia.yiniu.activity.login.PersonalInfoActivity;
import com.veltetia.yiniu.activity.owner.AboutUsActivity;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.activity.owner.CollectionUserActivity;
import com.veltetia.yiniu.activity.owner.HelpCenterActivity;
import com.veltetia.yiniu.activity.owner.PaymentCodeActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.databinding.FragmentMyOwnerBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.QNCacheGlideUrl;

public class MyOwnerFragment extends LazyFragment {

    FragmentMyOwnerBinding myOwnerBinding;
    CommonDialog dialog;
    CommonDialog logoutDialog;
    /**
     * Saved login phone, which forms the per-user preference key "is_owner_" plus phone that holds
     * the role.
     */
    private String phone;
    /**
     * Role read from preferences; 2 is written when switching to the tenant side, and showDialog
     * treats 1 as a request for the tenant role.
     */
    int role;
    /**
     * Login data captured once in initView; onFragmentResume and showDialog read it, and
     * CustomerInfo copies the manager and tenant flags into it.
     */
    LoginBean.DataBean dataBean;

    public static final MyOwnerFragment newInstance(){
        MyOwnerFragment fragment = new MyOwnerFragment();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }






    @Override
    protected void BtnonClick() {
        myOwnerBinding.tvExitLogin.setOnClickListener(view -> {
             LogoutDialog();
        });
        myOwnerBinding.tvHelp.setOnClickListener(view -> {
           RightToGoActivity(HelpCenterActivity.class);
        });

        myOwnerBinding.tvAboutUs.setOnClickListener(view -> {
           RightToGoActivity(AboutUsActivity.class);
        });
        myOwnerBinding.tvCollectionUser.setOnClickListener(view -> {
          RightToGoActivity(CollectionUserActivity.class);
        });
        myOwnerBinding.tvChangeRole.setOnClickListener(view -> {
            // Without current user info there is no tenant flag to check, so a toast is shown and
            // nothing changes.
            if(BaseApplication.sApplication.getcurrentUserInfo() == null){
                ToastUtil.showLongToast("获取用户信息失败");
                return;
            }
            // A user already flagged as tenant (is_tenant 1) switches at once: role 2 is saved
            // under this phone's key so the choice persists, the tenant main screen opens and this
            // activity finishes. Any other user gets the dialog offering to set up a tenant
            // identity.
            if(BaseApplication.sApplication.getcurrentUserInfo().getIs_tenant() ==1){
                role=2;
                SharedPreferencesUtil.saveData(BaseApplication.sApplication,"is_owner_"+phone,""+role);
                RightToGoActivity(TenantsMainActivity.class);
                getActivity().finish();
            }else {
                showDialog("成为租客","您当前为管理者，为设置账号租客身份，登录时选择登录身份可使用不同功能",role);
            }
        });
        myOwnerBinding.tvPayment.setOnClickListener(view -> {
          RightToGoActivity(PaymentCodeActivity.class);
        });
        myOwnerBinding.ivHead.setOnClickListener(view -> {
            RightToGoActivity(PersonalInfoActivity.class);
        });
    }

    @Override
    public void initView(View view) {
        myOwnerBinding= (FragmentMyOwnerBinding) viewDataBinding;
        phone= (String) SharedPreferencesUtil.getData(BaseApplication.sApplication,"User_Phone","");
        // The stored value must parse as an integer; Integer.valueOf throws NumberFormatException
        // for anything else, including the empty default returned when no role has been saved for
        // this phone.
        role=Integer.valueOf((String)SharedPreferencesUtil
                .getData(BaseApplication.sApplication,"is_owner_"+phone,""));
        dataBean= BaseApplication.sApplication.getUserInfo();



    }





    @Override
    protected void onFragmentFirstVisible() {
        CustomerInfo();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The name comes from the login data captured in initView. The avatar needs both the
        // current user info and an image domain, and the URL is that domain followed by the head
        // image path.
        if(dataBean !=null){
            myOwnerBinding.tvName.setText(dataBean.getCustomer().getNick_name());
            if(BaseApplication.sApplication.getcurrentUserInfo() !=null
                    && BaseApplication.sApplication.getConfiguresBean().getImg_domain() !=null){
                String url=BaseApplication.sApplication.getConfiguresBean().getImg_domain()+BaseApplication.sApplication.getcurrentUserInfo().getHead_img();
                Glide.with(getActivity())
                        .load(new QNCacheGlideUrl(url))
                        .asBitmap()
                        .placeholder(R.mipmap.ic_default_head)
                        .into(myOwnerBinding.ivHead);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_owner;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /***
     * 获取个人信息
     *
     */
    private void CustomerInfo(){
        hashMap.clear();
        hashMap.put("token",BaseApplication.ToKen);
        Api.getInstance()
                .create(OwnerApi.class,getSign())
                .CustomerInfo(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<CustomerInfoBean>(new BaseCallBack.CallBackInterface<CustomerInfoBean>() {
                    @Override
                    public void LoadSuccessful(CustomerInfoBean infoBean) {
                        BaseApplication.sApplication.setUserInfo(infoBean);
                        //显示用户名  和用户头像
                        if(!infoBean.getHead_img().isEmpty()){
                            String url=BaseApplication.sApplication.getConfiguresBean().getImg_domain()+infoBean.getHead_img();
                            Glide.with(getActivity())
                                    .load(new QNCacheGlideUrl(url))
                                    .asBitmap()
                                    .placeholder(R.mipmap.ic_default_head)
                                    .into(myOwnerBinding.ivHead);
                            dataBean.getCustomer().setIs_manager(infoBean.getIs_manager());
                            dataBean.getCustomer().setIs_tenant(infoBean.getIs_tenant());
                            myOwnerBinding.tvName.setText(infoBean.getNick_name());
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {

                    }
                }));
    }









    /**
     * 自定义Dialog弹框
     */
    private void showDialog(String title,String message,int roles) {
        // The dialog is created once and reused, but its texts and listener are set on every call,
        // so the click handler sees the roles passed this time.
        if (dialog == null) {
            dialog = new CommonDialog(getActivity());
        }
        dialog.setTitle(title)
                .setMessage(message)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                      dialog.dismiss();
                        // A roles value of 1 opens ManagerActivity asking for the tenant role; any
                        // other value opens it as a manager, passing the user's is_manager flag as
                        // text under is_owner.
                        if(roles==1){
                            RightToGoActivity(ManagerActivity.class,
                                    new String[]{"role"},new String[]{"tenant"});
                        }else {
                            RightToGoActivity(ManagerActivity.class,new String[]{"role","is_owner"}
                                    ,new String[]{"Managers",""+dataBean.getCustomer().getIs_manager()});
                        }

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();


    }

    /**
     * 退出登录
     */
    private void LogoutDialog() {
        // Built and wired only on the first call; later calls just show the same dialog again.
        if (logoutDialog == null) {
            logoutDialog = new CommonDialog(getActivity());
            logoutDialog.setMessage("确认退出登录？")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            logoutDialog.dismiss();
                            // Blanks the saved token and user info and drops the application's
                            // login data and push alias. It then opens the login screen and
                            // finishes the host activity so this screen is not left open behind
                            // it.
                            SharedPreferencesUtil.saveData(BaseApplication.sApplication,"app_head_token","");
                            SharedPreferencesUtil.saveData(BaseApplication.sApplication,"user_info","");
                            BaseApplication.sApplication.dataBean=null;
                            //删除推送的别名
                            MobPush.deleteAlias();
                            BaseApplication.sApplication.setUserInfo(null);
                            RightToGoActivity(LoginActivity.class);
                            getActivity().finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            logoutDialog.dismiss();
                        }
                    });
        }
        logoutDialog.show();
    }
}
