/*
 * Lists the AB cards of one room and deletes them, on the server and, when needed, on the lock
 * over Bluetooth LE. A non-null Type other than "1" routes every list and delete call to the
 * tenant API; null or "1" uses the owner API. A delete first asks the server, which returns hex
 * commands; unless the protocol is "1001", these are written to the lock one at a time, each lock
 * notification moving the shared index to the next command. After the reply to the last command,
 * the server is told and the adapter row is removed. The lock's MAC is cached in SharedPreferences
 * under "lock_Max_" plus the lock id, or found by scanning for a device name containing that id.
 */
package com.veltetia.yiniu.activity.owner;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.owner.Bean.CardListBean;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.adapter.AuthorizationABCardListAdatper;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAuthorizationAbCardListBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.LoadingManager;
import com.veltetia.yiniu.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorizationABCardListActivity extends BaseBindActivity {

	private AuthorizationABCardListAdatper mAdapter;
	/**
	 * Type starts as "" but InitView overwrites it with the intent extra, which may be null, so
	 * every routing check tests for null first.
	 */
	private String roomId,Type="",bid,LockId,protocoId;
	private boolean isEditList;
	CommonDialog dialog;
	ActivityAuthorizationAbCardListBinding cardBinding;
	/**
	 * Placeholder row appended after the real cards, so the adapter always holds one row more than
	 * the server returned.
	 */
	CardListBean.ListsBean cardListBean;
	
	/**
	 * MAC address of the lock, from the cache, a scan match or the last successful connection.
	 */
	private String LockMax;
	/**控制命令*/
	private List<String> sendCodeList;
	BleDevice ConnectbleDevice;
	/**已经发送成功的位置*/
	private int SendSucessfulIndex,SendTotals,delPosition;
	/** the card being deleted */
	private String delId;
	private LoadingManager loadingManager;

	/**
	 * LoadList declares a local list with the same name, so this field is only the list the
	 * adapter starts with.
	 */
	List<CardListBean.ListsBean> mlist;

	@Override
	public int getLayoutId() {
		return R.layout.activity_authorization_ab_card_list;
	}

	@Override
	public void InitView() {
		roomId = getIntent().getStringExtra("room_id");
		bid = getIntent().getStringExtra("bid");
		LockId = getIntent().getStringExtra("lock_id");
		Type = getIntent().getStringExtra("type");
		protocoId = getIntent().getStringExtra("protocol_id");
		// binding is set by the base class; the cast gives typed access to this layout's views.
		cardBinding = (ActivityAuthorizationAbCardListBinding) binding;
		loadingManager = new LoadingManager(this);
		cardBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
		cardBinding.refreshLayout.setEnableLoadMore(false);
		cardBinding.recyclerView.setHasFixedSize(true);
		// 1 = vertical orientation
		cardBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, 1,false));
		mlist = new ArrayList<>();
		mAdapter = new AuthorizationABCardListAdatper(mlist,this);
		cardBinding.recyclerView.setAdapter(mAdapter);
		if (cardListBean == null){
			cardListBean = new CardListBean.ListsBean();
			cardListBean.setType("添加AB卡");
		}
		sendCodeList = new ArrayList<>();
		// Bluetooth is set up last, after sendCodeList exists, because initBuleTool may start a
		// scan whose callback reads it.
		initBuleTool();
	}

	@Override
	public void Onclick() {
		cardBinding.ibCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		cardBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Pull-to-refresh reloads through the same owner/tenant routing as LoadData.
				if (Type != null && !Type.equals("1")) {
					getTenantABList();
				} else {
					getABList();
				}
			}
		});

		mAdapter.setAuthorizationABCardListClick(new AuthorizationABCardListAdatper.OnAuthorizationABCardListClick() {
			@Override
			public void delRoom(String to_manager_id, int positon) {
				showDialog(to_manager_id, positon);
			}

			@Override
			public void AddABCard() {
				reastBtn();
				// Request code 9994 is matched in onActivityResult; the add screen must also
				// return result code 9994 to trigger a refresh.
				RightToGoResultActivity(AddAuthorizationABCardActivity.class, new String[]{"room_id","bid","lock_id", "type", "protocol_id"}, new String[]{roomId,bid,LockId, Type, protocoId}, 9994);
				overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
			}
		});

		cardBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both buttons only switch the mode when it differs, but still push the current
				// flag to the adapter every time.
				if (!isEditList) {
					isEditList = true;
					cardBinding.ibEdit.setVisibility(View.GONE);
					cardBinding.tvComplete.setVisibility(View.VISIBLE);
				}
				mAdapter.IsEdit(isEditList);
			}
		});
		//完成
		cardBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isEditList) {
					isEditList = false;
					cardBinding.ibEdit.setVisibility(View.VISIBLE);
					cardBinding.tvComplete.setVisibility(View.GONE);
				}
				mAdapter.IsEdit(isEditList);
			}
		});
	}

	@Override
	public void LoadData() {
		if (Type != null && !Type.equals("1")) {
			getTenantABList();
		} else {
			getABList();
		}
	}


	private void getABList() {
		// hashMap is shared by every request here, so it is cleared before this call's fields are
		// put; getRequestBody and getSign take no arguments and build from the current state.
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("bid", bid);
		hashMap.put("room_id", roomId);
		Api.getInstance().create(OwnerApi.class, getSign()).cardList(getRequestBody(), getSign()).enqueue(new Callback<BaseRequestBean<CardListBean>>() {
			@Override
			public void onResponse(Call<BaseRequestBean<CardListBean>> call, Response<BaseRequestBean<CardListBean>> response) {
				LoadList(response);
			}

			@Override
			public void onFailure(Call<BaseRequestBean<CardListBean>> call, Throwable t) {
				cardBinding.refreshLayout.finishRefresh();
				ToastUtil.showShortToast("网络连接失败");
			}
		});
	}


	/**
	 * Tenant variant: sends only token and room_id, with no bid.
	 */
	private void getTenantABList(){
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("room_id", roomId);
		Api.getInstance().create(TenantApi.class, getSign()).TenantcardList(getRequestBody(), getSign()).enqueue(new Callback<BaseRequestBean<CardListBean>>() {
			@Override
			public void onResponse(Call<BaseRequestBean<CardListBean>> call, Response<BaseRequestBean<CardListBean>> response) {
				LoadList(response);

			}

			@Override
			public void onFailure(Call<BaseRequestBean<CardListBean>> call, Throwable t) {
				cardBinding.refreshLayout.finishRefresh();
				ToastUtil.showShortToast("网络连接失败");
			}
		});
	}

	/**
	 * Shared by both list requests. The refresh indicator stops first so it ends even when the
	 * body or its data is null and nothing else changes.
	 */
	private void LoadList(Response<BaseRequestBean<CardListBean>> response){
		cardBinding.refreshLayout.finishRefresh();
		if (response.body() == null || response.body().getData() ==null)return;
		List<CardListBean.ListsBean> mlist = response.body().getData().getLists();
		// An empty server list becomes a list holding only a new placeholder row, and the edit
		// button is hidden because there is nothing to edit.
		if (response.body().getData() ==null || mlist.size() <= 0) {
			cardListBean = new CardListBean.ListsBean();
			cardListBean.setType("添加AB卡");
			mAdapter.getDataList().clear();
			List<CardListBean.ListsBean> list = new ArrayList<>();
			list.add(cardListBean);
			mAdapter.AddList(list);
			cardBinding.ibEdit.setVisibility(View.INVISIBLE);
		} else {
			cardBinding.ibEdit.setVisibility(View.VISIBLE);
			mAdapter.getDataList().clear();
			// The placeholder goes after the real cards; for example, 2 cards from the server give
			// 3 adapter rows.
			mlist.add(cardListBean);
			mAdapter.AddList(mlist);
		}
	}



	private void reastBtn() {
		// More than one row means at least one real card besides the placeholder, so edit mode is
		// reset before opening the add screen.
		if (mAdapter.getDataList().size() > 1) {
			cardBinding.ibEdit.setVisibility(View.VISIBLE);
			cardBinding.tvComplete.setVisibility(View.GONE);
			mAdapter.IsEdit(false);
			isEditList = false;
		}
	}


	/**
	 * The dialog is created once and reused; each call sets a new listener, so the confirm button
	 * acts on the id and position of the latest tap.
	 */
	private void showDialog(String to_manager_id, int position) {

		if (dialog == null) {
			dialog = new CommonDialog(this);
		}
		dialog.setTitle("删除AB卡")
				.setMessage("您确定要删除该AB卡吗？")
				.setSingle(false)
				.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
					@Override
					public void onPositiveClick() {
						dialog.dismiss();
						if (Type != null && !Type.equals("1")) {
							TenantdelCard(to_manager_id, position);
						} else {
							delCard(to_manager_id, position);
						}

					}

					@Override
					public void onNegtiveClick() {
						dialog.dismiss();
					}
				}).show();

	}

	/**
	 * Owner delete: the server call runs first, and its response carries the commands the lock
	 * needs.
	 */
	private void delCard(String id, int position) {
		showLoadingDialog();
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("bid", bid);
		hashMap.put("lst_id", id);
		Api.getInstance().create(OwnerApi.class, getSign()).LockCardDel(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {

			@Override
			public void LoadSuccessful(LockcardSetBean data) {
				//如果目前是协议1001，则不给门锁发送指令了，只给服务器更新
				if (protocoId.equals("1001")) {
					// With protocol "1001" the lock is skipped; the loading dialog is hidden here
					// because no Bluetooth step follows.
					hideLoadingDialog();
					delCardNotify(id,position);
					return;
				}
				DelAbCardToDevice(data,id,position);


			}

			@Override
			public void hideDialog(String msg, int code) {
				hideLoadingDialog();
			}
		}));
	}

	/**
	 * Same flow as delCard, using room_id instead of bid and the tenant endpoints.
	 */
	private void TenantdelCard(String id, int position) {
		showLoadingDialog();
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("room_id", roomId);
		hashMap.put("lst_id", id);
		Api.getInstance().create(TenantApi.class, getSign()).TenantLockCardDel(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {

			@Override
			public void LoadSuccessful(LockcardSetBean data) {
				//如果目前是协议1001，则不给门锁发送指令了，只给服务器更新
				if (protocoId.equals("1001")) {
					hideLoadingDialog();
					TenantdelCardNotify(id,position);
					return;
				}
				DelAbCardToDevice(data,id,position);

			}

			@Override
			public void hideDialog(String msg, int code) {
				hideLoadingDialog();
			}
		}));
	}

	/**
	 * Resets the index to 0 and records the pending delete before connecting. If the response has
	 * no commands, sendCodeList and SendTotals keep their earlier values.
	 */
	private void DelAbCardToDevice(LockcardSetBean data, String id, int position){
		SendSucessfulIndex=0;
		delId = id;
		delPosition = position;
		if (data.getCmd() != null && data.getCmd().size() >0){
			// This delete's commands replace the earlier ones, and SendTotals counts them.
			sendCodeList.clear();
			sendCodeList.addAll(data.getCmd());
			SendTotals=sendCodeList.size();
		};
		// With no cached MAC, the last scan's results are searched for a device whose name
		// contains LockId, as the scan matches. If several match, the last one wins.
		if((LockMax == null || LockMax.isEmpty() ) && mscanResultList.size()>0){
			for (BleDevice bleDevice:mscanResultList){
				if (bleDevice.getName() != null && bleDevice.getName().contains(LockId)){
					LockMax=bleDevice.getMac();
				}
			}
		}
		// The loading view stays up until a connect failure, disconnect, write failure, finished
		// scan or server notify callback hides it.
		loadingManager.show("正在删除中...");
		// LockMax can still be null or empty here when neither the cache nor the scan results
		// matched.
		ConnectData(LockMax, id, position);

	}

	//删除服务器网络卡
	private void delCardNotify(String id, int position){
		// Final step of an owner delete, after the lock has replied to every command or straight
		// away for protocol "1001".
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("bid", bid);
		hashMap.put("lst_id", id);
		Api.getInstance().create(OwnerApi.class, getSign()).LockCarddelNotify(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {

			@Override
			public void LoadSuccessful(Object data) {
				// position is the row index captured when delete was tapped; the row is removed
				// only after the server confirms.
				mAdapter.deleterItem(position);
				// One row left means only the placeholder remains, so edit mode is closed and both
				// buttons are hidden.
				if (mAdapter.getDataList().size() <= 1) {
					cardBinding.ibEdit.setVisibility(View.GONE);
					cardBinding.tvComplete.setVisibility(View.GONE);
					mAdapter.IsEdit(false);
					isEditList = false;
				}
			}

			@Override
			public void hideDialog(String msg, int code) {
				// hideDialog is where this callback hides the loading view opened by
				// DelAbCardToDevice.
				loadingManager.hide(null);
			}
		}));
	}
	//删除服务器卡（租客）
	private void TenantdelCardNotify(String id,int position){
		// Tenant variant of delCardNotify, keyed by room_id instead of bid.
		hashMap.clear();
		hashMap.put("token", BaseApplication.ToKen);
		hashMap.put("lst_id", id);
		hashMap.put("room_id", roomId);
		Api.getInstance().create(TenantApi.class, getSign()).TenantLockCarddelNotify(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {

			@Override
			public void LoadSuccessful(Object data) {

				mAdapter.deleterItem(position);
				if (mAdapter.getDataList().size() <= 1) {
					cardBinding.ibEdit.setVisibility(View.GONE);
					cardBinding.tvComplete.setVisibility(View.GONE);
					mAdapter.IsEdit(false);
					isEditList = false;
				}

			}

			@Override
			public void hideDialog(String msg, int code) {
				loadingManager.hide(null);
			}
		}));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The add screen must both be launched with and return 9994; autoRefresh then fires
		// onRefresh, which reloads the list.
		if (requestCode == 9994 && resultCode == 9994) {
			//刷新列表
			cardBinding.refreshLayout.autoRefresh();

		} else if (resultCode == Activity.RESULT_OK && requestCode == 9995) {
			// After the user turns Bluetooth on (request 9995), setup runs again so the scan can
			// start with the adapter enabled.
			initBuleTool();
		}
	}

	/**
	 * Every device found by earlier scans; onScanFinished appends to it and DelAbCardToDevice
	 * searches it when no MAC is known.
	 */
	List<BleDevice> mscanResultList;

	private void initBuleTool() {
		if (mscanResultList == null)
			mscanResultList = new ArrayList<>();
		// Replaces the command list, so rerunning setup from onActivityResult drops commands
		// queued before it.
		sendCodeList = new ArrayList<>();
		if (!BleManager.getInstance().isBlueEnable()) {
			//蓝牙还没开启，申请开启蓝牙
			startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 9995);
		}
		//初始化蓝牙库
		BleManager.getInstance().init(getApplication());
		// Retries a connection 20 times with 100 ms gaps, gives up on a connect after 2000 ms, and
		// on any other operation after 5000 ms.
		BleManager.getInstance()
				.enableLog(true)
				.setReConnectCount(20, 100)
				.setConnectOverTime(2000)
				.setOperateTimeout(5000);
		// Each scan stops by itself after 5000 ms unless a match cancels it earlier.
		BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
				.setScanTimeOut(5000)
				.build();
		BleManager.getInstance().initScanRule(scanRuleConfig);
		if(LockId !=null && !LockId.isEmpty()) {
			//读取本地存的MAC
			LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
			// A cached MAC skips the scan, and mscanResultList stays empty.
			if (LockMax != null && !LockMax.isEmpty()) {
				return;
			}
		}
		//去扫描设备
		ScanBle();
	}

	/**
	 * Scans for the lock. On the first device whose name contains LockId, saves its MAC and stops
	 * the scan; if a delete is waiting, writes the current command or connects.
	 */
	private void ScanBle(){
		//开始扫描

		BleManager.getInstance().scan(new BleScanCallback() {
			@Override
			public void onScanStarted(boolean success) {
				Log.d("onScanStarted","--------------"+success);
			}

			@Override
			public void onLeScan(BleDevice bleDevice) {
				Log.d("onLeScan" ,"----name-----"+bleDevice.getName()+"------address:--"+bleDevice.getMac());
				if (LockId != null &&  !LockId.isEmpty()  ) {
					if (bleDevice.getName() != null && bleDevice.getName().contains(LockId)) {

						Log.d("onLeScan","---- 扫描到了-------" + bleDevice.getMac());
						LockMax = bleDevice.getMac();
						//保存到本地
						SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_"+LockId, LockMax);
						//停止扫描
						BleManager.getInstance().cancelScan();
						// Commands are pending only once a delete response has filled
						// sendCodeList; at startup the list is empty, so the match is just cached.
						if (sendCodeList != null && sendCodeList.size() >0) {
							if (ConnectbleDevice != null && BleManager.getInstance().isConnected(ConnectbleDevice))
								writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
							else {
								ConnectData(LockMax, delId, delPosition);
							}
						}
					}
				}
			}

			@Override
			public void onScanning(BleDevice result) {
				Log.d("BleDevice","-----过滤后的结果回调---------"+result.getName()+"----------"+result.getMac());
			}

			@Override
			public void onScanFinished(List<BleDevice> scanResultList) {
				Log.d("onScanFinished","--------------");
				// With no lock id nothing can match, so the results are not kept and the loading
				// view is left alone.
				if(LockId ==null)return;
				mscanResultList.addAll(scanResultList);
				loadingManager.hide(null);
			}
		});

	}

	/**
	 * Connects to the lock, subscribes to notifications on characteristic ff01, and drives the
	 * command sequence from the lock's replies; id and position are passed on to the server notify
	 * once the last reply arrives.
	 */
	private void ConnectData(String mac,String id, int position){
		BleManager.getInstance().connect(mac, new BleGattCallback() {
			@Override
			public void onStartConnect() {
				Log.d("onStartConnect","---------开始连接------");
			}

			@Override
			public void onConnectFail(BleDevice bleDevice, BleException exception) {
				Log.d("onStartConnect","---------连接失败------"+exception.toString());
				ToastUtil.showShortToast("连接失败...");
				loadingManager.hide(null);
			}

			@Override
			public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
				// The connected device is kept so the scan and notify callbacks can write to it
				// without reconnecting.
				ConnectbleDevice=bleDevice;
				Log.d("onStartConnect","---------开始连接status------"+status);
				LockMax=bleDevice.getMac();
				BluetoothGattCharacteristic characteristic = searchSpecifiedCharacteristicUuid(bleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");
				BleManager.getInstance().notify(bleDevice,
						characteristic.getService().getUuid().toString(),
						characteristic.getUuid().toString(), new BleNotifyCallback() {
							@Override
							public void onNotifySuccess() {
								// Only logs; within this callback, writes are issued only from
								// onCharacteristicChanged.
								Log.d("onNotifySuccess","---------打开通知操作成功 开始发送第一条指令------"+sendCodeList.get(SendSucessfulIndex)+"--当前位置------"+SendSucessfulIndex);
							}

							@Override
							public void onNotifyFailure(BleException exception) {
								Log.d("onNotifyFailure","---------打开通知操作失败------"+exception.toString());
							}
							@Override
							public void onCharacteristicChanged(byte[] data) {
								String cmd = Utilsmd5.bytes2HexString(data);
								Log.d("onCharacteristicChanged","---------接收接收设备来的数据------"+Utilsmd5.bytes2HexString(data));
								Log.d("onCharacteristicChanged","---------当前位置--------------"+SendSucessfulIndex+"-----总位置---"+SendTotals);
								// Characters 4 to 6 of the hex string are the third byte of the
								// reply, read here as the reply's command code.
								String initializationcode = cmd.substring(4, 6);
								Log.d("mingling","------------------"+initializationcode);
								//初始化锁（24）
								if (initializationcode.equals("24")){
									//初始化锁成功后，再发起设置 指令
									writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
									return;
								}
								// The server is told before the index moves, so it happens on the
								// reply to the last command; with 3 commands, the reply at index 2
								// triggers the notify.
								if (SendSucessfulIndex == sendCodeList.size()-1){
									if (Type != null && !Type.equals("1")) {
										TenantdelCardNotify(id,position);
									} else {
										delCardNotify(id,position);
									}
								}
								SendSucessfulIndex++;
								// Continuing the example, the index becomes 3, which is not below
								// SendTotals 3, so it returns to 0 and nothing more is written.
								if (SendSucessfulIndex < SendTotals){
									writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
								} else {
									SendSucessfulIndex=0;
								}
							}
						});
			}

			@Override
			public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
				Log.d("onStartConnect","---------断开连接------");
				ToastUtil.showShortToast("蓝牙断开连接...");

				// Connection callbacks may arrive after teardown, so the loading view is checked
				// before hiding.
				if (loadingManager!=null)
					loadingManager.hide(null);

			}
		});
	}

	/**
	 * Converts the hex command to bytes and writes it to characteristic ff01 of service fff0, the
	 * one subscribed to in ConnectData. The next step starts from the lock's notification, not
	 * from write success.
	 */
	private void writeData(BleDevice bleDevice, String sendStr) {
		//服务 0000fff0-0000-1000-8000-00805f9b34fb
		//读写特征值 0000ff01-0000-1000-8000-00805f9b34fb
		Log.d("BleDevice","-----------快写进去的数据----writeData----------"+sendStr);
		BleManager.getInstance().write(
				bleDevice,
				"0000fff0-0000-1000-8000-00805f9b34fb",
				"0000ff01-0000-1000-8000-00805f9b34fb",
				Utilsmd5.hexString2Bytes(sendStr),
				new BleWriteCallback() {

					@Override
					public void onWriteSuccess(int current, int total, byte[] justWrite) {
						Log.d("onStartConnect","---------发送数据到设备成功------"+Utilsmd5.bytes2HexString(justWrite)+"-------当前位置------"+SendSucessfulIndex);
					}

					@Override
					public void onWriteFailure(BleException exception) {
						Log.d("onWriteFailure","-----发送数据到设备失败----------"+exception.toString()+"-----------"+SendSucessfulIndex);
						// A failed write stops the sequence: the loading view closes and nothing
						// is retried; the index keeps its value.
						loadingManager.hide(null);
						ToastUtil.showShortToast("开锁失败，请重试");
					}
				});
	}

	/**
	 * Walks every service and characteristic of the connected GATT and returns the first
	 * characteristic whose UUID string equals uuid, or null when none matches.
	 */
	private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice, String uuid) {
		for (BluetoothGattService service : BleManager.getInstance().getBluetoothGatt(bleDevice).getServices()) {
			List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
			Log.d("onStartConnect","------BluetoothGattService---return------");
			for (BluetoothGattCharacteristic characteristic : characteristics) {
				String uuidCha = characteristic.getUuid().toString();
				Log.d("onStartConnect","-----BluetoothGattCharacteristic----uuid------"+uuidCha);
				// UUID.toString gives lowercase text, so the wanted UUID must be passed in
				// lowercase to match.
				if (!TextUtils.isEmpty(uuidCha) && TextUtils.equals(uuidCha, uuid)) {
					Log.d("onStartConnect","-----BluetoothGattCharacteristic----return------");
					return characteristic;
				}
			}
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// All connections are closed before the shared BleManager is destroyed, so no callback
		// reaches this activity after it is gone.
		BleManager.getInstance().disconnectAllDevice();
		BleManager.getInstance().destroy();
	}
}
