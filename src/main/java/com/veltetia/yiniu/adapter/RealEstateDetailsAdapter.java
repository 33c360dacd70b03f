/*
 * Lists rooms as a vertical stack of cards, whose backgrounds are rounded at the top, middle or
 * bottom depending on where each row sits. Edit mode, set by IsShowDeleter, swaps the status text
 * and the arrow for a delete button on every row. Lookups by id change or remove a row, and then
 * neighboring rows are rebound so their positions and backgrounds stay correct. Clicks go to an
 * ItemClick registered through setItemClick, along with the row's room_id.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;

import java.util.List;

public class RealEstateDetailsAdapter extends RecyclerView.Adapter<RealEstateDetailsAdapter.VH> {
    private boolean isShowDeleter;
    List<RealEstateDetailsBean.ListsBean> datalist;
    private Context context;
    /**
     * Set only by the three-argument constructor. When it is null, room numbers get a "房号 "
     * prefix; otherwise the bare number is shown.
     */
    private String type = null;
    ItemClick itemClick;

    public RealEstateDetailsAdapter(List<RealEstateDetailsBean.ListsBean> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;
    }

    public RealEstateDetailsAdapter(List<RealEstateDetailsBean.ListsBean> datalist, Context context, String status) {
        this.datalist = datalist;
        this.context = context;
        this.type = status;
    }

    /**
     * 编辑模式:显示删除按钮
     *
     * @param status 编辑模式
     */
    public void IsShowDeleter(boolean status) {
        this.isShowDeleter = status;
        notifyDataSetChanged();
    }

    /**
     * 删除item
     *
     * @param index
     */
    public void deleterItem(int index) {
        datalist.remove(index);
        // Rows from index onward, and the row that becomes last, are rebound so they pick up their
        // new positions and first/last backgrounds.
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, datalist.size());
        // Example: with 3 rows, deleting index 2 leaves size 2. Index equals size, so row 1 is
        // rebound and gets the bottom background.
        if (index == datalist.size() && index > 0) notifyItemChanged(index - 1);


    }

    /**
     * Matches on getId, not getRoom_id, and removes only the first match. Unlike deleterItem(int),
     * it sends no extra rebind for the row that becomes last.
     */
    public void deleterItem(String id) {
        if (id == null) {
            return;
        }
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).getId().equals(id)) {
                datalist.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, datalist.size());
                break;
            }
        }


    }

    /**
     * @param id 房间id
     */
    public void RoomInRoom(String id) {
        // Setting "2" (anything but "1") makes onBindViewHolder show the in-use icon for this
        // room.
        if (id == null) {
            return;
        }
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).getId().equals(id)) {
                datalist.get(i).setIn_status("2");
                notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 解绑房间状态
     *
     * @param id 房间id
     */
    public void unBindRoom(String id) {
        // Setting "1" makes onBindViewHolder show the unused icon for this room.
        if (id == null) {
            return;
        }
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).getId().equals(id)) {
                datalist.get(i).setIn_status("1");
                notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Appends to the existing rows. When rows were already there, the old last row is rebound as
     * well because it is no longer last. Example: 3 rows plus 2 inserts at 3 with a count of 2,
     * and row 2 moves from the bottom background to the middle one.
     */
    public void AddList(List<RealEstateDetailsBean.ListsBean> lists) {
        if (lists == null) return;
        int positionStart = datalist.size();
        datalist.addAll(lists);
        int itemCount = datalist.size() - positionStart;
        if (positionStart == 0) {
            notifyDataSetChanged();
        }else {
            notifyItemRangeInserted(positionStart, itemCount);
            notifyItemChanged(positionStart - 1);
        }

    }

    public void alterItem(String targeID) {


    }

    public List<RealEstateDetailsBean.ListsBean> getDatalist() {
        return datalist;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_state_details, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (type == null) {
            holder.tvRoomNumber.setText("房号 " + datalist.get(position).getRoom_number());
        } else {
            holder.tvRoomNumber.setText(datalist.get(position).getRoom_number() + "");
        }

        // A lock id of null shows "锁ID：未绑定".
        if (datalist.get(position).getLock_id() == null) {
            holder.tvLockNumber.setText("锁ID：未绑定");
        } else {
            holder.tvLockNumber.setText("锁ID：" + datalist.get(position).getLock_id());
        }

        // An in_status of "1" selects the unused icon, and any other value selects the in-use
        // icon. in_status must not be null.
        if (datalist.get(position).getIn_status().equals("1")) {
            Glide.with(context).load(R.mipmap.ic_room_unused).into(holder.ivHead);
        } else {
            Glide.with(context).load(R.mipmap.ic_room_using).into(holder.ivHead);
        }
        // Taps on the row do nothing in edit mode. Otherwise they send the position captured at
        // bind time and the row's room_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowDeleter) return;
                itemClick.item(position,datalist.get(position).getRoom_id());
            }
        });
        // The first row gets the top background, the last row the bottom one, and the rows between
        // get the middle one.
        if (position == 0) {
            //首位
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_top);
        } else if (position == datalist.size() - 1) {
            //末位
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_bottom);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details_middle);
        }

        // A single row overrides the top background with the all-around card background.
        if (datalist.size() == 1) {
            holder.itemView.setBackgroundResource(R.drawable.bg_real_estate_details);
        }

        // Edit mode hides the status text and the arrow and shows the delete button; leaving edit
        // mode reverses this.
        if (isShowDeleter) {
            holder.tvStauts.setVisibility(View.GONE);
            holder.ibGo.setVisibility(View.GONE);
            holder.ibDeleter.setVisibility(View.VISIBLE);
        } else {
            holder.tvStauts.setVisibility(View.VISIBLE);
            holder.ibDeleter.setVisibility(View.GONE);
            holder.ibGo.setVisibility(View.VISIBLE);

        }
        // Sends the bound position and the row's room_id.
        holder.ibDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.btnDeleter(position,datalist.get(position).getRoom_id());

            }
        });


    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public void setItemClick(ItemClick click) {
        this.itemClick = click;
    }

    public interface ItemClick {
        void item(int position, String rood_id);

        void btnDeleter(int position, String rood_id);

    }

    /**
     * Holds the views of one room card. They are looked up once when the holder is created.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tvRoomNumber;
        public final TextView tvLockNumber;
        public final TextView tvStauts;
        public final ImageButton ibGo;
        public final ImageButton ibDeleter;
        public final ImageView ivHead;

        public VH(View itemView) {
            super(itemView);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_number);
            tvLockNumber = itemView.findViewById(R.id.tv_lock_number);
            ibGo = itemView.findViewById(R.id.ib_go);
            ibDeleter = itemView.findViewById(R.id.ib_deleter);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvStauts = itemView.findViewById(R.id.tv_stauts);
        }
    }
}
