/*
 * Drives the owner's home dashboard. When the fragment first becomes visible it shows a loading
 * layer and requests the dashboard totals. A successful reply fills the amount and room-count
 * views through LoadData, then requests the monthly amount chart for the current year. Both
 * requests clear and refill the inherited hashMap before enqueuing, so parameters never carry over
 * from one call to the next. Pull-to-refresh, RefreshDashboard and a retry after a recorded
 * failure repeat the dashboard request. A year picker, built on its first open, reloads the chart
 * for the chosen year, and the eye icon toggles masking of the amounts.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyOwnerBillsListCallBack;
import com.veltetia.yiniu.LoadSir.RealEstateDetailsLoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.owner.AddHouseActivity;
import com.veltetia.yiniu.activity.owner.BillsListActivity;
import com.veltetia.yiniu.activity.owner.BillsRealEstateListActivity;
import com.veltetia.yiniu.activity.owner.BindTenantActivity;
import com.veltetia.yiniu.activity.owner.LeaseListActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.BillsDashboardBean;
import com.veltetia.yiniu.bean.MonthlyAmountChartBean;
import com.veltetia.yiniu.databinding.FragmentHomeBinding;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.BarGraphView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends LazyFragment implements View.OnClickListener {

    FragmentHomeBinding homeBinding;
    /**
     * Starts false, so amounts are shown in full until the eye icon is tapped; LoadData reads it
     * on every redraw.
     */
    private  boolean isAmountMasked=false;
    /**
     * Set by the dashboard failure handler; onRetryBtnClick refetches only once this is true.
     */
    private boolean isRetry;
    /**
     * Last successful dashboard reply, kept so LoadData can redraw the amounts when masking is
     * toggled; onClick refuses to toggle while it is null.
     */
    BillsDashboardBean billsDashboardBean;
    MainActivity mainActivity;
    Gson gson;
    /**
     * Filled once by initYear; the picker is created on the first tap of llYear and reused
     * afterwards.
     */
    private List<String>listYear;
    private OptionsPickerView pvYearDay;
    /**
     * The Bundle is left empty; the capacity of 1 is only an initial size hint.
     */
    public static final HomeFragment newInstance()
    {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void BtnonClick() {
        // The toolbar appears only when the app bar is fully collapsed, e.g. with a scroll range
        // of 300 an offset of -300 gives abs 300 >= 300 and shows it, while -299 hides it.
        homeBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    homeBinding.toolbar.setVisibility(View.VISIBLE);
                }else {
                    homeBinding.toolbar.setVisibility(View.GONE);
                }
            }
        });
        homeBinding.ivShowPawwrod.setOnClickListener(this);
        // A pull or an autoRefresh from initRefresh reloads the dashboard, and that request's
        // callbacks end the refresh animation.
        homeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                OndataList();
            }
        });
        homeBinding.tvHistoryBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(BillsRealEstateListActivity.class,new String[]{"type","bid"},new String[]{"1",""});
            }
        });
        homeBinding.tvHistoryBill2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(BillsRealEstateListActivity.class,new String[]{"type","bid"},new String[]{"1",""});
            }
        });
        // Opens the bill list with type "1" and empty order id and pay type, through
        // gotoBillsList.
        homeBinding.tvMonthBill.setOnClickListener(  v1 -> gotoBillsList("1","",""));
        homeBinding.tvAddAsset.setOnClickListener(v -> {
            RightToGoActivity(AddHouseActivity.class);
            // The enter animation must be set right after starting the activity so it slides up
            // from the bottom while this screen stays still.
            getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter,
                    R.anim.no_anim);
        });
        homeBinding.tvBindingTenant.setOnClickListener(v->{
            RightToGoActivity(BindTenantActivity.class,new String[]{"room_id","bid","is_remote_reading"},new String[]{null,null,""});
            getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter,
                    R.anim.no_anim);
        });
        homeBinding.tvRoomContract.setOnClickListener(v->{
            RightToGoActivity(LeaseListActivity.class);
        });
        // The arrow flips up while the picker is open, and the picker's dismiss listener turns it
        // back down.
        homeBinding.llYear.setOnClickListener(v->{
            homeBinding.ivStatus.setBackgroundResource(R.mipmap.icon_gray_up);
            if(pvYearDay==null){
                initYear();
            }
            pvYearDay.show();
        });
    }
    /**
     * Month labels for the bar chart, rebuilt by each chart reply so they stay index-aligned with
     * the values just put into barValues.
     */
    List<String>StrList=new ArrayList<>();
    @Override
    public void initView(View view) {
        mainActivity= (MainActivity) getActivity();
        homeBinding= (FragmentHomeBinding) viewDataBinding;
        homeBinding.collapsingToolbarLayout.setTitle("我的账单");
        homeBinding.tvNoPayment.getPaint().setFakeBoldText(true);
        homeBinding.tvCommonlyFunctions.getPaint().setFakeBoldText(true);
        homeBinding.tvRefund.getPaint().setFakeBoldText(true);
        homeBinding.edBillCounts.getPaint().setFakeBoldText(true);
        homeBinding.tvMonthIncomeHint.getPaint().setFakeBoldText(true);
        initBarGraphView(homeBinding.barView);
        homeBinding.ivStatus.setBackgroundResource(R.mipmap.icon_gray_down);
        setLoadSir(homeBinding.llRoot);
        // The loading layer covers llRoot until the dashboard reply replaces it with success or
        // the empty state.
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
        homeBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(getActivity()));
        homeBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // Marks the footer as having no more data, so the list offers pull-to-refresh but no
        // load-more.
        homeBinding.refreshLayout.finishLoadMoreWithNoMoreData();

    }

    /**
     * Guarded so a call before the view exists does nothing; autoRefresh fires onRefresh, which
     * leads to OndataList.
     */
    public void initRefresh(){
        if(homeBinding.refreshLayout!=null){
            homeBinding.refreshLayout.setVisibility(View.VISIBLE);
            homeBinding.refreshLayout.autoRefresh();
        }
    }

    private void initBarGraphView(BarGraphView barGraphView) {

    }
    /**
     * Builds the five-year picker. If TimeUtils.getYear() returns Y, the list is Y-4 to Y, each
     * with the 年 suffix, and the last entry, the current year, is preselected.
     */
    private void initYear() {
        if(listYear==null){
            listYear=new ArrayList<>();
        }
        // Covers the four earlier years; the current year is appended separately after the loop.
        for( int i= TimeUtils.getYear()-4;i< TimeUtils.getYear() ;i++){
            listYear.add(i+"年");
        }
        listYear.add(TimeUtils.getYear()+"年");
        //条件选择器
        pvYearDay = new OptionsPickerBuilder(this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.d("","");
               homeBinding.tvYear.setText(listYear.get(options1));
               // The substring drops only the final character, the 年 suffix, so the bare year
               // number is sent as the chart's year parameter.
               getMonthlyAmountChart(listYear.get(options1).substring(0,listYear.get(options1).length()-1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {


            }
        }).setItemVisibleCount(5).setTitleText("年份选择").setCancelText("取消")
                .setSubmitText("确定") .build();
        //三级数据源
        pvYearDay.setNPicker(listYear, null, null);
        // Index size-1 preselects the current year. The second and third indexes go to levels that
        // were given null data.
        pvYearDay.setSelectOptions(listYear.size() - 1, 1, 1);
        pvYearDay.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                homeBinding.ivStatus.setBackgroundResource(R.mipmap.icon_gray_down);
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void RefreshDashboard(){
        OndataList();
    }

    /**
     * nonce_str is a random int from 0 to 999999, since Math.random() is below 1 and the cast
     * truncates.
     */
    private void OndataList() {
        hashMap.clear();
        hashMap.put("nonce_str", ""+(int)(Math.random() * 1000000));
        hashMap.put("token", BaseApplication.ToKen);
        Api.getInstance()
                .create(OwnerApi.class, getSign())
                .dashboard(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillsDashboardBean>() {
                    @Override
                    public void LoadSuccessful(BillsDashboardBean obj) {
                        // Ends both the refresh animation and the load-more state before the null
                        // check, so an empty reply still stops the spinner.
                        homeBinding.refreshLayout.finishRefresh();
                        homeBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        // A null body shows the empty-bills layer and skips LoadData, leaving any
                        // previous bean in place.
                        if (obj == null) {
                            mLoadService.showCallback(EmptyOwnerBillsListCallBack.class);
                            return;
                        }
                        Log.d("","");
                        mLoadService.showSuccess();
                        billsDashboardBean = obj;
                        LoadData();
                        // Chained after a successful dashboard load, so the chart always starts on
                        // the current year after a refresh, whatever year was picked before.
                        getMonthlyAmountChart(""+ TimeUtils.getYear());
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if(homeBinding.refreshLayout!=null){
                            homeBinding.refreshLayout.finishRefresh();
                        }
                        // Only these three codes record a retry and lift the loading layer; other
                        // failure codes leave the layer as it was.
                        if(code== BaseCallBack.CODE_FAILURE||code== 404||code== 500){
                            isRetry=true;
                            mLoadService.showSuccess();
                        }
                    }
                }));
    }
    /**
     * Also called from the year picker. It clears the shared hashMap before filling it, so the
     * dashboard's nonce_str is not sent here.
     */
    private void getMonthlyAmountChart(String year) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("year", year);
        // The label is updated before the request, so it shows the chosen year even if the reply
        // fails.
        homeBinding.tvYear.setText(year+"年");
        Api.getInstance()
                .create(OwnerApi.class, getSign())
                .MonthlyAmountChart(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<MonthlyAmountChartBean>() {
                    @Override
                    public void LoadSuccessful(MonthlyAmountChartBean obj) {
                        if(obj==null){
                            return;
                        }
                        if (gson == null) {
                            gson = new Gson();
                        }
                        String str=gson.toJson(obj.getMonthly_amount());
                        // Round-tripping through JSON turns the reply's monthly amounts into
                        // integer month keys with Double values.
                        HashMap<Integer,Double> map= gson.fromJson(str, new TypeToken<HashMap<Integer,Double>>() {
                        }.getType());
                        List<Map.Entry<Integer,Double>> lstData =new ArrayList<>(map.entrySet());
                        Collections.sort(lstData, new Comparator<Map.Entry<Integer, Double>>() {

                            @Override
                            public int compare(Map.Entry<Integer, Double> o1, Map.Entry<Integer, Double> o2) {
                                return o2.getKey().compareTo(o1.getKey());
                            }
                        });
                        int j = map.size();
                        // Sorting the values ascending puts the largest at index j - 1. An empty
                        // map has no largest value, so the maximum is taken as zero.
                        Object[] amounts= map.values().toArray();
                        Arrays.sort(amounts);
                        int iMax=j==0?0:((Double) amounts[j - 1]).intValue();
                        //打印最大值
                        Log.d("TGAA", "获取Map中Value(值)的最大值=====" + (j==0?0:amounts[j - 1]));

                        Map<String,Object> barValues=new HashMap<>();
                        StrList.clear();
                        // Labels follow the HashMap's key order. For each key k, the label "k月"
                        // maps to that month's amount as a float.
                        List<Integer>months=new ArrayList<>(map.keySet());
                        for (int mi=0;mi<months.size();mi++){
                           StrList.add(months.get(mi)+"月");
                           Double m=map.get(months.get(mi));
                           barValues.put(StrList.get(mi),m.floatValue());
                        }
                        // With no positive maximum, the chart gets a fixed top of 2700. Otherwise
                        // the top is the maximum plus a third, in integer arithmetic, e.g. 3000
                        // gives 4000 and 1000 gives 1333.
                        if(iMax==0){
                            homeBinding.barView.setValue(barValues, StrList,2700);
                        }else{
                            homeBinding.barView.setValue(barValues, StrList,iMax * 4 / 3);
                        }
                        // These three values go to the chart after the data, with the selected
                        // month taken from TimeUtils.getMonth().
                        homeBinding.barView.setCurrentMonth(12);
                        homeBinding.barView.setCurrentDisplace(0);
                        homeBinding.barView.setCurrentSelectMontn(TimeUtils.getMonth());
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                    }
                }));
    }

    /**
     * The amounts are reset to "0.00" first, so a null field shows zero rather than a stale value.
     * While isAmountMasked is set, the amounts are written as "* * * *" instead.
     */
    private void LoadData() {
        homeBinding.edBillCounts.setText("0.00");
        homeBinding.tvNoPayment.setText("0.00");
        homeBinding.tvRefund.setText("0.00");
        if(billsDashboardBean!=null){
            // The room counts are written straight from the bean, with none of the null checks the
            // amounts get below.
            homeBinding.tvHouseEmpty.setText(billsDashboardBean.getSpare_rooms_qty());
            homeBinding.tvHouseNearly.setText(billsDashboardBean.getExpire_rooms_qty());
            if(billsDashboardBean.getAmount()!=null){
                homeBinding.edBillCounts.setText(billsDashboardBean.getAmount());
            }
            if(billsDashboardBean.getUnpaid_amount()!=null){
                homeBinding.tvNoPayment.setText(billsDashboardBean.getUnpaid_amount());
            }
            if(billsDashboardBean.getRefund_amount()!=null){
                homeBinding.tvRefund.setText(billsDashboardBean.getRefund_amount());
            }
        }
        if(isAmountMasked){
            homeBinding.edBillCounts.setText("* * * *");
            homeBinding.tvNoPayment.setText("* * * *");
            homeBinding.tvRefund.setText("* * * *");
        }

    }

    /**
     * Without a recorded failure, the retry button does nothing.
     */
    @Override
    protected void onRetryBtnClick() {
        if(isRetry){
            OndataList();
        }
    }

    /**
     * The first-visible request is what starts loading; onResume does not refetch.
     */
    @Override
    protected void onFragmentFirstVisible() {
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
        OndataList();
    }

    /**
     * fling(0) halts any fling in progress before the smooth scroll back to the top.
     */
    public void SroTop(){
        homeBinding.nestScrollview.fling(0);
        homeBinding.nestScrollview.smoothScrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_show_pawwrod){
            // The toggle is refused until a dashboard reply exists, because LoadData would
            // otherwise reset the amounts to zeros.
            if(billsDashboardBean==null){
                ToastUtil.showShortToast("数据加载失败");
                return;
            }
            // true means the amounts are currently masked. Each tap flips it and rewrites them
            // through LoadData.
            if(isAmountMasked){

                 isAmountMasked=false;
                 LoadData();
                // The icon is swapped to match the new state after the text has been rewritten.
                Glide.with(getActivity())
                        .load( R.mipmap.ic_visible_watch)
                        .into(homeBinding.ivShowPawwrod);
            }else{
                isAmountMasked=true;
                LoadData();
                Glide.with(getActivity())
                        .load( R.mipmap.ic_unvisible_watch)
                        .into(homeBinding.ivShowPawwrod);
            }
        }
    }
    /**
     * The keys and values are passed as parallel arrays, so their positions must match: type,
     * order_id, pay_type.
     */
    private void gotoBillsList( String type,String orderId,String payType ) {
        RightToGoActivity(BillsListActivity.class,new String[]{"type","order_id","pay_type"},new String[]{type,orderId,payType});
    }
}
