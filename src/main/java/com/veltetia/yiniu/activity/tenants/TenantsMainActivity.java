/*
 * Runs the tenant home screen: three tab fragments (bills at index 0, open door at 1, "my" at 2)
 * are switched by the bottom bar, and the door-opening flow is driven from here. OpenDoor sets
 * protocolId and then calls lockOpen. For protocol "1001" the opening is reported at once through
 * openNotify. Any other protocol goes over Bluetooth: the room's cached pre-commands from
 * BeforeCmd and the server's roomCmd are queued in sendCodeList, the lock's MAC is loaded or found
 * by scanning, and each command is written only when a notification from the lock is accepted.
 * After the last command is acknowledged, openNotify reports the opening, and its success drops
 * that room's pre-commands.
 */
package com.veltetia.yiniu.activity.tenants;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.BuleToothAdapter;
import com.veltetia.yiniu.Utils.NetUtil;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.activity.tenants.bean.BeforeCmdBean;
import com.veltetia.yiniu.activity.tenants.bean.RoomListBean;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityTenantsMainBinding;
import com.veltetia.yiniu.fragment.tenants.OpenDoorFragment;
import com.veltetia.yiniu.fragment.tenants.TenantsBillFragment;
import com.veltetia.yiniu.fragment.tenants.TenantsOwenerFragment;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 租客
 */

public class TenantsMainActivity extends BaseBindActivity implements View.OnClickListener {

  /**
   * Typed view of the base class's binding, assigned in InitView.
   */
  ActivityTenantsMainBinding tenantBinding;

  /**
   * Bills tab fragment at list index 0 and fragment tag "0"; the open-door fragment uses index and
   * tag 1, myFragment uses 2, so tags can be matched back to indexes after recreation.
   */
  private Fragment TennatsFrg;
  private OpenDoorFragment OpenDoorFrg;
  private TenantsOwenerFragment myFragment;

  /**
   * Bundle key that onCreate reads to restore the selected tab index, defaulting to 0 when absent.
   */
  private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
  private FragmentManager fragmentManager;
  /**
   * Starts as a placeholder that was never added, so the first showFragment call has a fragment to
   * hide.
   */
  private Fragment currentFragment = new Fragment();
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Index into fragments of the visible tab; 1 means the open-door tab is shown first on a fresh
   * start.
   */
  private int currentIndex = 1;

  private LoadingManager loadingManager;


  @Override
  public void InitView() {
    tenantBinding = (ActivityTenantsMainBinding) binding;
    tenantBinding.ivOpenDoor.setOnClickListener(this);
    tenantBinding.llBills.setOnClickListener(this);
    tenantBinding.llMy.setOnClickListener(this);
    loadingManager = new LoadingManager(this);
    // Stores "2" under a key made from the saved phone number; with no saved phone the key is just
    // "is_owner_".
    String phone = (String) SharedPreferencesUtil
        .getData(BaseApplication.sApplication, "User_Phone", "");
    SharedPreferencesUtil
        .saveData(BaseApplication.sApplication, "is_owner_" + phone, "2");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragmentManager = getSupportFragmentManager();
    // On recreation the FragmentManager may already hold the tab fragments, so they are looked up
    // by tag rather than created twice; only missing ones are new instances.
    if (savedInstanceState != null) {
      currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
      fragments.removeAll(fragments);
      TennatsFrg = fragmentManager.findFragmentByTag("0");
      OpenDoorFrg = (OpenDoorFragment) fragmentManager.findFragmentByTag("1");
      myFragment = (TenantsOwenerFragment) fragmentManager.findFragmentByTag("2");
      if (TennatsFrg == null) {
        TennatsFrg = TenantsBillFragment.newInstance();
      }
      if (OpenDoorFrg == null) {
        OpenDoorFrg = OpenDoorFragment.newInstance();
      }
      if (myFragment == null) {
        myFragment = TenantsOwenerFragment.newInstance();
      }
      fragments.add(TennatsFrg);
      fragments.add(OpenDoorFrg);
      fragments.add(myFragment);
      // Shows the restored index and hides every other fragment that is already added.
      restoreFragment();
    } else {
      myFragment = TenantsOwenerFragment.newInstance();
      OpenDoorFrg = OpenDoorFragment.newInstance();
      TennatsFrg = TenantsBillFragment.newInstance();
      fragments.add(TennatsFrg);
      fragments.add(OpenDoorFrg);
      fragments.add(myFragment);
      showFragment();
    }
    initBuleTool();

    // These lists have no initializer, so they are created here; an empty beforedata lets
    // connectBuleCheck run even if BeforeCmd has not answered yet.
    if (commandList == null) {
      commandList = new ArrayList<>();
      beforedata = new ArrayList<>();
    }


    //设置状态栏图标颜色
    changStatusIconCollor(true);

  }

  @Override
  public void LoadData() {
    // Loads the pre-commands that connectBuleCheck later puts ahead of the room's own commands.
    BeforeCmd();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_tenants_main;
  }

  @Override
  public void Onclick() {

  }

  @Override
  public void onClick(View view) {
    // Tab 1 turns on dark status bar icons and tabs 0 and 2 turn them off; the chosen index then
    // drives both the fragment switch and the tab highlight.
    switch (view.getId()) {
      case R.id.iv_open_door:
        currentIndex = 1;
        changStatusIconCollor(true);
        break;
      case R.id.ll_bills:
        currentIndex = 0;
        changStatusIconCollor(false);
        break;
      case R.id.ll_my:
        currentIndex = 2;
        changStatusIconCollor(false);
        break;
    }
    showFragment();
    showText(currentIndex);
  }

  public List<RoomListBean.ListsBean> getRoomList() {
    // Returns null when the open-door fragment does not exist, so callers must check for null.
    if (OpenDoorFrg != null) {
      return OpenDoorFrg.getRoomList();
    }
    return null;
  }

  public RoomListBean.ListsBean RoomDetails() {
    if (OpenDoorFrg != null && OpenDoorFrg.RoomDetails() != null) {
      return OpenDoorFrg.RoomDetails();
    } else {
      return null;
    }
  }


  /**
   * Fetches the pre-command lists for all rooms. The shared hashMap is cleared first so keys from
   * an earlier request are not left in it.
   */
  private void BeforeCmd() {
    hashMap.clear();
    hashMap.put("token", BaseApplication.ToKen);
    Api.getInstance().create(TenantApi.class, getSign())
        .beforeCmd(getRequestBody(), getSign())
        .enqueue(new Callback<BaseListRequestBean<BeforeCmdBean>>() {
          @Override
          public void onResponse(Call<BaseListRequestBean<BeforeCmdBean>> call,
              Response<BaseListRequestBean<BeforeCmdBean>> response) {
            // Only a 200 code with a non-empty list changes anything; failures and empty replies
            // leave beforedata and the cache as they were.
            if (response.body() != null && response.body().getCode() == 200) {
              if (response.body().getData() != null && response.body().getData().size() > 0) {
                Gson gson = new Gson();
                for (int i = 0; i < response.body().getData().size(); i++) {
                  String data = gson.toJson(response.body().getData().get(i));
                  // Each entry is cached as JSON under its room_id, so a room holds at most one
                  // cached entry and a later entry for the same room replaces it.
                  ACache.get(TenantsMainActivity.this)
                      .put(response.body().getData().get(i).getRoom_id(), data);
                }

                // Replaces the in-memory list entirely, not merged with earlier results.
                beforedata = response.body().getData();
              }
            }
          }

          @Override
          public void onFailure(Call<BaseListRequestBean<BeforeCmdBean>> call, Throwable t) {

          }
        });
  }

  /**
   * Bluetooth MAC of the current room's lock. It comes from preferences key "lock_Max_" + lock id,
   * from a scan match, or from a successful connection; null or empty means a scan is needed.
   */
  private String LockMax;
  /**
   * Set by OpenDoor before lockOpen runs; lockOpen and openNotify call equals on it, so it must
   * not be null by then.
   */
  private String protocolId;//协议id：1001：特丰锁
  /**
   * Commands for the current opening: the room's pre-commands followed by roomCmd. Its size
   * decides is_del_cmd in openNotify.
   */
  private List<String> commandList;//发送指令
  /**
   * Copy of commandList sent in order; SendSucessfulIndex points at the entry awaiting
   * acknowledgement.
   */
  private List<String> sendCodeList;
  private List<BeforeCmdBean> beforedata;

  /**
   * Reports a completed opening to the server for the current room. Example: two pre-commands plus
   * one room command give a size of 3, so is_del_cmd is "1"; with one command or none it is "0".
   */
  private void openNotify() {
    hashMap.clear();
    hashMap.put("token", BaseApplication.ToKen);
    hashMap.put("room_id", OpenDoorFrg.RoomDetails().getRoom_id());
    if (commandList.size() <= 1) {
      hashMap.put("is_del_cmd", "0");//0:不删除数据库指令 1：删除数据库指令
    } else {
      hashMap.put("is_del_cmd", "1");//0:不删除数据库指令 1：删除数据库指令
    }
    //电量
    if (protocolId.equals("1001")) {
      hashMap.put("voltage_qty", "100");
    } else {
      /**
       * Examples:
       * i = Integer.parseInt ("D5", 16);  // return 213
       * j = Integer.parseInt ("213", 10); // return 213
       * k = Integer.parseInt ("213");     // return 213
       */
      Log.d("", "-----电量16精制" + voltage_qty);
      // Sends the raw hex pair taken from the lock's notification; the decimal value below is only
      // logged, for example "5A" gives 90.
      hashMap.put("voltage_qty", voltage_qty);
      int decimalVoltage = Integer.parseInt(voltage_qty, 16);
      Log.d("", "-----电量10精制" + decimalVoltage);
    }


    Api.getInstance().create(TenantApi.class, getSign()).openNotify(getRequestBody(), getSign())
        .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
          @Override
          public void LoadSuccessful(Object response) {
            // After a reported opening, the cached pre-command entry for this room is overwritten
            // with an empty string, and its pre-commands leave beforedata, so they are sent once.
            ACache.get(TenantsMainActivity.this)
                .put(OpenDoorFrg.RoomDetails().getRoom_id(), "");
            // Walks backwards so that removing an entry does not shift an unchecked one into the
            // current index.
            for (int i = beforedata.size() - 1; i >= 0; i--) if (beforedata.get(i).getRoom_id().equals(OpenDoorFrg.RoomDetails().getRoom_id())) beforedata.remove(i);
            loadingManager.hideSuccess("开锁成功", null);
          }

          @Override
          public void hideDialog(String erroe, int errorCode) {
            // A 200 code leaves the loading dialog unchanged; only other codes show the failure
            // message.
            if (errorCode != 200) {
              loadingManager.hideError("开锁失败", null);
            }

          }
        }));
  }


  /**
   * Resets all three tabs to grey and unselected icons, then highlights only the given index; tab
   * 1 changes only its text colour and keeps its icon.
   */
  private void showText(int position) {
    Glide.with(this).load(R.mipmap.ic_bills_unsel).into(tenantBinding.ivBill);
    tenantBinding.tvBills.setTextColor(getResources().getColor(R.color.colorGray));
    tenantBinding.tvRealEstate.setTextColor(getResources().getColor(R.color.colorGray));
    Glide.with(this).load(R.mipmap.ic_me_unsel).into(tenantBinding.ivMy);
    tenantBinding.tvMy.setTextColor(getResources().getColor(R.color.colorGray));
    switch (position) {
      case 0:
        Glide.with(this).load(R.mipmap.bills_sel).into(tenantBinding.ivBill);
        tenantBinding.tvBills.setTextColor(getResources().getColor(R.color.color_589afa));
        break;
      case 1:
        tenantBinding.tvRealEstate.setTextColor(getResources().getColor(R.color.color_589afa));
        break;
      case 2:
        Glide.with(this).load(R.mipmap.ic_me_sel).into(tenantBinding.ivMy);
        tenantBinding.tvMy.setTextColor(getResources().getColor(R.color.color_589afa));
        break;
    }
  }

  /**
   * 恢复
   */
  private void restoreFragment() {
    // Adds only the current fragment when it is missing; others that were never added are added
    // later by showFragment on first selection, using the index as their tag.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    int size = fragments.size();
    for (int i = 0; i < size; i++) {
      if (i == currentIndex) {
        if (fragments.get(i).isAdded()) {
          transaction.show(fragments.get(i));
        } else {
          transaction.add(R.id.fl_container, fragments.get(i), "" + i);
        }
      } else if (fragments.get(i).isAdded()) {
        transaction.hide(fragments.get(i));
      }
    }
    transaction.commit();
    currentFragment = fragments.get(currentIndex);
  }

  /**
   * 显示
   */
  private void showFragment() {
    // Hides the previous fragment, then adds the target if it was never added or shows it if it
    // was; currentFragment is updated so the next switch hides the right one.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (!fragments.get(currentIndex).isAdded()) {
      transaction.hide(currentFragment)
          .add(R.id.fl_container, fragments.get(currentIndex), "" + currentIndex);
    } else {
      transaction.hide(currentFragment)
          .show(fragments.get(currentIndex));
    }
    currentFragment = fragments.get(currentIndex);
    transaction.commit();
  }

  /**
   * 点击返回按钮所需的变量
   */
  private long mExitTime;

  //两次点击返回键退出APP
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击返回键

      // mExitTime starts at 0, so the first press always shows the toast. Example: presses at
      // 10000 ms and 11500 ms differ by 1500, which is not over 2000, so every activity is
      // finished.
      if (System.currentTimeMillis() - mExitTime > 2000) {
        ToastUtil.showShortToast("再按一次退出APP");
        mExitTime = System.currentTimeMillis();

      } else {
        AppManager.getInstance().finishAllActivity();
      }
      // Consuming the back key stops the default finish of this activity.
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The Bluetooth enable request started by OpenDoor (code 9995) only reaches super here; the
    // open attempt does not resume on its own.
    super.onActivityResult(requestCode, resultCode, data);
  }

  BleScanRuleConfig scanRuleConfig;

  /**
   * 初始化蓝牙扫描
   */
  private void initBuleTool() {
    //检查蓝牙状态
    if (!BleManager.getInstance().isBlueEnable()) {
      BleManager.getInstance().enableBluetooth();
    }
    // When the room already has a lock id but no stored MAC, a background scan is started with
    // isScanFirst set, so a match is saved to preferences without connecting.
    BuleToothAdapter.getInstance().initBuleTooth(getApplication());
    if (OpenDoorFrg != null && OpenDoorFrg.RoomDetails() != null &&
        OpenDoorFrg.RoomDetails().getLock_id() != null &&
        !OpenDoorFrg.RoomDetails().getLock_id().isEmpty()) {
      LockMax = (String) SharedPreferencesUtil
          .getData(BaseApplication.sApplication, "lock_Max_" + OpenDoorFrg.RoomDetails().getLock_id(),
              "");
      if (LockMax == null || LockMax.isEmpty()) {
        isScanFirst = true;
        BluetoothScanning();
      }


    }

  }

  /**
   * 开锁
   */
  private void lockOpen() {
    // Asks the server to open the room's lock. protocolId has to be set by OpenDoor beforehand
    // because the response branches on it.
    loadingManager.show("开门中...");
    hashMap.clear();
    hashMap.put("token", BaseApplication.ToKen);
    hashMap.put("room_id", OpenDoorFrg.RoomDetails().getRoom_id());
    Api.getInstance().create(TenantApi.class)
        .lockOpen(getRequestBody(), getSign())
        .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {
          @Override
          public void LoadSuccessful(LockcardSetBean response) {
            //特丰锁开锁
            if (protocolId.equals("1001")) {
              // Protocol 1001 needs no Bluetooth step: the opening is reported straight away,
              // using a fixed voltage of "100".
              openNotify();
            } else {
              //蓝牙锁开锁
              roomCmd = response.getCmd();
              connectBuleCheck();
            }
          }

          @Override
          public void hideDialog(String erroe, int errorCode) {
            if (errorCode != 200) {
              loadingManager.hideError("开门失败", null);
            }
          }
        }));
  }

  /**
   * 开门
   * @param protocolId 协议id
   */
  public void OpenDoor(String protocolId) {
    // Stored for lockOpen and openNotify, which read it after asynchronous steps.
    this.protocolId = protocolId;
    //特丰锁
    if (protocolId.equals("1001")) {
      lockOpen();
    } else {
      //蓝牙锁
      if (!BleManager.getInstance().isBlueEnable()) {
        // With Bluetooth off, the system enable dialog is shown and the open attempt ends here.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, 9995);
      } else {
        if (OpenDoorFrg.RoomDetails().getLock_id() != null &&
            !OpenDoorFrg.RoomDetails().getLock_id().isEmpty()) {
          // Reloads the saved MAC for this lock; lockOpen runs only after the location permissions
          // pass through permissionsResult.
          LockMax = (String) SharedPreferencesUtil
              .getData(BaseApplication.sApplication,
                  "lock_Max_" + OpenDoorFrg.RoomDetails().getLock_id(), "");
          //检查权限
          PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        } else {
          ToastUtil.showShortToastCenter("锁不存在");
        }
      }
    }
  }


  /**
   * Device of the live connection; the notification handler writes each next command to it.
   */
  BleDevice ConnectbleDevice;//连接当前设备

  /**
   * 连接设备发送数据回调
   *
   * @param isLoad 是否开门操作的链接设备
   */
  private void ConnectData(String mac, boolean isLoad) {
    // Connects by MAC and subscribes to notifications on characteristic ff01. isLoad only affects
    // logging, and nothing is written until the lock sends a notification.
    BleManager.getInstance().connect(mac, new BleGattCallback() {
      @Override
      public void onStartConnect() {
        Log.d("onStartConnect", "---------开始连接------");
      }

      @Override
      public void onConnectFail(BleDevice bleDevice, BleException exception) {
        Log.d("onStartConnect", "---------连接失败------" + exception.toString());
        ToastUtil.showShortToast("连接失败...");
        loadingManager.hide(null);

      }

      @Override
      public void onConnectSuccess(final BleDevice device, BluetoothGatt gat, int status) {
        ConnectbleDevice = device;
        Log.d("onStartConnect", "---------开始连接status------" + status);
        // Keeps the connected MAC in memory only; it is saved to preferences only by the scan
        // path.
        LockMax = device.getMac();
        BluetoothGattCharacteristic gattCharacteristic = searchSpecifiedCharacteristicUuid(device,
            "0000ff01-0000-1000-8000-00805f9b34fb");
        BleManager.getInstance().notify(device,
            gattCharacteristic.getService().getUuid().toString(),
            gattCharacteristic.getUuid().toString(),
            new BleNotifyCallback() {
              @Override
              public void onNotifySuccess() {
                if (isLoad) {
                  Log.d("onNotifySuccess",
                      "---------打开通知操作成功 开始发送第一条指令------" + sendCodeList.get(SendSucessfulIndex)
                          + "--当前位置------"
                          + SendSucessfulIndex);
                }


              }

              @Override
              public void onNotifyFailure(BleException exception) {
                Log.d("onNotifyFailure", "---------打开通知操作失败------" + exception.toString());
                loadingManager.hideError("开锁失败", null);
              }

              @Override
              public void onCharacteristicChanged(byte[] data) {

                Log.d("onCharacteristicChanged",
                    "---------接收接收设备来的数据------" + Utilsmd5.bytes2HexString(data));
                Log.d("onCharacteristicChanged",
                    "---------当前位置--------------" + SendSucessfulIndex + "-----总位置---"
                        + SendTotals);
                try {
                  String s = Utilsmd5.bytes2HexString(data);

                  // Takes the third byte of the notification as hex characters 4 to 6. Example:
                  // "AABB24001234630102EE" gives "24".
                  String firText = s.substring(4, 6);
                  if (OpenDoorFrg.RoomDetails().getLock_id() == null || OpenDoorFrg
                      .RoomDetails().getLock_id().isEmpty()) {
                    loadingManager.hideError("未设置门锁", null);
                  } else {
                    // Uses the lock id as a marker inside the hex string and reads the two
                    // characters after it. With lock id "1234", the example above gives "63".
                    voltage_qty = s.split(OpenDoorFrg.RoomDetails().getLock_id())[1]
                        .substring(0, 2);//截取当前电池电量
                    Log.d("mingling", "------------------" + firText);
                    //读取电池电量指令
                    if (firText.equals("24")) {
                      // A "24" notification triggers a write of the command at the current index;
                      // at the start of an opening this sends the first command.
                      writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                    } else {
                      String sub = s.split(OpenDoorFrg.RoomDetails().getLock_id())[1];
                      // Reads the second-to-last byte after the lock id. Example: s
                      // "AABB31001234630101EE" gives sub "630101EE", and substring(4, 6) gives
                      // "01", which counts as acknowledged.
                      String subz = sub.substring(sub.length() - 4, sub.length() - 2);
                      Log.d("subz", "指令状态位----------->" + subz);
                      //判断开锁指令
                      if (subz.equals("01") || subz.equals("02")) {
                        // Only the acknowledgement of the final command counts as success and is
                        // reported, and only when a network is available.
                        if (SendSucessfulIndex == sendCodeList.size() - 1) {
                          loadingManager.hideSuccess("开锁成功", null);
                          if (NetUtil.isNetworkAvailable(TenantsMainActivity.this)) {
                            openNotify();
                          }


                        }
                        // Advances through the queue. Example with 3 commands: acks at indexes 0
                        // and 1 send commands 1 and 2, the ack at 2 reports success, and the index
                        // then reaches 3 and is reset to 0.
                        SendSucessfulIndex++;
                        if (SendSucessfulIndex < SendTotals) {
                          //发送数据
                          writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                        } else {
                          SendSucessfulIndex = 0;
                        }
                      } else {
                        loadingManager.hideError("开锁失败", null);
                      }
                    }
                  }

                } catch (Exception e) {
                  e.printStackTrace();
                  loadingManager.hideError("操作失败", null);
                }

              }


            });


      }

      @Override
      public void onDisConnected(boolean isActiveDisConnected, BleDevice device,
          BluetoothGatt gatt, int status) {
        Log.d("onStartConnect", "---------断开连接------");
        // A disconnect at any stage only shows a toast and closes the loading dialog; it does not
        // reset the send index.
        ToastUtil.showShortToast("蓝牙断开连接...");
        loadingManager.hide(null);
      }
    });
  }

  /*发送数据*/
  private void writeData(BleDevice mac, String data) {
    Log.d("BleDevice", "-----------快写进去的数据----writeData----------" + data);
    // Writes the hex-decoded command to service fff0, characteristic ff01, the same characteristic
    // the notifications arrive on; success is only logged because progress is driven by
    // notifications.
    BleManager.getInstance().write(
        mac,
        "0000fff0-0000-1000-8000-00805f9b34fb",
        "0000ff01-0000-1000-8000-00805f9b34fb",
        Utilsmd5.hexString2Bytes(data),
        new BleWriteCallback() {

          @Override
          public void onWriteSuccess(int current, int total, byte[] justWrite) {
            Log.d("onStartConnect",
                "---------发送数据到设备成功------" + Utilsmd5.bytes2HexString(justWrite)
                    + "-------当前位置------" + SendSucessfulIndex);
          }

          @Override
          public void onWriteFailure(BleException exception) {
            Log.d("onWriteFailure", "-----发送数据到设备失败----------" + exception.toString() + "-----------"
                + SendSucessfulIndex);
            ToastUtil.showShortToast("开锁失败，请重试");
          }
        });
  }

  /**
   * 获取BleGattCharacteristic.
   *
   * @param uuid_target
   * @return
   */
  private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice,
      String uuid_target) {
    BleManager bleManager = BleManager.getInstance();
    // Walks every discovered service and returns the first characteristic whose UUID string equals
    // the target; null if none match. UUID.toString is lowercase, so targets must be given in
    // lowercase.
    List<BluetoothGattService> serviceCache = bleManager.getBluetoothGatt(bleDevice).getServices();
    for (BluetoothGattService service : serviceCache) {
      List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
      Log.d("onStartConnect", "------BluetoothGattService---return------");
      for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
        String uuid = gattCharacteristic.getUuid().toString();
        Log.d("onStartConnect", "-----BluetoothGattCharacteristic----uuid------" + uuid);
        if (!TextUtils.isEmpty(uuid)) {
          if (TextUtils.equals(uuid, uuid_target)) {
            Log.d("onStartConnect", "-----BluetoothGattCharacteristic----return------");
            return gattCharacteristic;
          }
        }
      }
    }

    return null;
  }


  private void connectBuleCheck() {
    if (sendCodeList == null) {
      sendCodeList = new ArrayList<>();
    }
    // Both lists are cleared so commands from an earlier attempt are not resent.
    sendCodeList.clear();
    if (commandList != null) {
      commandList.clear();
    }

    for (int i = 0; i < beforedata.size(); i++) {
      Log.d("connectBuleCheck",
          "当前房间号-----" + OpenDoorFrg.RoomDetails().getRoom_id() + "------筛选的房间好----" + beforedata
              .get(i).getRoom_id());
      // Only entries for the current room contribute pre-commands, kept in beforedata order and
      // ahead of roomCmd.
      if (beforedata.get(i).getRoom_id().equals(OpenDoorFrg.RoomDetails().getRoom_id())) {
        commandList.addAll(beforedata.get(i).getCmd());
      }
    }

    commandList.addAll(roomCmd);
    sendCodeList.addAll(commandList);

    // Fixes the total and restarts from the first command for this attempt.
    SendTotals = sendCodeList.size();
    SendSucessfulIndex = 0;
    if (sendCodeList.size() > 0) {
      if (LockMax == null || LockMax.isEmpty()) {
        // A scan for an open attempt: isScanFirst false lets a match connect right away, and
        // isRepeatScan true lets a scan end without a match report that no lock was found.
        isScanFirst = false;
        isRepeatScan = true;
        loadingManager.show("正在扫描附近的锁中...");
        BluetoothScanning();
      } else {
        loadingManager.show("开锁中...");
        ConnectData(LockMax, true);
      }

    } else {
      loadingManager.hideError("获取锁指令失败", null);
    }

  }

  /**
   * Two hex characters taken from the lock's last notification; openNotify sends them as the
   * voltage value for Bluetooth locks.
   */
  private String voltage_qty;

  // 定义一个要申请的权限的数组
  String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION};//定位 授权 蓝牙

  /**
   * Commands returned by lockOpen for the room; they are queued after the room's pre-commands.
   */
  List<String> roomCmd;

  PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
    @Override
    public void passPermissons() {
      // 同意权限做的操作
      lockOpen();
    }

    @Override
    public void forbitPermissons() {
      // 拒绝权限做的操作
      ToastUtil.showShortToast("请打开定位权限");
    }
  };


  //循环发数据
  private int SendSucessfulIndex = 0;//当前发送位置
  /**
   * Number of commands queued for the current attempt; the send index is compared against it.
   */
  private int SendTotals;

  //扫描
  private boolean isScanFirst = true;
  /**
   * Set only for scans started by connectBuleCheck and cleared when a lock matches, so
   * onScanFinished reports failure only for an open attempt that found nothing.
   */
  private boolean isRepeatScan = false;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result so PermissionsUtils can call permissionsResult.
    PermissionsUtils.getInstance()
        .onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  private void BluetoothScanning() {
    BleManager.getInstance().scan(new BleScanCallback() {
      @Override
      public void onScanStarted(boolean success) {
        Log.d("onScanStarted", "--------------" + success);
        // Recorded so onDestroy knows a scan may still need cancelling.
        isScanBult = true;
      }

      @Override
      public void onLeScan(BleDevice bleDevice) {
        Log.d("onLeScan", "----name-----" + bleDevice.getName() + "------address:--" +
            "" + bleDevice.getMac());
        if (bleDevice.getName() != null) {
          // A device matches when its advertised name contains the room's lock id; unnamed devices
          // are skipped.
          if (bleDevice.getName().contains(OpenDoorFrg.RoomDetails().getLock_id())) {
            // Cleared before cancelScan so that the scan's finish does not show "未扫描到锁".
            isRepeatScan = false;
            BleManager.getInstance().cancelScan();
            LockMax = bleDevice.getMac();
            SharedPreferencesUtil
                .saveData(BaseApplication.sApplication,
                    "lock_Max_" + OpenDoorFrg.RoomDetails().getLock_id(), LockMax);
            // Background scans from initBuleTool only save the MAC; a connection starts only for
            // an open attempt that has commands queued.
            if (!isScanFirst && sendCodeList != null && sendCodeList.size() > 0) {
              ConnectData(LockMax, true);
            }

          }
        }
      }

      @Override
      public void onScanning(BleDevice result) {
        Log.d("BleDevice", "--------------");
      }

      @Override
      public void onScanFinished(List<BleDevice> scanResultList) {
        Log.d("onScanFinished", "--------------");
        // With no lock id nothing is reported at the end of the scan.
        if (OpenDoorFrg.RoomDetails().getLock_id() == null) {
          return;
        }
        if (isRepeatScan) {
          loadingManager.hideError("未扫描到锁", null);
        }

      }
    });
  }

  /**
   * Becomes true at the first scan start and is never reset afterwards.
   */
  private boolean isScanBult = false;

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Stops any scan, drops every connection and releases the BleManager when the screen is
    // destroyed.
    if (isScanBult) {
      BleManager.getInstance().cancelScan();
    }
    BleManager.getInstance().disconnectAllDevice();
    BleManager.getInstance().destroy();

  }

  /**
   * On API 23 and above, true sets the light-status-bar flag (dark icons) and false clears it;
   * other visibility flags are kept because only that one bit changes.
   */
  public void changStatusIconCollor(boolean darkmode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decorView = getWindow().getDecorView();
      if (decorView == null) {
        return;
      }
      int vis = decorView.getSystemUiVisibility();
      if (darkmode) {
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      decorView.setSystemUiVisibility(vis);
    }
  }

}
