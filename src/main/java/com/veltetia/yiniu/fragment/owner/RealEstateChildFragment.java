/*
 * Shows the rooms of one property in a three-column grid, grouped under full-width floor header
 * rows, for the filter tag passed to newIntance. Room lists arrive either from the host through
 * AddList or from the roomList request in RoomList, which sends the property id that setBid
 * supplied; both paths go through groupingList before the rows reach the adapter. A request result
 * is filtered by the tag and sorted by floor, and its count is reported through the
 * RealEstateInteface set by the host. Taps from the adapter open a detail screen or a delete
 * dialog, and deletions call the server before the grid is updated or reloaded. The LoadSir
 * service switches between loading, empty, error and success pages.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateDetailsCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.LoadSir.RealEstateDetailsLoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.ChildRoomDetailsActivity;
import com.veltetia.yiniu.activity.owner.RoomDetailsActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RealEstateChildAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.LayoutGeneralRecyclerviewBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.fragment.LazyFragment2;
import com.veltetia.yiniu.inteface.RealEstateInteface;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 不动产子Fragment
 * 显示房间UI
 */
public class RealEstateChildFragment extends LazyFragment2 {

    private RealEstateChildAdapter mAdapter;//房间Adapter
    /**
     * Backing list handed to the adapter constructor in initView; AddList fills it when no adapter
     * exists yet, so data delivered before the view is built is shown once it is.
     */
    List<RealEstateDetailsBean.ListsBean> mList;//原Item列表数据
    /**
     * Reused output buffer of groupingList: each call clears it and returns this same list, so the
     * result of one call is overwritten by the next.
     */
    List<RealEstateDetailsBean.ListsBean> dataList;//分组后Item列表数据
    private LayoutGeneralRecyclerviewBinding recyclerviewBinding;//视图界面
    private String bid = null;//表示不动产id
    /**
     * Set when a request fails with an error code or LoadErrorPage is called; onRetryBtnClick only
     * reloads while it is true.
     */
    private boolean isErrorPage = false;//是否出现错误页面
    /**
     * Set by AddList after non-empty data, so initView shows the success page instead of the empty
     * page.
     */
    private boolean isLoadData = false;
    /**
     * Floor number of the latest header built by groupingList; reset to 0 on each call.
     */
    private int currentFoolts = 0;//当前层数
    /**
     * Kept here so an edit state chosen before the view exists is still applied to the adapter in
     * initView.
     */
    private boolean ListIsEdit = false;
    /**
     * Result of the last request after filtering by type and sorting by floor, without header
     * rows; getDataList serializes it.
     */
    private List<RealEstateDetailsBean.ListsBean> sortList;//最终展示的集合
    private List<RealEstateDetailsBean.ListsBean> currentRentList;
    private List<RealEstateDetailsBean.ListsBean> currentIdleList;
    private String type;//标签
    private String totalFloors;//总楼层
    /**
     * Gate for reloading in onFragmentResume: true at creation, cleared by RoomList and by AddList
     * with a non-null list, so after the first load a resume does not request again unless
     * something sets it back.
     */
    public boolean isReshfren = true;

    private String houseName;//当前不动产名
    CommonDialog dialog;
    /**
     * Host callback told the room count after each load and the deletion after DelRoom succeeds;
     * RoomList calls it without a null check, so it must be set before a request.
     */
    RealEstateInteface realEstateInteface;

    /**
     * Stores the filter tag under "type"; RoomList handles "0" for all rooms and "1" and "3" for
     * filtered views.
     */
    public static RealEstateChildFragment newIntance(String type) {
        RealEstateChildFragment returnFg = new RealEstateChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        returnFg.setArguments(bundle);
        return returnFg;
    }

    @Override
    protected void onRetryBtnClick() {
        //重试刷新数据
        if (isErrorPage) {
            // Reloads with the loading page only after an error page; a retry while isErrorPage is
            // false does nothing.
            getRoomList();
        }
    }

    /**
     * Returns null until initView has bound the layout.
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        if (recyclerviewBinding != null)
            return recyclerviewBinding.refreshLayout;
        return null;
    }

    @Override
    protected int getLayoutRes() {
        Log.d("getLayoutRes", "初始化了一次");
        return R.layout.layout_general_recyclerview;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void initView(View view) {
        // The cast relies on getLayoutRes returning layout_general_recyclerview, from which the
        // base class builds viewDataBinding.
        recyclerviewBinding = (LayoutGeneralRecyclerviewBinding) viewDataBinding;
        // A missing tag becomes "", which matches no case in RoomList, so every request then ends
        // on the empty page.
        type = getArguments().getString("type", "");
        // Lists are created only when missing, so data that AddList stored before the view was
        // built survives.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        recyclerviewBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(getActivity()));
        recyclerviewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mAdapter = new RealEstateChildAdapter(mList, getActivity());
        mAdapter.setEditNotNotifiy(ListIsEdit);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(), 3);
        recyclerviewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        recyclerviewBinding.recyclerView.setAdapter(mAdapter);
        // Header rows take all 3 spans and rooms one span each; a position counts as a header when
        // the adapter's getSortList holds it as a decimal string, e.g. "0" for the first row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Log.d("gridLayoutManager","-------------gridLayoutManager----------");
                if(mAdapter.getSortList().contains(String.valueOf(position))){
                    return 3;
                }
                return 1;
            }
        });
        // From here mLoadService exists; methods called earlier skip their page switches because
        // it is still null.
        setLoadSir(recyclerviewBinding.llRoot);
        // Success only if an earlier AddList delivered rooms; otherwise the empty page.
        if (isLoadData && mList.size() > 0) {
            mLoadService.showSuccess();
        } else {
            mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
        }
        recyclerviewBinding.recyclerView.setNestedScrollingEnabled(false);
        // Listeners need mAdapter and the refresh layout, so they are attached last.
        BtnClick();
    }

    /**
     * 追加不动产列表
     */
    public void AddList(List<RealEstateDetailsBean.ListsBean> AllList) {
        // Lists are created here as well because the host may call this before initView.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Null data shows the empty page but leaves the lists and isReshfren untouched.
        if (AllList == null) {
            if (mLoadService != null)
                mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
            return;
        }
        // An empty list clears only mList; no adapter method is called on this path.
        if (AllList.size() <= 0) {
            isReshfren=false;
            if (mLoadService != null)
                mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
            mList.clear();
            return;
        }
        isReshfren=false;
        // No sorting happens here, so grouping depends on the caller's order. With an adapter its
        // data list is cleared and the grouped rows appended through it; without one mList is
        // refilled for initView. Example: floors 1,1,2 give five rows: a 1层 header, two rooms, a
        // 2层 header, one room.
        if (mAdapter != null) {
            Log.d("AddList", "-----mAdapter有值了--AllList--" + AllList.size() + "----分组之后得大小----" + mList.size());
            mAdapter.getDataList().clear();
            mAdapter.AddList(groupingList(AllList));
        } else {
            mList.clear();
            List<RealEstateDetailsBean.ListsBean> listGroup = groupingList(AllList);
            mList.addAll(listGroup);
            Log.d("AddList", "-----当前数据大小--AllList--" + AllList.size() + "----分组之后得大小----" + mList.size());
        }
        isLoadData = true;
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * 打开页面加载
     */
    public void LoadPage() {
        // Does nothing before initView attaches the load service.
        if (mLoadService == null) {
            return;
        }
        mLoadService.showCallback(LoadingCallback.class);

    }
    /**
     * The dialog is created once and reused; each call installs a new listener capturing this
     * room's position, so confirming acts on the row tapped last.
     */
    private void showDialog(String roomNum,String room_id,int position) {
            if (dialog == null) {
                dialog = new CommonDialog(getActivity());
            }
            dialog.setTitle("删除房号" + roomNum + "的房间吗").setMessage("确定要删除这个房间吗").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    // A pid of "0" marks a main room, deleted by id through DelRoom; any other pid
                    // is the parent's id, and the sub-room goes through DelChildRoom.
                    if(mAdapter.getDataList().get(position).getPid().equals("0")){//主房间
                        DelRoom(room_id,position);
                    }else{
                        DelChildRoom(room_id,mAdapter.getDataList().get(position).getPid());
                    }
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            }).show();
    }

    private void BtnClick(){
        // Positions from the adapter index its data list, which includes the floor header rows, so
        // they are used directly against getDataList.
        mAdapter.setOnRealEstateChildCallBack(new RealEstateChildAdapter.RealEstateChildGridCallBack() {
            @Override
            public void roomDel(String room_id, int position,String parent_room_id) {
                //删除房间
                    showDialog(mAdapter.getDataList().get(position).getRoom_number(),room_id,position);
            }

            @Override
            public void roomDetails(String room_id, int position) {
                //打开详情界面
                if(mAdapter.getDataList().get(position).getPid().equals("0")){//主房间
                    // Main rooms open RoomDetailsActivity and sub-rooms ChildRoomDetailsActivity;
                    // keys and values are paired by index, and lock_id is sent empty in both.
                    RightToGoActivity(RoomDetailsActivity.class, new String[]{"bid", "lock_id", "real_estate_name", "room_id", "total_floors"},
                            new String[]{bid, "", houseName, mAdapter.getDataList().get(position).getId() + "", totalFloors});
                }else{//子房间
                    RightToGoActivity(ChildRoomDetailsActivity.class,new String[]{"bid","room_id","real_Real_name","room_number","lock_id", "total_floors"},
                            new String[]{bid,mAdapter.getDataList().get(position).getId(),houseName,mAdapter.getDataList().get(position).getRoom_number(),"", totalFloors});
                }

            }
        });
        //刷新监听
        recyclerviewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh requests again without switching to the loading page, unlike
                // getRoomList.
                RoomList();
            }
        });
        //加载监听
        recyclerviewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // All rooms arrive in one request, so load-more finishes at once and marks that no
                // more data exists.
                recyclerviewBinding.refreshLayout.finishLoadMore();
                recyclerviewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * The state is stored even without an adapter, so initView applies it later.
     */
    public void IsEdit(boolean isEdit) {
        ListIsEdit = isEdit;
        if (mAdapter != null)
            mAdapter.setEdit(ListIsEdit);
    }

    /**
     * 获取全部列表数据
     */
    public List<RealEstateDetailsBean.ListsBean> getAllRoomList() {
        // Null before initView; the returned list includes the header rows.
        if (mAdapter == null) {
            return null;
        }
        return mAdapter.getDataList();
    }

    /**
     * 执行所有取消编辑，退出编辑模式操作
     */
    public void AllCancleEdit() {
        // Only leaves edit mode when the adapter is currently editing.
        if (mAdapter != null) {
            if (mAdapter.getEditStatus()) {
                mAdapter.setEdit(false);
            }
        }
    }

    /**
     * RoomList sends bid, and resume reloads start only once bid is non-null; houseName and
     * totalFloors are forwarded to detail screens and deletion callbacks.
     */
    public void setBid(String bid, String houseName, String totalFloors) {
        this.bid = bid;
        this.houseName = houseName;
        this.totalFloors = totalFloors;
    }

    /**
     * 设置已入住
     */
    public void InRoom(String room_id) {
        // Like the other InRoom and unBindRoom overloads, this delegates to the adapter and does
        // nothing before initView.
        if (mAdapter == null) {
            return;
        }
        mAdapter.InRoom(room_id);
    }

    /**
     * 设置已入住
     */
    public void InRoom(RealEstateDetailsBean.ListsBean listsBean, boolean isSubRoom) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.InRoom(listsBean, isSubRoom);
    }

    /**
     * 设置未入住
     */
    public void unBindRoom(String room_id) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.unBindRoom(room_id);
    }

    public void unBindRoom(RealEstateDetailsBean.ListsBean mBean, boolean isSubRoom) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.unBindRoom(mBean, isSubRoom);
        // The success page is restored only when rows remain; otherwise the current page stays.
        if (mAdapter.getDataList().size() > 0) {
            mLoadService.showSuccess();
        }
    }

    /**
     * 根据id删除房间
     */
    public void DelRoom(String room_id) {
        if (mAdapter == null) {
            return;
        }
        // Removes the row locally without a request; the size check counts header rows too.
        mAdapter.DelRoom(room_id);
        if (mAdapter.getDataList().size() <= 0) {
            mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
        }
    }

    /**
     * 刷新房间
     */
    public void getRoomList() {
        if (mLoadService == null) {
            return;
        }
        // Shows the property-specific loading page, then requests; nothing happens before
        // initView.
        mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
        RoomList();
    }

    /**
     * 获取当前集合数据
     */
    public String getDataList() {
        // Serializes the last filtered, sorted request result without headers; returns "" when no
        // request has produced rooms, since AddList never fills sortList.
        if (sortList != null && sortList.size() > 0) {
            Gson gson = new Gson();
            String arrayStr = gson.toJson(sortList);
            return arrayStr;
        } else {
            return "";
        }
    }

    /**
     * 房间列表数据请求，按type筛选
     */
    private void RoomList() {
        if (hashMap == null) {
            return;
        }
        isReshfren=false;
        // The map is shared with DelRoom and DelChildRoom, so it is cleared and refilled right
        // before each request is built.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        // in_status is always "0", so all rooms are requested and the type filter runs on the
        // response.
        hashMap.put("in_status", "0");
        Log.d("in_statuss", "----" +"0所有"+"1未入住"+"3已入住"+ "-----" + type);
        Api.getInstance().create(OwnerApi.class, getSign()).roomList(getRequestBody(), getSign()).enqueue(new BaseCallBack<RealEstateDetailsBean>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
            @Override
            public void LoadSuccessful(RealEstateDetailsBean result) {
                // Ends the pull-to-refresh spinner whether or not rooms came back.
                recyclerviewBinding.refreshLayout.finishRefresh();
                if (result.getLists() != null && result.getLists().size() > 0) {
                    if (sortList == null) {
                        sortList = new ArrayList<>();
                    }
                    sortList.clear();
                    // "0" keeps all rooms, "1" rooms with in_status "1", "3" rooms with in_status
                    // "3" or "4"; each reports its count in a different RoomChange slot (first,
                    // third, second). Any other type leaves sortList empty and reports nothing.
                    switch (type) {
                        case "0":
                            sortList.addAll(result.getLists());
                            realEstateInteface.RoomChange(sortList.size(),0,0);
                            break;
                        case "1":
                            if (currentRentList == null) {
                                currentRentList = new ArrayList<>();
                            }
                            currentRentList.clear();
                            for (RealEstateDetailsBean.ListsBean resultList : result.getLists()) {
                                if (resultList.getIn_status().equals("1")) {
                                    currentRentList.add(resultList);
                                }
                            }
                            sortList.addAll(currentRentList);
                            realEstateInteface.RoomChange(0,0,sortList.size());
                            break;
                        case "3":
                            if (currentIdleList == null) {
                                currentIdleList = new ArrayList<>();
                            }
                            currentIdleList.clear();
                            for (RealEstateDetailsBean.ListsBean resultList : result.getLists()) {
                                if (resultList.getIn_status().equals("3") || resultList.getIn_status().equals("4")) {
                                    currentIdleList.add(resultList);
                                }
                            }
                            sortList.addAll(currentIdleList);
                            realEstateInteface.RoomChange(0,sortList.size(),0);
                            break;
                    }

                    if (sortList.size() <= 0) {
                        mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                    } else {
                        // Sorting runs only when the first floor lacks 层; floors are parsed as
                        // integers and ordered ascending. groupingList needs this because it only
                        // compares neighbours: unsorted floors 2,1,2 would yield three headers.
                        if (!sortList.get(0).getCurrent_floor().contains("层")) {
                            //排序
                            Collections.sort(sortList, new Comparator<RealEstateDetailsBean.ListsBean>() {
                                @Override
                                public int compare(RealEstateDetailsBean.ListsBean o1, RealEstateDetailsBean.ListsBean o2) {
                                    //升序
                                    return Integer.valueOf(o1.getCurrent_floor()).compareTo(Integer.valueOf(o2.getCurrent_floor()));
                                }
                            });
                        }
                        mLoadService.showSuccess();
                        mAdapter.AddList(groupingList(sortList));//添加分组后的房间列表
                    }
                } else {
                    mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                }
            }

            @Override
            public void hideDialog(String message, int limitedStauts) {
                Log.d("", "");
                recyclerviewBinding.refreshLayout.finishRefresh();
                recyclerviewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                // Failure code, 404, 500 and 1004 show the error page and enable retry; other
                // non-200 codes only toast the message, and 200 does nothing.
                if (limitedStauts == BaseCallBack.CODE_FAILURE || limitedStauts == 404 || limitedStauts == 500 || limitedStauts == 1004) {
                    mLoadService.showCallback(ErrorCallback.class);
                    isErrorPage = true;
                } else if (limitedStauts != 200) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * 加载错误页面
     */
    public void LoadErrorPage() {
        // The flag is set even without a load service, so a later retry still reloads.
        isErrorPage = true;
        if (mLoadService != null) {
            mLoadService.showCallback(ErrorCallback.class);
        }
    }

    /**
     * 对集合进行分组，分组依据：根据当前楼层
     */
    private List<RealEstateDetailsBean.ListsBean> groupingList(List<RealEstateDetailsBean.ListsBean> data) {
        // Walks the input once, inserting a header item (isHead 1, empty id, floor label ending in
        // 层) before the first room and before each room whose floor differs from the previous one.
        // Example: floors 1,1,2 give header 1层, room, room, header 2层, room; empty input returns
        // an empty list.
        dataList.clear();
        currentFoolts = 0;
        for (int i = 0; i < data.size(); i++) {
            RealEstateDetailsBean.ListsBean item = new RealEstateDetailsBean.ListsBean();
            if (i == 0) {//首位
                currentFoolts++;
                item.setIsHead(1);
                item.setId("");
                item.setCurrent_floor(data.get(0).getCurrent_floor() + "层");
                dataList.add(item);

            } else {//前一个列表项的楼层不等于当前项的楼层，就需要重新添加分隔项
                if (!data.get(i).getCurrent_floor().equals(data.get(i - 1).getCurrent_floor())) {
                    // The first header copies the floor text, but later ones parse it as an
                    // integer, so a floor "03" following "1" is labelled "3层".
                    currentFoolts = Integer.valueOf(data.get(i).getCurrent_floor());//当前层数重新赋值为当前项楼层
                    item.setIsHead(1);
                    item.setId("");
                    item.setCurrent_floor(currentFoolts + "层");
                    dataList.add(item);
                }
            }
            dataList.add(data.get(i));
        }
        return dataList;
    }

    public void setRealEstateInteface(RealEstateInteface interfaces) {
        this.realEstateInteface = interfaces;
    }

    private void DelRoom(String room_id, int position) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", room_id);
        Api.getInstance().create(OwnerApi.class, getSign()).Delroom(getRequestBody(), getSign()).enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object bidResult) {
                // On success the row is removed locally and the remaining count reported as data
                // list size minus getSortList size; e.g. 5 rows with 2 header entries report "3".
                mAdapter.deleterItem(position);
                if(realEstateInteface!=null){
                    realEstateInteface.DelRoom(mAdapter.getDataList().size()-mAdapter.getSortList().size()+"",houseName,room_id,type);
                }
                if(mAdapter.getDataList().size()<=0){
                    mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                }
            }

            @Override
            public void hideDialog(String message, int limitedStauts) {
                if (limitedStauts != 200) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    private void DelChildRoom(String room_id,String parent_room_id){
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("parent_room_id", parent_room_id);
        hashMap.put("room_id", room_id);
        Api.getInstance().create(OwnerApi.class, getSign()).ChildRoomDel(getRequestBody(), getSign()).enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object childListResult) {
                // A sub-room deletion reloads the whole list: autoRefresh fires onRefresh and so
                // RoomList, instead of removing the row locally.
                recyclerviewBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void hideDialog(String message, int limitedStauts) {
                if (limitedStauts != 200) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * True at position 0 or when the entry's floor differs from the one before it in mList;
     * position must be within mList.
     */
    public boolean isGourpHeader(int position) {
        return position == 0 ? true : !mList.get(position).getCurrent_floor().equals(mList.get((position - 1))
                .getCurrent_floor());
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Reloads on resume only while bid is set and isReshfren is still true; the loading page
        // is shown here and again inside getRoomList.
        if(bid!=null&&isReshfren){
            mLoadService.showCallback(RealEstateDetailsLoadingCallback.class);
            getRoomList();
        }
    }
}
