/*
 * Shows the owner's buildings as a pull-to-refresh, paged list, split into role-based sections,
 * and lets the user add, open, manage or delete them. A refresh or load-more goes through getList,
 * whose callback updates the adapter, the LoadSir page state and the CurrentPage counter. Edit
 * mode is held in isEditList and mirrored on two button sets, one in the expanded header and one
 * in the collapsed toolbar. Each toggle changes both sets together and passes the flag to the
 * adapter. A delete first sets delTitle and delcontent, then showDialog shows them and
 * dedelteBuiding sends the request.
 */
package com.veltetia.yiniu.fragment.owner;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseFragment;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.AddHouseActivity;
import com.veltetia.yiniu.activity.owner.AdministratorListActiviaty;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.RealEstateDetailsActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.BuidingListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 房产管理
 */

public class RealEstateFragment extends BaseFragment {
    /**
     * Edit-mode flag shared by every toggle, the refresh reset, initBut and the delete callback.
     * The adapter learns the new value only through EditBtn or EditNoReshre.
     */
    private boolean isEditList;
    private ImageButton ibTobarAdd, ibAddHouse, ibEdit, ibTobarEdit;
    private TextView tvTbTitle, tvHouseHint, tvComplete, tvTobarComplete;
    private LinearLayout llroot;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    private BuidingListAdapter mAdapter;
    /**
     * Created in initData and passed to the adapter. Later reads go through mAdapter.getList()
     * rather than this field.
     */
    List<BuildingListBean.ListsBean> listData;
    private Toolbar toolbar;
    /**
     * Page of the last successful load. Load-more increments it before the request, and the
     * callbacks step it back when a page is short, empty or fails.
     */
    private int CurrentPage = 1;
    /**
     * Created lazily on the first delete tap, then reused with a new title, message and listener
     * each time.
     */
    CommonDialog dialog;

    /**
     * Written by the adapter's deleter callback just before showDialog reads them, so the two must
     * stay in that order.
     */
    private String delTitle = "";
    private String delcontent = "";


    /**
     * The Bundle is empty: no arguments are put into it.
     */
    public static final RealEstateFragment newInstance() {
        RealEstateFragment fragment = new RealEstateFragment();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_real_estate;
    }

    @Override
    public void initView(View view) {
        ibTobarAdd = (ImageButton) view.findViewById(R.id.ib_tobar_add);
        ibTobarEdit = (ImageButton) view.findViewById(R.id.ib_tobar_edit);
        tvTobarComplete = (TextView) view.findViewById(R.id.tv_tobar_complete);
        llroot = (LinearLayout) view.findViewById(R.id.ll_root);
        ibAddHouse = (ImageButton) view.findViewById(R.id.ib_add);
        tvHouseHint = (TextView) view.findViewById(R.id.tv_house_hint);
        tvComplete = (TextView) view.findViewById(R.id.tv_complete);
        collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        ibEdit = (ImageButton) view.findViewById(R.id.ib_edit);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvTbTitle = (TextView) view.findViewById(R.id.tv_tb_title);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);


        tvHouseHint.getPaint().setFakeBoldText(true); //应用加粗
        tvTbTitle.getPaint().setFakeBoldText(true); //应用加粗

        //头布局完全折叠时显示工具栏
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset becomes negative as the header collapses. With a scroll range of
                // 300, an offset of -300 shows the toolbar, while -150 hides it.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.GONE);
                }
            }
        });

        initLOadSir();
    }

    /**
     * setLoadSir on llroot must run before mLoadService is used, which is why initView calls this
     * last. The empty-page Transport wires that page's retry text to open AddHouseActivity instead
     * of retrying.
     */
    private void initLOadSir() {
        setLoadSir(llroot);
        //空数据页面事件监听
        mLoadService.setCallBack(EmptyRealEstateCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // Looked up inside the empty callback's own view, not the fragment's layout.
                TextView tv_retry = (TextView) view.findViewById(R.id.tv_retry);
                tv_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AddHouseActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
                    }
                });
            }
        });
    }

    /**
     * Forces normal (non-edit) mode. The null check returns early when initView has not yet run.
     * Unlike the click toggles, it uses EditNoReshre followed by an explicit notifyDataSetChanged.
     */
    public void initBut() {
        if (ibAddHouse == null) return;
        isEditList = false;
        ibAddHouse.setVisibility(View.VISIBLE);
        ibTobarAdd.setVisibility(View.VISIBLE);
        tvComplete.setVisibility(View.GONE);
        tvTobarComplete.setVisibility(View.GONE);
        ibEdit.setVisibility(View.VISIBLE);
        ibTobarEdit.setVisibility(View.VISIBLE);
        mAdapter.EditNoReshre(isEditList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Null check allows calls before the view exists. autoRefresh animates the header and ends up
     * in the OnRefreshListener, which loads page 1.
     */
    public void initRefresh() {
        if (smartRefreshLayout!=null){
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void initData() {
        // The list, layout manager, adapter, decoration and refresh listeners are all set up here,
        // after initView has found the views.
        listData = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BuidingListAdapter(listData);
        //添加分隔条
        recyclerView.addItemDecoration(new SectionDecoration(mAdapter.getList(), getActivity(), new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // Role "1" falls into group "1" and every other value, including null, into group
                // "2", so a null role never throws here.
                if (mAdapter.getList().get(position).getRole_id() == null){
                    return "2";
                }
                if (mAdapter.getList().get(position).getRole_id().equals("1")){
                    return "1";   //我的房产
                }else {
                    return "2";  //我管理的房产
                }
            }

            @Override
            public String getGroupFirstLine(int position) {
                // A null role gets an empty header title even though getGroupId puts it in group
                // "2" with the others.
                if (mAdapter.getList().get(position).getRole_id() != null){
                    if (mAdapter.getList().get(position).getRole_id().equals("1")){
                        return "我的房产";
                    }else {
                        return "我管理的房产";
                    }
                } else {
                    return "";
                }
            }
        }));
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(getActivity())); //水滴刷新
        // The footer makes load-more possible. Its listener increments CurrentPage before
        // fetching.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging at page 1 and passes isFirstRefresh=true, so the
                // callback replaces the list instead of appending.
                CurrentPage = 1;
                getList(1, true);

                // Edit mode is reset at once while the request is still in flight, using the same
                // visibility pattern as the click toggles.
                isEditList = false;
                ibAddHouse.setVisibility(View.VISIBLE);
                ibTobarAdd.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                tvTobarComplete.setVisibility(View.GONE);
                ibEdit.setVisibility(View.VISIBLE);
                ibTobarEdit.setVisibility(View.VISIBLE);
                mAdapter.EditNoReshre(isEditList);

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With CurrentPage at 1, this asks for page 2. If that page fails or comes back
                // short, the callbacks set the counter back to 1, so the next load-more asks for
                // page 2 again.
                CurrentPage++;
                getList(CurrentPage, false);
            }
        });

        mAdapter.setOnItemClick(new BuidingListAdapter.ItemClick() {
            @Override
            public void deleter(int position) {
                if (dialog == null) {
                    dialog = new CommonDialog(getActivity());
                }
                // total_in_rooms must parse as an integer, or Integer.valueOf throws. Any nonzero
                // count selects the message about tenants still living in the building, with an
                // empty title. Only a zero count gets the confirm-delete wording.
                if (Integer.valueOf(mAdapter.getList().get(position).getTotal_in_rooms()) != 0) {
                    delTitle = ""; //删除房产提示
                    delcontent = "当前房产仍有租客在在住，\\n无法删除";
                    // Turns the literal backslash-n typed in the string above into a real line
                    // break.
                    delcontent = delcontent.replace("\\n", "\n");
                    dialog.isVisCancleBtn(true);
                } else {
                    delTitle = "删除房产"; //删除房产提示
                    delcontent = "该操作将删除房产及房产下房间信息和门锁信息，是否确认删除？";
                    dialog.isVisCancleBtn(false);
                }
                // The id is turned into a String here and parsed back to int in showDialog.
                // position is the index at tap time, and the delete callback reuses it later.
                showDialog(mAdapter.getList().get(position).getId() + "",position);
            }

            @Override
            public void item(BuildingListBean.ListsBean room, int position, Drawable sp, View v) {
                Intent intent = new Intent(getActivity(), RealEstateDetailsActivity.class);
                intent.putExtra("house_name", room.getName());
                // Both counts must parse as integers. With total_rooms "12" and total_in_rooms
                // "5", the idle figure shown is 12 - 5 = 7.
                intent.putExtra("house_totals", "房间总数：" + room.getTotal_rooms() + "间,"
                        + "闲置" + (Integer.valueOf(room.getTotal_rooms()) - Integer.valueOf(room.getTotal_in_rooms())) + "间");
                intent.putExtra("bid", room.getId()+ "");
                // String concatenation turns a null role_id into the text "null" rather than
                // passing null.
                BaseApplication.sApplication.setRole(room.getRole_id()  + "");

                Gson gson = new Gson();
                String jsonState = gson.toJson(room);
                // The whole item is stored as JSON under "sava_realestate_room" before the detail
                // activity starts.
                SharedPreferencesUtil.saveData(BaseApplication.sApplication, "sava_realestate_room", jsonState);

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
            }

            @Override
            public void gotoManager(String bid) {
                // Receives the building id from the adapter and forwards it unchanged as the "bid"
                // extra.
                Intent intenta = new Intent(getActivity(), AdministratorListActiviaty.class);
                intenta.putExtra("bid",bid);
                startActivity(intenta);
            }
        });

    }

    @Override
    public void onLazyLoad() {
        // The first visible load uses the same autoRefresh path as a manual pull, so paging and
        // edit state are reset the same way.
        smartRefreshLayout.autoRefresh();
    }

    private void getList(int page, final boolean isFirstRefresh) {
        // hashMap is inherited and shared with dedelteBuiding. Clearing it first drops a "bid" key
        // left by an earlier delete.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("page",page + "");
        OwnerApi api = Api.getInstance().create(OwnerApi.class, getSign());
        api.getBuidingList(getRequestBody(), getSign()).enqueue(new Callback<BaseRequestBean<BuildingListBean>>() {
            @Override
            public void onResponse(Call<BaseRequestBean<BuildingListBean>> call, retrofit2.Response<BaseRequestBean<BuildingListBean>> response) {
                // A response with no body is routed through onFailure, so a refresh shows the
                // error page and a load-more steps CurrentPage back.
                if (response.body() == null) {
                    onFailure(call, new Throwable(response.message()));
                    return;
                }
                // A non-null lists value takes this branch even when it is empty. A refresh that
                // returns zero items therefore shows an empty list rather than the empty page.
                if (response.body().getData() != null && response.body().getData().getLists() != null) {
                    mLoadService.showSuccess();
                    ibEdit.setVisibility(View.VISIBLE);
                    ibTobarEdit.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    // A refresh clears and refills the adapter's list. A load-more appends, so its
                    // page must not overlap what is already shown.
                    if (isFirstRefresh) {
                        mAdapter.getList().clear();
                        mAdapter.addDataList(response.body().getData().getLists());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        if (response.body().getData().getLists() == null) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Fewer than 10 items means this was the last page. With CurrentPage at 3
                        // and 4 items returned, the footer stops, the counter goes back to 2, and
                        // the 4 items are still appended.
                        if (response.body().getData().getLists().size() < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            CurrentPage--;
                            Log.d("CurrentPage","--------------");
                        }
                        mAdapter.addDataList(response.body().getData().getLists());
                    }
                } else {
                    // No data or no lists. A refresh then swaps to the empty page and hides the
                    // list and both edit buttons. A load-more just marks no more data and undoes
                    // the increment.
                    smartRefreshLayout.finishRefresh();
                    if (isFirstRefresh) {
                        mLoadService.showCallback(EmptyRealEstateCallBack.class);
                        smartRefreshLayout.setVisibility(View.GONE);
                        ibEdit.setVisibility(View.GONE);
                        ibTobarEdit.setVisibility(View.GONE);
                    } else  {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        CurrentPage--;
                        mLoadService.showSuccess();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRequestBean<BuildingListBean>> call, Throwable t) {
                // A failed refresh shows the error page. A failed load-more keeps the list and
                // steps the page counter back.
                if (isFirstRefresh) {
                    smartRefreshLayout.finishRefresh();
                    mLoadService.showCallback(ErrorCallback.class);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    CurrentPage--;
                }
            }
        });
    }

    @Override
    public void ClickListener() {
        // Both add buttons, the collapsed-toolbar one and the header one, open AddHouseActivity
        // with the same slide-up animation.
        ibTobarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddHouseActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            }
        });

        ibAddHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddHouseActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            }
        });

        //切换编辑状态
        ibTobarEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //房产列表为空时提示
                if (mAdapter.getList().size() == 0) {
                    ToastUtil.showShortToast("暂无可编辑的房产列表");
                    return;
                }
                // Entering edit mode makes the add buttons INVISIBLE, so they keep their layout
                // space, and the edit buttons GONE. The complete texts take their place, and
                // leaving edit mode reverses this. The header ib_edit button below repeats this
                // logic, including the empty-list check.
                if (isEditList) {
                    isEditList = false;
                    ibAddHouse.setVisibility(View.VISIBLE);
                    ibTobarAdd.setVisibility(View.VISIBLE);
                    tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                    tvTobarComplete.setVisibility(View.GONE);
                    ibEdit.setVisibility(View.VISIBLE);
                    ibTobarEdit.setVisibility(View.VISIBLE);
                } else {
                    isEditList = true;
                    ibAddHouse.setVisibility(View.INVISIBLE);
                    ibTobarAdd.setVisibility(View.INVISIBLE);
                    tvComplete.setVisibility(View.VISIBLE);  //完成按钮显示
                    tvTobarComplete.setVisibility(View.VISIBLE);
                    ibEdit.setVisibility(View.GONE);
                    ibTobarEdit.setVisibility(View.GONE);
                }
                mAdapter.EditBtn(isEditList);
            }
        });

        //切换编辑状态
        ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //房产列表为空时提示
                if (mAdapter.getList().size() == 0) {
                    ToastUtil.showShortToast("暂无可编辑的房产列表");
                    return;
                }
                if (isEditList) {
                    isEditList = false;
                    ibAddHouse.setVisibility(View.VISIBLE);
                    ibTobarAdd.setVisibility(View.VISIBLE);
                    tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                    tvTobarComplete.setVisibility(View.GONE);
                    ibEdit.setVisibility(View.VISIBLE);
                    ibTobarEdit.setVisibility(View.VISIBLE);
                } else {
                    isEditList = true;
                    ibAddHouse.setVisibility(View.INVISIBLE);
                    ibTobarAdd.setVisibility(View.INVISIBLE);
                    tvComplete.setVisibility(View.VISIBLE);  //完成按钮显示
                    tvTobarComplete.setVisibility(View.VISIBLE);
                    ibEdit.setVisibility(View.GONE);
                    ibTobarEdit.setVisibility(View.GONE);
                }
                mAdapter.EditBtn(isEditList);
            }
        });

        //完成
        tvTobarComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complete texts flip the same flag without checking for an empty list. They
                // are only visible in edit mode, so in practice they take the first branch and
                // return to normal mode.
                if (isEditList) {
                    isEditList = false;
                    ibAddHouse.setVisibility(View.VISIBLE);
                    ibTobarAdd.setVisibility(View.VISIBLE);
                    tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                    tvTobarComplete.setVisibility(View.GONE);
                    ibEdit.setVisibility(View.VISIBLE);
                    ibTobarEdit.setVisibility(View.VISIBLE);
                } else {
                    isEditList = true;
                    ibAddHouse.setVisibility(View.INVISIBLE);
                    ibTobarAdd.setVisibility(View.INVISIBLE);
                    tvComplete.setVisibility(View.VISIBLE);  //完成按钮显示
                    tvTobarComplete.setVisibility(View.VISIBLE);
                    ibEdit.setVisibility(View.GONE);
                    ibTobarEdit.setVisibility(View.GONE);
                }
                mAdapter.EditBtn(isEditList);
            }
        });

        // Same toggle as the toolbar complete text, for the header's complete text.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditList) {
                    isEditList = false;
                    ibAddHouse.setVisibility(View.VISIBLE);
                    ibTobarAdd.setVisibility(View.VISIBLE);
                    tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                    tvTobarComplete.setVisibility(View.GONE);
                    ibEdit.setVisibility(View.VISIBLE);
                    ibTobarEdit.setVisibility(View.VISIBLE);
                } else {
                    isEditList = true;
                    ibAddHouse.setVisibility(View.INVISIBLE);
                    ibTobarAdd.setVisibility(View.INVISIBLE);
                    tvComplete.setVisibility(View.VISIBLE);  //完成按钮显示
                    tvTobarComplete.setVisibility(View.VISIBLE);
                    ibEdit.setVisibility(View.GONE);
                    ibTobarEdit.setVisibility(View.GONE);
                }
                mAdapter.EditBtn(isEditList);
            }
        });

    }

    @Override
    protected void onRetryBtnClick() {
        // Retry from the base fragment's error page goes through autoRefresh, which reloads page 1
        // and resets edit mode.
        if (smartRefreshLayout!=null){
            smartRefreshLayout.autoRefresh();
        }

    }


    private void showDialog(String roomId,int position) {

        // setSingle(false) is passed together with new title and message values on every call,
        // because the single dialog instance is reused.
        dialog.setTitle(delTitle).setMessage(delcontent)
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {  //确认删除
                dialog.dismiss();
                // The dialog is dismissed before the request starts. Nothing stops the same
                // building from being confirmed again before the response arrives.
                dedelteBuiding(Integer.valueOf(roomId),position);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void dedelteBuiding(int roomId,int position) {
        // Reuses the shared hashMap, cleared first so the "page" key from getList is not carried
        // into this request.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", roomId + "");

        OwnerApi api = Api.getInstance().create(OwnerApi.class, getSign());
        api.buidingDel(getRequestBody(), getSign()).enqueue(new Callback<BaseListRequestBean<Object>>() {
            @Override
            public void onResponse(Call<BaseListRequestBean<Object>> call, retrofit2.Response<BaseListRequestBean<Object>> response) {
                // A missing body is reported through onFailure, which only shows the delete-failed
                // toast.
                if (response.body() == null) {
                    onFailure(call, new Throwable(response.message()));
                    return;
                }
                // Only code 200 removes the row, at the position captured when the dialog opened.
                // Any other code leaves the list unchanged and shows the server's message.
                if (response.body().getCode() == 200) {
                    mAdapter.deleterItem(position);
                    // When the last building has just been removed, edit mode is exited and both
                    // edit buttons are hidden. The empty page is not shown here, only on the next
                    // refresh.
                    if (mAdapter.getList().size() > 0) { //还有房产时
                    } else {  //没有房产时
                        isEditList = false;
                        ibAddHouse.setVisibility(View.VISIBLE);
                        ibTobarAdd.setVisibility(View.VISIBLE);
                        tvComplete.setVisibility(View.GONE);  //完成按钮隐藏
                        tvTobarComplete.setVisibility(View.GONE);
                        ibEdit.setVisibility(View.GONE);
                        ibTobarEdit.setVisibility(View.GONE);
                        mAdapter.EditBtn(isEditList);
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<Object>> call, Throwable t) {
                // Network failures and missing bodies both end here. The list and edit mode are
                // left as they were.
                ToastUtil.showShortToast("删除失败");
            }
        });
    }
}
