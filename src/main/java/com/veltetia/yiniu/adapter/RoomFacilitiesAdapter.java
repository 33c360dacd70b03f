/*
 * Shows facilities as a grid of checkboxes whose checked state is stored in each bean's seletect
 * field, 1 for checked and 0 for not. A checkbox change updates that field and also adds or
 * removes the bean in selectList, so selectList holds beans checked through the UI, not ones that
 * start at 1 and are never touched. getSelectListStr rebuilds roomsList from every bean with
 * seletect 1 and compares it by name with a previously saved JSON list. It returns "0" when they
 * match and the JSON of roomsList otherwise. The comparison has to run before serialising, because
 * it is what refills roomsList.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RoomFacilitiesAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference from the caller, and getView writes seletect into these same bean objects.
     */
    private List<RoomfacilitiesBean> dataBeanList;
    private List<RoomfacilitiesBean> selectList;
    /**
     * Filled only by IsselectListChange; holds the id and name pairs of the current selection,
     * which is the shape getSelectListStr serialises.
     */
    private List<Room> roomsList;
    Gson gson;

    public RoomFacilitiesAdapter(List<RoomfacilitiesBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
        gson = new Gson();
        selectList = new ArrayList<>();

       if (roomsList==null){
           roomsList = new ArrayList<>();
       }
    }

    public List<RoomfacilitiesBean> getselectList() {
        return selectList;
    }



   //用于判断上次保存的和这次是不是一样的
    private boolean IsselectListChange(String str){
        // Rebuilt from the beans on every call, including when str is null, so roomsList is
        // current before any early return.
        roomsList.clear();
        for (RoomfacilitiesBean roomfacilitiesBean : dataBeanList){
            if (roomfacilitiesBean.getSeletect()==1){
                Room room = new Room();
                room.setId(roomfacilitiesBean.getId());
                room.setName(roomfacilitiesBean.getName());
                roomsList.add(room);
            }
        }
        if(str==null)return true;

        // The saved JSON is read as RoomDetailsBean.RoomFacilitiesBean, and its fac_name is what
        // gets compared with the Room names.
        Type listType = new TypeToken<List<RoomDetailsBean.RoomFacilitiesBean>>() {}.getType();

        List<RoomDetailsBean.RoomFacilitiesBean> str2List = gson.fromJson(str, listType);
       // Different counts already mean a change, so names are not looked at.
       if (roomsList.size() > str2List.size()) {
           return true;
       }else if (roomsList.size() < str2List.size()) {
           return true;
       }

        sameCounts = 0;
        // Counts the saved entries that have a selected entry of the same name, and the break
        // stops one saved entry from counting twice. Order plays no part: saved [A, B] against
        // selected [B, A] gives 2, so no change is reported.
        for (int i = 0; i < str2List.size(); i++) {
            for (int j = 0; j < roomsList.size(); j++) {
                if (roomsList.get(j).getName().equals(str2List.get(i).getFac_name())){
                    Log.d("roomFacilities", "执行到里面了"+ roomsList.get(j).getName()+j+"----------"+str2List.get(i).getFac_name()+i);
                    sameCounts++;
                    break;
                }
            }
        }
        if (sameCounts==str2List.size()) return false;
        return true;
    }

    /**
     * Reset at the start of each comparison, so it holds only the latest call's count.
     */
    private int sameCounts = 0;

    /**
     * Returns "0" when nothing changed, or the JSON array of id and name objects for the current
     * selection; a null str always yields the JSON.
     */
    public String getSelectListStr(String str) {
        if (!IsselectListChange(str)) {
            return "0";
        }
        return  gson.toJson(roomsList);
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }


    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_add_house, null);
            holder = new ViewHolder();
            holder.ckbname = (CheckBox) view.findViewById(R.id.ckb_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.ckbname.setText(dataBeanList.get(i).getName());
        // Cleared before setChecked so that restoring state on a recycled view does not fire the
        // listener bound for its previous position and alter that bean or selectList.
        holder.ckbname.setOnCheckedChangeListener(null);
        if (dataBeanList.get(i).getSeletect() == 0) {
            holder.ckbname.setChecked(false);
        } else {
            holder.ckbname.setChecked(true);
        }

        holder.ckbname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both the bean flag and selectList change here, but getSelectListStr reads only
                // the flag.
                if (isChecked) {
                    selectList.add(dataBeanList.get(i));

                    dataBeanList.get(i).setSeletect(1);
                } else {
                    selectList.remove(dataBeanList.get(i));
                    dataBeanList.get(i).setSeletect(0);
                }


            }
        });

        return view;
    }

    class ViewHolder {

        CheckBox ckbname;
    }

    /**
     * Gson serialises this through its id and name fields, giving the objects that
     * getSelectListStr returns.
     */
    class Room {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
