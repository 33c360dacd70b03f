/*
 * Drop-down panel that lists buildings in a RecyclerView, with actions to add a property or open
 * property management, and an empty view when there is no data. initView builds everything from
 * the constructor, including a height taken from the activity's decor view, so the activity's
 * window must exist at construction time. showPopupWindow toggles the panel, and addHouseList
 * later replaces the list and marks one entry selected. Row picks, actions and closing are
 * reported through RealEstateCallBack. The overridden dismiss also sends PopDismiss, while
 * dismissPopup skips it.
 */
package com.veltetia.yiniu.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AnimationUtil;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.adapter.RealEstatePopAdapter;

import java.util.List;

public class RealEstatePop extends PopupWindow {

    private View mMenuView;
    private TextView tvAddHouse;
    private TextView tvManager;
    private RecyclerView recyclerView;
    List<BuildingListBean.ListsBean> dataList;
    private LinearLayout llList;
    private LinearLayout llEmpty;
    RealEstatePopAdapter mAdapter;
    private Context context;

    public RealEstatePop(Context context, List<BuildingListBean.ListsBean> dataList, FragmentActivity activity) {
        this.context = context;
        this.dataList = dataList;
        // Must be set before initView, which reads the activity's decor view to size the window.
        this.activity = activity;
        initView(context);
    }

    private void initView(Context context) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_real_estate, null);

        tvAddHouse = mMenuView.findViewById(R.id.tv_add_house);
        tvRealEstate = mMenuView.findViewById(R.id.tv_add_real_estate);
        tvManager = mMenuView.findViewById(R.id.tv_real_estate_manage);
        recyclerView = mMenuView.findViewById(R.id.recycler);
        llEmpty = mMenuView.findViewById(R.id.ll_empty_real_estate);
        llList = mMenuView.findViewById(R.id.ll_list);
        // The adapter starts with the constructor's list. Later data arrives through addHouseList.
        mAdapter = new RealEstatePopAdapter(dataList, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRealEstatePopCallBack(new RealEstatePopAdapter.OnRealEstatePopCallBack() {
            @Override
            public void item(String BuildId, String UnitId, String floorId, String id, String address, String name) {
                if (realEstateCallBack != null) {
                    realEstateCallBack.selectRealEstate(BuildId, UnitId, floorId, id, address, name);
                }
            }
        });
        // Both add entries report AddRealEstate, then close the panel, which also sends
        // PopDismiss.
        tvAddHouse.setOnClickListener(v -> {
            if (realEstateCallBack != null) {
                realEstateCallBack.AddRealEstate();

            }
            dismiss();
        });

        tvRealEstate.setOnClickListener(v -> {
            if (realEstateCallBack != null) {
                realEstateCallBack.AddRealEstate();
            }
            dismiss();
        });
        tvManager.setOnClickListener(v -> {
            if (realEstateCallBack != null) {
                realEstateCallBack.RealEstateList();
            }
            dismiss();
        });

        // Only the matching container is made visible here. The other keeps the visibility it has
        // in the layout.
        if (dataList != null && dataList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
        Log.d("listHeight", "--------" + llList.getMeasuredHeight());

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        View decorView = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // 获取状态栏高度
        int statusBarHeight = frame.top;
        // The height is the decor view's measured height minus the status bar height, taken from
        // the top of the visible frame. For example, 2340 - 80 = 2260.
        this.setHeight(decorView.getMeasuredHeight() - statusBarHeight);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges.
        this.setClippingEnabled(false);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.SelectPopupWindow);
        //mMenuView添加OnTouchListener监听判断获取触屏位置，满足条件则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // A release below the top edge of ll_root dismisses the panel. Other touches are
                // consumed without closing it, because true is returned for every event.
                int top = mMenuView.findViewById(R.id.ll_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > top) {
                        dismiss();
                    }

                }
                return true;
            }
        });
    }

    RealEstateCallBack realEstateCallBack;

    @Override
    public void dismiss() {
        super.dismiss();
        if (realEstateCallBack != null) {
            realEstateCallBack.PopDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels;
            Log.d("RealEstatePop", "------手机高度----" + anchor.getResources().getDisplayMetrics().heightPixels);
            if (anchor.getResources().getDisplayMetrics().heightPixels < 2000) {
                setHeight(h - rect.bottom);
            } else {
                setHeight(h - rect.bottom + 100);
            }

        }
        super.showAsDropDown(anchor);

    }

    /**
     * Stays true until addHouseList first receives a non-empty list while an adapter exists.
     */
    private boolean isFirstShow = true;

    /**
     * Toggles the panel. It shows below the view and animates the list, or the empty view when
     * dataList is empty, so dataList must not be null. A call while showing closes it through
     * dismissPopup, so PopDismiss is not sent.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
            if (dataList.size() > 0) {
                AnimationUtil.createAnimation(true, mMenuView, recyclerView, null);
            } else {
                AnimationUtil.createAnimation(true, mMenuView, llEmpty, null);
            }

        } else {
            dismissPopup();
        }
    }


    /**
     * Places any PopupWindow just below the anchor. On API 24 and up it uses showAtLocation with
     * screen coordinates, and on API 25 it also sets the height to the display space left below
     * that point. Example: display 1920, anchor top 200, anchor height 100, yOffset 0 give y 300
     * and height 1620. Below API 24 it uses the plain drop-down.
     */
    public void showAsDropDown(PopupWindow pw, View anchor, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            Context context = pw.getContentView().getContext();
            if (Build.VERSION.SDK_INT == 25) {
                WindowManager windowManager = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                int height = windowManager.getDefaultDisplay().getHeight() - location[1] - anchor.getHeight() - yOffset;
                pw.setHeight(height);
            }
            pw.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, location[1] + anchor.getHeight() + yOffset);
        } else {
            pw.showAsDropDown(anchor, xOffset, yOffset);
        }
    }


    public void dismissPopup() {
        super.dismiss();
    }

    /**
     * A null or empty list shows the empty view. Otherwise, the first call marks entry 0. Later
     * calls mark the first entry whose name equals selectRoomId, or entry 0 when it is null, and
     * mark none when nothing matches. Flags already set on entries are left as they are.
     */
    public void addHouseList(List<BuildingListBean.ListsBean> houseList, String selectRoomId) {
        if (houseList != null && houseList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            if (mAdapter != null) {
                if (isFirstShow) {
                    houseList.get(0).setIsSelect(1);
                    isFirstShow = false;
                } else {
                    if (selectRoomId != null) {
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).getName().equals(selectRoomId)) {
                                houseList.get(i).setIsSelect(1);
                                break;
                            }
                        }
                    } else {
                        houseList.get(0).setIsSelect(1);
                    }

                }

                mAdapter.AddList(houseList);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's current list, or null when there is no adapter.
     */
    public List<BuildingListBean.ListsBean> getHouseList() {
        if (mAdapter != null) {
            return mAdapter.getList();
        } else {
            return null;
        }
    }

    /**
     * Redraws one row by adapter position, for example after its selection flag changes.
     */
    public void NotifyItemChange(int pos) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(pos);
        }
    }

    public void onRealEstateCallBack(RealEstateCallBack realEstateCallBack) {
        this.realEstateCallBack = realEstateCallBack;
    }

    private FragmentActivity activity;
    private TextView tvRealEstate;

    /**
     * Reports a picked row (building, unit, floor and room ids plus address and name), either add
     * action, the management action, and the panel closing.
     */
    public interface RealEstateCallBack {
        //返回数据
        void selectRealEstate(String BuildId, String UnitId, String floorId, String roomId, String address, String buildingName);

        void AddRealEstate();


        void RealEstateList();

        void PopDismiss();
    }


}
