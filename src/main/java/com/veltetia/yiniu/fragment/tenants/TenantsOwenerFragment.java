/*
 * Shows the tenant's profile screen, with the name and head image, a role-switch button, a logout
 * button and a head tap that opens the personal-info screen. initView reads the stored phone and
 * role, BtnonClick wires the clicks, onFragmentFirstVisible starts the customer-info request, and
 * onFragmentResume redraws the name and head from cached user data. The phone read in initView
 * keys the per-user role entry that both initView and the role-switch click write. Both dialogs
 * are built on first use and then reused.
 */
package com.veltetia.yiniu.fragment.tenants;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.login.ManagerActivity;
import com.veltetia.yiniu.activity.login.PersonalInfoActivity;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.databinding.FragmentTenantsMyOwnerBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.QNCacheGlideUrl;

public class TenantsOwenerFragment extends LazyFragment {
    FragmentTenantsMyOwnerBinding tenantsBillsBinding;
      CommonDialog dialog;
      CommonDialog logoutDialog;
    private  String phone;
    /**
     * Role code parsed from preferences in initView. It is set to 1 before switching to the
     * manager screen, and otherwise passed to showDialog.
     */
    int role;
      /**
       * User data taken from the application in initView. A null value makes onFragmentResume skip
       * updating the name and head.
       */
      LoginBean.DataBean dataBean;
    public static final TenantsOwenerFragment newInstance() {
        TenantsOwenerFragment fragment = new TenantsOwenerFragment();
        // The arguments bundle is left empty, and the capacity of 1 only pre-sizes it.
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void BtnonClick() {
        tenantsBillsBinding.tvExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutDialog();
            }
        });
        tenantsBillsBinding.tvChangeRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without current user info the manager flag can't be checked, so the switch is
                // refused with a toast.
                if(BaseApplication.sApplication.getcurrentUserInfo()==null){
                    ToastUtil.showLongToast("获取用户信息失败");
                    return;
                }else {
                    // A manager flag of 1 stores role 1 under the phone-keyed entry, opens
                    // MainActivity and finishes the host activity so back does not return here.
                    // Any other flag shows the become-manager dialog instead.
                    if (BaseApplication.sApplication.getcurrentUserInfo().getIs_manager()==1){
                        role=1;
                        SharedPreferencesUtil.saveData(BaseApplication.sApplication,"is_owner_"+phone, ""+role);
                        RightToGoActivity(MainActivity.class);
                        getActivity().finish();
                    }else {
                        showDialog("成为管理者","您当前为租客，为设置账号管理者身份，登录时选择登录身份可使用不同功能",role );
                    }
                }


            }
        });

        tenantsBillsBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(PersonalInfoActivity.class);
            }
        });
    }

    @Override
    public void initView(View view) {
        // viewDataBinding is cast to this layout's binding class, so getLayoutRes must keep
        // returning the matching layout.
        tenantsBillsBinding= (FragmentTenantsMyOwnerBinding) viewDataBinding;
        phone= (String) SharedPreferencesUtil.getData(BaseApplication.sApplication,"User_Phone","");
        // The previous role is read before the next line overwrites the entry with "2", so role
        // reflects what was stored earlier, not the 2 written here.
        String is_owner= (String) SharedPreferencesUtil.getData(BaseApplication.sApplication,"is_owner_"+phone,"");
        SharedPreferencesUtil.saveData(BaseApplication.sApplication,"is_owner_"+phone, "2");
        role=  Integer.valueOf(is_owner);
        dataBean=BaseApplication.sApplication.getUserInfo();
        tenantsBillsBinding.tvChangeRole.setText("切换管理者");
    }

    @Override
    protected void onFragmentFirstVisible() {
        CustomerInfo();
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected int getLayoutRes() {
       return R.layout.fragment_tenants_my_owner;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        if(dataBean==null){
         return;
        }
        tenantsBillsBinding.tvName.setText(dataBean.getCustomer().getNick_name());
        // The head image needs current user info, and without it the head view is left unchanged.
        if(BaseApplication.sApplication.getcurrentUserInfo()!=null){
            String url = BaseApplication.sApplication.getConfiguresBean().getImg_domain()+
                    BaseApplication.sApplication.getcurrentUserInfo()
                            .getHead_img();
            Glide.with(getActivity()).load(new QNCacheGlideUrl(url)).asBitmap().
                    placeholder(R.mipmap.ic_default_head).into(tenantsBillsBinding.ivHead);
        }
    }

    private void CustomerInfo() {
        // The shared request map is cleared and refilled with only the token before getSign and
        // getRequestBody are called.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        Api.getInstance().create(OwnerApi.class, getSign())
                .CustomerInfo(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CustomerInfoBean>() {
                    @Override
                    public void LoadSuccessful(CustomerInfoBean data) {
                        // The fresh customer info replaces the application's user info first, even
                        // when the head path is empty.
                        BaseApplication.sApplication.setUserInfo(data);
                            // The image load and the copy of the manager and tenant flags into
                            // dataBean both sit inside this check, so an empty head path skips
                            // both.
                            if(!data.getHead_img().isEmpty()){
                                String url = BaseApplication.sApplication.getConfiguresBean().getImg_domain()+
                                         data.getHead_img();
                                Log.d("","");
                                // The response can arrive after the fragment is detached, when
                                // getActivity returns null and Glide cannot be started.
                                if (getActivity() != null) {
                                    Glide.with(getActivity()).load(new QNCacheGlideUrl(url)).asBitmap().
                                            placeholder(R.mipmap.ic_default_head).into(tenantsBillsBinding.ivHead);
                                }
                                if (dataBean != null) {
                                    dataBean.getCustomer().setIs_manager(data.getIs_manager());
                                    dataBean.getCustomer().setIs_tenant(data.getIs_tenant());
                                }
                            }
                    }

                    // Failures are ignored, and the screen keeps what it already shows.
                    @Override
                    public void hideDialog(String failMessage, int code) {
                    }
                }));
    }
    private void showDialog(String title, String s, int roles) {
        // The dialog is built once, but title, message and listener are set again on every call,
        // so the listener sees the current roles.
        if (dialog == null) {
            dialog = new com.veltetia.yiniu.dialog.CommonDialog(getActivity());
        }
        dialog.setTitle(title)
                .setMessage(s)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // roles 1 opens ManagerActivity with role tenant. Any other value passes
                        // role Managers plus the customer's manager flag as is_owner.
                        if(roles==1){
                            String[] keys={"role"};
                            String[] values={"tenant"};
                            RightToGoActivity(ManagerActivity.class,keys,values);
                        }else {
                            String[] keys={"role","is_owner"};
                            String[] values={"Managers",""+dataBean.getCustomer().getIs_manager()};
                            RightToGoActivity(ManagerActivity.class,keys,values);

                        }

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();

    }

    private void LogoutDialog() {
        // The logout dialog and its listener are built only on first use and reused afterwards.
        if (logoutDialog==null){
            logoutDialog=new CommonDialog(getActivity());
            logoutDialog
                    .setMessage("确认退出登录？")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            logoutDialog.dismiss();
                                    // Confirming clears the saved token and user info in
                                    // preferences and both in-memory user fields, then opens the
                                    // login screen and finishes the host activity.
                                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "app_head_token","");
                                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "user_info","");
                                    BaseApplication.sApplication.dataBean=null;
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
