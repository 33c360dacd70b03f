/*
 * Shows a tenant's bills as one list: this month's bills, then a room title row and that room's
 * paged history bills. Loading runs as a chain in which TenantBills fetches this month's bills and
 * then calls RoomList, which fetches the rooms, builds the title row and room picker, and starts
 * HisBills for the first room. Rows are told apart by type: 1 for a current bill, 2 for the room
 * title, 3 for the no-history placeholder and 4 for a marker appended after history rows. allList
 * is kept alongside the adapter's own list. Refresh and load-more act on history pages once rooms
 * are known, and picking a room trims every row after the title and reloads page one.
 */
package com.veltetia.yiniu.fragment.tenants;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyCallback;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.owner.EmptyPayCodeActivity;
import com.veltetia.yiniu.activity.owner.PaymentCodeActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.activity.tenants.TenantsRoomDetailsActivity;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.activity.tenants.bean.MonthListBean;
import com.veltetia.yiniu.activity.tenants.bean.TenantBillRoomsBean;
import com.veltetia.yiniu.adapter.TenantsListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.FragmentTenantsBillsBinding;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 租户端 账单
 */
public class TenantsBillFragment extends LazyFragment {
    FragmentTenantsBillsBinding dataBinding;//控件绑定
    /**
     * Sent as bill_month with every history request; initView builds it once from the TimeUtils
     * year and month joined by a hyphen.
     */
    private String CurrData;//当前年月 默认
    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static final TenantsBillFragment newInstance() {
        TenantsBillFragment fragment = new TenantsBillFragment();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tenants_bills;
    }
    TenantsMainActivity activity;
    /**
     * History page number: set to 1 on refresh and on room change, raised by load-more, and
     * lowered again when a load-more request fails.
     */
    private int currentPag=1;
    /**
     * Backing list given to the adapter constructor in initView.
     */
    List<MonthListBean.ListsBean> billsList;
    private List<MonthListBean.ListsBean> monthLists;//当月账单
    /**
     * Rows built so far, in display order; on first load the whole list is handed to the adapter,
     * and history rows after the title are trimmed from it together with the adapter's list.
     */
    private List<MonthListBean.ListsBean> allList;//所有list
    private List<MonthListBean.ListsBean> titleLists;//title切换项
    /**
     * Index of the room title row; every row after it is a history row. For example, two current
     * bills put the title at index 2.
     */
    private int crruHisTitile=0;//当前被切选

    /**
     * Rooms from RoomList; when non-empty, refresh and load-more work on history pages instead of
     * rerunning the whole chain.
     */
    private List<TenantBillRoomsBean.ListsBean> mRoomBillList;
    private TenantBillRoomsBean tenantBillRoomsBean;//房间列表数据
    /**
     * Sent as room_id: the first room by default, then whichever room the picker selects.
     */
    private String roomId;
    TenantsListAdapter tenantsListAdapter;

    @Override
    protected void BtnonClick() {

        // With rooms known, refresh reloads history page 1. Otherwise it empties the adapter list
        // and allList, reruns the chain from TenantBills and ends the refresh at once, without
        // waiting for the reply.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                Log.d("BtnonClick", "--------------");
                if (mRoomBillList!=null&&mRoomBillList.size()>0){
                    //历史账单 历史账单的时候，更新数据
                    Log.d("BtnonClick", "--------currentPag------");
                    currentPag=1;
                    HisBills(currentPag,true);
                }else{
                    if (tenantsListAdapter!=null){
                        tenantsListAdapter.getTenantsList().clear();
                        allList.clear();
                        tenantsListAdapter.notifyDataSetChanged();
                    }
                    TenantBills();
                    dataBinding.refreshLayout.finishRefresh();
                }


            }
        });
        // Load-more exists only for history pages; with no rooms it just reports that nothing more
        // can be loaded.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mRoomBillList!=null&&mRoomBillList.size()>0){
                    //历史账单 历史账单的时候，加载更多
                    currentPag++;
                    HisBills(currentPag,false);
                }else{
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });


        // Relies on tenantsListAdapter having been created in initView before this runs.
        tenantsListAdapter.setonBillsDetails(new TenantsListAdapter.OnBillsDetails() {
            @Override
            public void billsDetails(String data,String id) {
                // Opens the room details screen, pairing the names data and id with the values
                // given by the adapter.
                RightToGoActivity(TenantsRoomDetailsActivity.class,new String[]{"data","id"},new String[]{data,id});

            }
            @Override
            public void HisMoreBills(String data) {

                // The picker opens only when there is more than one room to choose from.
                if (pvRoom!=null&&mRoomBillList.size()>1){
                    pvRoom.show();
                }

            }
            @Override
            public void watchPayCode(String wx, String Zhifu) {
                // Only when both codes are empty does the empty-code screen open; otherwise both
                // values are passed on, even if one of them is empty.
                if (wx.isEmpty()&&Zhifu.isEmpty()){
                    //空支付码
                    RightToGoActivity(EmptyPayCodeActivity.class);
                }else{
                    RightToGoActivity(PaymentCodeActivity.class,new String[]{"wx","zhifubao"},new String[]{wx,Zhifu});
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The binding comes from the LazyFragment base and is cast to this layout's binding type.
        dataBinding = (FragmentTenantsBillsBinding) viewDataBinding;
        dataBinding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.color_589afa)));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        dataBinding.recycleMonthBills.setHasFixedSize(true);
        dataBinding.recycleMonthBills.setLayoutManager(new LinearLayoutManager(getContext()));
        billsList = new ArrayList<>();
        activity = (TenantsMainActivity) getActivity();
        tenantsListAdapter=new TenantsListAdapter(billsList,getActivity());
        dataBinding.recycleMonthBills.setAdapter(tenantsListAdapter);
        setLoadSir(dataBinding.rlRoot);

        CurrData = TimeUtils.getYear() + "-" + TimeUtils.getMonth();

        monthLists = new ArrayList<>();

        allList = new ArrayList<>();

        titleLists = new ArrayList<>();
        mRoomBillList=new ArrayList<>();
        // The two marker rows are made once and reused so that HisBills can find and remove the
        // same instances later.
        emptyHistoryBean=new MonthListBean.ListsBean();
        emptyHistoryBean.setType("3");
        emptyHistoryItemBean=new MonthListBean.ListsBean();
        emptyHistoryItemBean.setType("4");
    }

    @Override
    protected void onRetryBtnClick() {
        // Starts over: what an earlier, failed load put in the lists goes first.
        allList.clear(); mRoomBillList.clear(); titleLists.clear(); billsList.clear(); isFirstLoad = true;
        // With the lists emptied and isFirstLoad reset, the loading view is shown and the whole
        // chain runs again.
        mLoadService.showCallback(LoadingCallback.class);
        TenantBills();
    }
    @Override
    protected void onFragmentFirstVisible() {
        TenantBills();
    }
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }
    /**
     * True until HisBills first hands allList to the adapter; before that, rows collect only in
     * allList, and afterwards they are added to the adapter's list directly.
     */
    private boolean isFirstLoad=true;
    MonthListBean.ListsBean emptyHistoryBean;
    private OptionsPickerView pvRoom;
    MonthListBean.ListsBean emptyHistoryItemBean;

    /**
     * 租户获取当前账单
     */
    private void TenantBills() {
        // All three requests share hashMap, so each one clears it before putting its own keys.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        Api.getInstance().create(TenantApi.class, getSign()).monthlyList(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<MonthListBean>() {
            @Override
            public void LoadSuccessful(MonthListBean bean) {
                // With no current bills, the empty view is shown but rooms and history are still
                // fetched; a non-empty history page later switches back to the content through
                // showSuccess.
                if (bean.getLists()==null){
                    mLoadService.showCallback(EmptyCallback.class);
                    RoomList();
                    return;
                }
                monthLists = bean.getLists();
                if (bean.getLists()==null&&activity.RoomDetails()==null){
                    mLoadService.showCallback(EmptyCallback.class);
                    return;
                }
                mLoadService.showSuccess();
                // Tags each current bill as type 1 before appending it after any rows already in
                // allList.
                if (monthLists.size() > 0) {
                    for (int i = 0; i < monthLists.size(); i++) {
                        monthLists.get(i).setType("1");
                    }
                    allList.addAll(monthLists);
                }
                RoomList();
            }

            @Override
            public void hideDialog(String msg, int code) {
                // Any code other than 200 replaces the content with the error view; a successful
                // response leaves the view as it is.
                if (code != 200) mLoadService.showCallback(ErrorCallback.class);
            }
        }));
    }
//房间数据
private void RoomList() {
    hashMap.clear();
    hashMap.put("token", BaseApplication.ToKen);
    Api.getInstance().create(TenantApi.class, getSign()).TenantBillRooms(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<TenantBillRoomsBean>() {
        @Override
        public void LoadSuccessful(TenantBillRoomsBean bean) {
            tenantBillRoomsBean = bean;
                // With no rooms, the placeholder row closes the list, the rows go to the adapter
                // and no history request is made.
                if (bean.getLists()==null){//如果第一次就没有历史账单，
                    allList.add(emptyHistoryBean);
                    tenantsListAdapter.AddList(allList);
                    return;
                }else{
                    // With one room or none, the adapter's setisSelectHisTitle is called with
                    // false.
                    if (bean.getLists().size()<=1){
                        tenantsListAdapter.setisSelectHisTitle(false);
                    }
                    mRoomBillList.addAll(bean.getLists());
                    if (mRoomBillList.size()>0) {
                        //截取标题数据
                        MonthListBean.ListsBean listsTitleBean = new MonthListBean.ListsBean();
                        listsTitleBean.setType("2");
                        listsTitleBean.setBuilding_name(mRoomBillList.get(0).getBuilding_name());
                        listsTitleBean.setRoom_number(mRoomBillList.get(0).getRoom_number());
                        if (titleLists == null) titleLists = new ArrayList<>();
                        titleLists.add(listsTitleBean);
                        allList.addAll(titleLists);
                        List<String> rooms = new ArrayList<>();
                        for(int i=0;i<mRoomBillList.size();i++){
                            rooms.add(mRoomBillList.get(i).getBuilding_name()+" "+mRoomBillList.get(i).getRoom_number());
                        }
                        //联动房间 切换房间
                        crruHisTitile=allList.size()-1;
                        // The picker is built again for each room list, so it holds the current
                        // rooms and title index.
                        pvRoom = null;
                        // The title row's index in allList is passed so the picker's listener can
                        // rewrite that row later.
                        initOptionsPickerView(rooms,allList.size()-1);
                        //默认第一个房间
                        roomId=mRoomBillList.get(0).getRoom_id()+"";
                        // Loads page 1 of the first room's history as a refresh.
                        HisBills(1,true);
                    }else {
                        tenantsListAdapter.AddList(allList);
                    }
                }

        }
        @Override
        public void hideDialog(String msg, int code) {
            if (code != 200) mLoadService.showCallback(ErrorCallback.class);
        }
    }));
}

    private void initOptionsPickerView(List<String> rooms, int positon) {
        // A picker already built is kept; RoomList clears it before passing a new room list.
        if (pvRoom != null){
            return;
        }else{
            pvRoom = new OptionsPickerBuilder(getActivity(),new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View view) {
                    Log.d("", "");
                    // positon is the title index captured when the picker was built; options1
                    // indexes mRoomBillList, whose order matches the picker labels.
                    tenantsListAdapter.getTenantsList().get(positon).setBuilding_name(mRoomBillList.get(options1).getBuilding_name());
                    tenantsListAdapter.getTenantsList().get(positon).setRoom_number(mRoomBillList.get(options1).getRoom_number());
                    tenantsListAdapter.notifyItemChanged(positon);
                    //选中的房间
                    roomId=mRoomBillList.get(options1).getRoom_id()+"";
                    //账单清除数据
                    crruHisTitile=positon;
                    //选中房间后，对当前item数据向后删除
                    for(int i=0;i<tenantsListAdapter.getTenantsList().size();i++){
                        if (i>crruHisTitile){//选中数据，后面数据全部移除
                            // Removing at i shifts later rows down, so i-- looks at the same index
                            // again; the net effect drops every row after the title.
                            tenantsListAdapter.getTenantsList().remove(i);
                            i--;
                        }
                    }
                    tenantsListAdapter.notifyDataSetChanged();
                    // The new room's history starts again from page 1 as a refresh.
                    currentPag=1;
                    HisBills(currentPag,true);
                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int option2, int options3) {
                }
            }).setItemVisibleCount(5).setTitleText("选择房间").setCancelText("取消").setSubmitText("确定").build();
            // Only one column, holding the room labels, is filled.
            pvRoom.setNPicker(rooms,null,null);
            // The picker opens with the first room selected.
            pvRoom.setSelectOptions(0,1,1);
        }
    }

    /**
     * 历史账单
     * @param i 页码
     * @param isFrenden 是否为刷新
     */
   private void HisBills(int i,boolean isFrenden) {

       // Sends the room, the month from CurrData and the page number.
       hashMap.clear();
       hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id",roomId+"");
        hashMap.put("bill_month",CurrData);
        hashMap.put("page",i+"");
       Api.getInstance().create(TenantApi.class, getSign()).historyList(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<MonthListBean>() {
            @Override
            public void LoadSuccessful(MonthListBean bean) {

                // A page of 10 or more bills turns load-more on, since more may follow; fewer
                // turns it off.
                if (bean.getLists()!=null&&bean.getLists().size()>=10){
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                }else{
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                }
                for (int j=0;j<tenantsListAdapter.getTenantsList().size();j++){
                    // Removes the no-history placeholder first so that it never stays above newly
                    // arrived rows.
                    if (tenantsListAdapter.getTenantsList().get(j).equals(emptyHistoryBean)){
                        tenantsListAdapter.getTenantsList().remove(emptyHistoryBean);
                        Log.d("allList", "break------------");
                        break;
                    }

                }
                // A refresh that returns no bills ends here with only the placeholder added.
                if (isFrenden&&(bean.getLists()==null||bean.getLists().size()<=0)){
                    // Fewer than 2 rows in allList means at most the title row. For example, no
                    // current bills and one title row give size 1, so the empty view is shown.
                    if (allList.size()<2){
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    dataBinding.refreshLayout.finishRefresh();
                    // Before the first handoff, the placeholder goes into allList; after it, it is
                    // added straight to the adapter's list.
                    if (isFirstLoad){
                        allList.add(emptyHistoryBean);
                    }else{
                        tenantsListAdapter.getTenantsList().add(emptyHistoryBean);
                        tenantsListAdapter.notifyDataSetChanged();
                    }
                    if (isFirstLoad){
                        isFirstLoad=false;
                        tenantsListAdapter.AddList(allList);
                    }
                    return;
                }
                mLoadService.showSuccess();
                if (isFrenden){
                    //删除旧数据
                    if(tenantsListAdapter.getTenantsList().size()>0){
                        // Drops old history rows after the title in the adapter's list, using j--
                        // after each removal for the same reason as in the picker listener.
                        for(int j=0;j<tenantsListAdapter.getTenantsList().size();j++){
                            if (j>crruHisTitile){//删除所有标题后面的数据
                                tenantsListAdapter.getTenantsList().remove(j);
                                // allList is trimmed at the same index, except when j equals its
                                // size.
                                if (allList.size()!=j){
                                    allList.remove(j);
                                }
                                j--;
                            }
                        }
                        tenantsListAdapter.notifyDataSetChanged();
                    }

                    allList.addAll(bean.getLists());
                    // First load: the marker row is appended and the complete allList is given to
                    // the adapter in one call.
                    if (isFirstLoad){
                        isFirstLoad=false;
                        allList.add(emptyHistoryItemBean);
                        tenantsListAdapter.AddList(allList);
                    }else{
                        // Later refreshes drop a trailing marker from the adapter's list if there
                        // is one, then append the new page followed by a fresh marker.
                        MonthListBean.ListsBean addItemType=tenantsListAdapter.getTenantsList().get(tenantsListAdapter.getTenantsList().size()-1);
                        if("4".equals(addItemType.getType())){
                            tenantsListAdapter.getTenantsList().remove(tenantsListAdapter.getTenantsList().size()-1);
                        }
                        List<MonthListBean.ListsBean> AddList=bean.getLists();
                        // The marker is added into the response's own list before it is passed to
                        // the adapter.
                        AddList.add(emptyHistoryItemBean);
                        tenantsListAdapter.AddList(AddList);
                    }
                    dataBinding.refreshLayout.finishRefresh();
                }else{
                    // An empty load-more page ends paging without changing any rows.
                    if (bean.getLists()==null||bean.getLists().size()<=0){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Fewer than 10 bills marks this page as the last one.
                    if (bean.getLists().size()<10){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                    allList.addAll(bean.getLists());
                    // Appended pages go to both allList and the adapter so the two stay in step.
                    tenantsListAdapter.AddList(bean.getLists());
                }
            }
            @Override
            public void hideDialog(String msg, int code) {
                if (code != 200) {
                    // Stops the refresh or load-more animation before the error view is shown.
                    dataBinding.refreshLayout.finishRefresh();
                    if (!isFrenden) {
                        // A failed load-more lowers the page again, so the next attempt asks for
                        // the same page.
                        currentPag--;
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                    mLoadService.showCallback(ErrorCallback.class);
                }
            }
        }));
    }



}
