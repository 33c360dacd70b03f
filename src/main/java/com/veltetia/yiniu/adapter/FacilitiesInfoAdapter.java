/*
 * Shows the facilities of a room's details as a read-only list with one facility name per row.
 * getCount treats a null list as empty. getView inflates item_facilities_info only when no
 * recycled row is passed in, and stores the name TextView in a ViewHolder tag so reused rows skip
 * findViewById.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;

import java.util.List;

/**
 * 房间详情里的房间设施（只展示，不能选），每项一个设施名称。
 */
public class FacilitiesInfoAdapter extends BaseAdapter {
    private List<RoomDetailsBean.RoomFacilitiesBean> dataList;
    private Context context;

    public FacilitiesInfoAdapter(List<RoomDetailsBean.RoomFacilitiesBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so the list never asks getView or getItem for a position.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Passing the parent with attachToRoot false applies the row's layout params without
            // adding it; the AdapterView adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_facilities_info, viewGroup, false);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_facilities_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A recycled row keeps its old text until this line overwrites it with the name at
        // position i.
        holder.tvName.setText(dataList.get(i).getFac_name());
        return view;
    }

    class ViewHolder {
        TextView tvName;
    }
}
