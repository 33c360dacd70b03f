/*
 * Main screen with a bottom navigation bar that switches between three tabs: home, real estate and
 * my. The tab fragments stay in the fragment manager and are hidden or shown rather than replaced.
 * InitView calls InitData, which builds or restores the tabs, wires navigation, registers
 * APPReceiver and requests version info, in that order. APPReceiver forwards real-estate and room
 * broadcast actions to realEstateFragment. currentIndex is shared by the navigation listener,
 * showFragment and onSaveInstanceState, and it matches both the list position and the fragment tag
 * "0", "1" or "2". isBillsRefresh records that the user left the home tab, so the next return to
 * home refreshes it once. Pressing back twice within two seconds finishes every activity.
 */
package com.veltetia.yiniu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityMainBinding;
import com.veltetia.yiniu.fragment.owner.HomeFragment;
import com.veltetia.yiniu.fragment.owner.MyOwnerFragment;
import com.veltetia.yiniu.fragment.owner.RealEstateFragment1;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseBindActivity {
    /**
     * Static flag: true between onResume and onPause, so other code can check whether this screen
     * is in front.
     */
    public static boolean isForeground = false;
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    APPReceiver appReceiver;
    /**
     * Starts as a bare Fragment, so the first showFragment has a non-null fragment to hide before
     * any tab is current.
     */
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Set to true when the real estate or my tab is chosen. The home tab clears it and refreshes
     * once.
     */
    public boolean isBillsRefresh = false;
    ActivityMainBinding mainBinding;
    private long mExitTime;
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private RealEstateFragment1 realEstateFragment;
    private MyOwnerFragment myFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void InitView() {
        mainBinding = (ActivityMainBinding) binding;
        InitData();
    }

    private void InitData() {
        Log.d("MainActivity", "手机号码------->" + ((String) SharedPreferencesUtil.getData(this, "User_Phone", "")));
        mainBinding.bottomNav.setItemIconTintList(null);
        initFrag();
        Onclick();
        // Registered after initFrag, so realEstateFragment is already assigned when a broadcast
        // arrives.
        initBroadcast();
        getVersionInfo();
        String phone = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "User_Phone", "");
        // Marks the stored phone number as an owner by saving "1" under "is_owner_" plus the
        // phone. An empty phone gives the key "is_owner_".
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, "1");
    }

    @Override
    public void LoadData() {

    }

    private void getVersionInfo() {
        hashMap.clear();
        hashMap.put("app_v_id", "1");
        hashMap.put("app_version", VersionUtil.getVersion(BaseApplication.sApplication));
        // The request body and signature are built from the map filled above, and BaseApplication
        // sends the request and handles the reply.
        BaseApplication.sApplication.getVersionInfo(getRequestBody(), getSign());

    }

    private void initFrag() {
        fragmentManager = getSupportFragmentManager();
        // Tabs are created and added on a fresh start. On a restore the tabs are looked up by tag
        // and any tab not yet added is created anew.
        if (savedInstanceState == null) {
            myFragment = MyOwnerFragment.newInstance();
            realEstateFragment = RealEstateFragment1.newInstance();
            homeFragment = HomeFragment.newInstance();
            // List order defines the index: position 0 is home, 1 is real estate and 2 is my.
            // These positions match currentIndex and the tags that showFragment uses when it adds
            // a fragment.
            fragments.add(homeFragment);
            fragments.add(realEstateFragment);
            fragments.add(myFragment);
            // On a fresh start currentIndex is still 0, so the home tab is added and shown first.
            showFragment();
        } else {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("0");
            realEstateFragment = (RealEstateFragment1) fragmentManager.findFragmentByTag("1");
            myFragment = (MyOwnerFragment) fragmentManager.findFragmentByTag("2");
            // A tab that was never opened before the restore was never added, so findFragmentByTag
            // returns null for it and a new instance replaces it.
            if (homeFragment == null) homeFragment = HomeFragment.newInstance();
            if (realEstateFragment == null) realEstateFragment = RealEstateFragment1.newInstance();
            if (myFragment == null) myFragment = MyOwnerFragment.newInstance();
            fragments.add(homeFragment);
            fragments.add(realEstateFragment);
            fragments.add(myFragment);
            // Reads the index saved in onSaveInstanceState, falling back to the home tab (0) when
            // none was saved.
            currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
            showFragment();
        }
    }

    public void changStatusIconCollor(boolean isBlack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Same flag toggling as on the guide screen, with a guard in case the decor view is
            // null.
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (isBlack) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public void Onclick() {
        mainBinding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_bottom_bills:
                        currentIndex = 0;
                        changStatusIconCollor(true);
                        // The home tab refreshes only after another tab was visited, and clearing
                        // the flag stops repeated taps on home from refreshing again. For example,
                        // home, then my, then home refreshes once.
                        if (homeFragment != null)
                            if (isBillsRefresh) {
                                isBillsRefresh = false;
                                homeFragment.initRefresh();
                                homeFragment.RefreshDashboard();
                            }

                        // Leaving the real estate tab ends any edit mode it had open.
                        if (realEstateFragment != null)
                            realEstateFragment.AllCancleEdit();
                        break;
                    case R.id.nav_bottom_realestate:
                        currentIndex = 1;
                        changStatusIconCollor(true);
                        isBillsRefresh = true;
                        break;

                    case R.id.nav_bottom_my:
                        currentIndex = 2;
                        // False clears the light-status-bar flag, giving light icons on the my
                        // tab. showFragment applies the same rule again for index 2.
                        changStatusIconCollor(false);
                        isBillsRefresh = true;
                        if (realEstateFragment != null)
                            realEstateFragment.AllCancleEdit();
                        break;
                }
                // Runs for every selection, including a tap on the tab that is already shown.
                showFragment();
                return true;
            }
        });
    }

    private void initBroadcast() {
        if (appReceiver == null) {
            appReceiver = new APPReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("add_real_estate");
            filter.addAction("edit_real_estate");
            filter.addAction("real_estate_deleter");
            filter.addAction("real_estate_room_add");
            filter.addAction("add_room_batch");
            filter.addAction("add_child_room");
            filter.addAction("in_room");
            filter.addAction("deleter_child_room");
            filter.addAction("room_renewal");
            filter.addAction("unbind_person_in_room");
            filter.addAction("deleter_room");
            filter.addAction("alter_room");
            filter.addAction("edit_child_room");
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. The null check
            // stops a second registration if this method runs again.
            registerReceiver(appReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }

    }

    /**
     * The first time a tab is shown it is added with its index as the tag, and later it is only
     * shown. The previous tab is hidden in the same transaction. For example, the first switch
     * from 0 to 2 hides home and adds myFragment tagged "2".
     */
    private void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_container, fragments.get(currentIndex), "" + currentIndex);
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        // commit() schedules the transaction rather than running it at once, and calling it after
        // the state has been saved throws an IllegalStateException.
        transaction.commit();
        // Dark status icons go with every tab except the my tab (index 2).
        changStatusIconCollor(currentIndex != 2);
    }

    /**
     * Shows only the tab at currentIndex and hides every other tab in a single transaction, then
     * points currentFragment at the visible tab.
     */
    private void restoreFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                transaction.show(fragments.get(i));
            } else {
                if (transaction == null || fragments == null) return;
                transaction.hide(fragments.get(i));
            }

        }
        transaction.commit();
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * Runs on the main thread and forwards each action to realEstateFragment. The delete actions
     * pass the id extra they carry.
     */
    private class APPReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Mainactivity", "-------" + intent.getAction());
            switch (intent.getAction()) {
                case "add_real_estate":
                case "edit_real_estate":
                    // Add and edit rebuild the whole list. A delete instead passes true with the
                    // removed house_id, as in the next case.
                    realEstateFragment.BuildList(false, null);
                    break;
                case "real_estate_deleter":
                    String house_id = intent.getStringExtra("house_id");
                    realEstateFragment.BuildList(true, house_id);
                    break;
                case "real_estate_room_add":
                    realEstateFragment.addRoom();
                    break;
                case "in_room":
                    String room_id = intent.getStringExtra("room_id");
                    realEstateFragment.InRoom(room_id);
                    break;
                case "add_room_batch":
                    realEstateFragment.ADDBatchRoom();
                    break;
                case "add_child_room":
                    realEstateFragment.addRoom();
                    break;
                case "deleter_child_room":
                    String room_commen_id = intent.getStringExtra("room_id");
                    // The second argument tells delRoom whether it is deleting a child room: true
                    // here, false for "deleter_room".
                    realEstateFragment.delRoom(room_commen_id, true);
                    break;
                // Registered in the filter but deliberately ignored, so this broadcast has no
                // effect.
                case "room_renewal":
                    break;
                case "unbind_person_in_room":
                    String room_id_unbind = intent.getStringExtra("room_id");
                    realEstateFragment.unBindTeCustomer(room_id_unbind);
                    break;
                case "deleter_room":
                    String room_id_del = intent.getStringExtra("room_id");
                    realEstateFragment.delRoom(room_id_del, false);
                    break;
                case "alter_room":
                case "edit_child_room":
                    realEstateFragment.RoomAlter();
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initFrag reads this value back after the activity is recreated, so the same tab is shown
        // again.
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initBroadcast.
        unregisterReceiver(appReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //判断是否点击返回键
            // Worked example: with mExitTime at 0, a press at 10000 ms shows the toast and stores
            // 10000. A second press at 11500 ms gives a gap of 1500, which is within two seconds,
            // so every activity is finished.
            if ((System.currentTimeMillis() - mExitTime) > 2000) { //判断两次返回键间隔是否<=2秒
                ToastUtil.showShortToast("再按一次退出APP");
                mExitTime = System.currentTimeMillis(); //记录下当前系统时间
            } else {
                AppManager.getInstance().finishAllActivity();
            }
            return true; //不执行onBackPressed()
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

}
