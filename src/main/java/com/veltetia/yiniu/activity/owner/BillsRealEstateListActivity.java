/*
 * Lists bills for one month, either for a building id (billsList) or without one (historyList),
 * with an optional status filter, paging and a month picker. The type extra sets the mode: "1"
 * shows a history title and the status filter, and any other value shows the house name and hides
 * the filter. On refresh and load-more, "2" calls billsList and any other value calls historyList.
 * The month picker, the status picker and a matching return from the details screen all call
 * autoRefresh. Its listener resets to page 1 and calls the chosen loader, which clears and fills
 * the shared hashMap, sends the request, then replaces or appends adapter data and switches
 * between the content, empty and error layouts.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyCallback;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.owner.Bean.BillsRealEstateListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.BillsRealEstateListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityBillsRealEstateBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业主选择具体房间服务账单
 */
public class BillsRealEstateListActivity extends BaseBindActivity {
    ActivityBillsRealEstateBinding realEstateBinding;
    List<BillsRealEstateListBean.ListsBean> lists;
    BillsRealEstateListAdapter mAdapter;
    /**
     * Month filter sent as bill_month in yyyy-MM form; it starts as the current month and is
     * replaced by the month picker.
     */
    private String data;
    private String Type;//类型 1：历史账单 2：具体房间账单
    private String houseName;
    /**
     * Sent as status; set together with PayType from the filter picker's index, both 0 by default.
     */
    private int billsType = 0; //账单状态
    private int PayType = 0;//交费状态0全部 1未结清 2已结清 5退款
    private String bid;
    TimePickerView pvTime;//时间控件
    String  Month;//当前月份
    private int currentPag = 1;
    private OptionsPickerView opAllBills;
    private List<String> allBillsArry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bills_real_estate;
    }

    @Override
    public void InitView() {
        realEstateBinding = (ActivityBillsRealEstateBinding) binding;
        bid = getIntent().getStringExtra("bid");
        houseName = getIntent().getStringExtra("house_name");
        Type = getIntent().getStringExtra("type");
        Month = TimeUtils.getMonth() +"";
        // Months below 10 are zero-padded so data matches yyyy-MM: month 3 becomes 03 and data
        // ends in -03, while 11 stays 11.
        if (TimeUtils.getMonth() < 10){
            Month = "0"+TimeUtils.getMonth();
        }
        data = TimeUtils.getYear() + "-" + Month ;
        realEstateBinding.tvTime.setText(TimeUtils.getYear() + "年" + Month + "月");
        // Type must be non-null because equals is called on it. Only type 1 keeps the filter
        // control; other types hide it, so billsType and PayType stay 0.
        if (Type.equals("1")){
            realEstateBinding.tvTitle.setText("历史账单");
        }else {
            realEstateBinding.tvTitle.setText(houseName);
            realEstateBinding.tvAllBills.setVisibility(View.INVISIBLE);
        }
        realEstateBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        realEstateBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        realEstateBinding.recyclerView.setHasFixedSize(true);
        realEstateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lists = new ArrayList<>();
        mAdapter = new BillsRealEstateListAdapter((ArrayList) lists, this);
        realEstateBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setBillsRealEstateListInteface(new BillsRealEstateListAdapter.BillsRealEstateListInteface() {
            @Override
            public void itemClick(String date) {
                // Details open with request code 9993; onActivityResult reloads when they finish
                // with that same code.
                RightToGoResultActivity(BillsRealEstateDetailsActivity.class,new String[]{"date"},new String[]{date},9993);
            }
        });
        //选择日期
        realEstateBinding.tvTime.setOnClickListener(view -> pvTime.show());
        //搜索
        realEstateBinding.ibSearch.setOnClickListener(view -> RightToGoActivity(BillsRealEstateHiSearchActivity.class,new String[]{"bid"},new String[]{bid}));
        //选择账单类型属性
        realEstateBinding.tvAllBills.setOnClickListener(view -> {
            // The picker is built on the first tap only, so the labels are added to allBillsArry
            // once.
            if (opAllBills == null){
                initAllBillsDialog();
            }
            opAllBills.show();
        });
        setLoadSir(realEstateBinding.llRoot);
        // pvTime is created at the end of InitView; the tvTime click listener above reads it only
        // when tapped.
        initTimePicker();
    }

    private void initAllBillsDialog() {
        //全部剩余账单
        opAllBills = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each index maps to the status and pay_status pair that both loaders send. For
                // example, index 3 sends status 2 with pay_status 1, and indexes 1 and 4 share
                // status 4 and differ only by pay_status 2 versus 5. The cases must line up with
                // the label order in allBillsArry.
                switch (options1) {
                    case 0://全部账单
                        billsType = 0;
                        PayType = 0;
                        break;
                    case 1://已结清
                        billsType = 4;
                        PayType = 2;
                        break;
                    case 2://待交租
                        billsType = 1;
                        PayType = 1;
                        break;
                    case 3://已逾期
                        billsType = 2;
                        PayType = 1;
                        break;
                    case 4: // 已退款
                        billsType = 4;
                        PayType = 5;
                        break;
                    case 5: //已作废
                        billsType = 3;
                        PayType = 0;
                        break;
                }
                // The label is read back by index from allBillsArry, then autoRefresh reloads from
                // page 1 with the new codes.
                realEstateBinding.tvAllBills.setText(allBillsArry.get(options1));
                realEstateBinding.refreshLayout.autoRefresh();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setItemVisibleCount(5)
                .setTitleText("选择账单类型")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        if (allBillsArry == null){
            allBillsArry = new ArrayList<>();
        }
        allBillsArry.add("全部账单");
        allBillsArry.add("已结清");
        allBillsArry.add("待交租");
        allBillsArry.add("已逾期");
        allBillsArry.add("已退款");
        allBillsArry.add("已作废");
        opAllBills.setNPicker(allBillsArry, null, null);
        // Only the first wheel holds options; the initial selection is index 0, the all-bills
        // entry.
        opAllBills.setSelectOptions(0,1,1);
    }

    @Override
    public void Onclick() {
        realEstateBinding.ibReturn.setOnClickListener(view -> finish());
        //下拉刷新
        realEstateBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPag = 1;
                // Only type 2 uses the building-scoped billsList; any other type, 1 included,
                // loads history.
                if (Type.equals("2")){
                    billsList(true, currentPag);
                }else {
                    historyList(true,currentPag);
                }
            }
        });
        //加载数据
        realEstateBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; billsList takes it back on failure, and
                // both loaders take it back when a page is missing or short.
                currentPag++;
                //Type = 2 业主选择具体房间
                if (Type.equals("2")){
                    billsList(false, currentPag);
                }else {
                    historyList(false,currentPag);
                }
            }
        });
    }

    @Override
    public void LoadData() {
        // The initial load goes through the refresh listener, so it depends on the listener set in
        // Onclick already being in place.
        realEstateBinding.refreshLayout.autoRefresh();
    }

    //账单列表
    private void billsList( final boolean refresh,int page) {
        // The shared map is cleared first so no key from another request carries over; only this
        // loader sends bid.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("page", "" + page);
        hashMap.put("status",""+billsType);
        hashMap.put("pay_status",""+PayType);
        hashMap.put("bill_month", data);
        Api.getInstance().create(OwnerApi.class,getSign()).buildingList(getRequestBody(),getSign()).enqueue(new BaseCallBack<>(
                new BaseCallBack.CallBackInterface<BillsRealEstateListBean>() {
                    @Override
                    public void hideDialog(String error, int code) {
                        // On failure, a load-more stops its indicator, takes back the page
                        // increment and keeps the current list; a failed refresh shows the error
                        // layout.
                        if (code != 200){
                            realEstateBinding.refreshLayout.finishRefresh();
                            if (!refresh){
                                realEstateBinding.refreshLayout.finishLoadMore();
                                currentPag--;
                                return;
                            }
                            mLoadService.showCallback(ErrorCallback.class);
                        }
                    }

                    @Override
                    public void LoadSuccessful(BillsRealEstateListBean bean) {
                        // A missing list on refresh shows the empty layout, and on load-more it
                        // ends paging and undoes the increment. An empty but present list on
                        // refresh goes to FirstLoad instead.
                        if (bean.getLists() == null) {
                            realEstateBinding.refreshLayout.finishRefresh();
                            if (!refresh){
                                realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                currentPag--;
                                return;
                            }
                            mLoadService.showCallback(EmptyCallback.class);
                            return;
                        } else {
                            mLoadService.showSuccess();
                            //第一页刷新数据
                            if (refresh) {
                                mAdapter.FirstLoad(bean.getLists());
                                realEstateBinding.refreshLayout.finishRefresh();
                            } else {
                                //最后一页
                                if (bean.getLists().size() < 10) {
                                    // A page of fewer than 10 items is taken as the last one and
                                    // the counter is moved back: if page 3 brings 4 items,
                                    // currentPag returns to 2 and further load-more is turned off.
                                    realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    currentPag--;
                                }
                                mAdapter.AddList(bean.getLists());
                                realEstateBinding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }));
    }

    //历史账单列表
    private void historyList( final boolean refresh,int page) {
        // Same request as billsList but without bid; the filters sent are the month and the two
        // status codes.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("page", "" + page);
        hashMap.put("bill_month", data);
        hashMap.put("status",""+billsType);
        hashMap.put("pay_status",""+PayType);
        Api.getInstance().create(OwnerApi.class,getSign()).historyList(getRequestBody(),getSign()).enqueue(new BaseCallBack<>(
                new BaseCallBack.CallBackInterface<BillsRealEstateListBean>() {
                    @Override
                    public void hideDialog(String error, int code) {
                        // Any non-200 code switches to the error layout.
                        if (code != 200){
                            mLoadService.showCallback(ErrorCallback.class);
                        }
                    }

                    @Override
                    public void LoadSuccessful(BillsRealEstateListBean bean) {
                        // Missing-list and short-page handling mirror billsList: an empty refresh
                        // shows the empty layout, and a null or under-10 load-more ends paging and
                        // moves currentPag back by one.
                        if (bean.getLists() == null) {
                            realEstateBinding.refreshLayout.finishRefresh();
                            if (!refresh){
                                realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                currentPag--;
                                return;
                            }
                            mLoadService.showCallback(EmptyCallback.class);
                            return;
                        } else {
                            mLoadService.showSuccess();
                            //第一页刷新数据
                            if (refresh) {
                                mAdapter.FirstLoad(bean.getLists());
                                realEstateBinding.refreshLayout.finishRefresh();
                            } else {
                                //最后一页
                                if (bean.getLists().size() < 10) {
                                    realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    currentPag--;
                                }
                                mAdapter.AddList(bean.getLists());
                                realEstateBinding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }));
    }
    //初始化时间选择控件
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable month is fixed in code; Calendar months are 0-based, so 0 is
        // January.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends today; TimeUtils.getMonth() is treated as 1-based here, so 1 is
        // subtracted for Calendar. Future months cannot be picked, and the picker opens on the
        // current month.
        endDate.set(endDate.get(Calendar.YEAR), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is formatted as yyyy-MM, stored in data for the next request and
                // split on the hyphen for the label; autoRefresh then reloads page 1 for that
                // month.
                String dates = TimeUtils.getTime(date, "yyyy-MM");
                data = dates;
                String[] split = dates.split("-");
                realEstateBinding.tvTime.setText(split[0] + "年" + split[1] + "月");
                realEstateBinding.refreshLayout.autoRefresh();
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setDate(endDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the details screen was opened with 9993 and returned result code 9993;
        // other results leave the list as it is.
        if (requestCode == 9993 && resultCode == 9993){
            realEstateBinding.refreshLayout.autoRefresh();
        }
    }
}
