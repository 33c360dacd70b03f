/*
 * Loads one building's details from the server into an edit form and lets the user change them and
 * send them back through buildingEdit. On success it broadcasts "edit_real_estate" and finishes.
 * InitData finds the views, sets up the day pickers and the two brand popups, and builds the
 * region popup if a location list is cached in SharedPreferences under "all_china_city". Onclick
 * must run after InitData, because it attaches callbacks to those popups and creates mHandler. It
 * then starts the deposit-mode and building-info requests. The shared hashMap is cleared and
 * refilled before each request. Region data comes from the local sys_locations SQLite table, read
 * on worker threads that post back to the main thread through two Handlers.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.DBOpenHelper;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.Bean.BuildingInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.CountriesBean;
import com.veltetia.yiniu.popupwindow.CityListPop;
import com.veltetia.yiniu.popupwindow.LockBrandPop;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.CompanyEdittext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改房产信息
 */
public class EditRealEstateActivity extends BaseActivity implements View.OnClickListener {


    private ImageButton ibCancle;
    private TextView tvComfirm;
    private LinearLayout llRoot;
    private TextView tvManager;
    private EditText edPropertyName;
    private CompanyEdittext edNumberFloors;
    private TextView tvAddress;
    private EditText edDetailsAddress;
    private CompanyEdittext edElectricityPricas;
    private CompanyEdittext edWaterRate;
    private TextView tvSetBillsDay;
    private TextView tvTaxesLimitDay;
    private TextView tvPayWay;
    private TextView tvLockBrand;
    private TextView tvWaterMeterType;

    /**
     * Labels shown by the bill-day and rent-limit pickers. The chosen picker index is read back
     * from these lists to set the field text.
     */
    private List<String> mBillsDayList;
    private List<String> mPayLimitDayList;
    private OptionsPickerView pvBillsDay;
    private OptionsPickerView pvPayLimitDay;
    /**
     * Building id passed in as the "bid" extra. It is sent with every info and edit request and
     * handed on to the manager list.
     */
    private String bid;
    /**
     * Role string from the application. When it equals "2", InitData switches the form to
     * read-only through NotEdit.
     */
    private String rold_id;
    private List<DepositModesBean.DataBean> payWayList;
    private OptionsPickerView pvPayWay;
    private List<String> mPayWayList;
    /**
     * Deposit mode id sent as set_deposit_mode. It is set from the loaded building settings and
     * replaced when the user picks from pvPayWay.
     */
    private String deposit_mode_id = null;
    /**
     * Permissions checked before the region list is first built from the database.
     */
    String[] permissions = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Series ids chosen for the lock and the water meter. An empty string means none, and
     * complete() adds each one only when it is non-empty.
     */
    private String device_series_id = "";
    private String water_series_id = "";
    /**
     * Flags taken from the building info. A value of "0" makes initValuse disable the matching
     * brand field and remove its arrow.
     */
    private String is_edit_lock_series = "0";
    private String is_edit_water_series = "0";
    BuildingListBean.ListsBean realestateInfo;

    @Override
    public void InitData() {
        // Created before getDepositModes runs, because its response callback clears and refills
        // this list.
        payWayList = new ArrayList<>();
        bid = getIntent().getStringExtra("bid");
        rold_id = BaseApplication.sApplication.getRole();
        ibCancle = findViewById(R.id.ib_cancle);
        tvComfirm = findViewById(R.id.tv_comfirm);
        llRoot = findViewById(R.id.ll_root);
        tvManager = findViewById(R.id.tv_manager);
        edPropertyName = findViewById(R.id.ed_property_name);
        edNumberFloors = findViewById(R.id.ed_number_floors);
        edElectricityPricas = findViewById(R.id.ed_electricity_pricas);
        edWaterRate = findViewById(R.id.ed_water_rate);
        edDetailsAddress = findViewById(R.id.ed_details_address);
        tvLockBrand = findViewById(R.id.tv_lock_brand);
        tvAddress = findViewById(R.id.tv_address);
        tvSetBillsDay = findViewById(R.id.tv_set_bills_day);
        tvTaxesLimitDay = findViewById(R.id.tv_taxes_time_limit);
        tvWaterMeterType = findViewById(R.id.tv_water_meter_type);
        tvPayWay = findViewById(R.id.tv_pay_way);
        // The region popup is built now only when the cached list string is non-empty. Otherwise
        // the first tap on the address field asks for permissions and builds the list.
        citylist = new ArrayList<>();
        dbHelper = new DBOpenHelper(this);
        sqLiteDatabase = dbHelper.openDatabase();
        CitylistStr = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "all_china_city", "");
        if (!CitylistStr.isEmpty())
            initCityPop();
        initBillsDay();
        if (rold_id.equals("2")) {
            NotEdit();
        }
        // The two popups differ only in their third argument. Their selections arrive through the
        // callbacks set in Onclick.
        lockBrandPop = new LockBrandPop(EditRealEstateActivity.this, 2, "1000");
        WaterPerBrandPop = new LockBrandPop(EditRealEstateActivity.this, 2, "1001");
    }

    LockBrandPop lockBrandPop;
    LockBrandPop WaterPerBrandPop;

    /**
     * Read-only mode: hides the confirm button and the manager entry, disables the inputs, and
     * clears the compound drawables on the three day/pay pickers so they no longer show as
     * tappable.
     */
    private void NotEdit() {
        tvComfirm.setVisibility(View.INVISIBLE);
        edPropertyName.setEnabled(false);
        edNumberFloors.setEnabled(false);
        tvAddress.setEnabled(false);
        edDetailsAddress.setEnabled(false);
        tvManager.setVisibility(View.GONE);
        edElectricityPricas.setEnabled(false);
        edWaterRate.setEnabled(false);
        tvSetBillsDay.setEnabled(false);
        tvTaxesLimitDay.setEnabled(false);
        tvPayWay.setEnabled(false);
        tvLockBrand.setEnabled(false);
        tvSetBillsDay.setCompoundDrawables(null, null, null, null);
        tvTaxesLimitDay.setCompoundDrawables(null, null, null, null);
        tvPayWay.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void Onclick() {
        ibCancle.setOnClickListener(this);
        tvComfirm.setOnClickListener(this);
        tvSetBillsDay.setOnClickListener(this);
        tvTaxesLimitDay.setOnClickListener(this);
        tvPayWay.setOnClickListener(this);
        tvLockBrand.setOnClickListener(this);
        tvWaterMeterType.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvManager.setOnClickListener(this);
        // Any message other than 0 hides the loading dialog and passes citylist to the region
        // popup. getCityList posts what = 1 from its worker thread, so the popup update runs on
        // the main thread.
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

        // Each callback stores the chosen id for complete() to send and shows the chosen text in
        // the matching field.
        lockBrandPop.setLockBrandCallBack(new LockBrandPop.LockBrandCallBack() {
            @Override
            public void SelectType(String text, String id) {
                device_series_id = id;
                tvLockBrand.setText(text);
            }
        });
        WaterPerBrandPop.setLockBrandCallBack(new LockBrandPop.LockBrandCallBack() {
            @Override
            public void SelectType(String text, String id) {
                tvWaterMeterType.setText(text);
                water_series_id = id;
            }
        });
        // Both requests are started one after the other. Each clears and fills hashMap before it
        // is enqueued, so the parameters of one never mix into the other.
        getDepositModes();
        getBuilingInfo();
    }

    /**
     * Shows the loading dialog and posts token and bid. On success the form is filled by
     * initValuse, and the dialog is hidden from hideDialog.
     */
    private void getBuilingInfo() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", "" + bid);
        Api.getInstance().create(OwnerApi.class, getSign()).buildingInfo(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BuildingInfoBean>() {
            @Override
            public void LoadSuccessful(BuildingInfoBean item) {

                initValuse(item);
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));

    }

    /**
     * Copies the server values into the form. For example, bill_day "5" shows as "每月5号" and
     * rent_limit_days 15 shows as "15天". The pay-way label comes from getPayDay, and the bill-day
     * field is locked after loading.
     */
    private void initValuse(BuildingInfoBean item) {
        edPropertyName.setText("" + item.getBuilding().getName());
        edNumberFloors.setText("" + item.getBuilding().getTotal_floors());
        edDetailsAddress.setText("" + item.getBuilding().getAddress());
        edElectricityPricas.setText("" + item.getSetting().getPower_price());
        edWaterRate.setText("" + item.getSetting().getWater_price());
        tvSetBillsDay.setText("每月" + item.getSetting().getBill_day() + "号");
        tvTaxesLimitDay.setText(item.getSetting().getRent_limit_days() + "天");
        tvPayWay.setText(getPayDay(item.getSetting().getDeposit_mode()));
        tvSetBillsDay.setEnabled(false);
        tvSetBillsDay.setCompoundDrawables(null, null, null, null);
        deposit_mode_id = item.getSetting().getDeposit_mode();
        // A lock series with both a brand and a series name shows as "brand-series". If either
        // name is empty it shows "其他". Its scheme id becomes device_series_id either way.
        if (item.getLock_series() != null) {
            device_series_id = item.getLock_series().getScheme_id();
            if (!item.getLock_series().getBrand_name().isEmpty() && !item.getLock_series().getSeries_name().isEmpty()) {
                tvLockBrand.setText(item.getLock_series().getBrand_name() + "-" + item.getLock_series().getSeries_name());
            } else {
                tvLockBrand.setText("其他");
            }
        }
        if (item.getWater_series() != null) {
            water_series_id = item.getWater_series().getScheme_id();
            if (!item.getWater_series().getBrand_name().isEmpty() && !item.getWater_series().getSeries_name().isEmpty()) {
                tvWaterMeterType.setText(item.getWater_series().getBrand_name() + "-" + item.getWater_series().getSeries_name());
            } else {
                tvWaterMeterType.setText("其他");
            }
        }
        // These flags are read with equals, so both must be present in the response.
        is_edit_lock_series = item.getIs_edit_lock_series();
        is_edit_water_series = item.getIs_edit_water_series();
        if (is_edit_lock_series.equals("0")) {
            tvLockBrand.setEnabled(false);
            tvLockBrand.setCompoundDrawables(null, null, null, null);
        }
        if (is_edit_water_series.equals("0")) {
            tvWaterMeterType.setEnabled(false);
            tvWaterMeterType.setCompoundDrawables(null, null, null, null);
        }
        // The location id is kept and sent back unchanged unless a new region is picked. "0" means
        // no location, and in that case "0" is what gets sent.
        locationId = item.getBuilding().getLocation_id();
        if (!item.getBuilding().getLocation_id().equals("0"))
            tvAddress.setText(getCityName(item.getBuilding().getLocation_id()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps by view id. The manager and address cases open other screens or popups,
        // and the rest open pickers or submit.
        switch (v.getId()) {
            case R.id.ib_cancle:
                finish();
                break;
            case R.id.tv_set_bills_day:
                pvBillsDay.show();
                break;
            case R.id.tv_taxes_time_limit:
                pvPayLimitDay.show();
                break;
            case R.id.tv_pay_way:
                // pvPayWay stays null until a deposit-mode request succeeds. In that case the tap
                // re-requests the modes instead of showing a picker.
                if (pvPayWay == null) {
                    showLoadingDialog();
                    getDepositModes();
                } else {
                    pvPayWay.show();
                }

                break;
            case R.id.tv_comfirm://完成
                complete();
                break;
            case R.id.tv_lock_brand:
                // Returning here rather than breaking skips nothing else, since this is the last
                // statement for the case.
                if (lockBrandPop == null)
                    return;
                lockBrandPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_water_meter_type:
                if (WaterPerBrandPop == null)
                    return;
                WaterPerBrandPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_manager:
                // Opens the administrator list with the building id under the key "bid".
                String[] key = {"bid"};
                String[] value = {bid};
                RightToGoActivity(AdministratorListActiviaty.class, key, value);
                break;
            case R.id.tv_address:
                // With a cached location list the popup drops down under the field. Otherwise the
                // permission check runs, and passPermissons starts building the list.
                if (CitylistStr != null && !CitylistStr.isEmpty()) {
                    cityListPop.showAsDropDown(v);
                } else {
                    PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
                    return;
                }
                break;
        }
    }

    /**
     * Maps deposit codes "1001" to "1003" to fixed labels. Null and any other code give an empty
     * string.
     */
    private String getPayDay(String type) {
        String payDay = "";
        if (type == null)
            return "";
        else {
            switch (type) {
                case "1001":
                    payDay = "押一付一";
                    break;
                case "1002":
                    payDay = "押二付一";
                    break;
                case "1003":
                    payDay = "押三付一";
                    break;
            }
            return payDay;
        }
    }

    /**
     * Builds two single-column pickers. The bill-day picker offers days 1, 5 and 10. The
     * rent-limit picker offers 1 to 30 days, so index 14 sets the field to "15天".
     */
    private void initBillsDay() {
        if (mBillsDayList == null)
            mBillsDayList = new ArrayList<>();
        mBillsDayList.add("每月1号");
        mBillsDayList.add("每月5号");
        mBillsDayList.add("每月10号");

        pvBillsDay = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.d("", "");
                tvSetBillsDay.setText(mBillsDayList.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {


            }
        }).setItemVisibleCount(5)
                .setTitleText("设置账单日")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        pvBillsDay.setNPicker(mBillsDayList, null, null);
        // Only the first index matters for a single column, so each picker opens on its first
        // entry.
        pvBillsDay.setSelectOptions(0, 1, 1);

        if (mPayLimitDayList == null)
            mPayLimitDayList = new ArrayList<>();

        for (int i = 0; i < 30; i++) {
            mPayLimitDayList.add((i + 1) + "天");
        }

        pvPayLimitDay = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.d("", "");
                tvTaxesLimitDay.setText(mPayLimitDayList.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {


            }
        }).setItemVisibleCount(5)
                .setTitleText("设置交租时限")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        pvPayLimitDay.setNPicker(mPayLimitDayList, null, null);
        pvPayLimitDay.setSelectOptions(0, 1, 1);
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The two text fields
     * are compared against their placeholder texts to detect that nothing was chosen.
     */
    private void complete() {

        if (edPropertyName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入房产名字");
            return;
        }
        if (edNumberFloors.getStrText().isEmpty()) {
            ToastUtil.showShortToast("请设置总楼层数");
            return;
        }
        if (edElectricityPricas.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置电费单价");
            return;
        }
        if (edWaterRate.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置水费单价");
            return;
        }
        if (tvTaxesLimitDay.getText().toString().equals("请设置交租时限")) {
            ToastUtil.showShortToast("请设置交租时限");
            return;
        }
        if (tvPayWay.getText().toString().equals("请设置押付方式")) {
            ToastUtil.showShortToast("请设置押付方式");
            return;
        }

        showLoadingDialog();

        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("name", edPropertyName.getText().toString().trim());
        // The address is optional and is left out of the request when empty.
        if (!edDetailsAddress.getText().toString().isEmpty()) {
            hashMap.put("address", edDetailsAddress.getText().toString());
        }

        hashMap.put("total_floors", edNumberFloors.getStrText().trim());
        // The location id sent is whatever initValuse loaded or the region popup last confirmed.
        if (locationId != null && !locationId.isEmpty())
            hashMap.put("location_id", locationId);
        hashMap.put("set_property_price", edElectricityPricas.getStrText());
        hashMap.put("set_power_price", edElectricityPricas.getStrText());
        hashMap.put("set_water_price", edWaterRate.getStrText());

        // Drops the last character, the "天" suffix, so "15天" is sent as "15". The placeholder
        // check above keeps the hint text from reaching this step.
        hashMap.put("set_limit_days", tvTaxesLimitDay.getText().toString().substring(0, tvTaxesLimitDay.getText().toString().length() - 1));
        hashMap.put("set_deposit_mode", deposit_mode_id);
        if (device_series_id != null && !device_series_id.isEmpty())
            hashMap.put("lock_series_id", device_series_id);
        if (water_series_id != null && !water_series_id.isEmpty())
            hashMap.put("water_series_id", water_series_id);
        // On success a broadcast with action "edit_real_estate" lets registered receivers react
        // before the screen closes. A non-200 code shows the server message.
        Api.getInstance().create(OwnerApi.class, getSign()).buildingEdit(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object item) {

                        Intent intent = new Intent();
                        intent.setAction("edit_real_estate");
                        sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if (code != 200) {
                            ToastUtil.showLongToast(msg);
                        }
                        hideLoadingDialog();
                    }
                }));
    }

    /**
     * Sends a single "p" value of round((1 + random) * 1000), which lies from 1000 to 2000; a
     * random value of 0.25 gives "1250". It does not call showLoadingDialog itself; onClick shows
     * the dialog before calling it again.
     */
    private void getDepositModes() {
        hashMap.clear();
        hashMap.put("p", "" + Math.round((1 + Math.random()) * 1000));

        Api.getInstance().create(OwnerApi.class, getSign()).getDepositModes(getRequestBody(), getSign()).enqueue(new retrofit2.Callback<DepositModesBean>() {
            @Override
            public void onResponse(Call<DepositModesBean> call, Response<DepositModesBean> response) {
                Log.d("", "");
                hideLoadingDialog();
                // The picker is built only on code 200. Otherwise pvPayWay stays null, and tapping
                // the pay-way field requests the modes again.
                if (response.body() != null && response.body().getCode() == 200) {
                    payWayList.clear(); // a retry may answer after the first request did
                    payWayList.addAll(response.body().getData());
                    // The chosen index reads both the label and the id from payWayList, whose
                    // order matches mPayWayList.
                    pvPayWay = new OptionsPickerBuilder(EditRealEstateActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            Log.d("", "");
                            tvPayWay.setText(payWayList.get(options1).getName());
                            deposit_mode_id = "" + payWayList.get(options1).getId();
                        }
                    }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {


                        }
                    }).setItemVisibleCount(5)
                            .setTitleText("设置押付方式")
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .build();
                    // Names are listed in the same order as payWayList, so picker index i maps to
                    // payWayList.get(i).
                    mPayWayList = new ArrayList<>();
                    for (int i = 0; i < payWayList.size(); i++) {
                        mPayWayList.add(payWayList.get(i).getName());
                    }
                    pvPayWay.setNPicker(mPayWayList, null, null);
                    pvPayWay.setSelectOptions(0, 1, 1);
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
     * The database and cursor are shared by getCityList, getCityName and CountriesRun. Only the
     * cursor held last is closed in onDestroy.
     */
    private DBOpenHelper dbHelper;
    SQLiteDatabase sqLiteDatabase;
    public Handler mHandler;
    private List<CountriesBean> citylist;
    private HashMap<String, ArrayList<CountriesBean>> CityhashMap;
    private List<CountriesBean> AllCitys;
    private CityListPop cityListPop;
    Cursor cursor;
    private String CityName;
    private String CityID;
    /**
     * Starts empty and is filled from the building info or from the popup's Comfirm path.
     * complete() sends it only when non-empty.
     */
    private String locationId = "";
    String CitylistStr;

    /**
     * Runs on a worker thread started by the popup's selectId. tastid is appended straight after
     * "like", so it must already carry its own quotes and wildcard, the form CountriesRun gives
     * each bean's path. Only rows with level below 5 are read.
     */
    private void getCityList(String tastid, String tword) {
        if (citylist == null)
            citylist = new ArrayList<>();
        citylist.clear();
        if (CityhashMap == null)
            CityhashMap = new HashMap<>();
        if (sqLiteDatabase == null) {
            dbHelper = new DBOpenHelper(this);
            sqLiteDatabase = dbHelper.openDatabase();
        }
        String sql = "select * from sys_locations where `level` < 5 and path like" + tastid;
        cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CountriesBean bean = new CountriesBean();
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setId(cursor.getString(cursor.getColumnIndex("id")));
            bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setName_en(cursor.getString(cursor.getColumnIndex("name_en")));
            bean.setName_pinyin(cursor.getString(cursor.getColumnIndex("name_pinyin")));
            citylist.add(bean);
        }

        // The list is stored under the region name passed in as tword.
        CityhashMap.put(tword, (ArrayList<CountriesBean>) citylist);
        // The result is posted to mHandler, so the popup is touched only on the main thread.
        Message message = Message.obtain();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * Returns the name of the last matching row, or "" if none.
     */
    private String getCityName(String lid) {
        if (sqLiteDatabase == null) {
            dbHelper = new DBOpenHelper(this);
            sqLiteDatabase = dbHelper.openDatabase();
        }
        String sql = "SELECT * FROM `sys_locations`  where id = ?";
        cursor = sqLiteDatabase.rawQuery(sql, new String[]{lid});
        // The local variable shadows the field and holds the name.
        String locationId = "";
        while (cursor.moveToNext()) {
            locationId = cursor.getString(cursor.getColumnIndex("name"));
        }
        return locationId;
    }

    /**
     * Receives CountriesRun's message on the main thread, then builds the region popup and shows
     * it under the address field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            initCityPop();
            cityListPop.showAsDropDown(tvAddress);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_real_estate;
    }

    /**
     * Closes the last cursor and drops any pending what = 1 message so the popup is not shown
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cursor != null) {
            cursor.close();
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 获取地址
     */
    private void getCountriesList() {

        // Opens the database and starts a fresh list before the worker thread fills it.
        dbHelper = new DBOpenHelper(this);
        sqLiteDatabase = dbHelper.openDatabase();
        AllCitys = new ArrayList<>();
        new Thread(new CountriesRun()).start();
    }

    private class CountriesRun implements Runnable {
        @Override
        public void run() {
            // Reads the rows whose pid is 7 on the worker thread.
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM `sys_locations`  where pid = 7 ", null);
            while (cursor.moveToNext()) {
                CountriesBean bean = new CountriesBean();
                bean.setId(cursor.getString(cursor.getColumnIndex("id")));
                // Stores the path as a quoted LIKE pattern with a trailing %, so a path x becomes
                // 'x%'. This is the form getCityList appends to its query.
                bean.setPath("'" + cursor.getString(cursor.getColumnIndex("path")) + "%'");
                bean.setName(cursor.getString(cursor.getColumnIndex("name")));
                bean.setName_en(cursor.getString(cursor.getColumnIndex("name_en")));
                bean.setName_pinyin(cursor.getString(cursor.getColumnIndex("name_pinyin")));
                Log.d("MainActivity", "--------------》" + cursor.getString(cursor.getColumnIndex("name")) + "------path---->" + cursor.getString(cursor.getColumnIndex("path")));
                AllCitys.add(bean);
            }

            // The JSON is cached under the same key InitData reads, so later launches skip the
            // database pass.
            String s = new Gson().toJson(AllCitys);
            SharedPreferencesUtil.saveData(BaseApplication.sApplication, "all_china_city", s);
            Log.d("MainActivity", "-------Json-----String-------》" + s);
            // Hands control back to the main thread, where handler shows the popup.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionsUtils, which then calls passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // Builds the list only when nothing was cached at startup.
            if (CitylistStr == null || CitylistStr.isEmpty())
                getCountriesList();
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    /**
     * 创建城市选择弹框
     */
    private void initCityPop() {
        // Reuses an existing popup and replaces its callback. selectId loads the child rows of a
        // region off the main thread. Comfirm stores the returned path as locationId and shows the
        // chosen names.
        if (cityListPop == null)
            cityListPop = new CityListPop(this);
        cityListPop.setCityInteface(new CityListPop.CityInteface() {
            @Override
            public void selectId(String cityId, String cityName) {
                CityID = cityId;
                CityName = cityName;
                showLoadingDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        getCityList(CityID, CityName);
                    }
                }).start();
            }

            @Override
            public void Comfirm(String path, String names) {
                // From here the popup's path string replaces the id loaded in initValuse as the
                // location_id sent.
                locationId = path;
                tvAddress.setText(names);
            }
        });
    }

    /**
     * On ACTION_DOWN outside the focused EditText, hides the keyboard and clears focus. The event
     * is always passed on afterwards, so the touched view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是不是需要键盘消失
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        // Returns true only for an EditText touched outside its window bounds. Edges count as
        // outside: with left 100 and width 200, x = 150 returns false while x = 100 or 350 returns
        // true. Non-EditText views always return false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键
     */
    private void HideSoftInput(IBinder windowToken) {
        // A null token is ignored. HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it
        // open.
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
