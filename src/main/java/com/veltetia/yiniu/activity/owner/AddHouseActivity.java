/*
 * Collects a new property's details in a form and posts them to OwnerApi's room-add endpoint, then
 * broadcasts "add_real_estate" and closes. InitView opens the local location database, reads the
 * cached top-level location JSON and builds the bill-day, rent-limit and brand selectors; Onclick
 * wires every control and loads deposit modes and room facilities, either from CommonMethodUtils
 * or from the network. Address choice goes through CityListPop: with no cached JSON, a permission
 * check leads to CountriesRun, which reads top-level locations on a worker thread, saves them and
 * signals handler to build and show the pop. Picking an entry in the pop runs getCityList on
 * another thread, and mHandler hands the resulting sub-locations back to the pop. Submit,
 * getDepositModes and getRoomFacilities each clear the inherited hashMap before filling it and
 * calling getRequestBody.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.CommonMethodUtils;
import com.veltetia.yiniu.Utils.DBOpenHelper;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomFacilitiesAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.CountriesBean;
import com.veltetia.yiniu.databinding.ActivityAddHouseBinding;
import com.veltetia.yiniu.popupwindow.CityListPop;
import com.veltetia.yiniu.popupwindow.LockBrandPop;
import com.veltetia.yiniu.test.Api;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddHouseActivity extends BaseBindActivity {
    /**
     * Cast from the inherited binding in InitView; every listener and callback reaches the form's
     * views through it.
     */
    ActivityAddHouseBinding houseBinding;
    /**
     * Follows the cbxOpenMore checkbox; when 1, Submit also checks and sends the per-floor room
     * fields, and the value is sent as is_add_rooms.
     */
    private int openMore = 0; //1 展开 0 不展开
    private OptionsPickerView pvBillsDay;
    private OptionsPickerView pvPayLimitDay;
    private OptionsPickerView pvFoolscounts; //楼层
    private OptionsPickerView pvFoolsRoomCounts;//房间数
    private OptionsPickerView pvPayWay; //押付方式选择
    private List<String> mPayLimitDayList, mPayWayList;
    private List<String> mBillsDayList;
    private List<String> mFoolsCountsList;
    private List<String> mFoolsRoomCountsList;
    /**
     * Server entries for the deposit picker, kept in the same order as the labels in mPayWayList
     * so a picker index selects the matching bean.
     */
    private List<DepositModesBean.DataBean> payWayList;
    private List<CountriesBean> AllCitys;
    /**
     * Lowest and highest floor strings chosen in the floor picker; Submit joins them as
     * room_floor_range, for example "3" and "7" give "3-7".
     */
    private String twoLeft, towRight;
    /**
     * Both fields hold the same pop type, one for the lock brand and one for the water meter
     * brand, told apart only by the string passed in InitView.
     */
    LockBrandPop lockBrandPop;
    LockBrandPop WaterPerBrandPop;
    RoomFacilitiesAdapter mAdapter;
    private CityListPop cityListPop;
    /**
     * Sub-locations of the entry chosen in the pop, refilled by getCityList on a worker thread and
     * handed to the pop through mHandler.
     */
    private List<CountriesBean> citylist;
    private HashMap<String, ArrayList<CountriesBean>> CityhashMap;
    private String CityID, CityName;
    /**
     * JSON of the top-level locations, read from shared preferences key "all_china_city"; when
     * empty, an address tap goes through the permission check and a database load instead of
     * showing the pop.
     */
    String CitylistStr;
    private DBOpenHelper dbHelper;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Cursor of the most recent location query; onDestroy closes it.
     */
    Cursor cursor;
    /**
     * Created in Onclick; getCityList sends it a message with what = 1 when a sub-location list is
     * ready.
     */
    public Handler mHandler;
    /**
     * Checked through PermissionsUtils before the first location load when no cached list exists.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Area id reported by the pop's Comfirm callback and sent as location_id; stays empty until an
     * area is confirmed.
     */
    private String locationId = "";
    /**
     * Set from the lock brand pop callback; Submit sends it even while still null.
     */
    private String device_series_id = null; //门锁品牌
    private String water_series_id = null; //水表品牌
    /**
     * Set only by the deposit picker; Submit refuses to send while it is null.
     */
    private String deposit_mode_id = null; //押付方式

    @Override
    public void InitView() {
        StatusBarUtil.transparencyBar(AddHouseActivity.this);
        houseBinding = (ActivityAddHouseBinding) binding;
        payWayList = new ArrayList<>();
        citylist = new ArrayList<>();
        dbHelper = new DBOpenHelper(this);
        // Opened once here; getCityList reopens it if the reference is null, and getCountriesList
        // opens a fresh helper each time.
        sqLiteDatabase = dbHelper.openDatabase();
        // The default "" keeps the cast and the isEmpty check from seeing a missing key as null.
        CitylistStr = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "all_china_city", "");
        // With no cached list the pop is built later by handler, after CountriesRun has saved the
        // locations.
        if (!CitylistStr.isEmpty()) {
            initCityPop();
        }
        initBillsDay();
        lockBrandPop = new LockBrandPop(this, 1, "1000");
        WaterPerBrandPop = new LockBrandPop(this, 1, "1001");

    }

    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_house;
    }

    /**
     * 初始化 设置账单日
     */
    private void initBillsDay() {
        if (mBillsDayList == null)
            mBillsDayList = new ArrayList<>();
        // The configured bill days are a comma-separated list with "1,5,10,15" as the fallback;
        // for example "1,5" gives the labels "每月1号" and "每月5号", which getBillsDayStr later turns
        // back into the numbers.
        String bill_days = BaseApplication.sApplication.getConfiguresBean().getBill_days();
        if (bill_days == null) {
            bill_days = "1,5,10,15";
        }
        String[] split = bill_days.split(",");
        for (int i = 0; i < split.length; i++) {
            mBillsDayList.add("每月" + split[i] + "号");
        }
        pvBillsDay = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.d("", "");
                houseBinding.tvSetBillsDay.setText(mBillsDayList.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setItemVisibleCount(5)
                .setTitleText("设置账单日")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();


        // A single column: only the first list is given, so only options1 is meaningful in the
        // select callback.
        pvBillsDay.setNPicker(mBillsDayList, null, null);
        pvBillsDay.setSelectOptions(0, 1, 1);

        if (mPayLimitDayList == null)
            mPayLimitDayList = new ArrayList<>();
        // Thirty labels "1天" to "30天"; Submit drops the last character to send the bare number.
        for (int i = 0; i < 30; i++) {
            mPayLimitDayList.add((i + 1) + "天");
        }

        pvPayLimitDay = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.d("", "");
                houseBinding.tvTaxesTimeLimit.setText(mPayLimitDayList.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setItemVisibleCount(5)
                .setTitleText("设置交租时限")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        pvPayLimitDay.setNPicker(mPayLimitDayList, null, null);
        pvPayLimitDay.setSelectOptions(0, 1, 1);
    }

    /**
     * 初始化楼层
     */
    private void initFoolsCoun() {
        // Two columns both backed by mFoolsCountsList, which the floor-area click listener fills
        // before this is first called; options1 is the low floor and options2 the high floor.
        pvFoolscounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                twoLeft = mFoolsCountsList.get(options1);
                towRight = mFoolsCountsList.get(options2);
                houseBinding.include.tvFloorArea.setText(mFoolsCountsList.get(options1) + "层 - " + mFoolsCountsList.get(options2) + "层");
                // A reversed range such as 8 to 3 only shows a warning here; the label is still
                // set, and Submit checks the order again before sending.
                if (Integer.valueOf(twoLeft) > Integer.valueOf(towRight))
                    ToastUtil.showShortToast("楼层区间设置有误");
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setItemVisibleCount(5)
                .setTitleText("选择楼层区间")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabels("层", "层", "层")
                .build();
        // The same list for both columns, so either end of the range can be any floor from 1 to
        // the total entered.
        pvFoolscounts.setNPicker(mFoolsCountsList, mFoolsCountsList, null);
        pvFoolscounts.setSelectOptions(0, 0, 1);
    }

    /**
     * 房间数 选择器
     */
    private void initFoolsRoomCounts() {
        if (mFoolsRoomCountsList == null)
            mFoolsRoomCountsList = new ArrayList<>();
        // Twelve entries "1" to "12"; the picker is built on the first tap only, so the list is
        // filled once.
        for (int i = 0; i < 12; i++) {
            mFoolsRoomCountsList.add("" + (i + 1));
        }

        pvFoolsRoomCounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                houseBinding.include.tvRoomNumbers.setText(mFoolsRoomCountsList.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setItemVisibleCount(5)
                .setTitleText("选择每层房间数")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        pvFoolsRoomCounts.setNPicker(mFoolsRoomCountsList, null, null);
        pvFoolsRoomCounts.setSelectOptions(0, 1, 1);
    }


    @Override
    public void Onclick() {
        houseBinding.tvCancle.setOnClickListener(view -> finish());
        houseBinding.tvComfirm.setOnClickListener(view -> Submit());
        houseBinding.tvWaterMeterType.setOnClickListener(view -> {
            if (WaterPerBrandPop == null) return;
            WaterPerBrandPop.showAtLocation(houseBinding.llRoot, Gravity.CENTER, 0, 0);
        }); //水表类型
        houseBinding.tvLockBrand.setOnClickListener(view -> {
            if (lockBrandPop == null) return;
            lockBrandPop.showAtLocation(houseBinding.llRoot, Gravity.CENTER, 0, 0);
        });

        // Each brand callback keeps the server id for Submit and shows the brand name on the
        // matching text view.
        lockBrandPop.setLockBrandCallBack(new LockBrandPop.LockBrandCallBack() {
            @Override
            public void SelectType(String type, String typeID) {
                device_series_id = typeID;
                houseBinding.tvLockBrand.setText(type);
            }
        });

        WaterPerBrandPop.setLockBrandCallBack(new LockBrandPop.LockBrandCallBack() {
            @Override
            public void SelectType(String type, String typeID) {
                water_series_id = typeID;
                houseBinding.tvWaterMeterType.setText(type);
            }
        });

        houseBinding.include.tvFloorArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floor range depends on the total floor count, so the picker cannot open
                // before a number is entered.
                if (houseBinding.edNumberFloors.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请先输入楼层数");
                    return;
                }
                if (mFoolsCountsList == null)
                    mFoolsCountsList = new ArrayList<>();
                mFoolsCountsList.clear();
                // The list is rebuilt on each tap from the current total; for example 5 gives "1"
                // to "5".
                int floorsNumber = Integer.valueOf(houseBinding.edNumberFloors.getText().toString());
                for (int i = 0; i < floorsNumber; i++) {
                    mFoolsCountsList.add("" + (i + 1));
                }
                // The picker is built lazily on the first tap, once the list has entries.
                if (pvFoolscounts == null)
                    initFoolsCoun();
                pvFoolscounts.show();
            }
        });

        houseBinding.include.tvRoomNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pvFoolsRoomCounts == null) {
                    initFoolsRoomCounts();
                }
                pvFoolsRoomCounts.show();
            }
        });

        houseBinding.tvSetBillsDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvBillsDay.show();
            }
        });
        houseBinding.tvTaxesTimeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvPayLimitDay.show();
            }
        });
        houseBinding.tvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pvPayWay exists only after initPayWays has run, either from the cache or from
                // the deposit-mode response. Until then a tap requests the modes again.
                if (pvPayWay == null) {
                    showLoadingDialog();
                    getDepositModes();
                } else {
                    pvPayWay.show();
                }
            }
        });

        houseBinding.include.cbxOpenMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag and the visibility of the extra room section always change together.
                if (b) {
                    openMore = 1;
                    houseBinding.include.llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    openMore = 0;
                    houseBinding.include.llHouseBottom.setVisibility(View.GONE);
                }
            }
        });

        houseBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cached list shows the pop at once; otherwise the location load runs only after
                // the permission check passes.
                if (CitylistStr != null && !CitylistStr.isEmpty()) {
                    cityListPop.showAtLocation(houseBinding.llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    PermissionsUtils.getInstance().chekPermissions(AddHouseActivity.this, permissions, permissionsResult);
                }

            }
        });

        // A message with what 0 is ignored; any other value hides the loading dialog and gives
        // citylist to the pop, which is what getCityList triggers with what = 1.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        break;
                    default:
                        hideLoadingDialog();
                        cityListPop.addprovincialList(citylist);
                        break;
                }
            }
        };
        // Uses the deposit modes held by CommonMethodUtils when it has any; otherwise asks the
        // server, and initPayWays runs when the reply arrives.
        if (CommonMethodUtils.getInstance().getPayWays().size() > 0) {
            initPayWays(CommonMethodUtils.getInstance().getPayWays());
        } else {
            getDepositModes();
        }

        // Same pattern for room facilities: an adapter is built from the held list, or
        // getRoomFacilities builds it after a successful reply.
        if (CommonMethodUtils.getInstance().getFacilities().size() > 0) {
            mAdapter = new RoomFacilitiesAdapter(CommonMethodUtils.getInstance().getFacilities(), AddHouseActivity.this);
            houseBinding.include.gdFacilities.setAdapter(mAdapter);
        } else {
            getRoomFacilities();
        }
    }


    private void initCityPop() {
        // The pop is created once and reused; calling again only sets the callbacks again.
        if (cityListPop == null) {
            cityListPop = new CityListPop(this);
        }
        cityListPop.setCityInteface(new CityListPop.CityInteface() {
            @Override
            public void Comfirm(String areaId, String areaStr) {
                locationId = areaId;
                houseBinding.tvAddress.setText(areaStr);
            }

            // The database query runs on a new thread, and its result returns to the pop only
            // through mHandler.
            @Override
            public void selectId(String id, String name) {
                CityID = id;
                CityName = name;
                showLoadingDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getCityList(CityID, CityName);
                    }
                }).start();
            }
        });

    }

    private void Submit() {
        // Cleared first because the same inherited map also carries the deposit-mode and
        // facilities requests.
        hashMap.clear();
        // Checks run in form order; the first failing one shows a toast and stops, so at most one
        // message appears per tap.
        if (houseBinding.edPropertyName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入房产名字");
            return;
        }
        if (houseBinding.edNumberFloors.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置总楼层数");
            return;
        }
        if (houseBinding.edElectricityPricas.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置电费单价");
            return;
        }
        if (houseBinding.edWaterRate.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置水费单价");
            return;
        }
        // An unchosen picker still shows its prompt text, so matching that text means nothing was
        // selected.
        if (houseBinding.tvTaxesTimeLimit.getText().toString().equals("设置交租时限")) {
            ToastUtil.showShortToast("请设置交租时限");
            return;
        }
        if (deposit_mode_id == null) {
            ToastUtil.showShortToast("请设置押付方式");
            return;
        }
        if (houseBinding.tvSetBillsDay.getText().toString().equals("设置账单日")) {
            ToastUtil.showShortToast("请设置账单日");
            return;
        }
        // The room fields are checked only when the extra section is open.
        if(openMore != 0) {   //是否展开更多
            if (houseBinding.include.tvRoomNumbers.getText().toString().equals("设置每层房间数")) {
                ToastUtil.showShortToast("请设置每层房间数");
                return;
            }
            if (houseBinding.include.tvFloorArea.getText().toString().equals("设置楼层与区间")) {
                ToastUtil.showShortToast("请设置楼层区间");
                return;
            }
            // Both ends are parsed as integers; a low end above the high end blocks sending.
            if (Integer.valueOf(twoLeft) > Integer.valueOf(towRight)) {
                ToastUtil.showShortToast("请设置楼层区间");
                return;
            }
        }
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("name", houseBinding.edPropertyName.getText().toString().trim());
        hashMap.put("address", houseBinding.edDetailsAddress.getText().toString());
        hashMap.put("lock_series_id", device_series_id);
        hashMap.put("water_series_id", water_series_id);
        hashMap.put("total_floors", houseBinding.edNumberFloors.getText().toString().trim()); //总楼层数
        hashMap.put("location_id", locationId);   //地址编号
        // getStrText is read from the custom input type used for the two price fields.
        hashMap.put("set_power_price", houseBinding.edElectricityPricas.getStrText()); //电费单价
        hashMap.put("set_water_price", houseBinding.edWaterRate.getStrText()); //设置水费单价
        hashMap.put("set_bill_day", getBillsDayStr(houseBinding.tvSetBillsDay.getText().toString())); //设置账单日
        // Drops the trailing "天"; for example "15天" becomes "15".
        String limit = houseBinding.tvTaxesTimeLimit.getText().toString().substring(0, houseBinding.tvTaxesTimeLimit.getText().toString().length() - 1);
        hashMap.put("set_limit_days", limit); //设置交租时限（天数）
        hashMap.put("set_deposit_mode", deposit_mode_id); //设置押付方式
        // Sent as "0" or "1".
        hashMap.put("is_add_rooms", openMore + ""); //是否添加房间
        if (openMore != 0) {  //添加
            hashMap.put("room_floor_qty", houseBinding.include.tvRoomNumbers.getText().toString()); //每层楼的房间数
            hashMap.put("room_floor_range", twoLeft + "-" + towRight); //楼层范围
            // Without the facilities reply there is no adapter, and no facility is picked.
            hashMap.put("room_facilities", mAdapter == null ? "[]" : mAdapter.getSelectListStr(null));    //房间配置信息id
        }
        showLoadingDialog("");
        // getSign() is passed both when the service is created and as a call argument; on success
        // the user sees a toast, listeners of "add_real_estate" are told to refresh, and the
        // screen closes.
        Api.getInstance().create(OwnerApi.class, getSign()).getRoomAdd(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object baseBean) {
                ToastUtil.showShortToast("添加房产成功");
                Intent intent = new Intent();
                intent.setAction("add_real_estate");
                sendBroadcast(intent);   //通知刷新数据
                finish();
            }

            @Override
            public void hideDialog(String errMsg, int type) {
                hideLoadingDialog();

            }
        }));


    }

    /**
     * 获取押付方式
     */
    private void getDepositModes() {
        hashMap.clear();
        // A value from 1000 up to 2000; for example Math.random() returning 0.4567 gives 1456.7,
        // rounded to 1457.
        double p = (Math.random() + 1) * 1000;
        Long random = Math.round(p);
        hashMap.put("p", random + "");
        Api.getInstance().create(OwnerApi.class, getSign()).getDepositModes(getRequestBody(), getSign()).enqueue(new Callback<DepositModesBean>() {
            @Override
            public void onResponse(Call<DepositModesBean> call, Response<DepositModesBean> response) {
                Log.d("", "");
                hideLoadingDialog();
                // Only a body with code 200 is used; any other reply just hides the dialog,
                // leaving pvPayWay null so the next tap asks again.
                if (response.body() != null && response.body().getCode() == 200) {
                    // The reply is also saved as JSON under "sava_pay_ways" before the picker is
                    // built.
                    ACache.get(AddHouseActivity.this).put("sava_pay_ways", new Gson().toJson(response.body().getData()));
                    initPayWays(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<DepositModesBean> call, Throwable t) {
                Log.d("", "");
                hideLoadingDialog();
                ToastUtil.showShortToast("网络连接失败");
            }
        });
    }

    /**
     * 初始化 押付方式
     */
    private void initPayWays(List<DepositModesBean.DataBean> dataBeanList) {
        // Items replace those of an earlier reply (a tap may ask again before the first answers).
        // mPayWayList is filled in the same order, so the picker index options1 points at the
        // matching entry in payWayList.
        payWayList.clear();
        payWayList.addAll(dataBeanList);
        // A new picker is built on every call, so a later reply replaces the earlier one.
        pvPayWay = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                houseBinding.tvPayWay.setText(payWayList.get(options1).getName());
                //获取押付方式id
                deposit_mode_id = payWayList.get(options1).getId()+"";
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setItemVisibleCount(5)
                .setTitleText("设置押付方式")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        // A new label list is made on each call, rebuilt from payWayList in the same order.
        mPayWayList = new ArrayList<>();
        for (int i = 0; i < payWayList.size(); i++) {
            mPayWayList.add(payWayList.get(i).getName());
        }
        pvPayWay.setNPicker(mPayWayList, null, null);
        pvPayWay.setSelectOptions(0, 1, 1);

    }

    /**
     * 获取房间配置
     */
    private void getRoomFacilities() {
        hashMap.clear();
        double p = (Math.random() + 1) * 1000;
        Long random = Math.round(p);
        hashMap.put("p", random + "");
        // The class_id value is fixed here; the reply fills the facilities grid.
        hashMap.put("class_id", "2000");
        Api.getInstance().create(OwnerApi.class, getSign()).getRoomFacilities(getRequestBody(), getSign()).enqueue(new Callback<BaseListRequestBean<RoomfacilitiesBean>>() {

            @Override
            public void onResponse(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Response<BaseListRequestBean<RoomfacilitiesBean>> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // Cached under "sava_room_facilities" for 3600 * 24 * 7 = 604800 seconds,
                    // seven days.
                    ACache.get(BaseApplication.sApplication).put("sava_room_facilities", new Gson().toJson(response.body().getData()), 3600 * 24 * 7);
                    List<RoomfacilitiesBean> facilities = response.body().getData();
                    mAdapter = new RoomFacilitiesAdapter(facilities, AddHouseActivity.this);
                    houseBinding.include.gdFacilities.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Throwable t) {
                // A failure changes nothing, so mAdapter stays null and Submit sends "[]" for the
                // facilities.
                Log.d("", "");

            }
        });

    }

    private String getBillsDayStr(String s) {
        // The fallback when the label is not in the "每月X号" form.
        String day = "10";
        // 从 "每月X号" 中取出日期数字
        if (s.startsWith("每月") && s.endsWith("号") && s.length() > 3) {
            // For "每月15号" the substring from index 2 to length - 1 gives "15"; the length > 3
            // check needs at least one character between prefix and suffix, so "每月号" falls back to
            // "10".
            day = s.substring(2, s.length() - 1).trim();
        }
        return day;

    }

    /**
     * 根据提供的路径匹配串获取子集list
     */
    private void getCityList(String id, String cityName) {
        // Runs on the worker thread started by the pop's selectId callback.
        if (citylist == null) {
            citylist = new ArrayList<>();
        }
        citylist.clear();
        if (CityhashMap == null) {
            CityhashMap = new HashMap<>();
        }
        if (sqLiteDatabase == null) {
            dbHelper = new DBOpenHelper(this);
            sqLiteDatabase = dbHelper.openDatabase();
        }

        // The id argument is appended straight after "like" with no quoting added here, so it has
        // to be a complete SQL literal, such as the quoted pattern CountriesRun stores in path;
        // only rows with level below 5 are read.
        String sql = "select * from sys_locations where `level` < 5 " + "and path like" + id;
        cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CountriesBean countriesBean = new CountriesBean();
            countriesBean.setName(cursor.getString(cursor.getColumnIndex("name")));
            countriesBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            countriesBean.setPath(cursor.getString(cursor.getColumnIndex("path")));
            countriesBean.setName(cursor.getString(cursor.getColumnIndex("name")));
            countriesBean.setName_en(cursor.getString(cursor.getColumnIndex("name_en")));
            countriesBean.setName_pinyin(cursor.getString(cursor.getColumnIndex("name_pinyin")));
            citylist.add(countriesBean);
        }
        // Sorted by name_en with a Chinese collator, so the pop lists entries in that order.
        Collections.sort(citylist, new Comparator<CountriesBean>() {
            @Override
            public int compare(CountriesBean countriesBean, CountriesBean t1) {
                String liatName = countriesBean.getName_en();
                String listName2 = t1.getName_en();
                Comparator<Object> com = Collator.getInstance(Locale.CHINESE);
                return com.compare(liatName, listName2);

            }
        });

        // The map stores the same list object as citylist, under the chosen name.
        CityhashMap.put(cityName, (ArrayList<CountriesBean>) citylist);
        // mHandler was created on the thread that ran Onclick, so the pop update runs there and
        // not on this worker thread.
        Message message = Message.obtain();
        message.what = 1;
        mHandler.sendMessage(message);

    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // Loads from the database only when no cached list exists.
            if (CitylistStr == null || CitylistStr.isEmpty()) {
                showLoadingDialog("正在获取城市列表...");
                getCountriesList();
            }
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so PermissionsUtils can call passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(AddHouseActivity.this, requestCode, permissions, grantResults);

    }

    private void getCountriesList() {
        // Opens a new helper and starts with an empty AllCitys before the worker thread fills it.
        dbHelper = new DBOpenHelper(this);
        sqLiteDatabase = dbHelper.openDatabase();
        AllCitys = new ArrayList<>();
        new Thread(new CountriesRun()).start();
    }

    private class CountriesRun implements Runnable {
        @Override
        public void run() {

            // Reads the rows whose pid is 7 and turns each into a CountriesBean.
            String sql = "SELECT * FROM `sys_locations`  where pid = 7 ";
            cursor = sqLiteDatabase.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                CountriesBean countriesBean = new CountriesBean();

                countriesBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                // The path is stored wrapped in single quotes with a trailing %, giving a LIKE
                // pattern of the form '<path>%'.
                countriesBean.setPath("'" + cursor.getString(cursor.getColumnIndex("path")) + "%'");
                countriesBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                countriesBean.setName_en(cursor.getString(cursor.getColumnIndex("name_en")));
                countriesBean.setName_pinyin(cursor.getString(cursor.getColumnIndex("name_pinyin")));
                Log.d("MainActivity", "--------------》" + cursor.getString(cursor.getColumnIndex("name")) + "------path---->" + cursor.getString(cursor.getColumnIndex("path")));
                AllCitys.add(countriesBean);

            }
            // Same Chinese-collator ordering on name_en as in getCityList.
            Collections.sort(AllCitys, new Comparator<CountriesBean>() {

                @Override
                public int compare(CountriesBean countriesBean, CountriesBean t1) {
                    String liatName = countriesBean.getName_en();
                    String listName2 = t1.getName_en();
                    Comparator<Object> com = Collator.getInstance(Locale.CHINESE);
                    return com.compare(liatName, listName2);
                }
            });

            // Saving both the field and shared preferences means later address taps, here and on
            // later visits, show the pop without loading again.
            CitylistStr = new Gson().toJson(AllCitys);
            SharedPreferencesUtil.saveData(BaseApplication.sApplication, "all_china_city", CitylistStr);
            Log.d("MainActivity", "-------Json-----String-------》" + CitylistStr);
            // handler runs on the thread that created the activity, where the pop is built and
            // shown.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Receives the signal from CountriesRun; it builds the pop if needed and shows it at the
     * bottom of the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            initCityPop();
            cityListPop.showAtLocation(houseBinding.llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the most recent cursor; earlier cursors were replaced in the field by later
        // queries.
        if (cursor != null) {
            cursor.close();
        }
        if (handler != null) {
            // Drops a pending "list ready" signal so the pop is not shown after the screen is
            // gone.
            handler.removeMessages(1);
        }
    }

    /**
     * On a press outside the focused text field, the keyboard is hidden and focus cleared before
     * the event is passed on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果是按下事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前有焦点的view
            View view = getCurrentFocus();
            //判断是否需要隐藏软键盘
            if (isHideInput(view, ev)) {
                //关闭软键盘
                HideSoftInput(view.getWindowToken());
                //清除焦点
                view.clearFocus();
            }
        }
        // The event is always dispatched, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    //焦点在EditText上且点击处在其范围之外时返回true
    private boolean isHideInput(View v, MotionEvent ev) {
        // Only an EditText can trigger hiding; any other focused view, or none, gives false.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds in window coordinates; for example a field at left 40 with width 600 counts x
            // from 41 to 639 as inside, because the comparisons are strict and the edges count as
            // outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            //用户点击处是否在当前的view的范围内
            return !((ev.getX() > left) && (ev.getX() < right) && (ev.getY() > top) && (ev.getY() < bottom));
        }
        return false;
    }

    //关闭软键盘
    private void HideSoftInput(IBinder token) {
        // With no window token there is nothing to hide and the call does nothing.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Every close, whether from cancel or from a successful submit, uses this exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        //无进入动画，使用自上而下的退出动画
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }

}
