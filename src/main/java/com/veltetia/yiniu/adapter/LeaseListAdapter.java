/*
 * Lists lease contracts in a RecyclerView that mixes two row kinds from one list. Entries whose
 * type is 0 are contract rows showing room, building, tenant and a colored status tag; an entry
 * with any other type is a month header showing a year-month title. getItemViewType maps the entry
 * type to a layout, and onBindViewHolder fills each row by checking the holder's class.
 * isGourpHeader and getGroupName compare the contract_month of neighbouring entries, so callers
 * can find where a month group starts. Paging appends into the shared list through AddList, and
 * taps report the row position through OnLeaseListClick.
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
import com.veltetia.yiniu.bean.LeaseListBean;

import java.util.List;

public class LeaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for header entries. Contract rows use type 0, which getItemViewType returns
     * unchanged.
     */
    private static final int LEASE_LIST_TITLE = 1;
    /**
     * The caller's list, held by reference and appended to by AddList, so getDatalist returns that
     * same object.
     */
    private List<LeaseListBean.ListsBean> dataList;
    private Context context;

    public LeaseListAdapter(List<LeaseListBean.ListsBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public List<LeaseListBean.ListsBean> getDatalist() {
        return dataList;
    }

    /**
     * 请求下一页的刷新方法
     */
    public void AddList(List<LeaseListBean.ListsBean> list) {
        if (list == null) {
            return;
        }

        // Start is the old size, so with 20 rows and a 10-row page, positions 20 to 29 are
        // reported as inserted. If the list was empty before the append, the code falls back to a
        // full refresh.
        int Start = dataList.size();
        dataList.addAll(list);
        // 刷新指定位置
        int itemCount = dataList.size() - Start;
        if (Start == 0) {
            notifyDataSetChanged();

        } else {
            //将新的数据加载到底部
            notifyItemRangeInserted(Start, itemCount);

        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        private TextView tvRoomNumber;
        private TextView tvHouseName;
        private TextView tvContactName;
        private TextView tvContactStutas;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_mumber);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            tvContactName = itemView.findViewById(R.id.tv_contractor);
            tvContactStutas = itemView.findViewById(R.id.tv_lease_states);
        }
    }


    public static class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvfoolrs;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvfoolrs = itemView.findViewById(R.id.tv_foors);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LEASE_LIST_TITLE) {
            // Header rows are inflated with the constructor's context and contract rows with the
            // parent's. Both use the parent only for layout params and do not attach to it.
            View v = LayoutInflater.from(context).inflate(R.layout.item_real_estate_child_list, parent, false);
            TitleHolder holder = new TitleHolder(v);
            return holder;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lease_list, parent, false);
            VH viewHolder = new VH(v);
            return viewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any nonzero type, not only 1, maps to the header view.
        if (dataList.get(position).getType() == 0) {
            return dataList.get(position).getType();
        } else {
            return LEASE_LIST_TITLE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VH) {
            VH holder1 = (VH) holder;
            holder1.tvRoomNumber.setText(dataList.get(position).getRoom_number());
            holder1.tvHouseName.setText(dataList.get(position).getBuilding_name());
            holder1.tvContactName.setText(dataList.get(position).getTenant_name());
            setStatus(dataList.get(position).getStatus(), holder1.tvContactStutas);
            // Passes the position this row was bound at, which indexes into getDatalist.
            holder1.itemView.setOnClickListener(v -> {
                if (onLeaseListClick != null) {
                    onLeaseListClick.Item(position);
                }
            });
        } else if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;

            titleHolder.tvfoolrs.setText(AddYearOrMonth(dataList.get(position).getContract_month()));

        }
    }

    /**
     * Maps a status code string to a label and a tag background: 1 is awaiting confirmation
     * (yellow), 2 is in effect (green), 3 is voided (gray) and 4 is expired (gray). Any other
     * string shows the unknown label on gray. A null status throws NullPointerException, as any
     * switch on a String does.
     */
    private void setStatus(String status, TextView tv) {
        String str = "";
        switch (status) {
            case "1":
                tv.setBackgroundResource(R.drawable.bg_small_yellow);
                str = "待确认";
                break;
            case "2":
                tv.setBackgroundResource(R.drawable.bg_small_green);
                str = "生效中";
                break;
            case "3":
                tv.setBackgroundResource(R.drawable.bg_small_gray);
                str = "已作废";
                break;
            case "4":
                tv.setBackgroundResource(R.drawable.bg_small_gray);
                str = "已过期";
                break;
            default:
                tv.setBackgroundResource(R.drawable.bg_small_gray);
                str = "未知订单";
                break;
        }
        tv.setText(str);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 判断是不是title
     *
     * @param position
     * @return
     */
    public boolean isGourpHeader(int position) {
        // The first row always starts a group. A later row starts one when its contract_month
        // differs from the row before it; for example, with months A, A, B, index 2 is a header.
        if (position == 0) {
            return true;
        }
        String nowGroupName = getGroupName(position);
        String lastGroupName = getGroupName(position - 1);
        return !lastGroupName.equals(nowGroupName);

    }

    public String getGroupName(int position) {
        // Clamps positions past the end to the last row, so asking for size or beyond returns the
        // final entry's month.
        if (position > dataList.size() - 1) {
            position = dataList.size() - 1;
        }
        Log.d("getGroupName", "------------" + position);
        return dataList.get(position).getContract_month();
    }

    /**
     * year 和 month转化
     *
     * @param data
     * @return
     */
    private String AddYearOrMonth(String data) {
        // Expects dash-separated text with the year first and the month second. One leading zero
        // is dropped from the month, so 03 becomes 3 and 11 stays 11. The result is year + 年 +
        // month + 月.
        String[] split = data.split("-");
        String month = split[1];
        String s = month.substring(0, 1);
        if (s.equals("0")) {
            month = month.substring(1);
        }
        String m = split[0] + "年" + month + "月";
        return m;
    }


    public interface OnLeaseListClick {
        void Item(int id);
    }

    /**
     * Row tap receiver, null until setOnLeaseListClick is called; taps are ignored until then.
     */
    OnLeaseListClick onLeaseListClick;

    public void setOnLeaseListClick(OnLeaseListClick onLeaseListClick) {
        this.onLeaseListClick = onLeaseListClick;
    }
}
