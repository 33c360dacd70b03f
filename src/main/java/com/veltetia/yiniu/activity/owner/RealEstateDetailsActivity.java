/*
 * Shows one building's details: the name, floor totals and "bid" extras from the launching intent
 * fill a collapsing header, and two RealEstateDetailsFragment pages (all rooms, idle rooms) sit in
 * a ViewPager2 linked to tabs. Header buttons open the edit, add, search and manager screens with
 * the building's extras, or toggle a delete mode on the pages. A broadcast receiver, registered at
 * the end of InitData and unregistered in onDestroy, re-requests building info or reloads the
 * all-rooms page when rooms, locks, tenants or managers change. Onclick uses views found in
 * InitData, so InitData must have run first.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.activity.owner.Bean.BuildingInfoBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RealEstateDetailsPagerAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.fragment.owner.RealEstateDetailsFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */
public class RealEstateDetailsActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvAddManager;
    private AppBarLayout appBarLayout;
    private ImageButton ivGo;
    private TextView tvHouseName;
    private TextView tvFoolrTotals;
    private TextView tvComplete;
    private TabLayout roomttabLayout;
    private ViewPager2 vproom;
    private TextView tvSearch;
    private RealEstateDetailsFragment allFragment;
    private RealEstateDetailsFragment idleFragment;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Tabs take their labels by pager position, so this order must match the order fragments are
     * added to list: all rooms first, idle second.
     */
    private String[] title = {"全部房间", "闲置房间"};
    private RelativeLayout rlHeadRoot;
    private ImageButton ivAdd, ivEdit;
    RealEstateDetailsPagerAdapter pagerAdapter;
    /**
     * Updated while swiping; it decides which page gets delete buttons when edit mode starts.
     */
    private int Fragmentposition = 0;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private String HouseName;
    private String HouseTatols;
    /**
     * Holds the "bid" extra, which is passed to both fragments, every child screen and the
     * building-info request.
     */
    private String roomId;
    /**
     * Copy of HouseName, sent to the search screen as "estate_name".
     */
    public String RealEstateName;
    private TextView tvTbTitle;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    BoradcastRecevice boradcastRecevice;

    @Override
    public void InitData() {
        StatusBarUtil.changStatusIconCollor(this, true);

        //Banner数据
        HouseName = getIntent().getStringExtra("house_name");
        HouseTatols = getIntent().getStringExtra("house_totals");
        roomId = getIntent().getStringExtra("bid");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar just installed on the previous line, so it is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvTbTitle = findViewById(R.id.tv_tb_title);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.appbar);
        tvHouseName = findViewById(R.id.tv_house_name);
        tvFoolrTotals = findViewById(R.id.tv_foolr_totals);
        tvAddManager = findViewById(R.id.tv_add_manager);
        tvComplete = findViewById(R.id.tv_complete);
        roomttabLayout = findViewById(R.id.tl_room);
        vproom = findViewById(R.id.vp_room);
        tvSearch = findViewById(R.id.tv_search);
        rlHeadRoot = findViewById(R.id.rl_head_root);
        ivGo = findViewById(R.id.ib_go);
        ivAdd = findViewById(R.id.ib_add);
        ivEdit = findViewById(R.id.ib_edit);

        tvHouseName.getPaint().setFakeBoldText(true);
        tvHouseName.setText(HouseName);
        RealEstateName = HouseName;
        tvFoolrTotals.setText(HouseTatols);
        collapsingToolbarLayout.setTitle("");
        // Both branches set an empty title, so the collapsing layout never draws its own title,
        // whether collapsed or expanded.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset是负数  范围是0-maxScroll   因此需要将其取绝对值
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //藏了
                    collapsingToolbarLayout.setTitle("");
                } else {
                    //出来了

                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
        // The first argument picks the listing: "0" for all rooms, "1" for idle rooms; both pages
        // list the same building.
        allFragment = RealEstateDetailsFragment.newInstance("0", roomId);
        idleFragment = RealEstateDetailsFragment.newInstance("1", roomId);
        list.add(allFragment);
        list.add(idleFragment);
        rlHeadRoot.setBackgroundResource(R.mipmap.bg_real_estate_blue_banner);
        pagerAdapter = new RealEstateDetailsPagerAdapter(this, list);
        vproom.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        vproom.setAdapter(pagerAdapter);
        // With two pages and a limit of one, the neighbouring page is kept alive, so both
        // fragments stay created once shown and can receive showDeleterBtn calls.
        vproom.setOffscreenPageLimit(1);
        // attach() must follow setAdapter, because the mediator builds one tab per adapter item at
        // attach time.
        TabLayoutMediator tlm = new TabLayoutMediator(roomttabLayout, vproom, (tab, position) ->
                tab.setText(title[position])
        );
        tlm.attach();
        // Registered after the fragments exist, because onReceive calls methods on allFragment.
        initBroadcast();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_estate_details;
    }

    @Override
    public void Onclick() {
        ivGo.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        tvAddManager.setOnClickListener(this);

        vproom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the leftmost visible page during a swipe. For example, while
                // dragging from tab 0 toward tab 1 it stays 0 until the pager settles on 1, then
                // it becomes 1.
                Fragmentposition = position;
            }
        });
//        精简导航回退按钮点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean isShowEdit = false;

    @Override
    public void onClick(View v) {
        // Navigation cases pass a key array and a value array of equal length, paired index by
        // index, as intent extras.
        switch (v.getId()) {
            case R.id.ib_add:
                String[] arr = {"house_name", "bid"};
                UpGoActivity(EditChildRoomActivity.class, arr, new String[]{HouseName, roomId});
                break;
            case R.id.tv_add_manager:
                String[] arr2 = {"bid"};
                RightToGoActivity(AdministratorListActiviaty.class, arr2, new String[]{roomId});
                break;
            case R.id.ib_go:
                String[] arr3 = {"bid"};
                UpGoActivity(EditRealEstateActivity.class, arr3, new String[]{roomId});
                break;
            case R.id.tv_complete:
                // Undoes every change that the ib_edit case makes to the header buttons.
                ivGo.setEnabled(true);
                ivAdd.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.GONE);
                isShowEdit = false;
                // Both pages are switched back: edit mode may have begun on the other page.
                allFragment.showDeleterBtn(false);
                idleFragment.showDeleterBtn(false);
                break;
            case R.id.tv_search:
                String[] arr4 = {"bid", "estate_name"};
                RightToGoActivity(SearchRoomActivity.class, arr4, new String[]{roomId, RealEstateName});
                break;
            case R.id.ib_edit:
                // Editing locks the building-edit button and swaps the edit button for "complete".
                // INVISIBLE keeps the add button's layout space, so the header does not shift.
                ivGo.setEnabled(false);
                ivEdit.setVisibility(View.GONE);
                ivAdd.setVisibility(View.INVISIBLE);
                tvComplete.setVisibility(View.VISIBLE);
                isShowEdit = true;
                // Only the visible page enters delete mode. For example, on the idle tab
                // Fragmentposition is 1, so idleFragment gets the delete buttons.
                if (Fragmentposition == 0) {
                    allFragment.showDeleterBtn(true);
                } else {
                    idleFragment.showDeleterBtn(true);
                }
                break;
        }
    }

    /**
     * 子房间信息改变
     */
    public void ReFreshBannerDate(String RoomName, String RoomId) {

        BannerDate();
    }

    private class BoradcastRecevice extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Manager and estate edits only refetch building info. Room, lock and tenant changes
            // also reload the all-rooms list. Child-room changes only update items in that list,
            // with no refetch.
            switch (intent.getAction()) {
                case "edit_real_estate":
                case "add_administrator":
                    BannerDate();
                    break;
                case "real_estate_room_add":
                case "deleter_room":
                case "add_room_lock":
                case "unbind_room_lock":
                case "add_person_in_room":
                case "unbind_person_in_room":
                    BannerDate();
                    allFragment.Refresh();
                    break;
                case "add_child_room":
                case "del_all_child_room":
                    allFragment.ReFreshItem();
                    break;
            }
        }
    }

    /**
     * Each action added here needs a matching case in onReceive; an action with no case is
     * received and ignored.
     */
    private void initBroadcast() {
        boradcastRecevice = new BoradcastRecevice();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("edit_real_estate");
        intentFilter.addAction("real_estate_room_add");
        intentFilter.addAction("deleter_room");
        intentFilter.addAction("add_room_lock");
        intentFilter.addAction("unbind_room_lock");
        intentFilter.addAction("add_person_in_room");
        intentFilter.addAction("unbind_person_in_room");
        intentFilter.addAction("add_administrator");
        intentFilter.addAction("add_child_room");
        intentFilter.addAction("del_all_child_room");
        registerReceiver(boradcastRecevice, intentFilter);
    }

    //房间详情
    private void BannerDate() {
        // hashMap is cleared and refilled before getRequestBody() and getSign() are called, so no
        // keys from an earlier request go out with this one. A null roomId becomes the string
        // "null".
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", roomId + "");
        Api.getInstance().create(OwnerApi.class, getSign()).buildingInfo(getRequestBody(), getSign()).enqueue(
                new BaseCallBack<>(new BaseCallBack.CallBackInterface<BuildingInfoBean>() {
                    // Both callbacks are empty, so the response does not change anything on
                    // screen.
                    @Override
                    public void LoadSuccessful(BuildingInfoBean response) {
                    }

                    @Override
                    public void hideDialog(String message, int i) {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空缓存点击房间Id
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "sava_realestate_room", "");
        // The receiver is null when InitData never ran, and unregistering a receiver that was
        // never registered would throw.
        if (null != boradcastRecevice) {
            unregisterReceiver(boradcastRecevice);
        }
    }
}
