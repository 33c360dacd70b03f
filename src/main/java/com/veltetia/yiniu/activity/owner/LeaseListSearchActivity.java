/*
 * Searches lease contracts as the user types and lists them in a two-column grid grouped under
 * month headers. Each edit cancels the pending search and reposts it 600 ms later. When it fires,
 * it starts the refresh layout's auto refresh, whose listener calls getData with the text saved in
 * context. The response is sorted by contract month, a header bean of type 1 is inserted before
 * each new month, and the merged list replaces the adapter's rows. Emptying the field or tapping
 * its clear button empties the list.
 */
package com.veltetia.yiniu.activity.owner;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.DensityUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.LeaseListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LeaseListBean;
import com.veltetia.yiniu.databinding.ActivityBillsRealStateHisSearchBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.GridSpaceItemHeadDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LeaseListSearchActivity extends BaseBindActivity {
    String roomId;
    String bid;
    ActivityBillsRealStateHisSearchBinding hisSearchBinding;
    LeaseListAdapter mAdapter;
    private List<LeaseListBean.ListsBean> mdatalist;
    private Handler handler = new Handler();
    private List<LeaseListBean.ListsBean> mCurrentList;
    /**
     * Last non-empty search text; getData reads it when the delayed refresh fires, not at the
     * moment of typing.
     */
    private String context;
    /**
     * Runs 600 ms after the last edit. It triggers autoRefresh rather than calling getData
     * directly, so a typed search and a pull-to-refresh both go through the refresh listener and
     * show the same spinner.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            mLoadService.showSuccess();
            hisSearchBinding.refreshLayout.autoRefresh();
        }
    };

    @Override
    public void InitView() {
        hisSearchBinding = (ActivityBillsRealStateHisSearchBinding) binding;
        StatusBarUtil.changStatusIconCollor(this, true);
        bid = getIntent().getStringExtra("bid");
        roomId = getIntent().getStringExtra("room_id");
        hisSearchBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(LeaseListSearchActivity.this));
        ClassicsFooter mFooter = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        hisSearchBinding.refreshLayout.setRefreshFooter(mFooter);
        hisSearchBinding.recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        hisSearchBinding.recyclerView.setLayoutManager(manager);
        // Header rows take both columns, so each month starts on its own row. mAdapter is assigned
        // later in InitView, but the lookup is only consulted during layout, after setAdapter.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.isGourpHeader(position)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Two columns with 12dp spacing, converted to pixels for this screen's density.
        GridSpaceItemHeadDecoration decoration = new GridSpaceItemHeadDecoration(2, DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12));
        hisSearchBinding.recyclerView.addItemDecoration(decoration);
        mdatalist = new ArrayList<LeaseListBean.ListsBean>();
        // The cast holds because mdatalist is created as an ArrayList on the line above.
        mAdapter = new LeaseListAdapter((ArrayList<LeaseListBean.ListsBean>) mdatalist, this);
        hisSearchBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void Onclick() {
        hisSearchBinding.tvComfirm.setOnClickListener(view -> {
            finish();
        });
        hisSearchBinding.edSearch.setCleanEditListener(() -> {
            mLoadService.showSuccess();
            mAdapter.getDatalist().clear();
            mAdapter.notifyDataSetChanged();
            hisSearchBinding.tvDate.setVisibility(View.GONE);
        });

        hisSearchBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        // Every pull-up ends at once with the no-more-data footer; no paging request is made.
        hisSearchBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            hisSearchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        });

        hisSearchBinding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field cancels the queued search before clearing. Without this, a
                // runnable still waiting could fire and refill the list with results for text that
                // was deleted.
                if (editable.toString().isEmpty()) {
                    handler.removeCallbacks(delayRun);
                    mLoadService.showSuccess();
                    mAdapter.getDatalist().clear();
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Example: typing "a", "ab" and "abc" less than 600 ms apart leaves only one post.
                // It fires 600 ms after the last key, with context set to "abc".
                context = editable.toString();
                handler.postDelayed(delayRun, 600);
            }
        });

    }

    @Override
    public void LoadData() {
        // The position indexes the adapter's merged list, header rows included. The clicked row's
        // id is passed as ctr_id, and room_id and bid are sent empty.
        mAdapter.setOnLeaseListClick(position -> {
            String[] key = {"room_id", "bid", "ctr_id"};
            String[] value = {"", "", mAdapter.getDatalist().get(position).getId()};
            RightToGoActivity(LeaseDetailsActivity.class, key, value);
        });
        // LoadSir wraps llRoot so its state views can replace the content; showSuccess starts on
        // the normal content.
        setLoadSir(hisSearchBinding.llRoot);
        mLoadService.showSuccess();

    }

    private void getData() {
        // The shared hashMap is cleared and refilled with the token and the current search text.
        // Both happen before getRequestBody and getSign are called for this request.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("search_con", context);
        Api.getInstance().create(OwnerApi.class, getSign()).contracSearch(getRequestBody(), getSign()).enqueue(new BaseCallBack<LeaseListBean>(new BaseCallBack.CallBackInterface<LeaseListBean>() {
            @Override
            public void hideDialog(String error, int code) {
                // On failure only the spinner stops; the rows from the previous search stay on
                // screen.
                hisSearchBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void LoadSuccessful(LeaseListBean data) {
                // The spinner is stopped before the result is checked. A null or empty list clears
                // the rows already shown.
                hisSearchBinding.refreshLayout.finishRefresh();
                if (data == null || data.getLists() == null || data.getLists().isEmpty()) {
                    mAdapter.getDatalist().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // From here on only a non-empty list is handled; the empty case was cleared above.
                if (data != null && data.getLists() != null) {
                    if (data.getLists() != null && data.getLists().size() > 0) {
                        if (mCurrentList == null) {
                            mCurrentList = new ArrayList<LeaseListBean.ListsBean>();
                        }
                        mCurrentList.clear();
                        List<LeaseListBean.ListsBean> datas = data.getLists();
                        // 排序
                        Collections.sort(datas, new Comparator<LeaseListBean.ListsBean>() {
                            @Override
                            public int compare(LeaseListBean.ListsBean bean1, LeaseListBean.ListsBean bean2) {
                                return TimeUtils.DateStrToLog(bean1.getContract_month()).compareTo(TimeUtils.DateStrToLog(bean2.getContract_month()));
                            }
                        });
                        // Example: sorted months [A, A, B] become [header A, A1, A2, header B,
                        // B1]. A header bean carries only type 1 and its month.
                        for (int i = 0; i < datas.size(); i++) {
                            if (i == 0) {
                                LeaseListBean.ListsBean bean = new LeaseListBean.ListsBean();
                                bean.setType(1);
                                bean.setContract_month(datas.get(i).getContract_month());
                                mCurrentList.add(bean);
                            } else {
                                if (isGourpHeader(datas, i)) {
                                    LeaseListBean.ListsBean bean = new LeaseListBean.ListsBean();
                                    bean.setType(1);
                                    bean.setContract_month(datas.get(i).getContract_month());
                                    mCurrentList.add(bean);
                                }
                            }
                            mCurrentList.add(datas.get(i));
                        }
                        // mCurrentList is reused across searches; it is rebuilt from scratch above
                        // before being handed to the adapter.
                        mAdapter.getDatalist().clear();
                        mAdapter.AddList(mCurrentList);
                    }
                }
            }
        }));
    }

    /**
     * @param dataList List
     * @param position pos
     * @return Boolean
     */
    public boolean isGourpHeader(List<LeaseListBean.ListsBean> dataList, int position) {
        // Position 0 always starts a group. Any other item starts one when its month differs from
        // the previous item's, so unsorted input would repeat headers.
        if (position == 0) {
            return true;
        } else {
            String preGroupID = dataList.get(position).getContract_month();                                        //取出当前的Group_ID
            String nextGroupID = dataList.get(position - 1).getContract_month();      //取出前一个Group_ID
            if (!nextGroupID.equals(preGroupID)) {      //如果不相等就就说明这是一个新组的开始isGroupHead = true
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bills_real_state_his_search;
    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so it cannot touch this activity's views after it is destroyed.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }
}
