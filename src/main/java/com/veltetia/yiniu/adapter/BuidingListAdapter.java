/*
 * Shows buildings as colored cards, each with its name, total and idle room counts, a topic line
 * and, when role_id is not "1", a manager name. addDataList appends and re-sorts by numeric
 * role_id, while the group helpers label a row by whether its role_id is "1", so header drawing
 * relies on rows of one group lying next to each other. An edit flag shows delete icons and blocks
 * row taps; delete taps and row taps go to the ItemClick listener, and deleterItem removes a row
 * and refreshes the whole list.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BuidingListAdapter extends RecyclerView.Adapter<BuidingListAdapter.VH> {

    private List<BuildingListBean.ListsBean> data;
    private Context context;
    /**
     * While true, delete icons show and taps on a row are ignored.
     */
    private Boolean isEditt = false;
    ItemClick itemClick;
    /**
     * Overwritten on every bind, so it only holds the color slot of the last bound row.
     */
    int currentPositon = 1;

    public BuidingListAdapter(List<BuildingListBean.ListsBean> list) {
        this.data = list;

    }

    /**
     * Skips the refresh when there are no rows; the flag is still stored for the next bind.
     */
    public void EditBtn(boolean b) {
        isEditt = b;

        if (data.size() > 0) {
            notifyDataSetChanged();
        }

    }

    /**
     * Stores the flag without a refresh, so visible rows keep their old look until they are
     * rebound.
     */
    public void EditNoReshre(boolean isEdit) {
        this.isEditt = isEdit;
    }


    public void addDataList(List<BuildingListBean.ListsBean> list) {
        if (list == null) {
            return;
        }
        data.addAll(list);

        //按角色ID升序排序
        Collections.sort(data, new Comparator<BuildingListBean.ListsBean>() {
            @Override
            public int compare(BuildingListBean.ListsBean o1, BuildingListBean.ListsBean o2) {
                int v1 = Integer.valueOf(o1.getRole_id());
                int v2 = Integer.valueOf(o2.getRole_id());
                return Integer.valueOf(v1).compareTo(v2);
            }
        });
        notifyDataSetChanged();
    }

    public List<BuildingListBean.ListsBean> getList() {
        return data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_real_estate_list, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        Log.d("onBindViewHolder", "--------------------执行了");
        holder.tvHouseName.setText(data.get(position).getName());
        // The idle count is total_rooms minus total_in_rooms, both parsed as integers; 10 rooms
        // with 7 occupied shows 3 idle.
        holder.tvHouseCounts.setText("共" + data.get(position).getTotal_rooms() + "房间," + "闲置" + (Integer.valueOf(data.get(position).getTotal_rooms()) - Integer.valueOf(data.get(position).getTotal_in_rooms())) + "间");

        if (isEditt) {
            holder.ivDeleter.setVisibility(View.VISIBLE);
        } else {
            holder.ivDeleter.setVisibility(View.GONE);
        }

        holder.tvAddress.setText("通信ID：" + data.get(position).getTopic());

        // Role "1" hides the manager name; any other role shows it.
        if (data.get(position).getRole_id().equals("1")) {
            holder.tvOwnerName.setVisibility(View.GONE);
        } else {
            holder.tvOwnerName.setVisibility(View.VISIBLE);
            holder.tvOwnerName.setText(data.get(position).getManager_name());
        }

        holder.ivDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.deleter(position);
                }
            }
        });


        // Slot is position mod 3, plus 1. Positions 0..5 give slots 1,2,3,1,2,3: blue,
        // red, yellow, blue, red, yellow.
        currentPositon = position % 3 + 1;

        // Testing %2 first catches slot 2 only, %3 then catches slot 3, and slot 1 falls through
        // to the else branch.
        if (currentPositon % 2 == 0) {
            holder.ivDeleter.setBackgroundResource(R.mipmap.ic_red_delete_real_estate);
            holder.rlRoom.setBackgroundResource(R.mipmap.bg_real_estate_red);
        } else if (currentPositon % 3 == 0) {
            holder.ivDeleter.setBackgroundResource(R.mipmap.ic_yellow_delete_real_estate);
            holder.rlRoom.setBackgroundResource(R.mipmap.bg_real_estate_yellow);
        } else {
            holder.ivDeleter.setBackgroundResource(R.mipmap.ic_blue_delete_real_estate);
            holder.rlRoom.setBackgroundResource(R.mipmap.bg_real_estate_blue);
        }

        // The empty listener makes the count text clickable, so taps on it are consumed there and
        // do not reach the row handler below.
        holder.tvHouseCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The card's current drawable and view are passed to the listener along with the
                // item.
                Drawable background = holder.rlRoom.getBackground();

                if (isEditt) {
                    return;
                }

                if (itemClick != null) {
                    itemClick.item(data.get(position), position, background, holder.rlRoom);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A full refresh rebinds every row so the positions captured by the click listeners match the
     * shortened list.
     */
    public void deleterItem(int i) {
        data.remove(i);
        notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tvHouseName;
        public final TextView tvAddress;
        public final TextView tvOwnerName;
        public final TextView tvHouseCounts;
        public final ImageView ivDeleter;
        private final RelativeLayout rlRoom;

        public VH(View view) {
            super(view);
            tvHouseName = (TextView) view.findViewById(R.id.tv_house_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvOwnerName = (TextView) view.findViewById(R.id.tv_owner_name);
            tvHouseCounts = (TextView) view.findViewById(R.id.tv_house_counts);
            ivDeleter = (ImageView) view.findViewById(R.id.iv_deleter);
            rlRoom = (RelativeLayout) view.findViewById(R.id.rl_room);
        }
    }

    public void setOnItemClick(ItemClick itemcllick) {
        this.itemClick = itemcllick;
    }

    //判断当前项是不是头部
    public boolean isGourpHeader(int position) {
        // A row starts a group when it is first or its group name differs from the row above,
        // which gives one header per group only while same-group rows are adjacent.
        if (position == 0) {
            return true;
        }
        String currentGroupName = getGroupName(position);
        String preGroupName = getGroupName(position - 1);
        return !preGroupName.equals(currentGroupName);
    }

    public String getGroupName(int position) {
        // Positions past the end are clamped to the last row.
        if (position > (data.size() - 1)) {
            position = data.size() - 1;
        }
        Log.d("getGroupName", "------------" + position);
        if (data.get(position).getRole_id().equals("1")) {
            return "我的房产";
        } else {
            return "我管理的房产";
        }
    }


    /**
     * Callbacks to the host screen; item also receives the tapped card's background and view.
     */
    public interface ItemClick {
        void item(BuildingListBean.ListsBean item, int position, Drawable background, View view);

        void deleter(int position);

        void gotoManager(String Id);
    }
}
