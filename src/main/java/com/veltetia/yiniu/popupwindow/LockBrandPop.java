/*
 * Shows a full-screen popup where the user picks a lock in two steps: a brand page, then a lock
 * type page that is added once a brand is chosen. The constructor inflates the layout, builds the
 * first page and its tab in initFrag, sets window options in initPop, and wires clicks in
 * initOnClick, which needs the brand fragment that initFrag creates. The brand callback creates or
 * refreshes the type page. The type callback reports the joined brand and type to the listener set
 * with setLockBrandCallBack, then closes the popup. Choosing the brand "其他" skips the second step.
 */
package com.veltetia.yiniu.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.AddHouseActivity;
import com.veltetia.yiniu.activity.owner.EditRealEstateActivity;
import com.veltetia.yiniu.adapter.RealEstateDetailsPagerAdapter;
import com.veltetia.yiniu.fragment.owner.LockBrandFragment;
import com.veltetia.yiniu.fragment.owner.LockBrandProductFragment;

import java.util.ArrayList;
import java.util.List;

public class LockBrandPop extends PopupWindow {

    private ImageButton ibDel;
    private TabLayout tbLock;
    private ViewPager2 vpLock;
    private View mMenuView;
    private Activity activity;
    int type;
    /**
     * Updated by the page change callback registered in initFrag. ResteSelectViewPager skips the
     * fragment at this index.
     */
    private int CurrentViewPagerPosition;
    private List<Fragment> list = new ArrayList<>();
    private List<LockBrandFragment> frgList = new ArrayList<>();
    LockBrandFragment lockBrandFragment;
    LockBrandProductFragment lockBrandProductFragment;
    /**
     * Tab titles by page index. The TabLayoutMediator labels each tab from this list, so each tab
     * text change is made both on the tab and here.
     */
    private List<String> titlesList;
    RealEstateDetailsPagerAdapter pagerAdapter;
    /**
     * Brand name kept from the brand step, used as the prefix of the reported "brand-type" text.
     */
    private String ManagerName;
    private String cateId;

    public LockBrandPop(Activity activity, int type, String cateId) {
        this.activity = activity;
        this.type = type;
        this.cateId = cateId;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_lock_brand, null);
        vpLock = mMenuView.findViewById(R.id.vp_lock);
        tbLock = mMenuView.findViewById(R.id.tl_room);
        ibDel = mMenuView.findViewById(R.id.ib_del);
        initFrag();
        initPop();
        initOnClick();
    }


    /**
     * The close button dismisses the popup. The brand callback either ends the flow at once or
     * drives the second step.
     */
    private void initOnClick() {
        ibDel.setOnClickListener(v -> dismiss());
        if (lockBrandFragment != null) {
            lockBrandFragment.setOnLockBrankCallBack(new LockBrandFragment.LockBrankCallBack() {
                @Override
                public void BrankType(String TypeName, String showName, String WqmLineBrandId) {
                    // "其他" reports TypeName and showName straight to the listener and closes, so
                    // no type page is ever added.
                    if (TypeName.equals("其他")) {
                        if (lockBrandCallBack != null) {
                            lockBrandCallBack.SelectType(TypeName, showName);
                        }
                        dismiss();
                        return;
                    }

                    ManagerName = TypeName;
                    // Tab 0 now shows the chosen brand in place of its prompt, and titlesList is
                    // kept in step so the mediator does not bring back the old title.
                    tbLock.getTabAt(0).setText(TypeName);
                    titlesList.set(0, TypeName);
                    // On the first brand pick, this builds the type page, adds its tab and page,
                    // and jumps to it. LockBrandProductClick must run after the fragment exists,
                    // because it does nothing while the fragment is null.
                    if (lockBrandProductFragment == null) {
                        lockBrandProductFragment = LockBrandProductFragment.newInstance(showName, WqmLineBrandId, TypeName, type);
                        TabLayout.Tab tab = tbLock.newTab();
                        tab.setText("请选择门锁类型");
                        titlesList.add("请选择门锁类型");
                        tbLock.addTab(tab);
                        if (pagerAdapter != null) {
                            pagerAdapter.AddFragment(lockBrandProductFragment);
                        }
                        tbLock.getTabAt(1).select();
                        vpLock.setCurrentItem(1);
                        LockBrandProductClick();
                    } else {
                        // On later brand picks, the existing type page is reused: it is reloaded
                        // with the new brand's data and its tab goes back to the prompt text.
                        if (titlesList.size() >= 2) {
                            lockBrandProductFragment.getDeviceType(showName, WqmLineBrandId,TypeName);
                            tbLock.getTabAt(1).setText("请选择门锁类型");
                            titlesList.set(1, "请选择门锁类型");
                        }
                    }
                }
            });
        }
    }

    private void initPop() {
        this.setContentView(mMenuView);
        // 设置窗口的大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key and touch input while it is shown.
        this.setFocusable(true);
        // 设置窗口的背景色
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // 触摸消失
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are measured against the top edge of the ll_root panel. A release above
                // that edge closes the popup, and returning true consumes every touch on the root
                // view.
                int top = mMenuView.findViewById(R.id.ll_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    private void LockBrandProductClick() {
        if (lockBrandProductFragment != null) {
            lockBrandProductFragment.setOnLockBrankCallBack(new LockBrandProductFragment.LockBrandProductCallBack() {
                @Override
                public void selectIten(String StringId, String name) {
                   if(titlesList.size() >= 2){
                       tbLock.getTabAt(1).setText(name);
                       titlesList.set(1,name);
                   }
                    if (lockBrandCallBack != null) {
                        lockBrandCallBack.SelectType(ManagerName + "-" + name, StringId);
                    }
                    dismiss();
                }
            });
        }


    }

    private void initFrag() {
        list = new ArrayList<>();
        titlesList = new ArrayList<>();
        lockBrandFragment = LockBrandFragment.newInstance(cateId, "", type);
        list.add(lockBrandFragment);
        titlesList.add("选择品牌");
        // Type 1 requires the host to be AddHouseActivity, and any other value requires
        // EditRealEstateActivity. A different host makes the cast throw ClassCastException.
        if (type == 1) {
            pagerAdapter = new RealEstateDetailsPagerAdapter((AddHouseActivity) activity, list);

        } else {
            pagerAdapter = new RealEstateDetailsPagerAdapter((EditRealEstateActivity) activity, list);
        }
        vpLock.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        vpLock.setAdapter(pagerAdapter);
        // Only one page exists at this point, so the limit is 1. With four pages it would be 4 / 2
        // = 2.
        if (list.size() < 3) {
            vpLock.setOffscreenPageLimit(1);
        } else {
            vpLock.setOffscreenPageLimit(list.size() / 2);
        }
        // Attached after setAdapter. The mediator reads titlesList by position for each tab.
        new TabLayoutMediator(tbLock, vpLock, (tab, position) -> tab.setText(titlesList.get(position))).attach();
        vpLock.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CurrentViewPagerPosition = position;
            }
        });
    }

    /**
     * Calls ResetList on each fragment in frgList except the one at the current page index. For
     * example, with three fragments and page 1 current, indexes 0 and 2 are reset.
     */
    public void ResteSelectViewPager() {
        for (int i = 0; i < frgList.size(); i++) {
            if (i != CurrentViewPagerPosition) {
                frgList.get(i).ResetList();
            }
        }
    }

    private LockBrandCallBack lockBrandCallBack;

    public void setLockBrandCallBack(LockBrandCallBack lockBrandCallBack) {
        this.lockBrandCallBack = lockBrandCallBack;
    }

    /**
     * Receives the final choice: "brand-type" with the type's id, or, for "其他", the brand name and
     * its show name.
     */
    public interface LockBrandCallBack {
        // 返回数据
        void SelectType(String positionStr, String node);
    }


}
