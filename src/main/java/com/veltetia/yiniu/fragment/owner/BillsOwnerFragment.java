/*
 * Owner bills dashboard: a collapsing header shows unpaid, paid and refund totals and an overall
 * amount, above a paged list of buildings that have bills. onLazyLoad shows a loading view,
 * fetches the totals through OndataList and starts autoRefresh. The refresh listener then loads
 * page 1 of buildings through billsList, and load-more fetches later pages using the shared
 * currentPag. Tapping a total opens BillsListActivity with a status code, tapping a building or a
 * history link opens BillsRealEstateListActivity, and the eye icon masks or reveals the overall
 * amount. Every request clears and refills the inherited hashMap before building its body and
 * sign.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseFragment;
import com.veltetia.yiniu.LoadSir.EmptyOwnerBillsListCallBack;
import com.veltetia.yiniu.LoadSir.OwnerBillsErrorCallback;
import com.veltetia.yiniu.LoadSir.RealEstateDetailsLoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.owner.BillsListActivity;
import com.veltetia.yiniu.activity.owner.BillsRealEstateListActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.DashHoardBillsListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.BillsDashboardBean;
import com.veltetia.yiniu.bean.BillsDashboardListBean;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

public class BillsOwnerFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView recyclerView;
    List<BillsDashboardListBean.ListsBean> list;
    DashHoardBillsListAdapter mAdapter;
    private EditText edBillCounts;
    /**
     * Holds the latest overall amount from the dashboard, so the eye toggle can write it back
     * after masking.
     */
    private String Amount;
    CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tvHistoryBill, tvNoPayment, tvAlreadPayment, tvRefund, tvHistoryBill2;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    View mAppBarChildAt;
    AppBarLayout.LayoutParams mAppBarParams;
    private LinearLayout llRoot;
    MainActivity mainActivity;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivShowPpawwrod;
    private RelativeLayout rlNoPayment, rlAlreadPayment, rlRefund;
    private int currentPag = 1;
    /**
     * Set only when billsList fails with a network failure, 404 or 500. onRetryBtnClick reloads
     * only while this flag is true.
     */
    private  boolean isRetry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_bills;
    }

    /**
     * The bundle is left empty because the fragment takes no arguments.
     */
    public static final BillsOwnerFragment newInstance() {
        BillsOwnerFragment fragment = new BillsOwnerFragment();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;

    }
    @Override
    public void initView(View view) {
        // The cast assumes the fragment is hosted by MainActivity.
        mainActivity = (MainActivity) getActivity();
        collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        tvHistoryBill = view.findViewById(R.id.tv_history_bill);
        tvHistoryBill2 = view.findViewById(R.id.tv_history_bill_2);
        edBillCounts = view.findViewById(R.id.ed_bill_counts);
        tvNoPayment = view.findViewById(R.id.tv_no_payment);
        tvAlreadPayment = view.findViewById(R.id.tv_alread_payment);
        ivShowPpawwrod = view.findViewById(R.id.iv_show_pawwrod);
        toolbar = view.findViewById(R.id.toolbar);
        llRoot = view.findViewById(R.id.ll_root);
        tvRefund = view.findViewById(R.id.tv_refund);
        recyclerView = view.findViewById(R.id.recycler_view);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        appBarLayout = view.findViewById(R.id.appbar);
        rlNoPayment = view.findViewById(R.id.rl_no_payment);
        rlAlreadPayment = view.findViewById(R.id.rl_alread_payment);
        rlRefund = view.findViewById(R.id.rl_refund);

        rlNoPayment.setOnClickListener(this);
        rlAlreadPayment.setOnClickListener(this);
        rlRefund.setOnClickListener(this);
        ivShowPpawwrod.setOnClickListener(this);

        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        mAdapter = new DashHoardBillsListAdapter(list, getActivity());
        recyclerView.setAdapter(mAdapter);
        // Tapping a building passes its bid and name with type "2" to the building bills screen;
        // the history links use type "1".
        mAdapter.setDashHoardBillsListInteface(new DashHoardBillsListAdapter.DashHoardBillsListInteface() {
            @Override
            public void ItemClick(String bid, String name) {
                RightToGoActivity(BillsRealEstateListActivity.class, new String[]{"bid", "house_name", "type"}, new String[]{bid, name, "2"});
            }
        });
        // setFakeBoldText draws the three totals in bold without needing a bold font.
        tvNoPayment.getPaint().setFakeBoldText(true);
        tvAlreadPayment.getPaint().setFakeBoldText(true);
        tvRefund.getPaint().setFakeBoldText(true);

        setLoadSir(llRoot);
        // The loading view is shown straight away and stays until billsList shows the content,
        // empty or error view.
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
    }


    /**
     * Shows the list and starts a refresh, which reaches billsList(true, 1) through the refresh
     * listener. The null check turns a call made before initView has found the views into a no-op.
     */
    public void initRefresh(){
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.autoRefresh(); }
    }
    @Override
    public void ClickListener() {


    }

    @Override
    public void initData() {
        collapsingToolbarLayout.setTitle("我的账单");
        toolbar.getBackground().setAlpha(0); //透明
        // AppBarLayout reports an offset of 0 when expanded, falling to minus
        // getTotalScrollRange() when fully collapsed. So the absolute offset reaching the range
        // means the bar is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //根据滚动偏移切换工具栏可见性
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    //完全折叠时显示
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    //未完全折叠时隐藏
                    toolbar.setVisibility(View.GONE);
                }
            }
        });
        mAppBarChildAt = appBarLayout.getChildAt(0);
        mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always resets to page 1, and billsList then replaces the adapter data
                // through FirstLoad.
                currentPag = 1;
                billsList(true, currentPag);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. billsList steps it back on an empty
                // page, a short page or a failed call.
                currentPag++;
                billsList(false, currentPag);
            }
        });
        tvHistoryBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both history links open the same screen with type "1".
                RightToGoActivity(BillsRealEstateListActivity.class, new String[]{"type", "bid"}, new String[]{"1", "bid"});

            }
        });
        tvHistoryBill2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(BillsRealEstateListActivity.class, new String[]{"type", "bid"}, new String[]{"1", "bid"});

            }
        });
    }






    @Override
    public void onLazyLoad() {
        // The header totals and the building list load separately. OndataList only fills the
        // header, while the loading view is replaced by billsList's outcome.
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
        OndataList();
        smartRefreshLayout.autoRefresh();
    }


    /**
     * When refresh is true the buildings are replaced through FirstLoad; when false they are
     * appended through AddList.
     */
    private void billsList(boolean refresh, int page) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("page", page + "");
        Api.getInstance().create(OwnerApi.class, getSign()).Billsbuildings(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillsDashboardListBean>() {
            @Override
            public void LoadSuccessful(BillsDashboardListBean bean) {
                // An empty or missing page from a refresh replaces the screen with the empty view;
                // from load-more it ends paging and keeps the loaded buildings.
                if (bean == null || bean.getLists() == null || bean.getLists().size() == 0) {
                    if (!refresh) {
                        // For example, if page 4 comes back empty, currentPag goes back to 3 and
                        // load-more is turned off, while the rows already shown stay.
                        currentPag--;
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    mLoadService.showCallback(EmptyOwnerBillsListCallBack.class);
                    return;
                }
                mLoadService.showSuccess();
                if (refresh) {
                    mAdapter.FirstLoad(bean.getLists());
                    smartRefreshLayout.finishRefresh();
                    // The threshold here is "fewer than 10". A first page with exactly 10 buildings
                    // keeps load-more enabled.
                    if (bean.getLists().size() < 10) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A short load-more page is still appended; only further paging stops. For
                    // example, if page 2 returns 7 buildings, they are added and currentPag goes
                    // back to 1.
                    if (bean.getLists().size() < 10) {
                        currentPag--;
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();

                    }
                    mAdapter.AddList(bean.getLists());
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void hideDialog(String message, int code) {
                // Both spinners are stopped, whichever one started the call.
                if (smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Only a failed load-more rolls the page number back; after a failed refresh
                // currentPag stays at 1.
                if (!refresh && code != 200) {
                    currentPag--;
                }
                // Only a network failure, 404 or 500 switches the screen to the error view and
                // enables retry. Other non-200 codes just stop the spinners.
                if (code == BaseCallBack.CODE_FAILURE || code == 404 || code == 500 ){
                    isRetry = true;
                    mLoadService.showCallback(OwnerBillsErrorCallback.class);
                }
            }
        }));

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Reloads only the header totals and leaves the building list as it is.
     */
    public void RefreshDashboard(){
        OndataList();
    }

    private void OndataList() {
        hashMap.clear();
        // nonce_str is a random integer from 0 to 999999, sent as text, so repeated dashboard
        // requests differ in their body.
        hashMap.put("nonce_str", (int) (Math.random() * 1000000) + "");
        hashMap.put("token", BaseApplication.ToKen);
        Api.getInstance().create(OwnerApi.class, getSign()).dashboard(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillsDashboardBean>() {
            @Override
            public void LoadSuccessful(BillsDashboardBean bean) {
                Log.d("", "");
                // Each total falls back to "0.00" when its field is null, so a value from an
                // earlier load is always overwritten.
                Amount = bean.getAmount();
                tvNoPayment.setText("0.00");
                if (bean.getUnpaid_amount() != null) {
                    tvNoPayment.setText(bean.getUnpaid_amount());
                }
                tvAlreadPayment.setText("0.00");
                if (bean.getPaid_amount() != null) {
                    tvAlreadPayment.setText(bean.getPaid_amount());
                }
                tvRefund.setText("0.00");
                if (bean.getRefund_amount() != null) {
                    tvRefund.setText(bean.getRefund_amount());
                }

                edBillCounts.setText("0.00");
                if (bean.getAmount() != null) {
                    edBillCounts.setText(bean.getAmount());
                }
            }

            @Override
            public void hideDialog(String message, int code) {
                Log.d("", "");
            }
        }));
    }

    @Override
    protected void onRetryBtnClick() {
     // With no earlier failure the retry button does nothing; after one, it repeats the full
     // onLazyLoad sequence.
     if (isRetry){
         onLazyLoad();
     }
    }

    private boolean isShowAmount = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_show_pawwrod:

                // isShowAmount being true means the amount is currently masked. The first tap
                // masks it with "* * * *" and the next writes Amount back, and the icon switches
                // between the visible and unvisible images to match.
                if (isShowAmount) {
                    isShowAmount = false;
                    edBillCounts.setText(Amount);
                    Glide.with(getActivity()).load(R.mipmap.ic_white_visible).into(ivShowPpawwrod);
                } else {
                    isShowAmount = true;
                    edBillCounts.setText("* * * *");
                    Glide.with(getActivity()).load(R.mipmap.ic_white_unvisible).into(ivShowPpawwrod);
                }

                break;
            case R.id.rl_alread_payment:   //已缴纳
                gotoBillsList("2", "","");
                break;
            case R.id.rl_no_payment:      //未缴纳
                gotoBillsList("1", "","");
                break;
            case R.id.rl_refund:       //退款
                gotoBillsList("5", "","");
                break;
        }
    }

    /**
     * All three summary cards pass empty order_id and pay_type values, so only type varies: "1",
     * "2" or "5".
     */
    private void gotoBillsList(String type, String orderId, String payType) {
        RightToGoActivity(BillsListActivity.class, new String[]{"type", "order_id", "pay_type"}, new String[]{type, orderId, payType});
    }
}
