/*
 * Shows a list of buildings in a RecyclerView, where each bean's isSelect flag decides how its row
 * looks. Binding reads that flag to toggle the selector icon, the divider and the background. A
 * click reports the row's id, room totals, a computed count of remaining rooms, the name and the
 * floor count to the registered callback. It then clears every flag, sets the clicked one and
 * redraws all rows, so after a click only that row is flagged. AddList replaces the whole backing
 * list, and getList hands out that same list.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;

import java.util.List;

public class RealEstatePopAdapter extends RecyclerView.Adapter<RealEstatePopAdapter.RealEstatePopHolder> {
    /**
     * The list passed in is kept as is, not copied, so AddList's clear and addAll also change the
     * caller's list.
     */
    List<BuildingListBean.ListsBean> dataList;
    private Context context;
    /**
     * Optional; while it is null a click still moves the selection but reports nothing.
     */
    OnRealEstatePopCallBack onRealEstatePopCallBack;

    public RealEstatePopAdapter(List<BuildingListBean.ListsBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RealEstatePopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_estate_pop, parent, false);
        RealEstatePopHolder popHolder = new RealEstatePopHolder(v);
        return popHolder;
    }

    @Override
    public void onBindViewHolder(RealEstatePopHolder holder, final int position) {
        holder.tvHoustName.setText(dataList.get(position).getName());
        holder.tvRoomNumber.setText(dataList.get(position).getTotal_rooms());
        // An isSelect of 0 means unselected: selector hidden, divider shown, white background. Any
        // other value shows the selector and the f4f4f6 background without the divider.
        holder.ivSelector.setVisibility(dataList.get(position).getIsSelect() == 0 ? View.GONE : View.VISIBLE);
        holder.tvLine.setVisibility(dataList.get(position).getIsSelect() == 0 ? View.VISIBLE : View.GONE);
        holder.llItem.setBackgroundColor(context.getResources().getColor(dataList.get(position).getIsSelect() == 0 ? R.color.colorWhite : R.color.color_f4f4f6));
        // The listener keeps the position from bind time. Every click ends in
        // notifyDataSetChanged, which rebinds all rows and refreshes that captured position.
        holder.llItem.setOnClickListener((view) -> {
            if (onRealEstatePopCallBack != null) {
                // Remaining rooms is total_rooms minus total_in_rooms, so "20" and "15" give "5".
                // Both go through StrtoInt, so a null counts as 0. The callback runs before the
                // selection flags change.
                onRealEstatePopCallBack.item(dataList.get(position).getId(), dataList.get(position).getTotal_rooms(),
                        dataList.get(position).getTotal_in_rooms(), (StrtoInt(dataList.get(position).getTotal_rooms()) - StrtoInt(dataList.get(position).getTotal_in_rooms())) + "",
                        dataList.get(position).getName(), dataList.get(position).getTotal_floors());
            }
            // Clearing every flag before setting the clicked one leaves a single selected row.
            clearSeletStatus();
            dataList.get(position).setIsSelect(1);
            notifyDataSetChanged();
        });
    }

    public void AddList(List<BuildingListBean.ListsBean> list) {
        if (list == null) return;
        // Because the list is cleared first, oldSize is 0 here and the notifyDataSetChanged branch
        // is the one that runs.
        dataList.clear();
        int oldSize = dataList.size();
        dataList.addAll(list);

        int addedCount = dataList.size() - oldSize;
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, addedCount);
        }
    }

    public List<BuildingListBean.ListsBean> getList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private void clearSeletStatus() {
        for (BuildingListBean.ListsBean listsBean : dataList) {
            listsBean.setIsSelect(0);
        }
    }


    public static class RealEstatePopHolder extends RecyclerView.ViewHolder {
        private TextView tvHoustName, tvLine, tvRoomNumber;
        private ImageView ivSelector;
        private LinearLayout llItem;

        public RealEstatePopHolder(View itemView) {
            super(itemView);
            tvHoustName = (TextView) itemView.findViewById(R.id.tv_house_name);
            tvLine = (TextView) itemView.findViewById(R.id.tv_line);
            tvRoomNumber = (TextView) itemView.findViewById(R.id.tv_room_numbers);
            ivSelector = (ImageView) itemView.findViewById(R.id.iv_selector);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    public interface OnRealEstatePopCallBack {
        void item(String id, String total_rooms, String total_in_rooms, String surplusRoom, String com_name, String total_floors);
    }

    public void setOnRealEstatePopCallBack(OnRealEstatePopCallBack onRealEstatePopCallBack) {
        this.onRealEstatePopCallBack = onRealEstatePopCallBack;
    }

    /**
     * Null maps to 0. Any other text goes to Integer.valueOf, which throws NumberFormatException
     * unless it is a plain integer.
     */
    private int StrtoInt(String str) {
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = Integer.valueOf(str);
        }
        return i;
    }
}
