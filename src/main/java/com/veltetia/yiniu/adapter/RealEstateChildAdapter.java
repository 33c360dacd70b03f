/*
 * Shows one building's floors as a single flat RecyclerView list, where each row is either a floor
 * title or a room card, depending on the row's own isHead value. The adapter keeps the caller's
 * list object, so changes made through it or by the caller are shared. mIntergerPositon holds the
 * positions of the title rows and is rebuilt by ResteSortList after every change to the list's
 * structure; deleterItem relies on it to drop a floor title that no longer has rooms. The status
 * methods find a row by id, rewrite in_status and rebind that row, and in_status picks the card's
 * artwork. Clicks on a card go to the RealEstateChildGridCallBack registered through
 * setOnRealEstateChildCallBack.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示楼层标题及房间列表
 */
public class RealEstateChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values. getItemViewType returns the row's isHead, so 0 builds a room card, and
     * onCreateViewHolder builds a floor title for any other value.
     */
    private static final int REAL_ESTATUS_ROOM_LIST = 0;
    private static final int REAL_ESTATUS_ROOM_LIST_TITLE = 1;
    private Context context;
    RealEstateChildGridCallBack realEstateChildGridCallBack;
    private List<RealEstateDetailsBean.ListsBean> mdataList;
    /**
     * Positions of the title rows (isHead == 1), kept as decimal strings such as "0" and "3" and
     * compared as strings in deleterItem.
     */
    private List<String> mIntergerPositon;
    private boolean isEdit;

    public RealEstateChildAdapter(List<RealEstateDetailsBean.ListsBean> mdataList, Context context) {
        this.context = context;
        this.mdataList = mdataList;
        mIntergerPositon = new ArrayList<>();
        // An empty list needs no index, because ResteSortList would produce an empty one anyway.
        if (mdataList.size() > 0) {
            ResteSortList();
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RealEstateDetailsBean.ListsBean> getDataList() {
        return mdataList;
    }

    /**
     * Rebinds every row so the delete icons appear or hide at once. setEditNotNotifiy only changes
     * the flag, and that shows up when rows are next bound.
     */
    public void setEdit(boolean status) {
        isEdit = status;
        notifyDataSetChanged();

    }

    /**
     * 通过房间ID更新房间状态
     *
     * @param rood_id 房间ID
     */
    public void InRoom(String rood_id) {
        // Only the first row with this id is changed; rows with a null id are skipped, and an
        // unknown id changes nothing. Because "3" is not "1", the card is drawn with the normal
        // artwork.
        if (rood_id == null) return;
        for (int i = 0; i < mdataList.size(); i++) {
            if (mdataList.get(i).getId() != null && mdataList.get(i).getId().equals(rood_id)) {
                //房间入住
                mdataList.get(i).setIn_status("3");
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 异动成功后在房态图里更新状态，后加的增加，不在集合中的删除
     * @param listsBean
     * @param b
     */
    public void InRoom(RealEstateDetailsBean.ListsBean listsBean,boolean b) {

        // The row is appended at the end of the list, not placed under its floor's title.
        // itemCount is always 1 here. The title index is rebuilt before notifying so that later
        // deletions see the new size.
        if (listsBean == null) return;

        // b true adds the row and b false deletes it by id; unBindRoom(ListsBean, boolean) uses
        // the opposite meaning of b.
        if (b) {
            int positionStart = mdataList.size();
            mdataList.add(listsBean);
            int itemCount = mdataList.size() - positionStart;
            ResteSortList();
            if (positionStart == 0) {
                notifyDataSetChanged();
            }else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }else {
            DelRoom(listsBean.getId());

        }
    }

    /**
     * 异动成功后在房态图里更新状态，后加的增加，不在集合中的删除
     * @param listsBean
     * @param b
     */
    public void unBindRoom(RealEstateDetailsBean.ListsBean listsBean,boolean b) {

        // Mirror of InRoom(ListsBean, boolean): b false appends the row at the end, and b true
        // deletes it through DelRoom.
        if (listsBean == null) return;

        if (!b) {
            int positionStart = mdataList.size();
            mdataList.add(listsBean);
            int itemCount = mdataList.size() - positionStart;
            ResteSortList();
            if (positionStart == 0) {
                notifyDataSetChanged();
            }else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }else {
            DelRoom(listsBean.getId());

        }
    }

    /**
     * 异动成功后 改变房间状态.可租
     *
     * @param rood_id
     */
    public void unBindRoom(String rood_id) {
        // Setting "1" makes onBindViewHolder draw the gray background and the gray delete icon for
        // this room.
        if (rood_id == null) return;
        for (int i = 0; i < mdataList.size(); i++) {
            if (mdataList.get(i).getId() != null && mdataList.get(i).getId().equals(rood_id)) {
                //未入住
                mdataList.get(i).setIn_status("1");
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 箱型图编辑，直接删除此房间
     */
    public void DelRoom(String roomId) {
        // Passes the first row whose id matches to deleterItem, so any cleanup of a floor title
        // happens there too.
        if (roomId == null) return;
        for (int i = 0; i < mdataList.size(); i++) {
            if (mdataList.get(i).getId() != null && mdataList.get(i).getId().equals(roomId)) {
                deleterItem(i);
                break;
            }
        }
    }

    public void setEditNotNotifiy(boolean status) {
        isEdit = status;
    }

    public boolean getEditStatus() {
        return isEdit;
    }

    /**
     * 在箱型图中删除，楼层已无房间时同时移除该楼层标题
     * @param index
     */
    public void deleterItem(int index) {
        // The title index is rebuilt first, so the scan below sees positions after the room was
        // removed.
        mdataList.remove(index);
        ResteSortList();
        /**
         * 需移除的楼层标题位置
         */
        int position = -1;
        /**
         * 查找后面紧跟另一标题或位于列表末尾的楼层标题
         */
        for (int i = 0; i < mIntergerPositon.size(); i++) {
            // A title followed directly by another title has no rooms. The last title is empty
            // only when it is the final row. Example: [T0, R1, T2, R3] minus index 3 gives titles
            // "0","2" in a list of 3; the last title "2" equals 3 - 1, so position becomes 2.
            if (i + 1 == mIntergerPositon.size()) {
                //最后一个楼层标题
                if (mIntergerPositon.get(i).equals((mdataList.size() - 1) + "")) {
                    position = mdataList.size() - 1;
                    Log.d("mIntergerPositon", "----移除最后一项的位置------" + position + "-----最会--当前集合大小-----------" + mdataList.size());
                }
            } else {
               Log.d("mIntergerPositon", "----当前的中间位置位置------" + mIntergerPositon.get(i) + "-------加1之后得位置" + mIntergerPositon.get(i + 1));
                // Stops at the first title whose next title is one position later. Only that one
                // title is removed in a call, and it can be on any floor.
                if (mIntergerPositon.get(i).equals((Integer.valueOf(mIntergerPositon.get(i + 1)) - 1) + "")) {
                    position = Integer.valueOf(mIntergerPositon.get(i));
                    break;
                }
            }
        }


        if (position != -1) {
            mdataList.remove(position);
            // Once a title is removed, index is moved back by one whether or not that title came
            // before it. In the example above, index 3 becomes 2.
            index--;
        }
        // The index is rebuilt a second time because removing the title shifted the positions
        // after it.
        ResteSortList();
        // A full refresh is sent first, and the removal and range notices follow it.
        notifyDataSetChanged();//全部更新
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, mdataList.size());

    }

    /**
     * 获取列表中的楼层标题位置
     */
    private void ResteSortList() {
        //当集合数据移除时，需要清空标题
        mIntergerPositon.clear();
        // Rebuilt from scratch on every call. Only isHead exactly 1 counts as a title.
        for (int i = 0; i < mdataList.size(); i++) {
            if (mdataList.get(i).getIsHead() == 1) {
                mIntergerPositon.add(i + "");
                Log.d("mIntergerPositon", "-------------"+i );

            }
        }
    }

    /**
     * The list is cleared before lists is added, so positionStart is always 0 and a full refresh
     * is always sent. This replaces the contents; it never appends.
     */
    public void AddList(List<RealEstateDetailsBean.ListsBean> lists) {
        if (lists == null) return;
        mdataList.clear();
        int positionStart = mdataList.size();
        mdataList.addAll(lists);
        ResteSortList();
        int itemCount = mdataList.size() - positionStart;
        if (positionStart == 0) {
            notifyDataSetChanged();
        }else {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * Returns the live index, which changes whenever ResteSortList runs.
     */
    public List<String> getSortList() {
        return mIntergerPositon;
    }

    /**
     * Compares the room numbers of neighboring rows (see getGroupName). It is true at position 0
     * and wherever the room number differs from the row before; position must be inside the list.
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


    @Override
    public int getItemViewType(int position) {
        return mdataList.get(position).getIsHead();
    }

    public String getGroupName(int position) {
        return mdataList.get(position).getRoom_number();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == REAL_ESTATUS_ROOM_LIST) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_estate_child, parent, false);
            return new RealEstateChilHolder(v);
        } else {
            // Title rows are inflated with no parent and with the adapter's context. Room cards
            // use the parent and its context.
            View v = LayoutInflater.from(context).inflate(R.layout.item_real_estate_child_list, null, false);
            return new RealEstateChilTitleHolder(v);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RealEstateChilHolder) {
            RealEstateChilHolder realEstateChilHolder = (RealEstateChilHolder) holder;
            realEstateChilHolder.tvRoomNumber.setText(mdataList.get(position).getRoom_number());
            //编辑
            realEstateChilHolder.ivRoomDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Shows the customer name, or "闲置" when the name is null or empty.
            realEstateChilHolder.tvRoomStatus.setText(mdataList.get(position).getCustomer_name() != null && !mdataList.get(position).getCustomer_name().isEmpty() ? mdataList.get(position).getCustomer_name() : "闲置");
            // The listeners capture position at bind time. That is why deleterItem notifies a
            // range, so the rows after a removal get rebound.
            realEstateChilHolder.ivRoomDel.setOnClickListener(v -> {
                if (realEstateChildGridCallBack != null) {
                    realEstateChildGridCallBack.roomDel(mdataList.get(position).getId(), position, mdataList.get(position).getPid());
                }
            });

            // An in_status of "1" selects the gray background, and the same test picks the gray
            // delete icon below. Any other value selects the normal artwork.
            if (mdataList.get(position).getIn_status().equals("1")) {
                Glide.with(context).load(R.mipmap.ic_real_state_room_gray_bg).into(realEstateChilHolder.ivBg);
            } else {
                Glide.with(context).load(R.mipmap.ic_real_state_room_bg).into(realEstateChilHolder.ivBg);
            }
            Glide.with(context).load(mdataList.get(position).getIn_status().equals("1") ? R.mipmap.ic_real_state_room_gray_del : R.mipmap.ic_real_state_room_del).into(realEstateChilHolder.ivRoomDel);

            realEstateChilHolder.rlItem.setOnClickListener(v -> realEstateChildGridCallBack.roomDetails(mdataList.get(position).getId(), position));

            // The "租约临期" badge shows only when is_due is "1"; otherwise it is hidden, so a reused
            // holder does not keep an old badge.
            if (!mdataList.get(position).getIs_due().isEmpty() && mdataList.get(position).getIs_due().equals("1")) {
                realEstateChilHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                realEstateChilHolder.tvOrderStatus.setText("租约临期");
            } else {
                realEstateChilHolder.tvOrderStatus.setVisibility(View.GONE);
            }

        } else if (holder instanceof RealEstateChilTitleHolder) {
            RealEstateChilTitleHolder titleHolder = (RealEstateChilTitleHolder) holder;
            // A title row shows only the row's current floor.
            titleHolder.tvfoolrs.setText(mdataList.get(position).getCurrent_floor());
        }
    }

    @Override
    public int getItemCount() {
        return mdataList == null ? 0 : mdataList.size();
    }

    public void setOnRealEstateChildCallBack(RealEstateChildGridCallBack callBack) {
        this.realEstateChildGridCallBack = callBack;
    }

    /**
     * roomDel gets the row's id, its bound position and its pid, and roomDetails gets the id and
     * the position. Both are only sent from room cards.
     */
    public interface RealEstateChildGridCallBack {
        void roomDel(String roomId, int position, String pid);

        void roomDetails(String roomId, int position);

    }

    public class RealEstateChilTitleHolder extends RecyclerView.ViewHolder {
        private TextView tvfoolrs;

        public RealEstateChilTitleHolder(@NonNull View itemView) {
            super(itemView);
            tvfoolrs = itemView.findViewById(R.id.tv_foors);
        }
    }

    public class RealEstateChilHolder extends RecyclerView.ViewHolder {
        private TextView tvRoomNumber, tvRoomStatus, tvOrderStatus;
        private RelativeLayout rlItem;
        private ImageView ivRoomDel;
        private ImageView ivBg;

        public RealEstateChilHolder(@NonNull View itemView) {
            super(itemView);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_number);
            tvRoomStatus = itemView.findViewById(R.id.tv_room_status);
            rlItem = itemView.findViewById(R.id.rl_item);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivRoomDel = itemView.findViewById(R.id.iv_room_del);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);

        }
    }
}
