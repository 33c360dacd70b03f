/*
 * Shows a RecyclerView list of buildings, where each row gives the building name and its count of
 * unpaid tenants, and reports row taps through a listener interface. The list passed to the
 * constructor is kept and changed in place by FirstLoad, AddList and deleterItem, so the caller,
 * getDatalist and the adapter all share one list object. FirstLoad replaces the content for a
 * first page and AddList appends a later page. Each change is followed by the matching notify
 * call, so RecyclerView redraws only the affected rows where it can.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.BillsDashboardListBean;

import java.util.List;

public class DashHoardBillsListAdapter extends RecyclerView.Adapter<DashHoardBillsListAdapter.RecyclerHolder> {

    /**
     * Backing rows. The field holds the caller's list reference, so that list must be mutable for
     * the clear, add and remove calls below.
     */
    private List<BillsDashboardListBean.ListsBean> datalist;
    private Context context;



    public DashHoardBillsListAdapter(List<BillsDashboardListBean.ListsBean> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;
    }

    /**
     * Removes the row at position. The range-changed notice after the removal makes rows from
     * position onward rebind, which matters because onBindViewHolder picks each row's background
     * from its index.
     */
    public void deleterItem(int position) {
        datalist.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datalist.size());
    }

    public void FirstLoad(List<BillsDashboardListBean.ListsBean> list) {
        // A null list is ignored and the current rows stay. Otherwise the rows are replaced
        // wholesale and the whole list is redrawn.
        if (list == null) {
            return;
        }
        datalist.clear();
        datalist.addAll(list);
        notifyDataSetChanged();

    }

    public void AddList(List<BillsDashboardListBean.ListsBean> list) {
        if (list == null) {
            return;
        }
        // Start is the old size, so with 10 rows and a 5-row page, positions 10 to 14 are reported
        // as inserted. If the list was empty before the append, the code falls back to a full
        // refresh.
        int Start = datalist.size();
        datalist.addAll(list);
        // 刷新指定位置
        int itemCount = datalist.size() - Start;
        if (Start == 0) {
            notifyDataSetChanged();
        } else {
            //将新的数据加载到底部
            notifyItemRangeInserted(Start, itemCount);
        }
    }

    public List<BillsDashboardListBean.ListsBean> getDatalist() {
        return datalist;
    }

    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvRoomNumber;
        private TextView tvLockNumber;

        public RecyclerHolder(@NonNull View itemView) {
            super(itemView);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_number);
            tvLockNumber = itemView.findViewById(R.id.tv_lock_number);

        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bills_owner, parent, false);
        RecyclerHolder viewHolder = new RecyclerHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        holder.tvRoomNumber.setText(datalist.get(position).getBuilding_name()+"");
        holder.tvLockNumber.setText(datalist.get(position).getCounts_unpaid()+"户未交租");
        // The background depends on position: the first row gets the top shape, the last row the
        // bottom shape, and the others the middle shape. With a single row only the top shape is
        // used, because position 0 matches first.
        if (position==0){
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_top);
        }else  if (position==datalist.size()-1){
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_bottom);
        }else {
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_middle);
        }
        // A tap sends the building's id and name to the listener if one is set; otherwise nothing
        // happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dashHoardBillsListInteface!=null){
                    dashHoardBillsListInteface.ItemClick(datalist.get(position).getBuilding_id(),datalist.get(position).getBuilding_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.d("getItemCount", "-----count---------->" + datalist.size());
        return datalist.size();
    }
    /**
     * Optional tap receiver, null until setDashHoardBillsListInteface is called.
     */
    private DashHoardBillsListInteface dashHoardBillsListInteface;

    public void setDashHoardBillsListInteface(DashHoardBillsListInteface dashHoardBillsListInteface) {
        this.dashHoardBillsListInteface = dashHoardBillsListInteface;
    }

    public interface DashHoardBillsListInteface{

        /**
         * 点击OnItem 去找房源
         */
        void ItemClick(String id,String name);

    }
}
