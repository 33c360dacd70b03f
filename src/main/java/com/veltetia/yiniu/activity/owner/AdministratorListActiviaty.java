/*
 * Shows the managers bound to the building whose id arrives as the intent extra "bid", and lets
 * the user remove them or open the add screen. AdministratorList fetches page 1 from the server
 * and rebuilds the adapter's list so that it always ends with one local entry of type "1". Every
 * size check here relies on that trailing entry: more than one item means at least one real
 * manager. Edit mode is held in isEditList, toggled by ibEdit and tvComplete, and pushed to the
 * adapter through IsEdit. A delete runs a confirm dialog, then the unbind request, then removes
 * the row; coming back from the add screen with code 9999 starts a refresh.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.ManagersListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.AdminstratorListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAdministratorListBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tips:管理员列表
 */
public class AdministratorListActiviaty extends BaseBindActivity {

    ActivityAdministratorListBinding administratorListBinding;
    /**
     * Trailing list entry with type "1". The same instance is appended after each non-empty server
     * result, and a fresh one is made when the server returns nothing.
     */
    ManagersListBean listsBean;
    private String bid;
    /**
     * True while edit mode is on. Each place that changes it also calls mAdapter.IsEdit, so the
     * adapter and the two buttons stay in step.
     */
    private boolean isEditList;
    AdminstratorListAdapter mAdapter;
    private List<ManagersListBean> mlist;
    /**
     * Created once in showDialog and reused for every delete.
     */
    CommonDialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_administrator_list;
    }

    @Override
    public void InitView() {
        // Onclick uses mAdapter and the binding, so both are set up here and this method must run
        // before Onclick.
        administratorListBinding = (ActivityAdministratorListBinding) binding;
        administratorListBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        administratorListBinding.refreshLayout.setEnableLoadMore(false);  //关闭上拉加载
        administratorListBinding.recyclerView.setHasFixedSize(true);
        administratorListBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bid = getIntent().getStringExtra("bid");
        mlist = new ArrayList<>();
        mAdapter = new AdminstratorListAdapter(mlist);
        administratorListBinding.recyclerView.setAdapter(mAdapter);
        // Builds the trailing entry with type "1" only if none exists yet.
        if (listsBean == null) {
            listsBean = new ManagersListBean();
            listsBean.setType("1");
        }
    }

    @Override
    public void Onclick() {
        administratorListBinding.ibCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        administratorListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AdministratorList();
            }
        });

        mAdapter.setonAdministratorClick(new AdminstratorListAdapter.OnAdministratorClick() {
            @Override
            public void AddAdministrator() {
                // Leaves edit mode first, or hides the edit button when only the trailing entry is
                // listed. Request code 9999 is matched again in onActivityResult.
                BtnReset();
                RightToGoResultActivity(AddAdministratorActiviaty.class, new String[]{"bid"}, new String[]{bid}, 9999);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            }

            @Override
            public void DelAdministrator(String to_manager_id, int position) {
                showDialog(to_manager_id, position);
            }
        });

        administratorListBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode swaps ibEdit for tvComplete. A click while already editing
                // only repeats IsEdit(true).
                if (!isEditList) {
                    isEditList = true;
                    administratorListBinding.ibEdit.setVisibility(View.GONE);
                    administratorListBinding.tvComplete.setVisibility(View.VISIBLE);
                }
                mAdapter.IsEdit(isEditList);
            }
        });

        administratorListBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditList) {
                    isEditList = false;
                    administratorListBinding.ibEdit.setVisibility(View.VISIBLE);
                    administratorListBinding.tvComplete.setVisibility(View.GONE);
                }
                mAdapter.IsEdit(isEditList);
            }
        });

    }

    /**
     * Puts the buttons back into the non-editing state. More than one item means at least one
     * manager besides the trailing entry, so the edit button is shown. With only the trailing
     * entry, the button is made INVISIBLE (it keeps its space in the layout) and IsEdit is not
     * called.
     */
    private void BtnReset() {
        if (mAdapter.getDataList().size() > 1) {
            isEditList = false;
            administratorListBinding.ibEdit.setVisibility(View.VISIBLE);
            administratorListBinding.tvComplete.setVisibility(View.GONE);
            mAdapter.IsEdit(isEditList);
        } else {
            administratorListBinding.ibEdit.setVisibility(View.INVISIBLE);
            administratorListBinding.tvComplete.setVisibility(View.GONE);
        }

    }

    @Override
    public void LoadData() {
        AdministratorList();
    }

    private void AdministratorList() {
        // hashMap is shared by every request in this class, so clearing it drops keys from an
        // earlier call, such as to_manager_id. Only page "1" is requested, which matches the
        // disabled load-more.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("page", "1");
        Api.getInstance().create(OwnerApi.class, getSign()).managersList(getRequestBody(), getSign()).enqueue(new Callback<BaseListRequestBean<ManagersListBean>>() {
            @Override
            public void onResponse(Call<BaseListRequestBean<ManagersListBean>> call, Response<BaseListRequestBean<ManagersListBean>> response) {
                // The refresh animation is stopped first in both callbacks, whatever the outcome.
                administratorListBinding.refreshLayout.finishRefresh();
                // A null body or any code other than 200 leaves the current list unchanged.
                if (response.body() != null && response.body().getCode() == 200) {
                    List<ManagersListBean> data = response.body().getData();
                    if (data != null && data.size() > 0) {
                        mAdapter.getDataList().clear();
                        // The trailing entry is appended to the server list itself. For example, 2
                        // managers returned give 3 rows, and the last row is the entry of type
                        // "1".
                        data.add(listsBean);
                        mAdapter.AddList(data);
                    } else {
                        //获取到空数据，添加一个最初的数据到列表里
                        listsBean = new ManagersListBean();
                        listsBean.setType("1");
                        mAdapter.getDataList().clear();
                        List<ManagersListBean> list = new ArrayList<ManagersListBean>();
                        list.add(listsBean);
                        mAdapter.AddList(list);
                        administratorListBinding.ibEdit.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<ManagersListBean>> call, Throwable t) {
                administratorListBinding.refreshLayout.finishRefresh();
            }
        });
    }


    private void DelAdministrator(String to_manager_id, int position) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("to_manager_id", to_manager_id);
        Api.getInstance().create(OwnerApi.class, getSign()).managersUnbind(getRequestBody(), getSign()).enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object data) {
                // The row is removed only after the server reports success. When at most one item
                // remains, only the trailing entry is left, so edit mode is switched off and the
                // edit button is hidden.
                mAdapter.deleterItem(position);
                if (mAdapter.getDataList().size() <= 1) {
                    administratorListBinding.ibEdit.setVisibility(View.INVISIBLE);
                    administratorListBinding.tvComplete.setVisibility(View.GONE);
                    isEditList = false;
                    mAdapter.IsEdit(isEditList);
                }
            }

            @Override
            public void hideDialog(String msg, int code) {

            }
        }));
    }

    private void showDialog(String to_manager_id, int position) {
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        // The listener is replaced on each call, so the positive button acts on the id and
        // position of the row tapped most recently.
        dialog.setTitle("删除管理员").setMessage("您确定要删除该管理员吗？").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                DelAdministrator(to_manager_id, position);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999 must be both the request code used in AddAdministrator and the returned result
        // code. autoRefresh fires the OnRefreshListener set in Onclick, which reloads the list.
        if (requestCode == 9999 && resultCode == 9999) {
            administratorListBinding.refreshLayout.autoRefresh();
            administratorListBinding.ibEdit.setVisibility(View.VISIBLE);
            isEditList = false;
        }
    }
}
