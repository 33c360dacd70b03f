/*
 * Shows one property's rooms, filtered by a status value, as a paged list inside a lazy fragment
 * with pull-to-refresh and load-more. When the fragment first becomes visible, autoRefresh fires
 * the refresh listener set in BtnonClick, which calls getListData for page 1. getListData runs in
 * one of three modes: first-page replace, diff-update of the current page (set up by ReFreshItem),
 * or append. The shared indexCurrent page counter and the IsReFreshItme flag decide which mode
 * runs. Deleting a room goes through a confirm dialog, then DelRoom, which removes the row and
 * sends a "real_estate_deleter" broadcast.
 */
package com.veltetia.yiniu.fragment.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateDetailsCallBack;
import com.veltetia.yiniu.LoadSir.RealEstateDetailsLoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.RealEstateDetailsActivity;
import com.veltetia.yiniu.activity.owner.RoomDetailsActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.DiffCallBack;
import com.veltetia.yiniu.adapter.RealEstateDetailsAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

public class RealEstateDetailsFragment extends LazyFragment {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Handed to the adapter at construction; later reads and writes go through
     * mAdapter.getDatalist().
     */
    List<RealEstateDetailsBean.ListsBean> list;
    private RealEstateDetailsAdapter mAdapter;
    RealEstateDetailsActivity activity;
    CommonDialog dialog;
    private LinearLayout llRoot;
    private String title;
    /**
     * Parsed from the "type" argument and sent to the server as in_status.
     */
    private int type;
    /**
     * When true, the next non-first response is diffed into the list instead of appended.
     */
    private boolean IsReFreshItme = false;
    private DiffUtil.DiffResult diffResult;
    /**
     * Last page requested: reset to 1 on refresh, raised by load-more, and lowered again when a
     * page comes back short or fails.
     */
    private int indexCurrent = 1;
    private String roomId;

    /**
     * Both values go into arguments that initView reads back; value must be an integer string
     * because initView parses it.
     */
    public static RealEstateDetailsFragment newInstance(String value, String roomId) {
        RealEstateDetailsFragment realEstateDetailsFragment = new RealEstateDetailsFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("type", value);
        bundle.putString("roomId", roomId);
        realEstateDetailsFragment.setArguments(bundle);
        return realEstateDetailsFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_real_state_details;
    }

    @Override
    public void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Cast requires the host to be RealEstateDetailsActivity; its RealEstateName is read when
        // a row is clicked.
        activity = (RealEstateDetailsActivity) getActivity();
        llRoot = view.findViewById(R.id.ll_root);
        title = getArguments().getString("type");
        roomId = getArguments().getString("roomId");
        // A non-numeric "type" argument throws NumberFormatException here.
        type = Integer.valueOf(title);
        list = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RealEstateDetailsAdapter(list, getActivity());
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        setLoadSir(llRoot);
        // The loading view stays up until the first response switches it to success or empty.
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
    }


    @Override
    protected void BtnonClick() {
        mAdapter.setItemClick(new RealEstateDetailsAdapter.ItemClick() {
            @Override
            public void btnDeleter(int position, String msg) {
                // The row position goes through to DelRoom so the matching row is removed once the
                // server confirms.
                showDialog(mAdapter.getDatalist().get(position).getRoom_number(), mAdapter.getDatalist().get(position).getRoom_id() + "", position);
            }

            @Override
            public void item(int position, String msg) {

                // Keys and values pair up by index; "bid" carries this fragment's roomId, and
                // "room_id" carries the clicked row's own id.
                RightToGoActivity(RoomDetailsActivity.class, new String[]{"bid", "lock_id", "real_estate_name", "room_id"}, new String[]{roomId, mAdapter.getDatalist().get(position).getLock_id(), activity.RealEstateName, mAdapter.getDatalist().get(position).getRoom_id() + ""});
            }

        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so a later load-more continues from page 2.
                indexCurrent = 1;
                getListData(1, true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getListData rolls it back if the page is short
                // or the request fails.
                indexCurrent++;
                getListData(indexCurrent, false);

            }
        });
    }

    public void showDeleterBtn(boolean isShow) {
        // Guarded because a caller may reach this before initView has built the adapter.
        if (mAdapter != null)
            mAdapter.IsShowDeleter(isShow);
    }

    public void Refresh() {
        if (smartRefreshLayout != null){
            // Goes through the same onRefresh listener, so it also resets the page counter.
            smartRefreshLayout.autoRefresh();
        }
    }

    // Reloads the current page and diffs it into the existing list
    public void ReFreshItem() {
        // The flag makes getListData take its diff branch; the current page index is reused rather
        // than advanced.
        IsReFreshItme = true;
        getListData(indexCurrent, false);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Starts loading only on first visibility, through the refresh listener.
        smartRefreshLayout.autoRefresh();
    }

    public void getListData(int index, boolean isFirstReferen) {
        // The map is shared with DelRoom, so it is cleared first to drop keys such as room_id.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", roomId);
        hashMap.put("in_status", type + "");
        hashMap.put("page", index + "");
        Api.getInstance().create(OwnerApi.class, getSign()).roomList(getRequestBody(), getSign()).enqueue(new BaseCallBack<RealEstateDetailsBean>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
            @Override
            public void LoadSuccessful(RealEstateDetailsBean realEstateDetailsBean) {
                // isFirstReferen is captured per request, so overlapping requests each finish
                // their own mode.
                if (isFirstReferen) {
                    smartRefreshLayout.finishRefresh();
                    if (realEstateDetailsBean.getLists() == null || realEstateDetailsBean.getLists().isEmpty()) {
                        mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                    } else {
                        mLoadService.showSuccess();
                        mAdapter.getDatalist().clear();
                        mAdapter.AddList(realEstateDetailsBean.getLists());
                    }

                } else {
                    if (IsReFreshItme) {
                        // The diff compares the adapter's current rows with the returned page; the
                        // change callback swaps in the new bean and redraws that row.
                        DiffCallBack diffCallBack = new DiffCallBack(mAdapter.getDatalist(), realEstateDetailsBean.getLists());
                        diffCallBack.setChangeItemCallBack(new DiffCallBack.ChangeItemCallBack() {
                            @Override
                            public void changeIten(RealEstateDetailsBean.ListsBean listsBean, int position) {
                                mAdapter.getDatalist().set(position, listsBean);
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                        // Move detection is enabled.
                        diffResult = DiffUtil.calculateDiff(diffCallBack, true);
                        diffResult.dispatchUpdatesTo(mAdapter);
                        // After dispatching, the backing list is overwritten with the new page so
                        // adapter data matches the positions just notified.
                        mAdapter.getDatalist().clear();
                        mAdapter.getDatalist().addAll(realEstateDetailsBean.getLists());
                        // The flag is cleared here on success and in hideDialog on failure.
                        IsReFreshItme = false;
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        // Ten rows is treated as a full page. For example, if load-more asks for
                        // page 3 and gets 4 rows, indexCurrent drops back to 2, the footer shows
                        // no more data, and the 4 rows are still appended.
                        if (realEstateDetailsBean.getLists() == null || realEstateDetailsBean.getLists().size() < 10) {
                            indexCurrent--;
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mAdapter.AddList(realEstateDetailsBean.getLists());

                    }

                }

            }

            @Override
            public void hideDialog(String msg, int code) {
                // On any non-200 code, a toast and the empty view are shown whatever the mode,
                // then that mode's state is unwound.
                if (code != 200) {
                    ToastUtil.showShortToast(msg);
                    mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                    if (isFirstReferen) {
                        smartRefreshLayout.finishRefresh();
                    } else if (IsReFreshItme) {
                        // Clearing the flag lets the next non-first request append again instead
                        // of diffing.
                        IsReFreshItme = false;
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        // Rolled back so a retried load-more asks for the same page.
                        indexCurrent--;
                    }
                }
            }
        }));
    }

    private void showDialog(String msg, String room_id, final int position) {
        // One dialog is created lazily and reused; the listener is set again on every show so it
        // captures this call's room_id and position.
        if (dialog == null)
            dialog = new CommonDialog(getActivity());
        dialog.setTitle("删除房号" + msg + "的房间吗")
                .setMessage("确定要删除这个房间吗")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Dismissed before the request, so the dialog never waits on the network.
                dialog.dismiss();
                DelRoom(room_id, position);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void DelRoom(String room_id, int position) {
        // Same shared map as getListData, cleared so in_status and page are not sent.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", roomId);
        hashMap.put("room_id", room_id);
        Api.getInstance().create(OwnerApi.class, getSign()).Delroom(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object o) {
                // Removes the row at the position captured when the dialog opened.
                mAdapter.deleterItem(position);
                Intent intent = new Intent();
                intent.setAction("real_estate_deleter");
                // Checked because the fragment may be detached by the time the response arrives.
                if (getActivity() != null)
                    getActivity().sendBroadcast(intent);

            }

            @Override
            public void hideDialog(String msg, int code) {
                // On failure only a toast appears; the list is left untouched.
                if (code != 200)
                    ToastUtil.showLongToast(msg);
            }
        }));
    }


}
