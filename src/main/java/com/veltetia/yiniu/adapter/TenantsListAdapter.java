/*
 * Shows one flat list of bill entries in a RecyclerView, where each entry's own type string
 * decides which of five row kinds it becomes: month bill rows, history bill rows, history title
 * rows and two empty-state rows. getItemViewType maps the type string to a view-type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the entry at the same position. Clicks are forwarded to an OnBillsDetails listener
 * registered with setonBillsDetails. The list passed to the constructor is shared rather than
 * copied: AddList appends to it and getTenantsList hands the same list back.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.tenants.bean.MonthListBean;

import java.util.List;

public class TenantsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The five view-type constants must stay distinct, because getItemViewType returns them and
     * onCreateViewHolder switches on them to choose a layout.
     */
    private static final int History = 0;//历史账单列表
    private static final int Month = 1;//月账单，切换账单list，自己的月账单
    private static final int HisTitle = 2;////账单标题
    private static final int History_EMPTY = 3;//历史账单无数据
    private static final int History_EMPYT_ITEM = 4;//历史账单无数据（最底部item）
    /**
     * Read only when a title row is bound, so a change made through setisSelectHisTitle shows only
     * after the caller notifies the adapter, since the setter does not do that itself.
     */
    private boolean isSelectHisTitle = true;//默认查看当前房间的历史账单
    /**
     * Holds the caller's list by reference, so it must be mutable for AddList's addAll to work,
     * and outside changes to it show up here.
     */
    private List<MonthListBean.ListsBean> dataList;
    private Context context;
    /**
     * Serializes a whole entry into the JSON string handed to billsDetails.
     */
    private Gson gson;

    public TenantsListAdapter(List<MonthListBean.ListsBean> list, Context context) {
        this.dataList = list;
        this.context = context;
        gson=new Gson();
    }

    //历史账单的title选中没选中
    public void setisSelectHisTitle(boolean flag) {
        this.isSelectHisTitle = flag;
    }

    public List<MonthListBean.ListsBean> getTenantsList() {
        return dataList;
    }


    //更多Item
    public void AddList(List<MonthListBean.ListsBean> addlist) {
        // A null list is ignored, and no change notification is sent.
        if (addlist == null) {
            return;
        }
        int oldSize = this.dataList.size();
        this.dataList.addAll(addlist);
        //计算新增的个数
        int newSize = this.dataList.size() - oldSize;
        // When the list was empty before the append, a full refresh is sent instead of a range
        // insert.
        if (oldSize == 0) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRangeInserted(oldSize, newSize);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "-------------" + viewType);
        View view;
        switch (viewType) {
            case History:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tentans_history_bill, parent, false);
                return new TenantsHistory(view);
            case History_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_tenants_history, parent, false);
                return new TenantsHistoryEmpty(view);
            case History_EMPYT_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_tenants_item_history, parent, false);
                return new TenantsHistoryItemEmpty(view);
            case Month:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tenants_bills_rooms_list, parent, false);
                return new TenantsBillsRoom(view);
            case HisTitle:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tentans_history_bill_title, parent, false);
                return new TenantsHisTitle(view);
            // getItemViewType only yields the five constants, so this branch is reached only for
            // some other view type.
            default:
                return null;
        }
    }

    //历史账单
    public static class TenantsHistory extends RecyclerView.ViewHolder {
        private TextView tvHistoryDay;
        private TextView tvHistoryPay;
        private LinearLayout llHisRoot;

        public TenantsHistory(@NonNull View itemView) {
            super(itemView);
            tvHistoryDay=itemView.findViewById(R.id.tv_history_day);
            tvHistoryPay=itemView.findViewById(R.id.tv_history_pay);
            llHisRoot=itemView.findViewById(R.id.ll_his_root);
        }
    }

    //当前账单property/room 列表
    public static class TenantsBillsRoom extends RecyclerView.ViewHolder {
        private TextView tvHouseName;
        private TextView tvMonthRoomNumber;
        private TextView tvTaxesStatus;
        private TextView tvOrderStatus;
        private TextView tvTaxesDetails;
        private TextView tvGoDetails;
        private TextView tvPayFinish;

        public TenantsBillsRoom(@NonNull View itemView) {
            super(itemView);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            tvTaxesStatus = itemView.findViewById(R.id.tv_taxes_status);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvTaxesDetails = itemView.findViewById(R.id.tv_taxes_details);
            tvGoDetails = itemView.findViewById(R.id.tv_go_details);
            tvPayFinish = itemView.findViewById(R.id.tv_pay_finish);
            tvMonthRoomNumber=itemView.findViewById(R.id.tv_month_room_number);
        }
    }


    //历史账单房间title
    public static class TenantsHisTitle extends RecyclerView.ViewHolder {
        private TextView tvBuildingName;
        private TextView tvRoomMumber;
        private LinearLayout llHisMore;
        private LinearLayout llTitleRoot;
        private Drawable[] roomDrawables;

        public TenantsHisTitle(View itemView) {
            super(itemView);
            tvBuildingName = itemView.findViewById(R.id.tv_building_name);
            tvRoomMumber = itemView.findViewById(R.id.tv_room_mumber);
            llHisMore = itemView.findViewById(R.id.ll_his_more);
            llTitleRoot = itemView.findViewById(R.id.ll_title_root);
            // Saves the four compound drawables (left, top, right, bottom) from the inflated
            // layout once, so they can be restored after a bind has cleared them.
            roomDrawables = tvRoomMumber.getCompoundDrawables();
        }
    }

    public static class TenantsHistoryEmpty extends RecyclerView.ViewHolder {
        private TextView tvEmptyHint;

        public TenantsHistoryEmpty(@NonNull View itemView) {
            super(itemView);
            tvEmptyHint = itemView.findViewById(R.id.tv_empty);
        }
    }


    public static class TenantsHistoryItemEmpty extends RecyclerView.ViewHolder {

        /**
         * This row has nothing to bind; it only shows its layout.
         */
        public TenantsHistoryItemEmpty(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which follows the view type that getItemViewType picked
        // for this position.
        if (holder instanceof TenantsBillsRoom) {
            TenantsBillsRoom viewholder = (TenantsBillsRoom) holder;
            viewholder.tvHouseName.setText(dataList.get(position).getBuilding_name());
            viewholder.tvMonthRoomNumber.setText(dataList.get(position).getRoom_number());
            viewholder.tvOrderStatus.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getAmount());
            // Holders are recycled, so visibility and status text are reset first; branches that
            // set nothing (status "3", pay_status "4" or "5") keep these defaults.
            viewholder.tvTaxesDetails.setVisibility(View.VISIBLE);
            viewholder.tvPayFinish.setVisibility(View.GONE);
            viewholder.tvTaxesStatus.setText("");
            // Status and pay_status are compared as strings, so getStatus and getPay_status must
            // not be null here.
            if (dataList.get(position).getStatus().equals("1")) {
                if (dataList.get(position).getPay_status().equals("1")) {
                    // The status text is the formatted latest payment time from
                    // TimeUtils.ChainYearMonth followed by a fixed message.
                    viewholder.tvTaxesStatus.setText(TimeUtils.ChainYearMonth(dataList.get(position).getLatest_payment_time()) + "前交租，感谢配合！");
                    viewholder.tvTaxesStatus.setTextColor(context.getResources().getColor(R.color.color_fc999));
                } else if (dataList.get(position).getPay_status().equals("2")) {
                    viewholder.tvTaxesStatus.setText("账单已逾期，请及时交租！");
                    viewholder.tvTaxesStatus.setTextColor(context.getResources().getColor(R.color.color_f25454));
                } else if (dataList.get(position).getPay_status().equals("3")) {
                    viewholder.tvTaxesDetails.setVisibility(View.GONE);
                    viewholder.tvPayFinish.setVisibility(View.VISIBLE);
                    viewholder.tvTaxesStatus.setText("感谢按时交租，祝您生活愉快！");
                    viewholder.tvTaxesStatus.setTextColor(context.getResources().getColor(R.color.color_fc999));
                } else if (dataList.get(position).getPay_status().equals("4")) {
                } else if (dataList.get(position).getPay_status().equals("5")) {
                }
            } else if (dataList.get(position).getStatus().equals("2")) {
                viewholder.tvTaxesStatus.setText("账单已逾期，请及时交租！");
                viewholder.tvTaxesStatus.setTextColor(context.getResources().getColor(R.color.color_f25454));
            } else if (dataList.get(position).getStatus().equals("3")) {
            } else {
                // Any status other than "1", "2" or "3" gets the same layout as pay_status "3":
                // tvTaxesDetails is hidden and tvPayFinish is shown.
                viewholder.tvTaxesDetails.setVisibility(View.GONE);
                viewholder.tvPayFinish.setVisibility(View.VISIBLE);
                viewholder.tvTaxesStatus.setText("感谢按时交租，祝您生活愉快！");
                viewholder.tvTaxesStatus.setTextColor(context.getResources().getColor(R.color.color_fc999));
            }

            ((TenantsBillsRoom) holder).tvGoDetails.setOnClickListener(view -> {
                if (onBillsDetails != null) {
                    onBillsDetails.billsDetails(gson.toJson(dataList.get(position)),dataList.get(position).getId());
                }
            });
            ((TenantsBillsRoom) holder).tvTaxesDetails.setOnClickListener(view -> {

                // Passes the entry's two collection-code values.
                if (onBillsDetails != null) {
                    onBillsDetails.watchPayCode(dataList.get(position).getWx_collection_code(),dataList.get(position).getAli_collection_code());
                }
            });


        } else if (holder instanceof TenantsHistory) {
            TenantsHistory viewholder= (TenantsHistory) holder;
            viewholder.tvHistoryDay.setText(dataList.get(position).getBill_month());
            viewholder.tvHistoryPay.setText(context.getResources().getString(R.string.yuan)+dataList.get(position).getAmount());
            viewholder.tvHistoryPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBillsDetails != null) {
                        onBillsDetails.billsDetails(gson.toJson(dataList.get(position)),dataList.get(position).getId());
                    }
                }
            });
            // Only the last entry of the whole list gets the bottom background; every other row is
            // set back to white, because a recycled holder may still carry the bottom background.
            if (position == dataList.size() - 1) {
                viewholder.llHisRoot.setBackgroundResource(R.drawable.bg_real_estate_details_bottom);
            }else {
                viewholder.llHisRoot.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }

        } else if (holder instanceof TenantsHisTitle) {
            TenantsHisTitle viewholder= (TenantsHisTitle) holder;
            viewholder.tvBuildingName.setText(dataList.get(position).getBuilding_name());
            viewholder.tvRoomMumber.setText(dataList.get(position).getRoom_number());
            // When false, the room-number drawables are cleared; when true, the ones saved at
            // holder creation are put back.
            if (!isSelectHisTitle) {
                viewholder.tvRoomMumber.setCompoundDrawables(null, null, null, null);
            } else {
                viewholder.tvRoomMumber.setCompoundDrawables(viewholder.roomDrawables[0], viewholder.roomDrawables[1], viewholder.roomDrawables[2], viewholder.roomDrawables[3]);
            }
            // Every title row gets the top background.
            viewholder.llTitleRoot.setBackgroundResource(R.drawable.bg_real_estate_details_top);
            //查看更多账单监听
            viewholder.llHisMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBillsDetails != null) {
                        // Passes the building id of the title row's entry.
                        onBillsDetails.HisMoreBills(dataList.get(position).getBuilding_id());
                    }
                }
            });
        } else if (holder instanceof TenantsHistoryEmpty) {
            ((TenantsHistoryEmpty) holder).tvEmptyHint.setText("还没有历史账单");
        } else if (holder instanceof TenantsHistoryItemEmpty) {

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Maps the type string: null becomes History, "1" becomes Month, "3" becomes
        // History_EMPTY, "4" becomes History_EMPYT_ITEM, and any other non-null value, for example
        // "2", becomes HisTitle.
        if (dataList.get(position).getType() == null) {
            return History;
        } else if (dataList.get(position).getType().equals("1")) {
            return Month;
        } else {
            if (dataList.get(position).getType().equals("3")) {
                return History_EMPTY;
            } else if (dataList.get(position).getType().equals("4")) {
                return History_EMPYT_ITEM;
            } else {
                return HisTitle;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every row, including title and empty rows, is one entry of dataList.
        return dataList.size();
    }

    /**
     * Null until setonBillsDetails is called; every click handler checks for null, so clicks do
     * nothing before a listener is set.
     */
    OnBillsDetails onBillsDetails;

    /**
     * Receives the three click actions: bill details, collection-code viewing and more history
     * bills.
     */
    public interface OnBillsDetails {
        void billsDetails(String json,String billsId );

        void watchPayCode(String wxCode,String aliCode);

        void HisMoreBills(String bid);//更多账单
    }


    public void setonBillsDetails(OnBillsDetails listener) {
        onBillsDetails = listener;
    }
}
