/*
 * Searches the rooms of one building by room number, in one of two modes chosen at start-up. When
 * the launching intent carries a JSON room list, that list is parsed once into mDataList,
 * pull-to-refresh and load-more are turned off, and each query is matched in memory by
 * LocalSearch. Otherwise mDataList stays null, and a query triggers an automatic refresh that
 * pages results from the server through Search. Typing is debounced by delayRun on the main-thread
 * handler, which reads the latest query from the context field. A registered receiver keeps the
 * shown rows in step with room changes broadcast elsewhere, and onDestroy unregisters it.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateDetailsCallBack;
import com.veltetia.yiniu.LoadSir.EmptySearchCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SoftHideKeyBoardUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RealEstateDetailsAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Describe 房间搜索Activity
 */
public class SearchRoomActivity extends BaseActivity {

    private EditText edSearch;
    private TextView tvComfirm;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RealEstateDetailsAdapter mAdapter;
    private LinearLayout llroot;
    /**
     * bid identifies the building and is sent with every request; the name and floor count are
     * only passed on to the detail screens.
     */
    private String bid, RealEstateName, totalFloors;
    /**
     * Empty list given to the adapter when it is built; the rest of the class reads and edits rows
     * through mAdapter.getDatalist().
     */
    List<RealEstateDetailsBean.ListsBean> list;
    Pattern pattern;



    /**
     * Raw JSON room list from the intent; a non-empty value selects local search mode.
     */
    private String DataList;
    private Handler handler = new Handler();
    /**
     * Full room list for local mode; null means server mode, which both delayRun and the receiver
     * test for.
     */
    private List<RealEstateDetailsBean.ListsBean> mDataList;
    /**
     * Reused buffer for the rows that match the current local query.
     */
    private List<RealEstateDetailsBean.ListsBean> mSelectData;
    private SearchRoomBroadCastceiver broadCastceiver;
    /**
     * Latest non-empty query text, not an Android Context; delayRun, Search and RoomList all read
     * it.
     */
    private String context;
    /**
     * Runs 800 ms after the last keystroke. In local mode it filters mDataList directly; in server
     * mode autoRefresh fires the refresh listener, which resets to page 1 and calls Search(true).
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (mDataList != null) {
                LocalSearch(context);
            } else {
                smartRefreshLayout.autoRefresh();
            }
        }
    };
    /**
     * One-based page number sent to the server; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int currentPager = 1;

    @Override
    public void InitData() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        llroot = findViewById(R.id.ll_root);
        tvComfirm = findViewById(R.id.tv_comfirm);
        edSearch = findViewById(R.id.ed_search);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler_view);
        bid = getIntent().getStringExtra("bid");
        DataList = getIntent().getStringExtra("listData");
        RealEstateName = getIntent().getStringExtra("estate_name");
        totalFloors = getIntent().getStringExtra("total_floors");
        list = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RealEstateDetailsAdapter(list, this, "search");
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Attaches the load-state views to the root layout and starts on the content state, so no
        // empty view shows before the first query.
        setLoadSir(llroot);
        mLoadService.showSuccess();

        // A non-empty list extra switches to local mode; the paging controls are turned off
        // because every room is already in memory.
        if (DataList!=null&&!DataList.isEmpty()){
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableRefresh(false);
            mDataList = new Gson().fromJson(DataList, new TypeToken<List<RealEstateDetailsBean.ListsBean>>() {}.getType());
        }
        initBroadcastReceiver();
    }

    @Override
    public void Onclick() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPager = 1;
                Search(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPager++;
                Search(false);
            }
        });

        mAdapter.setItemClick(new RealEstateDetailsAdapter.ItemClick() {
            @Override
            public void item(int position, String action) {
                // A pid other than "0" opens the child-room screen and "0" opens the ordinary room
                // screen. Both pass an empty lock_id, and the two screens take the estate name
                // under different keys.
                if (!mAdapter.getDatalist().get(position).getPid().equals("0")) {
                    RightToGoActivity(ChildRoomDetailsActivity.class, new String[]{"bid", "room_id", "real_Real_name", "room_number", "lock_id","total_floors"}, new String[]{bid, mAdapter.getDatalist().get(position).getId(), RealEstateName, mAdapter.getDatalist().get(position).getRoom_number(), "",totalFloors});
                } else {
                    RightToGoActivity(RoomDetailsActivity.class, new String[]{"bid", "lock_id", "real_estate_name", "room_id","total_floors"}, new String[]{bid, "", RealEstateName, mAdapter.getDatalist().get(position).getId()+"",totalFloors});
                }
            }

            @Override
            public void btnDeleter(int position, String action) {

            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box cancels any pending search and empties the shown rows without
                // sending a request.
                if (s.toString().isEmpty()) {
                    handler.removeCallbacks(delayRun);
                    SoftHideKeyBoardUtil.hideSoftInput(SearchRoomActivity.this, edSearch);
                    mAdapter.getDatalist().clear();
                    mLoadService.showSuccess();
                } else {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // The query is stored before posting so that delayRun reads the newest text;
                    // typing "1", "10" and "101" in quick succession leads to a single search for
                    // "101".
                    context = s.toString();
                    //延迟800ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 800);
                }

            }
        });

        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * isFirt is true for a refresh, which replaces the rows, and false for load-more, which
     * appends them. The parameters go into the shared hashMap just before getRequestBody() and
     * getSign() are called, after clearing whatever an earlier request left there.
     */
    private void Search(boolean isFirt) {

        SoftHideKeyBoardUtil.hideSoftInput(this, edSearch);
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_number", context);
        hashMap.put("page", currentPager + "");
        Api.getInstance().create(OwnerApi.class, getSign())
                .SearchRoom(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
                    @Override
                    public void LoadSuccessful(RealEstateDetailsBean realEstateDetailsBeanBaseResponse) {
                        // A null body ends handling here: a refresh shows the empty-search view,
                        // and a load-more only stops its spinner.
                        if (realEstateDetailsBeanBaseResponse == null) {
                            if (isFirt)
                                mLoadService.showCallback(EmptySearchCallBack.class);
                            else
                                smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // Only a refresh switches to the empty view when no rows come back; an
                        // empty later page leaves the rows already shown in place.
                        if (realEstateDetailsBeanBaseResponse.getLists() != null && realEstateDetailsBeanBaseResponse.getLists().size() > 0) {
                            mLoadService.showSuccess();
                        } else {
                            if (isFirt)
                                mLoadService.showCallback(EmptySearchCallBack.class);
                        }

                        if (isFirt) {
                            smartRefreshLayout.finishRefresh();
                            mAdapter.getDatalist().clear();
                            mAdapter.AddList(realEstateDetailsBeanBaseResponse.getLists());
                            // The code treats ten as the page size, so a first page of 7 rows has
                            // no successor and load-more is shut off; a null list returns before
                            // that check.
                            if (realEstateDetailsBeanBaseResponse.getLists() == null)
                                return;
                            else if (realEstateDetailsBeanBaseResponse.getLists().size() < 10)
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // A full page of ten or more keeps load-more open; a short or null
                            // page, such as 3 rows, marks the end of the data.
                            if (realEstateDetailsBeanBaseResponse.getLists() != null && realEstateDetailsBeanBaseResponse.getLists().size() >= 10) {
                                smartRefreshLayout.finishLoadMore();
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            mAdapter.AddList(realEstateDetailsBeanBaseResponse.getLists());
                        }


                    }

                    @Override
                    public void hideDialog(String message, int Code) {
                        // A failed load-more undoes the page step, so if page 3 fails currentPager
                        // goes back to 2 and the next pull asks for page 3 again; a failed first
                        // page only stops the refresh.
                        if (Code!=200){
                            if (currentPager>1) {
                                currentPager--;
                                smartRefreshLayout.finishLoadMore();
                            } else
                                smartRefreshLayout.finishRefresh();
                        }
                    }
                }));

    }

    /**
     * Filters mDataList in memory; the parameter shadows the query field. Pattern.quote makes
     * characters such as "." or "+" literal, and find() matches anywhere in the room number, so
     * "a1" matches both "A101" and "B-A12".
     */
    private void LocalSearch(String context) {

        // 输入按普通文本匹配，不区分大小写
        pattern = Pattern.compile(Pattern.quote(context), Pattern.CASE_INSENSITIVE);
        // Created on first use and cleared on each call, so matches from an earlier query never
        // linger.
        if (mSelectData==null)
            mSelectData =new ArrayList<>();


        mSelectData.clear();
        mAdapter.getDatalist().clear();

        for (int i = 0; i < mDataList.size(); i++) {
            Matcher matcher = pattern.matcher(mDataList.get(i).getRoom_number());
            boolean result = matcher.find();
            if (result)
                mSelectData.add(mDataList.get(i));

        }
        if (mSelectData.size() > 0) {
            mLoadService.showSuccess();
        } else {
            mLoadService.showCallback(EmptySearchCallBack.class);
        }
        mAdapter.AddList(mSelectData);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_room;
    }


    /**
     * Subscribes to room events sent by other screens so the results here stay current; onDestroy
     * must unregister it.
     */
    private void initBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("real_estate_room_add");//监听 增加房间
        filter.addAction("in_room");//监听 房间入住
        filter.addAction("unbind_person_in_room");//监听 房间解绑入住人
        filter.addAction("deleter_room");//监听 分房间删除
        filter.addAction("deleter_child_room");//监听 子分房间删除

        broadCastceiver = new SearchRoomBroadCastceiver();
        registerReceiver(broadCastceiver, filter);
    }


    /**
     * 分房间列表
     */
    private void RoomList() {
        // Reloads the building's full room list for local mode, sending in_status "0", then
        // reapplies the last query so that a newly added room appears if it matches.
        showLoadingDialog();
        if (hashMap == null) return;
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);//楼宇ID
        hashMap.put("in_status", "0");
        Api.getInstance().create(OwnerApi.class, getSign())
                .roomList(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
                    @Override
                    public void LoadSuccessful(RealEstateDetailsBean realEstateDetailsBean) {

                        // Only a non-empty reply replaces mDataList; an empty one keeps the old
                        // list and shows the empty-building view.
                        if (realEstateDetailsBean.getLists() != null
                                && realEstateDetailsBean.getLists().size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(realEstateDetailsBean.getLists());
                            if (context != null)
                                LocalSearch(context);


                        } else {
                            mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                        }

                    }

                    @Override
                    public void hideDialog(String message, int Code) {
                        Log.d("", "");
                        // Closes the loading dialog opened in RoomList; a non-200 code also shows
                        // the empty-building view.
                        hideLoadingDialog();
                        if (Code != 200) {
                            mLoadService.showCallback(EmptyRealEstateDetailsCallBack.class);
                        }

                    }
                }));

    }


    /**
     * Maps each broadcast action to a small code and then acts on that code; the context parameter
     * here is the receiver's Context, not the query field.
     */
    private class SearchRoomBroadCastceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 stays for any action not listed, which then matches no case below and is ignored.
            int type = -1;
            switch (intent.getAction()) {
                case "real_estate_room_add":
                    type = 0;
                    break;
                case "in_room":
                    type = 1;
                    break;
                case "unbind_person_in_room":
                    type = 2;
                    break;
                case "deleter_room":
                    type = 3;
                    break;
                case "deleter_child_room":
                    type = 4;
                    break;
            }

            switch (type) {
                case 0:
                    // A new room can only be shown by reloading the list; in server mode mDataList
                    // is null and nothing happens.
                    if (mDataList != null)
                        RoomList();
                    break;
                // Check-in, unbind and deletion events carry a room_id, and the adapter applies
                // them to the shown rows in place.
                case 1:
                    String roomId1 = intent.getStringExtra("room_id");
                    mAdapter.RoomInRoom(roomId1);
                    break;
                case 2:
                    String roomId = intent.getStringExtra("room_id");
                    mAdapter.unBindRoom(roomId);
                    break;
                case 3:
                case 4:
                    String roomId3 = intent.getStringExtra("room_id");
                    mAdapter.deleterItem(roomId3);
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so it cannot run after the activity has been destroyed.
        handler.removeCallbacks(delayRun);
        if (broadCastceiver != null) {
            unregisterReceiver(broadCastceiver);
        }
    }


}
