/*
 * Supplies a grid of lock-action buttons, each built from the label and icon at the same index of
 * two parallel arrays and given a 1-based id. Every filter method first rebuilds the full
 * six-entry list through ReplyList, then removes the ids that do not apply and calls
 * notifyDataSetChanged, so calling one filter after another never stacks removals. unLock and
 * getLastItemName act on whatever entry is currently last, so their result depends on which filter
 * ran before. getView binds each entry's icon through Glide and its label into a recycled row.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RoomFacilitiesBtnBean;

import java.util.ArrayList;
import java.util.List;

public class RoomDetailsBtnAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept in step with btnName by index; ReplyList loops over BtnImg.length, so an icon added
     * without a matching label throws ArrayIndexOutOfBoundsException.
     */
    private int[] BtnImg = {R.mipmap.ic_open, R.mipmap.ic_authorized, R.mipmap.ic_check, R.mipmap.ic_delay, R.mipmap.ic_unlock,R.mipmap.ic_change_lock};
    private String[] btnName = {"开门", "授权AB卡", "校验时间", "门锁延期", "一键解绑","更换门锁"};
    private List<RoomFacilitiesBtnBean> dataList = new ArrayList<>();

    public RoomDetailsBtnAdapter(Context context) {
        this.context = context;
        ReplyList();
    }

    private void ReplyList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        for (int i = 0; i < BtnImg.length; i++) {
            // Ids run 1 to 6 in array order, and the filters below match on these ids rather than
            // on labels.
            RoomFacilitiesBtnBean facilitiesBtn = new RoomFacilitiesBtnBean(btnName[i], BtnImg[i], i+1);
            dataList.add(facilitiesBtn);
        }
    }

    public List<RoomFacilitiesBtnBean> getdataList() {
        return dataList;
    }

    /**
     * Removes by position: dropping the last entry twice removes ids 6 and 5, then index 2 holds
     * id 3, leaving ids 1, 2 and 4.
     */
    public void InRoomFiWi() {
        ReplyList();
        dataList.remove(dataList.size()-1);
        dataList.remove(dataList.size()-1);
        dataList.remove(2);
        notifyDataSetChanged();
    }
    public void FiWi(){
        ReplyList();
        // After a removal the index steps back so the shifted next entry is checked again. Traced
        // over ids 1 to 6, id 3 goes at index 2, then ids 5 and 6 at index 3, leaving ids 1, 2 and
        // 4, the same set InRoomFiWi reaches by position.
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getId()==5){
                dataList.remove(i);
                i--;
            }
            if(dataList.get(i).getId()==6){
                dataList.remove(i);
                i--;
            }
            if(dataList.get(i).getId()==3){
                dataList.remove(i);
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void InRoomBlueLock() {
        ReplyList();
        // Drops only id 5, leaving ids 1, 2, 3, 4 and 6.
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getId()==5){
                dataList.remove(i);
                i--;
            }
        }


        notifyDataSetChanged();
    }

    public void BlueLock() {
        ReplyList();
        Log.d("BlueLock", "锁的ID--------调用了方法BlueLock--");
        // Drops ids 4 and 6, leaving ids 1, 2, 3 and 5, so id 5 becomes the last entry.
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getId()==4){
                dataList.remove(i);
                i--;
            }
            if(dataList.get(i).getId()==6){
                dataList.remove(i);
                i--;
            }
        }

        notifyDataSetChanged();
    }

    public void unLock() {
        // Overwrites the label and icon of whichever entry is last with the unbind action's
        // values; its id stays as it was.
        if (dataList==null)return;
        dataList.get(dataList.size() - 1).setFacilitiesName("一键解绑");
        dataList.get(dataList.size() - 1).setFacilitiesRes(R.mipmap.ic_unlock);
        notifyDataSetChanged();
    }

    public String getLastItemName() {
        return dataList.get(dataList.size() - 1).getFacilitiesName();
    }

    @Override
    public int getCount() {

        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean; beans are reachable through getdataList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_room_details_btn, null);
            holder = new ViewHolder();
            holder.ivIcom = (ImageView) view.findViewById(R.id.iv_icon);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are recycled, so both icon and label are set on every bind to overwrite the
        // previous entry's values.
        Glide.with(context).load(dataList.get(i).getFacilitiesRes()).into(holder.ivIcom);
        holder.tvName.setText(dataList.get(i).getFacilitiesName());

        return view;
    }


    class ViewHolder {
        ImageView ivIcom;
        TextView tvName;
    }
}
