/*
 * Shows one bill, passed as JSON in the intent extra "date" and parsed with Gson, and lets the
 * user confirm payment or void the bill. InitView fills every field and works out the status label
 * from the bill's status and pay_status codes. LoadData does nothing, so nothing is fetched from
 * the server. Both actions go through the shared CommonDialog in ShowDialogLoading and then send
 * token, building id and bill id. On success the activity returns result code 9993 and closes.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BillsRealEstateListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityBillsRealEstateDetailsBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;

public class BillsRealEstateDetailsActivity extends BaseBindActivity {

    ActivityBillsRealEstateDetailsBinding detailsBinding;
    /**
     * Bill parsed from the intent. comfirm and CancleBills read its building id and bill id.
     */
    BillsRealEstateListBean.ListsBean listsBean;
    CommonDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bills_real_estate_details;
    }

    @Override
    public void InitView() {
        detailsBinding = (ActivityBillsRealEstateDetailsBinding) binding;
        String str = getIntent().getStringExtra("date");
        Gson gson = new Gson();
        // Gson builds the bean from the "date" JSON, and every getter below reads from this
        // object.
        listsBean = gson.fromJson(str, BillsRealEstateListBean.ListsBean.class);
        detailsBinding.tvHouseName.setText(listsBean.getBuilding_name());
        detailsBinding.tvRoomNumber.setText(listsBean.getRoom_number());
        // Money fields show the yuan string resource followed by the raw amount string.
        detailsBinding.tvStutas.setText(getResources().getString(R.string.yuan) + "" + listsBean.getAmount());
        detailsBinding.tvPrica.setText(listsBean.getBill_month());
        detailsBinding.tvStatusHint.setText(getStatus(listsBean.getPay_status()));
        detailsBinding.tvOrderNumber.setText(listsBean.getBill_sn());
        detailsBinding.tvCustomerName.setText(listsBean.getCustomer_name() + "");
        detailsBinding.tvRent.setText(getResources().getString(R.string.yuan) + "" + listsBean.getRent_amount());
        detailsBinding.tvPropertyPrices.setText(getResources().getString(R.string.yuan) + "" + listsBean.getProperty_amount());
        detailsBinding.tvHouseElectrocity.setText(getResources().getString(R.string.yuan) + "" + listsBean.getPower_amount());
        detailsBinding.tvHouseCycle.setText("周期： " + listsBean.getPower_read_date_range() + "");
        // append adds the power usage after the period on the same TextView, so the setText above
        // must run first.
        detailsBinding.tvHouseCycle.append("    用量：" + listsBean.getPower_quantity());
        detailsBinding.tvHouseWater.setText(getResources().getString(R.string.yuan) + "" + listsBean.getWater_amount());
        detailsBinding.tvHouseWaterCycle.setText("周期： " + listsBean.getWater_read_date_range() + "");
        detailsBinding.tvHouseWaterCounts.setText("用量：" + listsBean.getWater_quantity() + "");
        detailsBinding.tvInternetFee.setText(getResources().getString(R.string.yuan) + "" + listsBean.getInternet_amount());
        detailsBinding.tvOtherFee.setText(getResources().getString(R.string.yuan) + "" + listsBean.getOther_amount());
        // The deposit row and its divider appear only when the deposit is non-null, non-empty and
        // not exactly "0". A value such as "0.00" still shows them.
        if (listsBean.getDeposit_amount() != null && !listsBean.getDeposit_amount().isEmpty() && !listsBean.getDeposit_amount().equals("0")) {
            detailsBinding.llDeposit.setVisibility(View.VISIBLE);
            detailsBinding.tvLine.setVisibility(View.VISIBLE);
            detailsBinding.tvDeposit.setText(getResources().getString(R.string.yuan) + "" + listsBean.getDeposit_amount());
        }
        // The confirm and void buttons appear only for a bill with pay_status "1" whose status is
        // "1" or "2".
        if (listsBean.getPay_status().equals("1")) {
            if (listsBean.getStatus().equals("2") || listsBean.getStatus().equals("1")) {
                detailsBinding.btnComfirmBills.setVisibility(View.VISIBLE);
                detailsBinding.btnGiveUp.setVisibility(View.VISIBLE);
            }
        }
        // This overwrites the label set above from getStatus. Status "2" shows overdue in red, "3"
        // shows voided with its notice visible, "4" takes the label from pay_status, and any other
        // status falls through to pay_status alone. For example, status "1" with pay_status "2"
        // ends as settled on a green background.
        if (listsBean.getStatus().equals("2")) {
            detailsBinding.tvStatusHint.setText("已逾期");
            detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_red);
            detailsBinding.tvPrica.setTextColor(getResources().getColor(R.color.color_79999));
        } else if (listsBean.getStatus().equals("3")) {
            detailsBinding.tvStatusHint.setText("已作废");
            detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_gray);
            detailsBinding.tvCancleBillHint.setVisibility(View.VISIBLE);
        } else if (listsBean.getStatus().equals("4")) {
            // Settled is the label that stays when pay_status is none of "1" to "5".
            detailsBinding.tvStatusHint.setText("已结清");
            if (listsBean.getPay_status().equals("1")) {
                detailsBinding.tvStatusHint.setText("待付款");
                detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_bule);
            } else if (listsBean.getPay_status().equals("2")) {
                detailsBinding.tvStatusHint.setText("已结清");
                // Under status "4" the pay_status labels match the later branches, except that
                // pay_status "2" also recolors tvPrica.
                detailsBinding.tvPrica.setTextColor(getResources().getColor(R.color.color_8e551));
                detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_green);
            } else if (listsBean.getPay_status().equals("3")) {
                detailsBinding.tvStatusHint.setText("付款错误");
            } else if (listsBean.getPay_status().equals("4")) {
                detailsBinding.tvStatusHint.setText("退款中");
            } else if (listsBean.getPay_status().equals("5")) {
                detailsBinding.tvStatusHint.setText("已退款");
                detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_yellow);
            }
        } else if (listsBean.getPay_status().equals("1")) {
            detailsBinding.tvStatusHint.setText("待付款");
            detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_bule);
        } else if (listsBean.getPay_status().equals("2")) {
            detailsBinding.tvStatusHint.setText("已结清");
            detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_green);
        } else if (listsBean.getPay_status().equals("3")) {
            detailsBinding.tvStatusHint.setText("付款错误");
        } else if (listsBean.getPay_status().equals("4")) {
            detailsBinding.tvStatusHint.setText("退款中");
        } else if (listsBean.getPay_status().equals("5")) {
            detailsBinding.tvStatusHint.setText("已退款");
            detailsBinding.tvStatusHint.setBackgroundResource(R.drawable.bg_small_yellow);
        }
    }

    @Override
    public void Onclick() {
        detailsBinding.btnComfirmBills.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogLoading(1);
            }
        });

        detailsBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        detailsBinding.btnGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogLoading(2);
            }
        });
    }

    /**
     * Empty: all content comes from the intent JSON, so the screen never reloads from the server.
     */
    @Override
    public void LoadData() {
    }

    /**
     * 1：待交租   2：已结清   3：付款错误   4：退款中   5：已退款
     */
    private String getStatus(String s) {
        // Codes outside "1" to "5" match no case and return null.
        String str = null;
        switch (s) {
            case "1":
                str = "待交租";
                break;
            case "2":
                str = "已结清";
                break;
            case "3":
                str = "付款错误";
                break;
            case "4":
                str = "退款中";
                break;
            case "5":
                str = "已退款";
                break;
        }
        return str;
    }

    /**
     * Confirms receipt of rent for this bill. On success it returns result code 9993 to the
     * launching screen and closes; the loading dialog is hidden through hideDialog.
     */
    private void comfirm() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", listsBean.getBuilding_id());
        hashMap.put("bill_id", listsBean.getId());
        Api.getInstance().create(OwnerApi.class, getSign()).ComfirmBilss(getRequestBody(), getSign()).enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object data) {
                Intent intent = new Intent();
                setResult(9993, intent);
                finish();
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));
    }

    /**
     * zt 1 selects the confirm-payment wording and action. Any other value selects voiding, whose
     * message warns that the room's bound tenant is removed and must be rebound. The listener is
     * replaced on each call, so the captured zt decides which request runs.
     */
    private void ShowDialogLoading(int zt) {
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        String type;
        String message;
        if (zt == 1) {
            type = "确认收款";
            message = "您是否收到租客的房租？";
        } else {
            type = "作废账单";
            message = "作废当前账单，将删除该房间已绑定租客信息,需在房间详情页重新绑定，是否继续？";
        }
        dialog.setTitle(type).setMessage(message).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (zt == 1) {
                    comfirm();
                } else {
                    CancleBills();
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Voids the bill with the same parameters as comfirm. Success also returns 9993 and closes, so
     * the result code alone does not show which action ran.
     */
    private void CancleBills() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", listsBean.getBuilding_id());
        hashMap.put("bill_id", listsBean.getId());
        Api.getInstance().create(OwnerApi.class, getSign()).CancleBilss(getRequestBody(), getSign()).enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object data) {
                Intent intent = new Intent();
                setResult(9993, intent);
                finish();
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));
    }
}
