/*
 * Shows rooms with an open-door button, a lock-settings link, an enter-room link, a lock-manager
 * label and a low-voltage warning, each chosen from string fields of the room item. Taps pass
 * room_id, lock_id and protocol_id (or room_id alone) to the OnOpenDoorclick listener; the adapter
 * itself does no lock work. A row with an empty lock_id gets the empty button image and ignores
 * open-door taps. Both animations are loaded once in the constructor and shared by every row, and
 * the shrinking one plays on the tapped button.
 */
package com.veltetia.yiniu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.tenants.bean.RoomListBean;

import java.util.List;

public class OpenDoorAdapter extends RecyclerView.Adapter<OpenDoorAdapter.VH> {


    private List<RoomListBean.ListsBean> mdataList;

    private Animation animationEx;
    private Animation animationNa;

    private CountDownTimer countDownTimer;

    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tvHouseName;
        public final TextView tvBuildingName;
        public final TextView tvEnterHouse;
        private TextView tvLockManager;
        private ImageButton ibOpenDoor;
        public final TextView tvLockSet;
        private LinearLayout llLowVoltage;


        public VH(View itemView) {
            super(itemView);
            tvHouseName = (TextView) itemView.findViewById(R.id.tv_house_name);

            tvBuildingName = (TextView) itemView.findViewById(R.id.tv_building_name);

            tvEnterHouse = (TextView) itemView.findViewById(R.id.tv_enter_house);
            tvLockManager = (TextView) itemView.findViewById(R.id.tv_lock_manager);
            ibOpenDoor = (ImageButton) itemView.findViewById(R.id.ib_open_door);
            tvLockSet = (TextView) itemView.findViewById(R.id.tv_lock_set);

            llLowVoltage = (LinearLayout) itemView.findViewById(R.id.ll_low_voltage);


        }
    }

    /**
     * The context is used only to load the two animations and is not kept.
     */
    public OpenDoorAdapter(List<RoomListBean.ListsBean> mdataList, Context context) {
        this.mdataList = mdataList;

        animationEx = AnimationUtils.loadAnimation(context, R.anim.view_expand);
        animationNa = AnimationUtils.loadAnimation(context, R.anim.view_narrow);
    }

    public List<RoomListBean.ListsBean> getMdataList() {
        return mdataList;
    }


    /**
     * A null list is ignored. An empty list gets a full refresh; otherwise only the new range is
     * announced, e.g. 6 rooms plus 3 gives notifyItemRangeInserted(6, 3).
     */
    public void AddList(List<RoomListBean.ListsBean> list) {
        if (list == null) {
            return;
        }
        int start = mdataList.size();
        mdataList.addAll(list);
        int end = mdataList.size();
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, end - start);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_door, parent, false);
        return new VH(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // The room number is shown with the fixed suffix 房间 appended.
        holder.tvHouseName.setText(mdataList.get(position).getRoom_number() + "房间");
        holder.tvBuildingName.setText(mdataList.get(position).getBuilding_name());

        // The same lock_id check appears again in the click handler, so a row without a lock both
        // looks inactive and ignores taps.
        if (mdataList.get(position).getLock_id().isEmpty()) {

            holder.ibOpenDoor.setBackgroundResource(R.mipmap.ic_open_door_empty_btn);
        } else {
            holder.ibOpenDoor.setBackgroundResource(R.mipmap.ic_open_door_tenants_btn);
        }

        holder.ibOpenDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mdataList.get(position).getLock_id().isEmpty()) {
                    return;
                }

                // The animation plays on the tapped button before the listener is told, and the
                // same Animation object serves every row.
                v.startAnimation(animationNa);

                if (onOpenDoorclick != null) {

                    onOpenDoorclick.openDoor(mdataList.get(position).getRoom_id(), mdataList.get(position).getLock_id(), mdataList.get(position).getProtocol_id());
                }
            }
        });

        // This link and the enter-room link do not check lock_id. Android delivers taps to them
        // only while the visibility rules below leave them VISIBLE.
        holder.tvLockSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onOpenDoorclick != null) {

                    onOpenDoorclick.LockSet(mdataList.get(position).getRoom_id(), mdataList.get(position).getLock_id(), mdataList.get(position).getProtocol_id());
                }
            }
        });

        holder.tvEnterHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onOpenDoorclick != null) {

                    onOpenDoorclick.RoomDeatils(mdataList.get(position).getRoom_id());
                }
            }
        });

        // Only the exact string "1" shows the low-voltage bar; an empty or any other value hides
        // it.
        if (!mdataList.get(position).getIs_low_vol().isEmpty() && mdataList.get(position).getIs_low_vol().equals("1")) {

            holder.llLowVoltage.setVisibility(View.VISIBLE);
        } else {

            holder.llLowVoltage.setVisibility(View.GONE);
        }


        // With role_id "1" and is_has_sub "0", enter-room shows and lock settings shows only when
        // lock_id is present. With role_id "1" and any other is_has_sub, the lock-manager label
        // shows only when lock_id is present. Any other role hides all three. Every branch sets
        // all three views because recycled holders keep the previous room's visibility.
        if (mdataList.get(position).getRole_id().equals("1")) {

            if (mdataList.get(position).getIs_has_sub().equals("0")) {

                //是否有次承租人 ：
                // 0--------》》无次承租人 ；

                if (mdataList.get(position).getLock_id().isEmpty()) {

                    holder.tvEnterHouse.setVisibility(View.VISIBLE);
                    // The lock-settings link is made INVISIBLE rather than GONE in every case, so
                    // its space stays reserved and the row layout does not shift between rooms.
                    holder.tvLockSet.setVisibility(View.INVISIBLE);
                    holder.tvLockManager.setVisibility(View.GONE);
                } else {
                    //当锁 ID 存在时候 ；

                    holder.tvEnterHouse.setVisibility(View.VISIBLE);
                    holder.tvLockSet.setVisibility(View.VISIBLE);
                    holder.tvLockManager.setVisibility(View.GONE);
                }
            } else {

                //有次承租人 ；


                if (mdataList.get(position).getLock_id().isEmpty()) {

                    holder.tvEnterHouse.setVisibility(View.GONE);
                    holder.tvLockSet.setVisibility(View.INVISIBLE);
                    holder.tvLockManager.setVisibility(View.GONE);
                } else {
                    //当锁 ID 存在时候 ；

                    holder.tvEnterHouse.setVisibility(View.GONE);
                    holder.tvLockSet.setVisibility(View.INVISIBLE);
                    holder.tvLockManager.setVisibility(View.VISIBLE);
                }
            }


        } else {

            holder.tvEnterHouse.setVisibility(View.GONE);
            holder.tvLockSet.setVisibility(View.INVISIBLE);
            holder.tvLockManager.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {

        return mdataList.size();
    }

    /**
     * Shows the given view when animationEx starts and hides it when it ends. The listener is set
     * on the animation shared by all rows, so each call replaces the one set before.
     */
    private void AnimationClick(View view) {

        animationEx.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    public interface OnOpenDoorclick {
        void openDoor(String roomId, String lockId, String protocol_id);

        void LockSet(String roomId, String lockId, String protocol_id);

        void RoomDeatils(String roomId);
    }

    /**
     * A null listener means taps reach no handler; for the open-door button, the animation still
     * plays.
     */
    public OnOpenDoorclick onOpenDoorclick;

    public void setOnOpenDoorclick(OnOpenDoorclick onOpenDoorclick) {
        this.onOpenDoorclick = onOpenDoorclick;
    }
}
