/*
 * Renders a RecyclerView of bill cards, choosing which blocks to show from pay_status. "5" shows
 * the refund block, "1" the awaiting-payment block, and any other value hides both and shows the
 * deposit row only when bill_type is "1". Every card then fills the shared amount, meter-reading
 * and status fields, with each amount prefixed by the R.string.yuan text. Taps on the give-up and
 * confirm buttons send the bill's building id, bill id and bind-time position to the registered
 * RealStateDetailsListInterface. Pages are appended with addDataList, and single rows are removed
 * with deleterItem.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BillsListBean;

import java.util.List;

public class RealStateDetailsListAdapter extends RecyclerView.Adapter<RealStateDetailsListAdapter.VH> {
    /**
     * Kept by reference, and getList returns this same list, so outside changes to it need a
     * matching notify call before the view reflects them.
     */
    private List<BillsListBean.ListsBean> dataList;
    private Context context;
    /**
     * Null until setRealStateDetailsListInterface is called; both button clicks check it and do
     * nothing while it is null.
     */
    RealStateDetailsListInterface realStateDetailsListInterface;

    public RealStateDetailsListAdapter(List<BillsListBean.ListsBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public List<BillsListBean.ListsBean> getList() {
        return dataList;
    }

    /**
     * A null list is ignored. Appending to an empty adapter does a full refresh; otherwise only
     * the new range is announced, so 10 existing rows plus 5 new ones give
     * notifyItemRangeInserted(10, 5).
     */
    public void addDataList(List<BillsListBean.ListsBean> list) {
        if (list == null) return;
        int oldSize = dataList.size();
        dataList.addAll(list);
        int addedCount = dataList.size() - oldSize;
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, addedCount);
        }
    }

    public void deleterItem(int position) {
        // position must lie within 0..size-1, or remove throws IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        // The range change rebinds rows from position onward so their click listeners pick up the
        // shifted positions. For example, removing index 2 of 6 rebinds from 2 with an item count
        // of 5, the new list size.
        notifyItemRangeChanged(position, dataList.size());
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_state_details_list, parent, false);
        return new VH(inflater);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getPay_status() must not be null, since equals is called on it. "5" switches the card to
        // the refund layout and hides the total, the other-status block and the status text.
        if (dataList.get(position).getPay_status().equals("5")) {//表示已退款
            holder.llRetufen.setVisibility(View.VISIBLE);
            holder.llWaitPay.setVisibility(View.GONE);
            holder.tvAllMenoy.setVisibility(View.GONE);
            holder.llOther.setVisibility(View.GONE);
            holder.tvOhterOrderStatus.setVisibility(View.GONE);

            holder.tvHouseDeposit.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getDeposit_amount());
            holder.tvHouseRent.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getRent_amount());
            holder.tvHouseProperty.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getProperty_amount());
            // The reduce rows take the same rent_amount and property_amount values as the rows
            // above them.
            holder.tvHouseReduceRent.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getRent_amount());
            holder.tvHouseReduceProperty.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getProperty_amount());
            // The refund line shows the bill's overall amount field.
            holder.tvRefundDeposit.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getAmount());//退款金额
        } else {
            // Every status other than "5" shows the total and the other-status block. "1" adds the
            // awaiting-payment block, and any other value hides both the refund and
            // awaiting-payment blocks.
            holder.tvAllMenoy.setVisibility(View.VISIBLE);
            holder.llOther.setVisibility(View.VISIBLE);
            if (dataList.get(position).getPay_status().equals("1")) {
                holder.llWaitPay.setVisibility(View.VISIBLE);
                holder.llRetufen.setVisibility(View.GONE);
                holder.tvOhterOrderStatus.setVisibility(View.VISIBLE);
            } else {
                holder.llRetufen.setVisibility(View.GONE);
                holder.llWaitPay.setVisibility(View.GONE);
                holder.tvOhterOrderStatus.setVisibility(View.VISIBLE);
                holder.tvHouseReduceProperty.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getProperty_amount());
                // bill_type must not be null here either, since equals is called on it.
                if (!dataList.get(position).getBill_type().equals("1")) {
                    holder.llDeposit.setVisibility(View.GONE);
                } else {
                    holder.llDeposit.setVisibility(View.VISIBLE);

                }

            }
        }
        // These fields are filled for every status, whether or not their block is visible, so a
        // recycled holder shows this bill's values in them.
        holder.tvOtherHouseRent.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getRent_amount());//月租金
        holder.tvHouseElectrocity.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getPower_amount());//电费
        holder.tvHouseCycle.setText("周期：" + dataList.get(position).getPower_read_date_range());//周期
        holder.tvHouseElectrocityCounts.setText("用量：" + dataList.get(position).getPower_quantity());//电度数
        holder.tvOtherHouseDeposit.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getDeposit_amount());//押金
        holder.tvOtherHouseProperty.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getProperty_amount());//物业费
        holder.tvHouseWater.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getWater_amount());//水费
        holder.tvHouseWaterCycle.setText("周期：" + dataList.get(position).getWater_read_date_range());//水周期
        holder.tvHouseWaterCounts.setText("用量：" + dataList.get(position).getWater_quantity());//水度数
        holder.tvAllMenoy.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getAmount());//账单金额
        holder.tvInternetFee.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getInternet_amount());//宽带费用
        holder.tvOtherFee.setText(context.getResources().getString(R.string.yuan) + dataList.get(position).getOther_amount());//其他费用

        holder.tvHouseName.setText(dataList.get(position).getRoom_number());//房间号
        // Fake bold is set on the paint at each bind and stays on the reused view.
        holder.tvHouseName.getPaint().setFakeBoldText(true);//字体加粗
        String time;
        // The tvTime view shows only the building name followed by a space.
        time = dataList.get(position).getBuilding_name() + " ";
        holder.tvTime.setText(time);
        // "1" sets 待收款 and "2" sets 已结清, and both hide tvOrderStatus. Any other value, including
        // "5", shows tvOrderStatus and sets 已退款; for "5" that text sits in a view the first branch
        // already hid.
        if (dataList.get(position).getPay_status().equals("1")) {
            holder.tvOhterOrderStatus.setText("待收款");
            holder.tvOrderStatus.setVisibility(View.GONE);
        } else if (dataList.get(position).getPay_status().equals("2")) {
            holder.tvOhterOrderStatus.setText("已结清");
            holder.tvOrderStatus.setVisibility(View.GONE);
        } else {
            holder.tvOrderStatus.setVisibility(View.VISIBLE);
            holder.tvOhterOrderStatus.setText("已退款");
        }

        // Set at every bind so recycled views get the same card drawable.
        holder.itemView.setBackgroundResource(R.drawable.bg_room_details_head);
        // The anonymous listener captures the bind-time position, which deleterItem's range change
        // refreshes after a removal. The callback gets building_id first and the bill id second.
        holder.tvGiveUpBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realStateDetailsListInterface != null) {
                    realStateDetailsListInterface.giveUpBilss(dataList.get(position).getBuilding_id(), dataList.get(position).getId(), position);
                }
            }
        });
        // Same pattern as the give-up button, routed to ComfirmOrder with the same argument order.
        holder.tvComfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realStateDetailsListInterface != null) {
                    realStateDetailsListInterface.ComfirmOrder(dataList.get(position).getBuilding_id(), dataList.get(position).getId(), position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each view once from item_real_state_details_list so binding does not repeat
     * findViewById calls.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tvHouseDeposit, tvHouseRent, tvHouseProperty, tvHouseReduceRent, tvHouseReduceProperty, tvHouseElectrocity,
                tvHouseCycle, tvHouseElectrocityCounts, tvHouseWater, tvHouseWaterCycle, tvHouseWaterCounts, tvOtherHouseRent, tvOtherHouseProperty,
                tvHouseName, tvTime, tvOrderStatus, tvOhterOrderStatus, tvAllMenoy, tvGiveUpBill, tvComfirmOrder;
        private LinearLayout llDeposit, llRetufen, llOther, llWaitPay;
        private TextView tvInternetFee, tvOtherFee, tvOtherHouseDeposit, tvRefundDeposit;

        public VH(View itemView) {
            super(itemView);
            tvHouseDeposit = (TextView) itemView.findViewById(R.id.tv_house_deposit);
            tvHouseRent = (TextView) itemView.findViewById(R.id.tv_house_rent);
            tvHouseProperty = (TextView) itemView.findViewById(R.id.tv_house_property);
            tvHouseReduceRent = (TextView) itemView.findViewById(R.id.tv_house_reduce_rent);
            tvHouseReduceProperty = (TextView) itemView.findViewById(R.id.tv_house_reduce_property);
            llDeposit = (LinearLayout) itemView.findViewById(R.id.ll_deposit);

            tvOtherHouseDeposit = (TextView) itemView.findViewById(R.id.tv_other_house_deposit);
            tvHouseElectrocity = (TextView) itemView.findViewById(R.id.tv_house_electrocity);
            tvHouseCycle = (TextView) itemView.findViewById(R.id.tv_house_cycle);
            tvHouseElectrocityCounts = (TextView) itemView.findViewById(R.id.tv_house_electrocity_counts);
            tvHouseWater = (TextView) itemView.findViewById(R.id.tv_house_water);
            tvHouseWaterCycle = (TextView) itemView.findViewById(R.id.tv_house_water_cycle);
            tvHouseWaterCounts = (TextView) itemView.findViewById(R.id.tv_house_water_counts);
            tvOtherHouseRent = (TextView) itemView.findViewById(R.id.tv_other_house_rent);
            tvOtherHouseProperty = (TextView) itemView.findViewById(R.id.tv_other_house_property);
            llRetufen = (LinearLayout) itemView.findViewById(R.id.ll_retufen);
            llOther = (LinearLayout) itemView.findViewById(R.id.ll_other_status);
            llWaitPay = (LinearLayout) itemView.findViewById(R.id.ll_wait_pay);

            tvHouseName = (TextView) itemView.findViewById(R.id.tv_house_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            tvOhterOrderStatus = (TextView) itemView.findViewById(R.id.tv_ohter_order_status);
            tvAllMenoy = (TextView) itemView.findViewById(R.id.tv_all_menoy);
            tvGiveUpBill = (TextView) itemView.findViewById(R.id.tv_give_up_bill);
            tvComfirmOrder = (TextView) itemView.findViewById(R.id.tv_comfirm_order);
            tvInternetFee = (TextView) itemView.findViewById(R.id.tv_internet_fee);
            tvOtherFee = (TextView) itemView.findViewById(R.id.tv_other_fee);
            tvRefundDeposit = (TextView) itemView.findViewById(R.id.tv_refund_deposit);
        }
    }

    public void setRealStateDetailsListInterface(RealStateDetailsListInterface realStateDetailsListInterface) {
        this.realStateDetailsListInterface = realStateDetailsListInterface;
    }

    /**
     * Implemented by the host. Both methods receive the building id, the bill id and the position
     * the row had when it was bound.
     */
    public interface RealStateDetailsListInterface {
        void giveUpBilss(String id, String billid, int position);

        void ComfirmOrder(String id, String billid, int position);
    }
}
