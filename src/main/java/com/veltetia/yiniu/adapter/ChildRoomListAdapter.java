/*
 * Lists the child rooms of one room and mixes two row kinds chosen per item: entries whose type is
 * null are room rows, and any other entry is an add row whose tap asks the host to add a room.
 * Room rows show the number, the lock id or an unbound note, and an idle or in-use icon loaded
 * with Glide; in edit mode a delete button appears. Deleting, adding and opening details go
 * through OnRoomListClick, and details get a path built from the parent room number and the child
 * number. The host shares the list, removes entries through deleterItem and appends pages through
 * AddList.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;

import java.util.List;

public class ChildRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ChildRoomListBean> dataList;
    private Context context;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int CHILD_ROOM_LIST = 0;
    private static final int ADD_CHILD_ROOM = 1;
    OnRoomListClick onRoomListClick;
    private boolean isEdit;
    /**
     * Parent room number, put in front of each child number in the details path.
     */
    private String CurrentroomNumber;

    /**
     * A full refresh so every bound row shows or hides its delete button.
     */
    public void IsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public ChildRoomListAdapter(List<ChildRoomListBean> dataList, String roomNumber, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.CurrentroomNumber = roomNumber;
    }

    public List<ChildRoomListBean> getDataList() {
        return dataList;
    }

    public void deleterItem(int pos) {
        dataList.remove(pos);
        // notifyItemRemoved animates the removal, and the range change rebinds rows from pos
        // onward so their click listeners capture the shifted positions; without it, after
        // deleting row 1 the old row 2 would still report position 2.
        notifyItemRemoved(pos);//通知数据与界面重新绑定
        notifyItemRangeChanged(pos , dataList.size());//通知数据与界面重新绑定
    }

    public void AddList(List<ChildRoomListBean> list) {
        if (list == null) return;
        // From an empty list a full refresh is used; otherwise only the new range is announced, so
        // 4 rows plus 2 added announces rows 4 and 5.
        int MylistSize = dataList.size();
        dataList.addAll(list);
        int MyLastSize = dataList.size();
        int MyData = MyLastSize - MylistSize;
        if (MylistSize == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(MylistSize, MyData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD_ROOM_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_room_list, parent, false);
            return new ChildRoomList(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_add, parent, false);
            return new AddChildRoom(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The add row uses the item's room_number as its title text.
        if (holder instanceof AddChildRoom) {
            ((AddChildRoom) holder).tvTitle.setText(dataList.get(position).getRoom_number());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRoomListClick != null) {
                        onRoomListClick.AddChildRoom();
                    }
                }
            });
        } else {
            ChildRoomList list = (ChildRoomList) holder;
            if (isEdit) {
                list.ibDeleter.setVisibility(View.VISIBLE);
            } else {
                list.ibDeleter.setVisibility(View.GONE);
            }

            list.tvRoomNumber.setText(dataList.get(position).getRoom_number());
            list.tvLockNumber.setText("锁ID：" + dataList.get(position).getLock_id());
            // An empty lock_id replaces the text set just above with the unbound label.
            if (dataList.get(position).getLock_id().isEmpty()) {
                list.tvLockNumber.setText("锁ID：未绑定");
            }

            // in_status "0" or "1" shows the idle icon and label; any other value shows the in-use
            // icon and clears the label.
            if (dataList.get(position).getIn_status().equals("1") || dataList.get(position).getIn_status().equals("0")) {
                Glide.with(context).load(R.mipmap.ic_room_unused).into(list.ivHead);
                list.tvStauts.setText("闲置");
            } else {
                Glide.with(context).load(R.mipmap.ic_room_using).into(list.ivHead);
                list.tvStauts.setText("");
            }

            list.ibDeleter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRoomListClick != null) {
                        onRoomListClick.delRoom(dataList.get(position).getRoom_id(), position);
                    }
                }
            });

            list.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRoomListClick != null) {
                        // The path joins the parent and child numbers with a hyphen: parent "3"
                        // and child "02" give "3-02".
                        onRoomListClick.roomDetails(dataList.get(position).getRoom_id(), dataList.get(position).getLock_id(), CurrentroomNumber + "-" + dataList.get(position).getRoom_number());
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only whether type is null decides the row kind, not its value.
        if (dataList.get(position).getType() == null) {
            return CHILD_ROOM_LIST;
        } else {
            return ADD_CHILD_ROOM;
        }
    }

    public static class ChildRoomList extends RecyclerView.ViewHolder {
        public final TextView tvRoomNumber;
        public final TextView tvLockNumber;
        public final ImageButton ibGo;
        public final ImageButton ibDeleter;
        public final ImageView ivHead;
        public final TextView tvStauts;
        private final LinearLayout llGo;

        public ChildRoomList(View view) {
            super(view);
            tvRoomNumber = (TextView) view.findViewById(R.id.tv_room_number);
            tvLockNumber = (TextView) view.findViewById(R.id.tv_lock_number);
            ibGo = (ImageButton) view.findViewById(R.id.ib_go);
            ibDeleter = (ImageButton) view.findViewById(R.id.ib_deleter);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvStauts = (TextView) view.findViewById(R.id.tv_stauts);
            llGo = (LinearLayout) view.findViewById(R.id.ll_go);
        }
    }

    public static class AddChildRoom extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public AddChildRoom(View view) {
            super(view);
            this.tvTitle = (TextView) view.findViewById(R.id.tv_add_manager);
        }
    }


    /**
     * delRoom gets the room id and the bound position, the same index deleterItem takes.
     */
    public interface OnRoomListClick {
        void delRoom(String id, int position);

        void AddChildRoom();

        void roomDetails(String id, String lock_id, String roompath);
    }

    public void setOnRoomListClick(OnRoomListClick onRoomListClick) {
        this.onRoomListClick = onRoomListClick;
    }

}
