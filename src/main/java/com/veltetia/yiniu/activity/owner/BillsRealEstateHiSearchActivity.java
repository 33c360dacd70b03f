/*
 * Searches a building's bills by free text and lists the matches page by page. Typing is
 * debounced: each edit removes the pending delayRun and posts it again 600 ms later. When it
 * fires, it triggers the refresh layout, whose listener resets to page 1 and calls billsList.
 * Pulling up for more raises currentPag and calls billsList again. billsList fills the shared
 * hashMap with token, bid, the saved search text and page, then sends the request; its callback
 * replaces or appends adapter data, takes the page back on failure and shows the first result's
 * year above the list.
 */
package com.veltetia.yiniu.activity.owner;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.RealEstateHisEmptyCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SoftHideKeyBoardUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.activity.owner.Bean.BillsRealEstateListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.BillsRealEstateListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityBillsRealStateHisSearchBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class BillsRealEstateHiSearchActivity extends BaseBindActivity {
    ActivityBillsRealStateHisSearchBinding hisSearchBinding;
    List<BillsRealEstateListBean.ListsBean> lists;
    BillsRealEstateListAdapter mAdapter;
    /**
     * Page last requested; reset to 1 on refresh, raised before each load-more, and lowered again
     * when that load-more fails, so the next pull-up asks for the same page.
     */
    private int currentPag = 1;
    private String bid;
    /**
     * Latest non-empty search text, saved by afterTextChanged just before the delayed search is
     * posted, and sent as search_con by billsList.
     */
    private String context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bills_real_state_his_search;
    }

    @Override
    public void InitView() {
        StatusBarUtil.changStatusIconCollor(this, true);
        hisSearchBinding = (ActivityBillsRealStateHisSearchBinding) binding;
        // Building id from the caller, sent with every search; since it is prefixed with an empty
        // string, a missing extra goes out as the text null.
        bid = getIntent().getStringExtra("bid");
        hisSearchBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        hisSearchBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        hisSearchBinding.recyclerView.setHasFixedSize(true);
        hisSearchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lists = new ArrayList<>();
        mAdapter = new BillsRealEstateListAdapter((ArrayList) lists, this);
        hisSearchBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setBillsRealEstateListInteface(new BillsRealEstateListAdapter.BillsRealEstateListInteface() {
            @Override
            public void itemClick(String date) {
                // Opens the details screen with the clicked item's date as the date extra; no
                // result is awaited here.
                RightToGoActivity(BillsRealEstateDetailsActivity.class,new String[]{"date"},new String[]{date});
            }
        });
        setLoadSir(hisSearchBinding.llRoot);
        // Switches to the content layout at once, so the empty list is shown until the first
        // search runs.
        mLoadService.showSuccess();
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        hisSearchBinding.tvComfirm.setOnClickListener(view -> finish());
        hisSearchBinding.edSearch.setCleanEditListener(new ClearEditText.CleanEditListener() {
            @Override
            public void Clean() {
                // The field's clear button resets to the content layout, empties the adapter's
                // data and hides the year label.
                mLoadService.showSuccess();
                mAdapter.getDatalist().clear();
                mAdapter.notifyDataSetChanged();
                //隐藏年份
                hisSearchBinding.tvDate.setVisibility(View.GONE);
            }
        });
        //下拉刷新
        hisSearchBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down or autoRefresh always restarts at the first page.
                currentPag = 1;
                billsList(true, currentPag);
            }
        });
        //加载数据
        hisSearchBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; billsList's failure path takes it back.
                currentPag++;
                billsList(false, currentPag);
            }
        });
        //设置搜索框
        hisSearchBinding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field cancels any pending search and empties the list without sending a
                // request; the year label is not touched on this path.
                if (editable.toString().isEmpty()){
                    //清除列表
                    handler.removeCallbacks(delayRun);
                    mLoadService.showSuccess();
                    mAdapter.getDatalist().clear();
                    mAdapter.notifyDataSetChanged();
                    return;
                }else {
                    if (delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // Saving the text here lets the delayed search use the latest value; if keys
                    // come every 300 ms, the 600 ms timer keeps being removed and reposted, so
                    // only the final pause sends a request.
                    context = editable.toString();
                    handler.postDelayed(delayRun, 600);
                }
            }
        });
    }

    /**
     * 实现搜索延迟，输入停顿0.6秒后执行搜索
     */
    private Handler handler = new Handler();
    /**
     * Runs on the thread whose looper the handler was created on; autoRefresh fires the refresh
     * listener, which resets to page 1 and calls billsList.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            //触发刷新，从服务器获取数据
            mLoadService.showSuccess();
            hisSearchBinding.refreshLayout.autoRefresh();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes a pending search so it cannot run against this activity's views after it has
        // been destroyed.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }

    private void billsList(final boolean refresh, int page) {
        // 隐藏键盘
        SoftHideKeyBoardUtil.hideSoftInput(this,
                hisSearchBinding.edSearch);
        // The shared map is cleared first so keys from an earlier request do not carry over; it is
        // filled before getRequestBody() and getSign() are called.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", "" + bid);
        hashMap.put("search_con", context);
        hashMap.put("page", "" + page);
        // The adapter gets the same search text that is sent to the server.
        if (mAdapter != null){
            mAdapter.setContent(context);
        }
        Api.getInstance().create(OwnerApi.class, getSign()).billsearch(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(
                new BaseCallBack.CallBackInterface<BillsRealEstateListBean>() {
                    @Override
                    public void hideDialog(String error, int code) {
                        // A 200 code returns without stopping the refresh or load-more indicators;
                        // LoadSuccessful stops them for a successful response.
                        if (code == 200) {
                            return;
                        }
                        if (refresh) {
                            hisSearchBinding.refreshLayout.finishRefresh();
                        } else {
                            // A failed load-more takes back the page increment so the next pull-up
                            // repeats the same page.
                            currentPag--;
                            hisSearchBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void LoadSuccessful(BillsRealEstateListBean bean) {
                        // Only an empty first page shows the empty placeholder; an empty load-more
                        // falls through to the else branch.
                        if ((bean.getLists() == null || bean.getLists().isEmpty()) && refresh) {
                            hisSearchBinding.refreshLayout.finishRefresh();
                            mLoadService.showCallback(RealEstateHisEmptyCallBack.class);
                            //隐藏年份
                            hisSearchBinding.tvDate.setVisibility(View.GONE);
                            return;
                        } else {
                            mLoadService.showSuccess();
                            if (bean.getLists() != null && !bean.getLists().isEmpty()){
                                //设置年份
                                hisSearchBinding.tvDate.setVisibility(View.VISIBLE);
                                // The year label is the text before the first hyphen of the first
                                // item's bill_month, followed by 年.
                                hisSearchBinding.tvDate.setText(bean.getLists().get(0).getBill_month().split("-")[0] +"年");
                            }
                            //第一页刷新数据
                            if (refresh) {
                                // A refresh replaces the adapter data with this page.
                                mAdapter.FirstLoad(bean.getLists());
                                hisSearchBinding.refreshLayout.finishRefresh();
                            } else {
                                //最后一页
                                if (bean.getLists() == null || bean.getLists().size() < 10) {
                                    // Fewer than 10 items is taken as the last page: 4 items ends
                                    // paging, while exactly 10 leaves load-more on.
                                    hisSearchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                mAdapter.AddList(bean.getLists());
                                hisSearchBinding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }));
    }
}
