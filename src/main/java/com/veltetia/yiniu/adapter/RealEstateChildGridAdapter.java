/*
 * Shows RealEstateChildBean rooms as room cards, using one layout for every row. An edit flag
 * shows or hides the delete icon on each card. The list is the caller's own object, and every
 * change to it ends with a full refresh. Clicks are passed to a RealEstateChildGridCallBack with
 * an empty string and the bound position.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateChildBean;

import java.util.List;

public class RealEstateChildGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    RealEstateChildGridCallBack realEstateChildGridCallBack;
    private List<RealEstateChildBean> mdataList;
    private boolean isEdit;

    public RealEstateChildGridAdapter(List<RealEstateChildBean> mdataList, Context context) {
        this.context = context;
        this.mdataList = mdataList;


    }

    public List<RealEstateChildBean> getDataList() {
        return mdataList;
    }

    /**
     * Rebinds every card so the delete icons appear or hide at once.
     */
    public void setEdit(boolean status) {
        isEdit = status;
        notifyDataSetChanged();
    }

    /**
     * A full refresh rebinds every row, so each click listener picks up its new position after the
     * removal.
     */
    public void deleterItem(int index) {
        mdataList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * True at position 0 and wherever a row's getFoolrs value differs from the row before it.
     * position must be inside the list.
     */
    public boolean isGourpHeader(int position) {
        //首位
        if (position == 0) {
            return true;
        }
        String currentGourpName = getGroupName(position);
        String lastGouprName = getGroupName(position - 1);
        return !lastGouprName.equals(currentGourpName);
    }

    public String getGroupName(int position) {
        return mdataList.get(position).getFoolrs();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row is a room card.
        View v = LayoutInflater.from(context).inflate(R.layout.item_real_estate_child, parent, false);
        return new RealEstateChilHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RealEstateChilHolder) {
            RealEstateChilHolder realEstateChilHolder = (RealEstateChilHolder) holder;
            // The card shows getRoomID. tvRoomStatus is found in the holder but is not set here.
            realEstateChilHolder.tvRoomNumber.setText(mdataList.get(position).getRoomID());
            //编辑
            realEstateChilHolder.ivRoomDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            // The click carries an empty string and the position captured at bind time, so the
            // receiver has to look the row up by position.
            realEstateChilHolder.ivRoomDel.setOnClickListener(v -> {
                if (realEstateChildGridCallBack != null) {
                    realEstateChildGridCallBack.roomDel("", position);
                }
            });
            realEstateChilHolder.rlItem.setOnClickListener(v -> realEstateChildGridCallBack.roomDetails("", position));
        }
    }

    @Override
    public int getItemCount() {
        return mdataList == null ? 0 : mdataList.size();
    }

    public void setOnRealEstateChildCallBack(RealEstateChildGridCallBack callBack) {
        this.realEstateChildGridCallBack = callBack;
    }

    public interface RealEstateChildGridCallBack {
        void roomDel(String status, int position);

        void roomDetails(String status, int position);

    }

    public class RealEstateChilHolder extends RecyclerView.ViewHolder {
        private TextView tvRoomNumber, tvRoomStatus;
        private RelativeLayout rlItem;
        private ImageView ivRoomDel;

        public RealEstateChilHolder(@NonNull View itemView) {
            super(itemView);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_number);
            tvRoomStatus = itemView.findViewById(R.id.tv_room_status);
            rlItem = itemView.findViewById(R.id.rl_item);
            ivRoomDel = itemView.findViewById(R.id.iv_room_del);
        }
    }
}
