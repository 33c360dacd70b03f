/*
 * Shows the rooms of one selected building in three tabs (all, occupied, idle), each backed by a
 * RealEstateChildFragment inside a ViewPager2 whose page is kept in step with a radio group. On
 * first visibility BuildList fetches the building list, feeds it to the RealEstatePop dropdown
 * and, on the first load, selects the first building; AllRoomList then fetches that building's
 * rooms, sorts them, splits them by in_status and pushes the three lists to the children. Picking
 * a building in the popup repeats the room load for the new bid, and the children report deletions
 * and count changes back through RealEstateInteface. The two requests share the inherited hashMap,
 * and BtnonClick relies on the popup and children that initView creates.
 */
package com.veltetia.yiniu.fragment.owner;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.AddBatchRoomActivity;
import com.veltetia.yiniu.activity.owner.AddHouseActivity;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.EditChildRoomActivity;
import com.veltetia.yiniu.activity.owner.RealEstateActivity;
import com.veltetia.yiniu.activity.owner.SearchRoomActivity;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RealEstateDetailsPagerAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.FragementRealEstateTestBinding;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.inteface.RealEstateInteface;
import com.veltetia.yiniu.popupwindow.RealEstatePop;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealEstateFragment1 extends LazyFragment implements RealEstateInteface {

    /**
     * The three pages, in pager order 0, 1 and 2; they are created once in initFrag and never
     * replaced.
     */
    RealEstateChildFragment allFrg;
    RealEstateChildFragment rentFrg;
    RealEstateChildFragment idleFrg;
    private List<Fragment> fragmentList;
    /**
     * Building list handed to RealEstatePop at construction; later results reach the popup through
     * addHouseList.
     */
    List<BuildingListBean.ListsBean> mdataList;
    private RealEstatePop realEstatePop;
    View parent;
    private int rentRooms;
    private String HouseName;

    RealEstateDetailsPagerAdapter pagerAdapter;
    /**
     * Mirrors the ViewPager2 page from onPageSelected, so the refresh helpers and addRoom can act
     * on the visible child only.
     */
    private int CurrentViewpagePosition = 0;
    private boolean isEditList = false;
    /**
     * Chooses what the empty-view button does: 0 means no buildings (add one), 1 means the
     * building has no rooms (batch-add rooms), 2 means a load failure (retry).
     */
    private int Empty_type = 0;
    private String bid;
    private int AllRooms;
    FragementRealEstateTestBinding dataBind;
    private TextView tvRetry;
    /**
     * Reused across room loads: cleared and refilled on each success, and handed to the children
     * by AddListToFrag.
     */
    private List<RealEstateDetailsBean.ListsBean> sortList, rentList, idleList;
    /**
     * While true, the next building-list response selects its first entry as the current building;
     * BuildList resets it when the current building was changed elsewhere.
     */
    private boolean isFirBuidList = true;
    private String currentRoomBid;
    private String totalFoolrs;


    /**
     * The bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public final static RealEstateFragment1 newInstance() {
        RealEstateFragment1 fragment = new RealEstateFragment1();
        Bundle bundle = new Bundle(1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View mContentView) {
        // The inherited binding is cast to this layout's binding type; every view access in the
        // class goes through dataBind.
        dataBind = (FragementRealEstateTestBinding) viewDataBinding;
        tvRetry = dataBind.includeEmpty.tvRetry;
        tvRetry.setVisibility(View.VISIBLE);

        mdataList = new ArrayList<BuildingListBean.ListsBean>();
        initFrag();
        // The popup receives the same list instance that mdataList holds.
        realEstatePop = new RealEstatePop(getActivity(), mdataList, getActivity());
        dataBind.ivStatus.setBackgroundResource(R.mipmap.icon_down);
        // Must follow initFrag, because it registers this fragment on the child fragments created
        // there.
        roomDelOnClick();
    }

    private void initFrag() {
        if (fragmentList == null) {
            fragmentList = new ArrayList<Fragment>();
        }
        // The filter strings match the in_status codes used in AllRoomList: "1" for idle and "3"
        // for occupied, plus "0" as in the all-rooms request.
        allFrg = RealEstateChildFragment.newIntance("0");
        rentFrg = RealEstateChildFragment.newIntance("3");
        idleFrg = RealEstateChildFragment.newIntance("1");

        fragmentList.add(allFrg);
        fragmentList.add(rentFrg);
        fragmentList.add(idleFrg);

        pagerAdapter = new RealEstateDetailsPagerAdapter(getActivity(), fragmentList);
        dataBind.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        dataBind.viewpager.setAdapter(pagerAdapter);
    }

    @Override
    protected void BtnonClick() {
        // The button's action depends on the last empty state: add a building, batch-add rooms to
        // the current bid with its floor count, or show a loading gif and rerun the first-visible
        // load.
        tvRetry.setOnClickListener(view -> {
            if (Empty_type == 0) {
                RightToGoActivity(AddHouseActivity.class);
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            } else if (Empty_type == 1) {
                RightToGoActivity(AddBatchRoomActivity.class, new String[]{"bid", "total_floors"}, new String[]{bid, totalFoolrs});
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            } else {
                Glide.with(getActivity()).load(R.drawable.gif_loading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(dataBind.includeEmpty.ivEmpty1);
                dataBind.includeEmpty.tvRetry.setText("");
                dataBind.includeEmpty.tvEmpty.setText("正在加载...");
                onFragmentFirstVisible();
            }
        });

        dataBind.tvSearch.setOnClickListener(view -> {
            allFrg.getDataList();
            // The current sorted room list is serialised with Gson and passed as a string extra,
            // together with the bid, building name and floor count.
            RightToGoActivity(SearchRoomActivity.class, new String[]{"bid", "estate_name", "listData", "total_floors"}, new String[]{bid, HouseName, new Gson().toJson(sortList), totalFoolrs});
        });

        dataBind.ibTobarAdd.setOnClickListener(view -> {
            // bid stays null until a building is picked from the popup or selected automatically
            // by BuildList.
            if (bid == null) {
                ToastUtil.showShortToast("请先添加房产");
                return;
            }

            RightToGoActivity(EditChildRoomActivity.class, new String[]{"house_name", "bid", "total_floors"}, new String[]{HouseName, bid, totalFoolrs});
            getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
        });

        // Works with the page callback below: each one drives the other. RadioGroup.check with the
        // already-checked id does nothing, so the round trip stops after one pass.
        dataBind.grop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_all:
                        dataBind.viewpager.setCurrentItem(0);
                        break;
                    case R.id.rb_rent:
                        dataBind.viewpager.setCurrentItem(1);
                        break;
                    case R.id.rb_ilde:
                        dataBind.viewpager.setCurrentItem(2);
                        break;
                }
            }
        });

        dataBind.llTitle.setOnClickListener(view -> {
            // The building dropdown cannot be opened in edit mode.
            if (isEditList) return;
            dataBind.ivStatus.setBackgroundResource(R.mipmap.icon_triangle_up);
            // Height is computed only on the first open: the decor view's measured height minus
            // the status bar height, taken as the top of the visible display frame. For example,
            // 2340 - 80 = 2260 px.
            if (parent == null) {
                parent = getActivity().getWindow().getDecorView();
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int statusBarHeight = rect.top;
                realEstatePop.setHeight(parent.getMeasuredHeight() - statusBarHeight);
            }
            realEstatePop.showAsDropDown(dataBind.rlTitle);
        });

        // Flips edit mode. In edit mode the llEdit bar is hidden, the complete button is shown,
        // and every child switches into edit mode.
        dataBind.ibTobarEdit.setOnClickListener(view -> {
            if (isEditList) {
                isEditList = false;
            } else {
                isEditList = true;
            }
            dataBind.llEdit.setVisibility(isEditList ? View.GONE : View.VISIBLE);
            dataBind.tvTobarComplete.setVisibility(isEditList ? View.VISIBLE : View.GONE);
            setEditViewPage(isEditList);
        });

        // Same toggle as the edit button, so tapping complete while editing returns everything to
        // normal mode.
        dataBind.tvTobarComplete.setOnClickListener(view -> {
            if (isEditList) {
                isEditList = false;
            } else {
                isEditList = true;
            }
            dataBind.llEdit.setVisibility(isEditList ? View.GONE : View.VISIBLE);
            dataBind.tvTobarComplete.setVisibility(isEditList ? View.VISIBLE : View.GONE);
            setEditViewPage(isEditList);
        });


        dataBind.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CurrentViewpagePosition = position;
                switch (position) {
                    case 0:
                        dataBind.grop.check(R.id.rb_all);
                        break;
                    case 1:
                        dataBind.grop.check(R.id.rb_rent);
                        break;
                    case 2:
                        dataBind.grop.check(R.id.rb_ilde);
                        break;

                }
            }
        });

        realEstatePop.onRealEstateCallBack(new RealEstatePop.RealEstateCallBack() {
            @Override
            public void selectRealEstate(String bid, String total_rooms, String total_in_rooms, String room_count, String houseName, String total_floors) {
                // On a building switch, edit mode is cancelled and the tab counts are seeded from
                // the popup's string values before the room list reloads and overwrites them.
                realEstatePop.dismiss();
                RealEstateFragment1.this.bid = bid;
                HouseName = houseName;
                dataBind.tvTbTitle.setText(HouseName);
                AllCancleEdit();
                // The edit button is hidden for a building whose total room count is "0".
                if (total_rooms.equals("0")) {
                    dataBind.ibTobarEdit.setVisibility(View.GONE);
                } else {
                    dataBind.ibTobarEdit.setVisibility(View.VISIBLE);
                }
                rentRooms = Integer.valueOf(total_in_rooms);
                AllRooms = Integer.valueOf(total_rooms);
                int roomCount = Integer.valueOf(room_count);
                setRoomCounts(AllRooms, rentRooms, roomCount);
                // The children are flagged and reset to the first page before the new bid is
                // pushed to them with setRoomBid and the rooms are requested.
                OpenReshrensh();
                dataBind.viewpager.setCurrentItem(0);
                dataBind.grop.getChildAt(0).setFocusable(true);
                setRoomBid(bid + "", total_floors);
                AllRoomList();
            }

            @Override
            public void AddRealEstate() {
                realEstatePop.dismiss();
                RightToGoActivity(AddHouseActivity.class);
                getActivity().overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            }

            @Override
            public void RealEstateList() {
                RightToGoActivity(RealEstateActivity.class);
            }

            @Override
            public void PopDismiss() {
                dataBind.ivStatus.setBackgroundResource(R.mipmap.icon_down);
            }
        });
    }

    /**
     * Reports whether pull-to-refresh is enabled on the visible child, not whether a refresh is
     * running. It returns false if that child's layout is not created yet.
     */
    public boolean isRefreshing() {
        if (allFrg != null && CurrentViewpagePosition == 0) {
            if (allFrg.getSmartRefreshLayout() != null) {
                return allFrg.getSmartRefreshLayout().isEnableRefresh();
            }
        } else if (rentFrg != null && CurrentViewpagePosition == 1) {
            if (rentFrg.getSmartRefreshLayout() != null) {
                return rentFrg.getSmartRefreshLayout().isEnableRefresh();
            }
        } else if (idleFrg != null && CurrentViewpagePosition == 2) {
            if (idleFrg.getSmartRefreshLayout() != null) {
                return idleFrg.getSmartRefreshLayout().isEnableRefresh();
            }
        }
        return false;
    }

    /**
     * A zero count leaves its label unchanged, so a tab keeps its previous number when a count
     * drops to 0.
     */
    public void setRoomCounts(int total_rooms, int total_in_rooms, int total_free_rooms) {
        if (total_rooms != 0) {
            dataBind.rbAll.setText("全部(" + total_rooms + ")");
        }
        if (total_in_rooms != 0) {
            dataBind.rbRent.setText("入住(" + total_in_rooms + ")");
        }
        if (total_free_rooms != 0) {
            dataBind.rbIlde.setText("闲置(" + total_free_rooms + ")");
        }
    }

    /**
     * Changes only the visible page's refresh layout; the other two keep their setting.
     */
    public void setSmartRefreshLayout(boolean enable) {
        if (allFrg != null && CurrentViewpagePosition == 0) {
            if (allFrg.getSmartRefreshLayout() != null) {
                allFrg.getSmartRefreshLayout().setEnableRefresh(enable);
            }
        } else if (rentFrg != null && CurrentViewpagePosition == 1) {
            if (rentFrg.getSmartRefreshLayout() != null) {
                rentFrg.getSmartRefreshLayout().setEnableRefresh(enable);
            }
        } else if (idleFrg != null && CurrentViewpagePosition == 2) {
            if (idleFrg.getSmartRefreshLayout() != null) {
                idleFrg.getSmartRefreshLayout().setEnableRefresh(enable);
            }
        }
    }

    /**
     * Sets the isReshfren flag on all three children after a building switch.
     */
    private void OpenReshrensh() {
        allFrg.isReshfren = true;
        rentFrg.isReshfren = true;
        idleFrg.isReshfren = true;
    }

    /**
     * Registers this fragment as each child's RealEstateInteface, which is how DelRoom and
     * RoomChange get called.
     */
    private void roomDelOnClick() {
        allFrg.setRealEstateInteface(this);
        rentFrg.setRealEstateInteface(this);
        idleFrg.setRealEstateInteface(this);
    }

    /**
     * HouseName must already hold the new name, since it is pushed to the children together with
     * the bid and floor count.
     */
    private void setRoomBid(String bid, String total_floors) {
        currentRoomBid = bid;
        totalFoolrs = total_floors;
        allFrg.setBid(bid, HouseName, total_floors);
        rentFrg.setBid(bid, HouseName, total_floors);
        idleFrg.setBid(bid, HouseName, total_floors);
    }

    /**
     * 房间绑定租客
     */
    public void InRoom(String room_id) {
        // The room id is not used; the whole room list is reloaded.
        AllRoomList();
    }

    /**
     * Linear search by id in the all-rooms child's list; returns null if that list is null or no
     * id matches.
     */
    private RealEstateDetailsBean.ListsBean RoomBean(String room_id) {
        if (allFrg.getAllRoomList() != null) {
            for (int i = 0; i < allFrg.getAllRoomList().size(); i++) {
                if (allFrg.getAllRoomList().get(i).getId().equals(room_id)) {
                    return allFrg.getAllRoomList().get(i);
                }
            }
        }
        return null;
    }

    /**
     * 房间解绑租客
     */
    public void unBindTeCustomer(String room_id) {
        AllRoomList();
    }

    /**
     * Updates counts locally without a request. The idle count is derived as total minus occupied:
     * with AllRooms 10 and rentRooms 4, adding a room shows all 11 and idle 7.
     */
    public void addRoom() {
        AllRooms++;
        dataBind.rbAll.setText("全部(" + AllRooms + ")");
        dataBind.rbIlde.setText("闲置(" + (AllRooms - rentRooms) + ")");
        if (idleFrg != null) {
            idleFrg.getRoomList();
        }
        // The idle child always reloads. What else happens depends on the visible page: page 0
        // reloads the all list and flags the rent child, while pages 1 and 2 flag the all child.
        if (CurrentViewpagePosition == 0) {
            rentFrg.isReshfren = true;
            if (allFrg != null) {
                allFrg.getRoomList();
            }
        }

        if (CurrentViewpagePosition == 1) {
            allFrg.isReshfren = true;
        }

        if (CurrentViewpagePosition == 2) {
            allFrg.isReshfren = true;
            idleFrg.getRoomList();
        }
        refreshReRealEstate(AllRooms + "", HouseName);
    }

    /**
     * 删除房间回调
     */
    public void delRoom(String room_id, boolean isTenant) {
        // The arguments are ignored; the room list is reloaded in full.
        AllRoomList();

    }

    public void AllCancleEdit() {
        // Returns early when not in edit mode, so it is safe to call on every building switch.
        if (!isEditList) {
            Log.d("AllCancleEdit", "--xxxxxxxxxxxxx-----------");
            return;
        }

        if (allFrg != null) {
            allFrg.AllCancleEdit();
        }
        if (rentFrg != null) {
            rentFrg.AllCancleEdit();
        }
        if (idleFrg != null) {
            idleFrg.AllCancleEdit();
        }
        isEditList = false;
        dataBind.llEdit.setVisibility(isEditList ? View.GONE : View.VISIBLE);
        dataBind.tvTobarComplete.setVisibility(isEditList ? View.VISIBLE : View.GONE);
    }

    public void RoomAlter() {
        AllRoomList();
    }

    @Override
    public void DelRoom(String total_rooms, String Name, String room_id, String in_status) {
        // Branches on the deleted room's in_status. For "0", total_rooms becomes the new total and
        // idle is recomputed (for example "9" with rentRooms 4 gives 5), and the idle child drops
        // the room. For "1", the labels are redrawn from the stored totals and the all child drops
        // it. For "3", total_rooms is taken as the new occupied count.
        switch (in_status) {
            case "0":
                AllRooms = Integer.valueOf(total_rooms);
                dataBind.rbAll.setText("全部(" + total_rooms + ")");
                dataBind.rbIlde.setText("闲置(" + (Integer.valueOf(total_rooms) - rentRooms) + ")");
                idleFrg.DelRoom(room_id);
                break;
            case "1":
                dataBind.rbAll.setText("全部(" + AllRooms + ")");
                dataBind.rbIlde.setText("闲置(" + (AllRooms - rentRooms) + ")");
                allFrg.DelRoom(room_id);
                break;
            case "3":
                rentRooms = Integer.valueOf(total_rooms);
                dataBind.rbRent.setText("入住(" + rentRooms + ")");
                break;
        }
        // The popup entry is matched by building name, not by bid.
        refreshReRealEstate(total_rooms, Name);
    }

    @Override
    public void RoomChange(int total_rooms, int total_in_rooms, int total_free_rooms) {
        setRoomCounts(total_rooms, total_in_rooms, total_free_rooms);
    }

    /**
     * @param RoomNum  当前修改过房间数
     * @param HoseName 根据房间名称查找
     */
    private void refreshReRealEstate(String RoomNum, String HoseName) {
        // Only the first popup entry whose name equals HoseName is updated; any later entries with
        // the same name are left as they are.
        if (realEstatePop != null) {
            for (int i = 0; i < realEstatePop.getHouseList().size(); i++) {
                if (realEstatePop.getHouseList().get(i).getName().equals(HoseName)) {
                    realEstatePop.getHouseList().get(i).setTotal_rooms(RoomNum);
                    realEstatePop.NotifyItemChange(i);
                    break;
                }
            }
        }
    }


    public void BuildList(boolean addActivity, String cur_bid) {
        // If a child activity changed the building that is currently shown, the first-load flag is
        // reset and the name cleared, so this response reselects the first building.
        if (addActivity) {
            if (cur_bid != null && currentRoomBid != null) {
                if (cur_bid.equals(currentRoomBid)) {
                    isFirBuidList = true;
                    HouseName = null;
                }
            }
        }

        // The shared request map comes from the base class; without it no request is sent.
        if (hashMap == null) return;
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        // The nonce is a random integer from 0 to 999999, sent as a string.
        hashMap.put("nonce_str", (int) (Math.random() * 1000000) + "");
        String sign = getSign();
        Api.getInstance().create(OwnerApi.class, getSign()).buildinglistSelect(getRequestBody(), sign).enqueue(new BaseCallBack<BuildingListBean>(new BaseCallBack.CallBackInterface<BuildingListBean>() {
            @Override
            public void LoadSuccessful(BuildingListBean bean) {
                // No buildings: the empty view is set to the "add building" mode (Empty_type 0),
                // the tabs and edit bar are hidden, and the title reverts to the generic one.
                if (bean.getLists() == null || bean.getLists().size() <= 0 || realEstatePop == null) {
                    Empty_type = 0;
                    dataBind.llRealEmpty.setVisibility(View.VISIBLE);
                    dataBind.includeEmpty.tvRetry.setText("添加房产");
                    dataBind.includeEmpty.tvEmpty.setText("还没有任何房产信息");
                    Glide.with(getActivity()).load(R.mipmap.icon_empty_real_estate_list).into(dataBind.includeEmpty.ivEmpty1);
                    dataBind.applayout.setVisibility(View.GONE);
                    dataBind.llEdit.setVisibility(View.GONE);
                    dataBind.tvTbTitle.setText("房产");
                    realEstatePop.addHouseList(bean.getLists(), HouseName);
                    return;
                }
                dataBind.llRealEmpty.setVisibility(View.GONE);
                dataBind.applayout.setVisibility(View.VISIBLE);
                dataBind.llEdit.setVisibility(View.VISIBLE);
                // The popup's list is refreshed on every successful load, but the current building
                // changes only on the first load or after a reset.
                realEstatePop.addHouseList(bean.getLists(), HouseName);
                if (isFirBuidList) {
                    isFirBuidList = false;
                    HouseName = bean.getLists().get(0).getName();
                    bid = bean.getLists().get(0).getId() + "";

                    setRoomBid(bean.getLists().get(0).getId() + "", bean.getLists().get(0).getTotal_floors());
                    AllRoomList();
                    if (bean.getLists().get(0).getTotal_rooms().equals("0")) {
                        dataBind.ibTobarEdit.setVisibility(View.GONE);
                    } else {
                        dataBind.ibTobarEdit.setVisibility(View.VISIBLE);
                    }
                    dataBind.tvTbTitle.setText(HouseName);
                    rentRooms = Integer.valueOf(bean.getLists().get(0).getTotal_in_rooms());
                    AllRooms = Integer.valueOf(bean.getLists().get(0).getTotal_rooms());
                    // Idle is derived as total minus occupied: "12" total and "5" occupied give 7.
                    int freeRoomsCount = Integer.valueOf(bean.getLists().get(0).getTotal_rooms()) - Integer.valueOf(bean.getLists().get(0).getTotal_in_rooms());
                    setRoomCounts(AllRooms, rentRooms, freeRoomsCount);
                }
            }

            @Override
            public void hideDialog(String message, int code) {
                // Only the failure code, 404 and 500 switch to the retry view (Empty_type 2);
                // other codes leave the screen unchanged.
                if (code == BaseCallBack.CODE_FAILURE || code == 404 || code == 500) {
                    dataBind.llRealEmpty.setVisibility(View.VISIBLE);
                    Empty_type = 2;
                    dataBind.applayout.setVisibility(View.GONE);
                    dataBind.llEdit.setVisibility(View.GONE);
                    dataBind.includeEmpty.tvRetry.setText("刷新");
                    dataBind.includeEmpty.tvEmpty.setText("加载失败，试试刷新页面");
                    Glide.with(getActivity()).load(R.mipmap.icon_load_failed).into(dataBind.includeEmpty.ivEmpty1);
                }
            }
        }));
    }


    @Override
    protected void onFragmentFirstVisible() {
        // First display loads buildings without the reset logic, since addActivity is false.
        BuildList(false, null);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragement_real_estate_test;
    }

    private void AllRoomList() {
        if (hashMap == null) return;
        // All three children show their loading state before the request is sent.
        FragLoad();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        // in_status "0" requests every room of the building; the split into occupied and idle is
        // done locally below.
        hashMap.put("in_status", "0");
        Api.getInstance().create(OwnerApi.class, getSign()).roomList(getRequestBody(), getSign()).enqueue(new BaseCallBack<RealEstateDetailsBean>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
            @Override
            public void LoadSuccessful(RealEstateDetailsBean bean) {
                if (sortList == null) {
                    sortList = new ArrayList<RealEstateDetailsBean.ListsBean>();
                }
                if (rentList == null) {
                    rentList = new ArrayList<RealEstateDetailsBean.ListsBean>();
                }
                if (idleList == null) {
                    idleList = new ArrayList<RealEstateDetailsBean.ListsBean>();
                }
                // The lists are emptied before the empty check, so an empty response still clears
                // the children through AddListToFrag.
                rentList.clear();
                idleList.clear();
                sortList.clear();
                if (bean.getLists() == null || bean.getLists().size() <= 0) {
                    AddListToFrag();
                    dataBind.ibTobarEdit.setVisibility(View.GONE);
                    roomEmpty();
                    return;
                }
                dataBind.llRealEmpty.setVisibility(View.GONE);
                dataBind.ibTobarEdit.setVisibility(View.VISIBLE);
                dataBind.applayout.setVisibility(View.VISIBLE);
                dataBind.llEdit.setVisibility(View.VISIBLE);
                sortList.addAll(bean.getLists());
                if (sortList.size() <= 0) {
                    AddListToFrag();
                    return;
                }
                // Numeric sorting is decided by the first room alone: if its floor text lacks the
                // floor suffix, every floor is parsed as an integer. This orders "2", "3", "10"
                // numerically rather than as strings.
                if (!sortList.get(0).getCurrent_floor().contains("层")) {
                    Collections.sort(sortList, new Comparator<RealEstateDetailsBean.ListsBean>() {
                        @Override
                        public int compare(RealEstateDetailsBean.ListsBean listsBean, RealEstateDetailsBean.ListsBean t1) {
                            return Integer.valueOf(listsBean.getCurrent_floor()).compareTo(Integer.valueOf(t1.getCurrent_floor()));
                        }
                    });
                }

                // in_status "1" counts as idle, and "3" or "4" as occupied. Rooms with any other
                // status appear only in the all tab.
                for (int i = 0; i < sortList.size(); i++) {
                    if (sortList.get(i).getIn_status().equals("1")) {
                        idleList.add(sortList.get(i));
                    } else if (sortList.get(i).getIn_status().equals("3") || sortList.get(i).getIn_status().equals("4")) {
                        rentList.add(sortList.get(i));
                    }
                }
                // The tab labels are recomputed from the list sizes, overriding any counts set
                // earlier by addRoom or DelRoom.
                dataBind.rbAll.setText("全部(" + sortList.size() + ")");
                dataBind.rbIlde.setText("闲置(" + idleList.size() + ")");
                dataBind.rbRent.setText("入住(" + rentList.size() + ")");
                refreshReRealEstate(sortList.size() + "", HouseName);
                AddListToFrag();
            }

            @Override
            public void hideDialog(String message, int code) {
                Log.d("", "");
                // As with the building list, only the failure code, 404 and 500 switch the
                // children to their error page.
                if (code == BaseCallBack.CODE_FAILURE || code == 404 || code == 500) {
                    FragError();
                }
            }

        }));
    }

    /**
     * Each child receives its list instance; the all tab gets the sorted full list.
     */
    private void AddListToFrag() {
        if (allFrg != null) {
            allFrg.AddList(sortList);
        }

        if (rentFrg != null) {
            rentFrg.AddList(rentList);
        }

        if (idleFrg != null) {
            idleFrg.AddList(idleList);
        }

    }

    private void FragLoad() {
        if (allFrg != null) {
            allFrg.LoadPage();
        }
        if (rentFrg != null) {
            rentFrg.LoadPage();
        }
        if (idleFrg != null) {
            idleFrg.LoadPage();
        }
    }

    private void FragError() {
        if (allFrg != null) {
            allFrg.LoadErrorPage();
        }
        if (rentFrg != null) {
            rentFrg.LoadErrorPage();
        }
        if (idleFrg != null) {
            idleFrg.LoadErrorPage();
        }
    }

    /**
     * A building with no rooms uses Empty_type 1, so the button opens batch room creation for the
     * current bid.
     */
    private void roomEmpty() {
        dataBind.llRealEmpty.setVisibility(View.VISIBLE);
        dataBind.applayout.setVisibility(View.GONE);
        dataBind.llEdit.setVisibility(View.GONE);
        Empty_type = 1;
        dataBind.includeEmpty.ivEmpty1.setBackgroundResource(R.mipmap.icon_empty_real_estate_details);
        dataBind.includeEmpty.tvEmpty.setText("还没有任何房间");
        tvRetry.setText("添加房间");
    }

    public void ADDBatchRoom() {
        AllRoomList();
    }

    /**
     * Null checks guard each child, although initFrag creates all three before any click can reach
     * this method.
     */
    private void setEditViewPage(boolean isEdit) {
        if (allFrg != null) {
            allFrg.IsEdit(isEdit);
        }
        if (rentFrg != null) {
            rentFrg.IsEdit(isEdit);
        }
        if (idleFrg != null) {
            idleFrg.IsEdit(isEdit);
        }
    }

}
