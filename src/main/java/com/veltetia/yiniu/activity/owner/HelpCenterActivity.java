/*
 * Lists help entries from the server and plays a chosen video once storage permission is granted.
 * LoadData calls getHelpList, which builds a new adapter on each success and appends a footer row.
 * Tapping an entry stores its url and id in mp4Url and savaId, then asks PermissionsUtils to check
 * storage permission. The result comes back either right away or through
 * onRequestPermissionsResult, into permissionsResult, which opens LocalVideoActivity with the
 * stored values.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.WebViewActivity;
import com.veltetia.yiniu.adapter.HelpCenterAdapter;
import com.veltetia.yiniu.bean.HelpListBean;
import com.veltetia.yiniu.databinding.ActivityHelpCenterBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import java.util.List;

public class HelpCenterActivity extends BaseBindActivity {
    ActivityHelpCenterBinding helpCenterBinding;
    HelpCenterAdapter mAdapter;
    String[] permissions = new String[]{    //应用程序运行时，保证以下权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Reads mp4Url and savaId at call time, so they must be set before the permission check
     * starts, as HelpCenterClick does.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            //已经给权限了
            RightToGoActivity(LocalVideoActivity.class,new String[]{"url","id"},new String[]{mp4Url,savaId});
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };
    private String mp4Url;
    private String savaId;

    @Override
    public void InitView() {
        helpCenterBinding=(ActivityHelpCenterBinding)binding;
        helpCenterBinding.recyclerView.setHasFixedSize(true);//优化
        helpCenterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Hooks the root layout into the base loader, so mLoadService can switch between the
        // content and the empty page.
        setLoadSir(helpCenterBinding.llRoot);
    }

    @Override
    public void Onclick() {
        helpCenterBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        helpCenterBinding.tvPrivacy.setOnClickListener(view -> RightToGoActivity(WebViewActivity.class));
    }

    @Override
    public void LoadData() {
        getHelpList();

    }
    //帮助中心数据请求；
    private void getHelpList() {
        hashMap.clear();
        // Category id sent as given; only this one category is requested.
        hashMap.put("cate_id","1001");
        Api.getInstance().create(loginAPI.class,getSign())
                .HelpList(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<HelpListBean>() {
                    @Override
                    public void LoadSuccessful(HelpListBean helpListBean) {
                        List<HelpListBean.ListsBean> data=helpListBean.getLists();
                        // An empty list shows the empty page instead of the list, so the footer
                        // row is never shown alone.
                        if(helpListBean.getLists().size()>0){
                            mLoadService.showSuccess();

                            // Footer row marked only by its bottom field "bottom", added last so
                            // the adapter can show the privacy link after the real entries.
                            HelpListBean.ListsBean listsBean=new HelpListBean.ListsBean();
                            listsBean.setBottom("bottom");
                            data.add(listsBean);
                            // A new adapter and listener are made on each successful load instead
                            // of updating the old ones.
                            mAdapter=new HelpCenterAdapter(data);
                            helpCenterBinding.recyclerView.setAdapter(mAdapter);
                            mAdapter.setHelpCenterInterface(new HelpCenterAdapter.HelpCenterInterface() {
                                @Override
                                public void HelpCenterClick(String url, String id) {
                                    mp4Url=url;
                                    savaId=id;
                                    PermissionsUtils.getInstance().chekPermissions(HelpCenterActivity.this, permissions, permissionsResult);
                                }

                                @Override
                                public void PrivacyPolicy() {
                                    RightToGoActivity(WebViewActivity.class);
                                }
                            });
                        }else {
                            mLoadService.showCallback(EmptyCallback.class);
                        }

                    }

                    @Override
                    public void hideDialog(String s, int code) {

                    }
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to PermissionsUtils, which ends in passPermissons or
        // forbitPermissons for the pending video.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

}
