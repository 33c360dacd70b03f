/*
 * Shows the members of one room in a pull-to-refresh list and lets the user add or delete them.
 * InitView reads the room_id and type extras and builds the adapter over mlist. Onclick wires the
 * buttons and adapter callbacks, and LoadData runs the first MemberList request; later loads come
 * from pulling down or from coming back from the add screen. Each list handed to the adapter ends
 * with one placeholder entry typed 添加家人, kept in the bean field. isEditList records whether delete
 * mode is on, so the edit button, the done button and the adapter stay in step.
 */
package com.veltetia.yiniu.activity.tenants;

import android.content.Intent;
import android.view.View;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.MemberListBean;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.adapter.MemberListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityMemberListBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.veltetia.yiniu.BaseRequestBean;
import retrofit2.Call;

public class MemberListActivity extends BaseBindActivity {
    ActivityMemberListBinding memberListBinding;
    MemberListAdapter mAdapter;
    private String roomId,type;
    /**
     * Placeholder entry placed after the members; it is created in InitView and recreated in
     * MemberList when the server returns no members.
     */
    MemberListBean.ListBean bean;
    CommonDialog dialog;
    List<MemberListBean.ListBean> mlist;
    private boolean isEditList; //是否出于编辑中
    @Override
    public void InitView() {
        memberListBinding = (ActivityMemberListBinding) binding;
        roomId = getIntent().getStringExtra("room_id");
        type = getIntent().getStringExtra("type");

        mlist = new ArrayList<>();
        memberListBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        memberListBinding.refreshLayout.setEnableLoadMore(false);
        memberListBinding.recyclerView.setHasFixedSize(true);
        memberListBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,1,false));
        mAdapter = new MemberListAdapter(mlist);
        memberListBinding.recyclerView.setAdapter(mAdapter);

        // On first start bean is still null, so the placeholder exists before any response
        // arrives.
        if(bean == null){
            bean = new MemberListBean.ListBean();
            bean.setType("添加家人");
        }
    }

    @Override
    public void Onclick() {
        memberListBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        memberListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MemberList();
            }
        });

        mAdapter.setOnMemberClick(new MemberListAdapter.OnMemberClick() {
            @Override
            public void AddMember() {
                // Request code 9996 is checked again in onActivityResult so the list reloads after
                // a member is added; type and roomId are passed on unchanged.
                RightToGoResultActivity(LockSetTypeActivity.class,new String[]{"type","room_id"},new String[]{type,roomId},9996);
            }

            @Override
            public void DelMember(String ttId, int position) {
                showDialog(ttId,position);
            }
        });

        //编辑按钮
        memberListBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only turns edit mode on; tvComplete turns it off. A repeated tap
                // just sends true to the adapter again.
                if(!isEditList){
                    isEditList = true;
                    memberListBinding.ibEdit.setVisibility(View.GONE);
                    memberListBinding.tvComplete.setVisibility(View.VISIBLE);
                }
                mAdapter.IsEdit(isEditList);
            }
        });

        //完成按钮
        memberListBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEditList){
                    isEditList = false;
                    memberListBinding.ibEdit.setVisibility(View.VISIBLE);
                    memberListBinding.tvComplete.setVisibility(View.GONE);
                }
                mAdapter.IsEdit(isEditList);
            }
        });
    }

    @Override
    public void LoadData() {
        MemberList();
    }

    private void MemberList(){
        // hashMap is shared with DelMember, so it is cleared first to drop a tt_id left over from
        // a deletion.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id", roomId);
        Call<BaseRequestBean<MemberListBean>> memberListBean = Api.getInstance().create(TenantApi.class, getSign()).memberList(getRequestBody(), getSign());
        memberListBean.enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<MemberListBean>() {
            @Override
            public void LoadSuccessful(MemberListBean bean) {
                // The refresh header is closed before any branch runs, so every success path ends
                // the pull animation; hideDialog does the same.
                memberListBinding.refreshLayout.finishRefresh();
                if(bean == null){
                    MemberListActivity.this.bean = new MemberListBean.ListBean();
                    MemberListActivity.this.bean.setType("添加家人");
                    mAdapter.getDataList().clear();
                    List<MemberListBean.ListBean> list = new ArrayList<>();
                    list.add(MemberListActivity.this.bean);
                    mAdapter.AddList(list);
                    // With only the placeholder there is nothing to delete, so the edit button is
                    // hidden but keeps its space in the layout.
                    memberListBinding.ibEdit.setVisibility(View.INVISIBLE);
                }else{
                    List<MemberListBean.ListBean> list = bean.getList();
                    if(bean != null && list.size() > 0){
                        mAdapter.getDataList().clear();
                        // The placeholder is appended after the members, so three members show as
                        // four rows with the add entry last.
                        list.add(MemberListActivity.this.bean);
                        mAdapter.AddList(bean.getList());
                        // While edit mode is on, tvComplete is shown in its place, so the edit
                        // button stays hidden.
                        if(!isEditList){
                            memberListBinding.ibEdit.setVisibility(View.VISIBLE);
                        }
                    }else{
                        MemberListActivity.this.bean = new MemberListBean.ListBean();
                        MemberListActivity.this.bean.setType("添加家人");
                        mAdapter.getDataList().clear();
                        List<MemberListBean.ListBean> list1 = new ArrayList<>();
                        list1.add(MemberListActivity.this.bean);
                        mAdapter.AddList(list1);
                        memberListBinding.ibEdit.setVisibility(View.INVISIBLE);
                    }

                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                memberListBinding.refreshLayout.finishRefresh();
            }
        }));
    }

    //删除会员
    private void showDialog(String to_manager_id,int position) {
        // One dialog is reused, and its listener is set again on each call, so the confirmed
        // delete uses the id and position of the row just tapped.
        if(dialog == null){
            dialog = new CommonDialog(this);
        }
        dialog.setTitle("删除成员")
                .setMessage("您确定要删除该房间成员吗？")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                DelMember(to_manager_id,position);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void DelMember(String ttId,final int position){
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id", roomId);
        hashMap.put("tt_id", ttId);
        Call<BaseRequestBean<Object>> memberDelBean = Api.getInstance().create(TenantApi.class, getSign()).memberDel(getRequestBody(), getSign());
        memberDelBean.enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object objectBaseBean) {
                // position is the index the adapter reported when delete was tapped; the list is
                // not reloaded after a deletion.
                mAdapter.deleterItem(position);
                if(mAdapter.getDataList().size() <= 1){ //当列表只有“添加家人”按钮时，取消编辑状态
                    isEditList = false;
                    memberListBinding.ibEdit.setVisibility(View.GONE);
                    memberListBinding.tvComplete.setVisibility(View.GONE);
                    mAdapter.IsEdit(isEditList);
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                // Closes the loading dialog opened at the start of DelMember.
                hideLoadingDialog();
            }
        }));
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 9996: the request code comes from AddMember and the result code from
        // the add screen. The edit button is shown again because a member now exists, and
        // autoRefresh runs the refresh listener, which calls MemberList.
        if(requestCode == 9996 && resultCode == 9996){
            memberListBinding.ibEdit.setVisibility(View.VISIBLE);
            memberListBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_list;
    }
}
