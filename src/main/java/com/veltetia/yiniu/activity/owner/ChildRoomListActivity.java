/*
 * Shows the child rooms of one parent room, lets the user add, open or delete them, and tells the
 * rest of the app when the set changed. InitView reads the parent room's ids from the launching
 * intent and builds the list. LoadData and pull-to-refresh both call ChildRoomList, which replaces
 * the adapter's rows and always appends a fake "add child room" row at the end. Adding a room or
 * changing one in the detail screen comes back through onActivityResult, and deleting goes through
 * showDialog and then DelChildRoom. Both paths set IsRoomChange and the broadcast action, and
 * onDestroy sends that broadcast once when the screen closes.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.ChildRoomListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityChildRoomListBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildRoomListActivity extends BaseBindActivity {

    /**
     * Cast once from the inherited binding in InitView, so it is null until InitView has run.
     */
    private ActivityChildRoomListBinding roomListBinding;
    ChildRoomListAdapter mAdapter;
    ChildRoomListBean listsBean;
    /**
     * Backing list handed to the adapter; it is created as an ArrayList, so the cast in InitView
     * holds.
     */
    List<ChildRoomListBean> mList;
    /**
     * Parent room data copied from the launching intent extras; any extra that is missing stays
     * null and is passed on as null to the requests and child screens.
     */
    private String room_id,room_number,bid,RealEstateName,currentFloor;
    /**
     * True while the adapter shows delete controls; only the edit and complete buttons change it.
     */
    private boolean isEditList;
    CommonDialog dialog;//删除一个子房间
    private boolean IsRoomChange;//子房间是否改变
    Intent intentSendBoradCase;//触发广播广播的意图；
    @Override
    public void InitView() {
        roomListBinding=(ActivityChildRoomListBinding)binding;
        room_id=getIntent().getStringExtra("room_id");
        room_number=getIntent().getStringExtra("room_number");
        bid=getIntent().getStringExtra("bid");
        RealEstateName=getIntent().getStringExtra("real_Real_name");
        currentFloor=getIntent().getStringExtra("current_floor");

        roomListBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        roomListBinding.refreshLayout.setEnableLoadMore(false);

        roomListBinding.recyclerView.setHasFixedSize(true);//优化
        roomListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        roomListBinding.tvRoomName.setText("子房间列表");
        mList=new ArrayList<>();
        mAdapter=new ChildRoomListAdapter((ArrayList<ChildRoomListBean>) mList,room_number,this);
        roomListBinding.recyclerView.setAdapter(mAdapter);

        // Placeholder row created once and reused on every refresh, so the list never holds more
        // than one copy of it as long as the adapter data is cleared first.
        listsBean=new ChildRoomListBean();
        listsBean.setType("1");//这个假item  类型是1 代表的是最后一个item
        listsBean.setRoom_number("添加子房间");

        // Created empty here; its action is set later by a delete or by a returning child screen,
        // and it is only sent when IsRoomChange is true.
        intentSendBoradCase=new Intent();
    }

    @Override
    public void Onclick() {
        //删除子房间
        mAdapter.setOnRoomListClick(new ChildRoomListAdapter.OnRoomListClick() {
            @Override
            public void delRoom(String room_id, int index) {
                //点击删除子房间
                showDialog(room_id,index);
            }

            @Override
            public void roomDetails(String room_id, String lock_id,String room_number) {//子房间详情
                // Request code 9999; onActivityResult treats result 9989 from this screen as a
                // change and reloads.
                RightToGoResultActivity(ChildRoomDetailsActivity.class,
                        new String[]{"bid","room_id","real_Real_name","room_number","lock_id"},
                        new String[]{bid,room_id,RealEstateName,room_number,lock_id},9999);
            }

            @Override
            public void AddChildRoom() {//添加子房间
                // Leaves edit mode before opening the add screen, so the returning list is not
                // left showing delete controls.
                RecoveryEdit();//恢复编辑状态
                // Request code 9998, and GoType "room_child" is sent along so the add screen gets
                // the parent room and floor.
                RightToGoResultActivity(AddChildRoomActivity.class,
                        new String[]{"room_id", "room_number", "real_Real_name","current_floor","GoType","bid"},
                        new String[]{room_id, room_number,RealEstateName,currentFloor,"room_child",bid},9998);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
            }
        });
        roomListBinding.ibCancle.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
        });
        roomListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Also runs when autoRefresh is called from onActivityResult, so a returning child
                // screen reloads the list here.
                ChildRoomList();
            }
        });
        //完成按钮
        roomListBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //完成按钮
                if(isEditList){
                    isEditList=false;
                    roomListBinding.ibEdit.setVisibility(View.VISIBLE);
                    roomListBinding.tvComplete.setVisibility(View.GONE);
                }
                mAdapter.IsEdit(isEditList);
            }
        });

       //编辑按钮
        roomListBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if(!isEditList){
                  isEditList=true;
                  roomListBinding.ibEdit.setVisibility(View.GONE);
                  roomListBinding.tvComplete.setVisibility(View.VISIBLE);
              }
              mAdapter.IsEdit(isEditList);
          }
        });
    }

    //获取子房间列表数据
    private void ChildRoomList() {
        // Cleared first so keys from an earlier request (such as room_id from a delete) do not
        // leak into this one.
        hashMap.clear();
        hashMap.put("token",BaseApplication.ToKen);
        hashMap.put("bid",bid);
        hashMap.put("parent_room_id",room_id);
        Api.getInstance().create(OwnerApi.class,getSign())
                .ChildRoomList(getRequestBody(),getSign())
                .enqueue(new Callback<BaseListRequestBean<ChildRoomListBean>>() {
                    @Override
                    public void onResponse(Call<BaseListRequestBean<ChildRoomListBean>> call, Response<BaseListRequestBean<ChildRoomListBean>> response) {
                        // Stops the spinner before checking the body, so a non-200 or empty
                        // response still ends the refresh but leaves the old rows as they are.
                        roomListBinding.refreshLayout.finishRefresh();

                        if(response.body()!=null&&response.body().getCode()==200){
                            List<ChildRoomListBean> childRoomListBeans=response.body().getData();
                            // Example: the server returns 3 child rooms, so the adapter gets 4
                            // rows, with the placeholder "添加子房间" last, and the edit button shows
                            // unless edit mode is on.
                            if(childRoomListBeans!=null&&childRoomListBeans.size()>0){
                                mAdapter.getDataList().clear();
                                roomListBinding.ibEdit.setVisibility(isEditList?View.GONE:View.VISIBLE);
                                childRoomListBeans.add(listsBean);//假数据
                                mAdapter.AddList(childRoomListBeans);
                            }else{
                                // With no child rooms, the placeholder is the only row, so the
                                // user can still add one.
                                mAdapter.getDataList().clear();
                                List<ChildRoomListBean> list=new ArrayList<>();
                                list.add(listsBean);
                                mAdapter.AddList(list);

                                roomListBinding.ibEdit.setVisibility(View.INVISIBLE);//没有子房间时隐藏编辑按钮
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseListRequestBean<ChildRoomListBean>> call, Throwable t) {
                        roomListBinding.refreshLayout.finishRefresh();
                        Toast.makeText(ChildRoomListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //删除子房间
    private void DelChildRoom(String room_id,int index){
        // parent_room_id comes from the field (this.room_id), while room_id is the child picked in
        // the list; the parameter shadows the field.
        hashMap.clear();
        hashMap.put("token",BaseApplication.ToKen);
        hashMap.put("bid",bid);
        hashMap.put("parent_room_id",this.room_id);
        hashMap.put("room_id",room_id);
        Api.getInstance().create(OwnerApi.class,getSign())
                .ChildRoomDel(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object o) {
                       //删除成功；
                        IsRoomChange=true;
                        intentSendBoradCase.removeCategory("add_child_room");
                        intentSendBoradCase.setAction("del_all_child_room");
                        // Removes the row by the position captured when the dialog opened; a
                        // failed call goes to hideDialog, which does nothing, so the row stays.
                        mAdapter.deleterItem(index);
                    }

                    @Override
                    public void hideDialog(String s, int code) {
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the pairs 9998/9998 (a room was added) and 9999/9989 (the detail screen
        // reports a change); any other result, such as a back press, leaves the list as it is.
        if((requestCode==9998&&resultCode==9998)||(requestCode==9999&&resultCode==9989)){
            IsRoomChange=true;
            intentSendBoradCase.removeCategory("del_all_child_room");
            intentSendBoradCase.setAction("add_child_room");
            roomListBinding.refreshLayout.autoRefresh();//刷新一个子房间
        }
    }

    //恢复编辑状态
    private void RecoveryEdit(){
        // More than one row means at least one real room besides the placeholder. With only the
        // placeholder there is nothing to edit, so the buttons are left alone.
        if(mAdapter.getDataList().size()>1){
            roomListBinding.ibEdit.setVisibility(View.VISIBLE);
            roomListBinding.tvComplete.setVisibility(View.GONE);
            mAdapter.IsEdit(false);
        }
    }
    @Override
    public void LoadData() {
        //子房间列表请求；
        ChildRoomList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_child_room_list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One broadcast per visit, whatever number of changes was made; its action is the one set
        // by the latest add or delete.
        if(IsRoomChange){//所有子房间是否删除，是否添加了一个子房间；
            sendBroadcast(intentSendBoradCase);
        }
    }

    //显示弹窗
    private void showDialog(String childRoomID, int index) {
        // The dialog is built once and reused, but the listener is set again on every call, so the
        // confirm button deletes the room and index from this tap.
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        dialog.setTitle("删除房间").setMessage("您确定要删除该子房间吗？")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                //点击了确定按钮
                DelChildRoom(childRoomID,index);
            }
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }
}
