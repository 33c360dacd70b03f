/*
 * Drives a single-row RecyclerView that shows the owner's home dashboard. The row holds the total
 * bill amount, unpaid amount and refund amount from one BillsDashboardBean, plus shortcut buttons
 * and a year picker. Every bind first writes "0.00" placeholders, then replaces each one with the
 * bean's value when that value is non-null, then masks all three with asterisks when MoneyVisible
 * has turned visibility off. Button taps are passed to HomeInterface; the adapter opens nothing
 * itself. MoneyVisible reruns the whole bind through notifyDataSetChanged, so the masking and the
 * year arrow icon reset together.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.BillsDashboardBean;
import com.veltetia.yiniu.view.BarGraphView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的适配器
 **/
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.VH> {

    private Context context;
    /**
     * Dashboard figures fixed at construction. No setter for them is shown, so different figures
     * mean building a new adapter.
     */
    private BillsDashboardBean dashboardBean;
    List<String> StrList = new ArrayList<>();
    private HomeInterface homeInterface;

    public HomeAdapter(Context context, BillsDashboardBean dashboardBean) {
        this.context = context;
        this.dashboardBean = dashboardBean;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private EditText edBillCounts;
        private TextView tvNoPayment;
        private TextView tvRefund;
        private TextView tvHouseEmpty;
        private TextView tvHouseNearly;
        private TextView tvMonthBill;
        private TextView tvAddAsset;
        private TextView tvBindingTenant;
        private TextView tvRoomContract;
        private LinearLayout llYear;
        private TextView tvCommonlyFunctions;
        private TextView tvMonthIncomeHint;
        private TextView tvYear;
        private ImageView ivStatus;
        private BarGraphView barView;

        public VH(@NonNull View itemView) {
            super(itemView);
            edBillCounts = itemView.findViewById(R.id.ed_bill_counts);
            tvNoPayment = itemView.findViewById(R.id.tv_no_payment);
            tvRefund = itemView.findViewById(R.id.tv_refund);
            tvHouseEmpty = itemView.findViewById(R.id.tv_house_empty);
            tvHouseNearly = itemView.findViewById(R.id.tv_house_nearly);
            tvMonthBill = itemView.findViewById(R.id.tv_month_bill);
            tvAddAsset = itemView.findViewById(R.id.tv_add_asset);
            tvBindingTenant = itemView.findViewById(R.id.tv_binding_tenant);
            tvRoomContract = itemView.findViewById(R.id.tv_room_contract);
            llYear = itemView.findViewById(R.id.ll_year);
            tvCommonlyFunctions = itemView.findViewById(R.id.tv_commonly_functions);
            tvMonthIncomeHint = itemView.findViewById(R.id.tv_month_income_hint);
            tvYear = itemView.findViewById(R.id.tv_year);
            ivStatus = itemView.findViewById(R.id.iv_status);
            barView = itemView.findViewById(R.id.bar_view);
        }
    }


    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bills_new_owner, parent, false);
        VH viewHolder = new VH(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Placeholders are written before the bean check, so a null bean or a null field shows
        // 0.00 rather than text left in the view from an earlier bind.
        holder.edBillCounts.setText("0.00");
        holder.tvNoPayment.setText("0.00");
        holder.tvRefund.setText("0.00");
        // Fake bold thickens the strokes through the Paint without needing a bold typeface.
        holder.tvNoPayment.getPaint().setFakeBoldText(true);
        holder.tvCommonlyFunctions.getPaint().setFakeBoldText(true);
        holder.tvRefund.getPaint().setFakeBoldText(true);
        holder.edBillCounts.getPaint().setFakeBoldText(true);
        holder.tvMonthIncomeHint.getPaint().setFakeBoldText(true);
        initBarGraphView(holder.barView);
        // Resets the year arrow to the down icon on every bind. The year click below flips it up,
        // so any rebind, including one from MoneyVisible, turns it back down.
        holder.ivStatus.setBackgroundResource(R.mipmap.icon_down);
        if (dashboardBean != null) {
            if (dashboardBean.getAmount() != null) {
                holder.edBillCounts.setText(dashboardBean.getAmount());
            }
            if (dashboardBean.getUnpaid_amount() != null) {
                holder.tvNoPayment.setText(dashboardBean.getUnpaid_amount());
            }
            if (dashboardBean.getRefund_amount() != null) {
                holder.tvRefund.setText(dashboardBean.getRefund_amount());
            }
        }

        // Runs after the real values are set, so when hiding is on the asterisks replace the
        // amounts whatever the bean holds.
        if (!isMyVisible) {
            holder.edBillCounts.setText("* * * *");
            holder.tvNoPayment.setText("* * * *");
            holder.tvRefund.setText("* * * *");
        }
        holder.tvMonthBill.setOnClickListener(v -> {
            if (homeInterface != null) {
                homeInterface.MonthBills();
            }
        });
        holder.tvAddAsset.setOnClickListener(v -> {
            if (homeInterface != null) {
                homeInterface.AddHouse();
            }
        });
        holder.tvBindingTenant.setOnClickListener(v -> {
            if (homeInterface != null) {
                homeInterface.AddTenant();
            }
        });
        holder.tvRoomContract.setOnClickListener(v -> {
            if (homeInterface != null) {
                homeInterface.Contact();
            }
        });

        // The arrow turns up only when a listener exists, because the icon change sits inside the
        // null check.
        holder.llYear.setOnClickListener(v -> {
            if (homeInterface != null) {
                holder.ivStatus.setBackgroundResource(R.mipmap.icon_triangle_up);
                homeInterface.YearSeleter();
            }
        });
        // Forces the row background to white on each bind.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
    }

    /**
     * When false, the bind shows asterisks in place of the three amounts. It starts true, so the
     * figures show by default.
     */
    boolean isMyVisible = true;

    /**
     * Stores the flag and rebinds the single row so the change shows at once.
     */
    public void MoneyVisible(boolean isMyVisible) {
        this.isMyVisible = isMyVisible;
        notifyDataSetChanged();
    }

    public void setHomeInterface(HomeInterface homeInterface) {
        this.homeInterface = homeInterface;
    }

    private void initBarGraphView(BarGraphView barView) {
    }

    /**
     * Always one row, because the whole dashboard is a single item view.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    public interface HomeInterface {

        void MonthBills();

        void AddHouse();

        void AddTenant();

        void Contact();

        void YearSeleter();
    }
}
