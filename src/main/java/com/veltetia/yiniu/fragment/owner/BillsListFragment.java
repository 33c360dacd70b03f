/*
 * Shows one paged list of the owner's bills for a single payment status, with a header line giving
 * the bill count and total amount. The status and date arrive as fragment arguments from
 * newInstance and are read in initView. The first time the fragment is visible, pull-to-refresh,
 * load-more and the retry button all go through getList, which refills the shared hashMap and
 * posts the request. Each row's confirm or void button opens one reused CommonDialog, and its
 * positive button calls comfirm or CancleBills. currentPag is shared by refresh and load-more, and
 * it is stepped back when a page fails or comes back short.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BillsListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RealStateDetailsListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.FragmentRealStateDetailsBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

public class BillsListFragment extends LazyFragment {
    FragmentRealStateDetailsBinding detailsBinding;
    private String date, type;
    private RealStateDetailsListAdapter mAdapter;
    private List<BillsListBean.ListsBean> list;
    CommonDialog dialog;
    private int currentPag = 1;
    private String billsCounts;
    private String billAmout;

    /**
     * The first argument is stored under "type" and later sent as pay_status by getList; the
     * second is stored under "date".
     */
    public static BillsListFragment newInstance(String title, String value) {
        BillsListFragment fragment = new BillsListFragment();
        // 传值
        Bundle bundle = new Bundle(1);
        bundle.putString("type", title);
        bundle.putString("date", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void BtnonClick() {
        // This method uses mAdapter and detailsBinding, so it depends on initView having built
        // both. Dialog kind 1 means confirm receipt and 2 means void.
        mAdapter.setRealStateDetailsListInterface(new RealStateDetailsListAdapter.RealStateDetailsListInterface() {
            @Override
            public void giveUpBilss(String bid, String bill_id, int position) {
                showDialog(bid, bill_id,position,2);
            }

            @Override
            public void ComfirmOrder(String bid, String bill_id, int position) {
                showDialog(bid, bill_id,position,1);
            }
        });

        detailsBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so getList replaces the adapter rows
                // instead of appending to them.
                currentPag = 1;
                getList(true, currentPag);
            }
        });
        detailsBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. getList steps it back if the page is
                // short or the call fails, so the next load-more asks for the same page again.
                currentPag++;
                getList(false, currentPag);
            }
        });

    }

    @Override
    public void initView(View view) {
        detailsBinding = (FragmentRealStateDetailsBinding) viewDataBinding;
        // getArguments() is dereferenced directly, which relies on the fragment having been built
        // through newInstance.
        type = getArguments().getString("type");
        date = getArguments().getString("date");
        detailsBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        detailsBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        detailsBinding.recyclerView.setHasFixedSize(true);
        detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        mAdapter = new RealStateDetailsListAdapter(list, getActivity());
        detailsBinding.recyclerView.setAdapter(mAdapter);
        // setLoadSir wraps llRoot so that mLoadService can switch between the empty view and the
        // content in getList and comfirm.
        setLoadSir(detailsBinding.llRoot);
    }

    /**
     * The retry button always reloads page 1 as a refresh.
     */
    @Override
    protected void onRetryBtnClick() {
        currentPag = 1;
        getList(true, 1);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_real_state_details;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first load waits until the fragment first becomes visible; initView only sets up the
        // views.
        currentPag = 1;
        getList(true, 1);
    }


    /**
     * When refresh is true the rows are replaced and the refresh spinner stops; when false the
     * rows are appended and load-more stops. The shared hashMap is cleared first because comfirm
     * and CancleBills leave bid and bill_id in it, and those keys would otherwise go out with the
     * list request.
     */
    private void getList(boolean refresh, int page) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("page", page + "");
        hashMap.put("pay_status", type + "");
        Api.getInstance().create(OwnerApi.class, getSign()).billsList(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillsListBean>() {
            @Override
            public void LoadSuccessful(BillsListBean bean) {
                // An empty first page shows EmptyCallback and hides the refresh layout. An empty
                // load-more page skips this branch and falls through to the short-page check
                // below.
                if (bean.getLists().size() <= 0 && refresh) {
                    detailsBinding.refreshLayout.finishRefresh();
                    detailsBinding.refreshLayout.finishLoadMore();
                    mLoadService.showCallback(EmptyCallback.class);
                    detailsBinding.refreshLayout.setVisibility(View.GONE);
                    return;
                }

                billsCounts = bean.getTotal_rows();
                billAmout = bean.getTotal_amount();

                // The header comes from the server totals in every response that passes the empty
                // check, not from the number of rows loaded so far.
                detailsBinding.tvBillStatistical.setText("账单数：" + billsCounts + "    总额：" + billAmout);

                mLoadService.showSuccess();
                detailsBinding.refreshLayout.setVisibility(View.VISIBLE);
                if (refresh) {
                    mAdapter.getList().clear();
                    mAdapter.addDataList(bean.getLists());
                    detailsBinding.refreshLayout.finishRefresh();
                } else {
                    detailsBinding.refreshLayout.finishLoadMore();
                    mAdapter.addDataList(bean.getLists());
                    // Fewer than 10 rows is taken as the last page. For example, if page 3 returns
                    // 6 rows, they are appended, currentPag goes back to 2 and further load-more
                    // is turned off.
                    if (bean.getLists() == null || bean.getLists().size() < 10) {
                        currentPag--;
                        detailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void hideDialog(String message, int code) {
                // For code 200 the spinners and the page number are left to LoadSuccessful.
                if (code == 200) {
                    return;
                }
                if (refresh) {
                    detailsBinding.refreshLayout.finishRefresh();
                } else {
                    // A failed load-more rolls the page number back, so the next pull asks for the
                    // same page again.
                    currentPag--;
                    detailsBinding.refreshLayout.finishLoadMore();
                }
            }
        }));

    }


    private void comfirm(String bid,String bill_id,int position) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("bill_id", bill_id);
        Api.getInstance().create(OwnerApi.class, getSign()).ComfirmBilss(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object result) {
                // A confirmed bill is removed from the list at its adapter position without
                // reloading. If that leaves the list empty, the empty view is shown.
                mAdapter.deleterItem(position);
                if (mAdapter.getList().size() <= 0){
                    mLoadService.showCallback(EmptyCallback.class);
                }

            }

            @Override
            public void hideDialog(String message, int code) {

            }
        }));

    }


    private void CancleBills(String bid,String bill_id,int position) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("bill_id", bill_id);
        Api.getInstance().create(OwnerApi.class, getSign()).CancleBilss(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object result) {
                // A voided bill triggers autoRefresh, which calls the refresh listener and reloads
                // page 1 instead of removing the row in place.
                detailsBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void hideDialog(String message, int code) {

            }
        }));

    }

    /**
     * The type parameter is the dialog kind (1 confirm receipt, any other value void), not the
     * pay-status field of the same name. The dialog is created once and reused, so its title,
     * message and listener are set again on every call.
     */
    private void showDialog(String bid,String bill_id,int position,int type) {
        if (dialog == null) dialog = new CommonDialog(getActivity());
        String title,meg;
        if (type == 1){
            title = "确认收款";
            meg = "您是否收到租客的房租？";
        }else {
            title = "作废账单";
            meg = "作废当前账单，将删除该房间已绑定租客信息,需在房间详情页重新绑定，是否继续？";
        }
        dialog.setTitle(title)
                .setMessage(meg)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The positive listener captures this call's bid, bill_id and position, so
                        // each confirmation acts on the row that opened the dialog.
                        dialog.dismiss();
                        if (type == 1){
                            comfirm(bid,bill_id,position);
                        }else {
                            CancleBills(bid, bill_id, position);
                        }

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
