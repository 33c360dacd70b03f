/*
 * Shows one monthly bill for a tenant's room, decoded with Gson from the JSON string in the data
 * extra. Nothing is fetched from the network, so LoadData is empty. Each amount is prefixed with
 * the yuan string resource, and the status code picks the label and background of tvOrderStatus. A
 * pending unpaid bill reveals a button that opens either the payment-code screen or an empty one,
 * depending on whether any collection code exists.
 */
package com.veltetia.yiniu.activity.tenants;

import android.view.View;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.EmptyPayCodeActivity;
import com.veltetia.yiniu.activity.owner.PaymentCodeActivity;
import com.veltetia.yiniu.activity.tenants.bean.MonthListBean;
import com.veltetia.yiniu.databinding.ActivityTenantsRoomDetailsBinding;

public class TenantsRoomDetailsActivity extends BaseBindActivity {
    ActivityTenantsRoomDetailsBinding detailsBinding;
    private MonthListBean.ListsBean listsBean;
    private String  id;

    @Override
    public void InitView() {
        detailsBinding = (ActivityTenantsRoomDetailsBinding) binding;
        String data = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");
        Gson gson = new Gson();
        // fromJson returns null for a missing extra; in that case every view keeps its layout
        // default.
        listsBean = gson.fromJson(data,MonthListBean.ListsBean.class);
        if(listsBean!=null){
            detailsBinding.tvHouseName.setText(listsBean.getBuilding_name());
            detailsBinding.tvRoomNumber.setText(listsBean.getRoom_number());
            // Each amount gets the yuan string in front, so an amount of 1500 shows as that string
            // followed by 1500.
            detailsBinding.tvHouseAmount.setText(getResources().getString(R.string.yuan) + listsBean.getAmount());
            detailsBinding.tvRent.setText(getResources().getString(R.string.yuan) + listsBean.getRent_amount());
            detailsBinding.tvInternetFee.setText(getResources().getString(R.string.yuan) + listsBean.getInternet_amount());
            detailsBinding.tvDeposit.setText(getResources().getString(R.string.yuan) + listsBean.getDeposit_amount());
            detailsBinding.tvPropertyPrices.setText(getResources().getString(R.string.yuan) + listsBean.getProperty_amount());
            detailsBinding.tvHouseElectrocity.setText(getResources().getString(R.string.yuan) + listsBean.getPower_amount());
            // Power and water rows show usage and reading period as plain text after their labels,
            // without a currency prefix.
            detailsBinding.tvHouseElectrocityCounts.setText("用量：" + listsBean.getPower_quantity());
            detailsBinding.tvHouseCycle.setText("周期：" + listsBean.getPower_read_date_range());
            detailsBinding.tvHouseWater.setText(getResources().getString(R.string.yuan) + listsBean.getWater_amount());
            detailsBinding.tvHouseWaterCounts.setText("用量：" + listsBean.getWater_quantity());
            detailsBinding.tvHouseWaterCycle.setText("周期：" + listsBean.getWater_read_date_range());
            detailsBinding.tvOtherFee.setText(getResources().getString(R.string.yuan) + listsBean.getOther_amount());
            detailsBinding.tvDay.setText(listsBean.getBill_month());
            // Status 1 is pending, 2 overdue, 3 void and 4 settled; any other value leaves the
            // label and background as the layout sets them.
            switch (listsBean.getStatus()) {
                case "1":
                    // Within status 1, only pay_status 1 changes the label and shows the
                    // receipt-code button; other pay_status values change nothing.
                    if(listsBean.getPay_status().equals("1")){//待收租
                        detailsBinding.tvOrderStatus.setText("待交租");
                        detailsBinding.tvOrderStatus.setBackgroundResource(R.drawable.bg_small_bule);
                        detailsBinding.tvReceiptCode.setVisibility(View.VISIBLE);
                    }

                    break;
                case "2":
                    detailsBinding.tvOrderStatus.setText("已逾期");
                    detailsBinding.tvOrderStatus.setBackgroundResource(R.drawable.bg_tenants_details_order_overdue);
                    break;
                case "3":
                    detailsBinding.tvOrderStatus.setText("已作废");
                    detailsBinding.tvOrderStatus.setBackgroundResource(R.drawable.bg_small_gray);
                    break;
                case "4":
                    detailsBinding.tvOrderStatus.setText("已结清");
                    detailsBinding.tvOrderStatus.setBackgroundResource(R.drawable.bg_tenants_details_order_payed);
                    break;
            }
        }

    }

    @Override
    public void Onclick() {
        detailsBinding.ibReturn.setOnClickListener(view -> finish());
        detailsBinding.tvReceiptCode.setOnClickListener(view -> { //收款码
            // The empty screen opens only when both the wx and ali codes are empty; if either one
            // is set, both are passed on under the keys wx and zhifubao.
            if (listsBean.getWx_collection_code().isEmpty() && listsBean.getAli_collection_code().isEmpty()) {
                RightToGoActivity(EmptyPayCodeActivity.class);
            } else {
                RightToGoActivity(PaymentCodeActivity.class, new String[]{"wx", "zhifubao"}, new String[]{listsBean.getWx_collection_code(), listsBean.getAli_collection_code()});
            }
        });
    }

    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tenants_room_details;
    }
}
