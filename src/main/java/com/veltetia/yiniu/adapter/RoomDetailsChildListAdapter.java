/*
 * Shows a grid of child rooms followed by one placeholder entry that opens the add-room flow. The
 * constructor and AddChildList both leave the placeholder as the last element, and the click
 * handler relies on that: a tap on the last position calls AddChildRoom, and any other tap passes
 * the room's ids, number and position to roomDetails. The list given to the constructor is used
 * directly, so the caller's list also gains the placeholder. getView picks the icon from each
 * entry's status and type and rebinds the click listener on every call.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;

import java.util.ArrayList;
import java.util.List;

public class RoomDetailsChildListAdapter extends BaseAdapter {
    private Context context;
    List<ChildRoomListBean> dataList ;
    /**
     * One shared placeholder instance; its type is set so getView shows the add icon, and
     * in_status "0" gives the status check a value to compare.
     */
    ChildRoomListBean AddRoombean;
    OnRoomListClick onRoomListClick ;
    private boolean isEdit ;

    public void setOnRoomListClick(OnRoomListClick onRoomListClick){
        this.onRoomListClick = onRoomListClick;
    }

    public void IsEdit(boolean isEdit){
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public RoomDetailsChildListAdapter(List<ChildRoomListBean> ChildList, Context context) {
        // A null list is replaced by a new one so the placeholder can still be appended.
        if (ChildList==null){
            dataList = new ArrayList<>();
        } else {
            dataList = ChildList;
        }
        this.context = context;
        AddRoombean = new ChildRoomListBean();
        AddRoombean.setRoom_number("添加");
        AddRoombean.setType("1");
        AddRoombean.setIn_status("0");
        dataList.add(AddRoombean);
    }

    public List<ChildRoomListBean> getDataList(){
        return dataList;
    }

    public  void AddChildList(List<ChildRoomListBean> dataList){
        if (dataList==null)return;
        this.dataList.clear();
        // The placeholder is appended to the incoming list, not to this.dataList, so after addAll
        // it lands last; the caller's list is changed as a side effect.
        dataList.add(AddRoombean);
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return dataList.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
      ChildRoomList holder = null;
        if(view == null){

            view = LayoutInflater.from(context).inflate(R.layout.item_grid_child_list,null);

            holder = new ChildRoomList();

            holder.tvRoomNumber = (TextView) view.findViewById(R.id.tv_room_number);
            holder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
            holder.llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            view.setTag(holder);
        }else{
            holder = (ChildRoomList) view.getTag();
        }
        holder.tvRoomNumber.setText(dataList.get(position).getRoom_number());
        // Status "0" or "1" shows the unused-room icon, and any other value shows the used icon.
        if (dataList.get(position).getIn_status().equals("1")||dataList.get(position).getIn_status().equals("0")) {
            Glide.with(context).load(R.mipmap.ic_child_room_unseing).into(holder.ivHead);
        }else {
            Glide.with(context).load(R.mipmap.ic_child_room_used).into(holder.ivHead);
        }

        // Checked after status so that a non-null type overrides that icon; the placeholder has
        // type "1" and therefore shows the add icon.
        if (dataList.get(position).getType()!=null){
            Glide.with(context).load(R.mipmap.ic_child_room_add).into(holder.ivHead);
        }

      // Set on every bind so the captured position matches the entry this recycled view now shows.
      holder.llRoot.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (onRoomListClick!=null){
                  // The last position is treated as the add entry, which holds only while the
                  // placeholder stays last.
                  if (position == dataList.size()-1){
                      onRoomListClick.AddChildRoom();
                  }else {
                      onRoomListClick.roomDetails(dataList.get(position).getRoom_id(),dataList.get(position).getLock_id(),dataList.get(position).getRoom_number(),position);

                  }
              }
          }
      });

        return view;
    }

    public class ChildRoomList{
        private TextView tvRoomNumber;
        private ImageView ivHead;
        private View llRoot;
    }

    /**
     * Callbacks for the two kinds of tap; no call is made while no listener is set.
     */
    public interface OnRoomListClick{
        void roomDetails(String roomId, String lockId, String roomNumber,int position);
        void AddChildRoom();
    }

}
