/*
 * Shows one lease contract's details, filled either from a contract JSON passed in the launching
 * intent or, when none is passed, from a server request keyed by the contract id. InitView reads
 * the extras and calls initData, which chooses between these two paths. Both paths fill the same
 * views and resolve the deposit-method name through a cached pay-way list, falling back to
 * getDepositModes when that list is empty. Both then hand the comma-separated image paths to
 * initContract. The phone field they set is later used by the contractor click handler to place a
 * call.
 */
package com.veltetia.yiniu.activity.owner;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.CommonMethodUtils;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.BigPictureActivity;
import com.veltetia.yiniu.activity.owner.Bean.ContractInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomContractAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityLeaseDetailsBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseDetailsActivity extends BaseBindActivity {
    ActivityLeaseDetailsBinding detailsBinding;
    private String roomId;
    private String bid;
    private String ctr_id;
    private String phone;
    private String contract;
    private String roomNumber;
    private String realName;
    RoomDetailsBean.ContractBean contractBean;
    RoomContractAdapter roomContractAdapter;
    List<RoomContractBean> mdataList;
    /**
     * Any non-null value counts; initData and getData never read its content.
     */
    private String page_type;//判断是不是租客端跳转。租客端不显示岛主信息
    private String taxesDay;//租客端传进来的租客缴费日


    @Override
    public void InitView() {
        detailsBinding = (ActivityLeaseDetailsBinding) binding;
        // These are read before initData runs, because initData and getData depend on contract,
        // ctr_id, page_type and taxesDay.
        roomId= getIntent().getStringExtra("room_id");
        bid= getIntent().getStringExtra("bid");
        // The extra key is "contact", not "contract"; callers that leave it out, such as
        // LeaseListActivity, make initData fall through to getData.
        contract= getIntent().getStringExtra("contact");
        ctr_id= getIntent().getStringExtra("ctr_id");
        page_type=getIntent().getStringExtra("page_type");
        taxesDay=getIntent().getStringExtra("taxes_day");
        roomNumber= getIntent().getStringExtra("room_number");
        realName= getIntent().getStringExtra("real_name");
        initData();
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        detailsBinding.title.getLeftImageView().setOnClickListener(view -> {
            finish();
        });
        detailsBinding.tvContractor.setOnClickListener(view -> {
            // phone is empty until initData or a successful getData sets it, so a tap before the
            // request returns shows the toast.
            if (phone==null||phone.isEmpty()){
                ToastUtil.showShortToast("暂无租客电话号码");
            }else {
                PhoneUtils.callPhone(LeaseDetailsActivity.this,phone);
            }
        });
    }

    private void initData() {
        // With a passed-in contract no request is made and no loading dialog is shown.
        if (contract!=null) {
             contractBean = new Gson().fromJson(contract, RoomDetailsBean.ContractBean.class);

            detailsBinding.tvHouseName.setText(realName);
            detailsBinding.tvRoomNumber.setText(roomNumber);
            detailsBinding.tvContractor.setText(contractBean.getManager_name());
            // Dates are cut at "T00" to drop the time part, then dashes become dots, so
            // "YYYY-MM-DDT00:00:00" is shown as "YYYY.MM.DD".
            detailsBinding.tvHouseDate.setText(LineTopoint(contractBean.getEnd_date().split("T00")[0]));
            // When begin_date is empty, the cycle label keeps its layout text rather than showing
            // a half-empty range.
            if (!contractBean.getBegin_date().isEmpty()) {
                detailsBinding.tvContractorCycle.setText("租约周期：" + LineTopoint(contractBean.getBegin_date()
                        .split("T00")[0]) + "-" + LineTopoint(contractBean.getEnd_date().split("T00")[0]));
            }
            detailsBinding.tvPayDate.setText("每月" + contractBean.getBill_day() + "号前");
            setStatus(contractBean.getStatus(), detailsBinding.tvLeaseStates);
            detailsBinding.etRoomDeposit.setText(contractBean.getDeposit_amount() + "元");
             // The manager's number is set first, and the page_type branch below may then replace
             // it together with the name and pay day.
             phone=contractBean.getManager_mobile();
            if (page_type!=null){
                detailsBinding.tvContractor.setText(contractBean.getTenant_name());
                phone=contractBean.getTenant_mobile();
                // On the tenant page the pay day comes from the taxes_day extra instead of the
                // contract's bill_day.
                detailsBinding.tvPayDate.setText("每月" +taxesDay + "号前");
            }
            detailsBinding.tvRent.setText(contractBean.getRent_monthly_amount() + "元/月");
            detailsBinding.tvInternetFee.setText(contractBean.getInternet_monthly_amount() + "元/月");
            detailsBinding.tvOhterFee.setText(contractBean.getOther_monthly_amount() + "元/月");

            List<DepositModesBean.DataBean> list=CommonMethodUtils.getInstance().getPayWays();
            // If the list has entries but none matches the contract's method id, tvPayWay keeps
            // its layout text and no request is made.
            if (list.size()>0){
                for (int i = 0; i <list.size() ; i++) {
                    if (list.get(i).getId().equals(contractBean.getDeposit_method())){
                        detailsBinding.tvPayWay.setText(list.get(i).getName());
                        break;
                    }
                }
            }else{
                getDepositModes(contractBean.getDeposit_method());
            }
            initContract(contractBean.getImg_url());



        } else {
            getData();
        }
    }

    /**
     * Maps status codes "1" to "4" to a label and badge colour, and any other non-null code to a
     * grey unknown label. A null status returns early and leaves the view as it was.
     */
    private void setStatus(String status, TextView v) {
        if (status==null){
            return;
        }
        switch (status) {
            case "1":
                v.setBackgroundResource(R.drawable.bg_small_yellow);
                v.setText("待确认");
                break;
            case "2":
                v.setBackgroundResource(R.drawable.bg_small_green);
                v.setText("生效中");
                break;
            case "3":
                v.setBackgroundResource(R.drawable.bg_small_gray);
                v.setText("已作废");
                break;
            case "4":
                v.setBackgroundResource(R.drawable.bg_small_gray);
                v.setText("已过期");
                break;
            default:
                v.setBackgroundResource(R.drawable.bg_small_gray);
                v.setText("未知订单");
                break;
        }

    }

    private void getData() {
        // The loading dialog opened here is closed only in hideDialog below.
        showLoadingDialog();
        // hashMap is shared by the activity's requests and is cleared so keys from an earlier
        // request do not remain.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("ctr_id", ctr_id);
        Api.getInstance().create(OwnerApi.class, getSign()).contractInfo(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<ContractInfoBean>() {
            @Override
            public void LoadSuccessful(ContractInfoBean t) {
                if (t!=null){
                    detailsBinding.tvHouseName.setText(t.getBuilding_name());
                    detailsBinding.tvRoomNumber.setText(t.getRoom_number());
                    // The tenant's number and name are used here whatever page_type is, unlike in
                    // initData.
                    phone=t.getTenant_mobile();
                    setStatus(t.getStatus(),detailsBinding.tvLeaseStates);
                    detailsBinding.tvContractor.setText(t.getTenant_name());

                    List<DepositModesBean.DataBean> list=CommonMethodUtils.getInstance().getPayWays();
                    if (list.size()>0){
                        for (int i = 0; i <list.size() ; i++) {
                            if (list.get(i).getId().equals(t.getDeposit_method())){
                                detailsBinding.tvPayWay.setText(list.get(i).getName());
                                break;
                            }
                        }
                    }else{
                        getDepositModes(t.getDeposit_method());
                    }

                    // Here the expiry field shows the end date, as
                    // in initData().
                    detailsBinding.tvHouseDate.setText(LineTopoint(t.getEnd_date().split("T00")[0]));
                    detailsBinding.tvContractorCycle.setText("租约周期：" + LineTopoint(t.getBegin_date()
                            .split("T00")[0]) + "-" + LineTopoint(t.getEnd_date().split("T00")[0]));
                    detailsBinding.etRoomDeposit.setText(t.getDeposit_amount() + "元");
                    // The server response names its fees rent_amount, internet_amount and
                    // other_amount, where the passed-in contract uses the *_monthly_amount
                    // getters.
                    detailsBinding.tvRent.setText(t.getRent_amount() + "元/月");
                    detailsBinding.tvInternetFee.setText(t.getInternet_amount() + "元/月");
                    detailsBinding.tvOhterFee.setText(t.getOther_amount() + "元/月");
                    detailsBinding.tvPayDate.setText("每月" + t.getBill_day() + "号前");
                    initContract(t.getImg_url());
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));

    }



    /*获取押金方式并缓存，显示对应的名称*/
    private void getDepositModes(String id){
        hashMap.clear();
        // Math.random() is in [0, 1), so the "p" value is a whole number from 1000 to 2000; for
        // example 0.25 gives round(1250.0) = 1250.
        hashMap.put("p", Math.round((Math.random() + 1) * 1000)+"");
        Api.getInstance().create(OwnerApi.class, getSign()).getDepositModes(getRequestBody(), getSign()).
                enqueue(new Callback<DepositModesBean>() {
                    @Override
                    public void onResponse(Call<DepositModesBean> call, Response<DepositModesBean> response) {
                        Log.d("","");
                        if (response.body() != null && response.body().getCode()==200) {
                            ACache.get(LeaseDetailsActivity.this).put("sava_pay_ways", new Gson().toJson(response.body().getData()));
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                if (response.body().getData().get(i).getId().equals(id)) {
                                    detailsBinding.tvPayWay.setText(response.body().getData().get(i).getName());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DepositModesBean> call, Throwable t) {
                        Log.d("","");
                    }
                });

    }

    /**
     * Turns a comma-separated list of image paths into thumbnails by prefixing each path with the
     * configured image domain. A null argument returns without touching the views, while an empty
     * string hides the contract section.
     */
    private void initContract(String s) {
        if (s==null){
            return;
        }
        // Entries are appended to this list and it is never cleared.
        if (mdataList==null){
            mdataList=new ArrayList();
        }
        if (!s.isEmpty()) {
            // For example "a.jpg,b.jpg" yields two entries, each URL being the image domain
            // followed by the path.
            String[] arr=s.split(",");
            for (int i = 0; i <arr.length ; i++) {
                RoomContractBean roomContractBean=new RoomContractBean();
                roomContractBean.setImgType(0);
                roomContractBean.setImgUrl(BaseApplication.sApplication.getConfiguresBean().getImg_domain()+arr[i]);
                mdataList.add(roomContractBean);
            }

            // A new adapter is created on every call with data, replacing any adapter already set
            // on the grid.
            roomContractAdapter=new RoomContractAdapter(mdataList,this);
            roomContractAdapter.hideDel(false);
            detailsBinding.gvContract.setAdapter(roomContractAdapter);
            if (roomContractAdapter!=null){
                roomContractAdapter.setOnRoomContractCallBack(new RoomContractAdapter.RoomContractCallBack() {
                    @Override
                    public void showBigPicture(String s) {
                        // The tapped URL is passed to BigPictureActivity under the "code" extra.
                        RightToGoActivity(BigPictureActivity.class,new String[]{"code"},new String[]{s});
                    }

                    @Override
                    public void DelImg(int position) {

                    }

                    @Override
                    public void AddImag() {

                    }
                });
            }
        } else {
            detailsBinding.tvContractHint.setVisibility(View.GONE);
            detailsBinding.llContract.setVisibility(View.GONE);
        }
    }
    /*把-转换成.*/
    private String LineTopoint(String s) {
        if (s==null||s.isEmpty()){
            return "";
        }
        String arr[] = s.split("-");
        // split drops trailing empty strings, so an input made only of dashes such as "--" gives
        // an empty array and an empty result.
        if (arr.length == 0) {
            return "";
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < arr.length; i++) {
                if (i == arr.length - 1) {
                    stringBuffer.append(arr[i]);
                } else {
                    stringBuffer.append(arr[i]+".");
                }
            }
            return stringBuffer.toString();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_details;
    }
}
