/*
 * Shows the tenant's rooms as a horizontal carousel that snaps to one item at a time. From each
 * card the user can open a door, view room details or edit lock settings. On first visibility it
 * loads the room list from the network, or from a cached JSON copy when offline, and appends it to
 * both the adapter and its own roomList. The arrow buttons, the scroll listener and the door-open
 * callback all keep CurrentPosition pointing at the shown room, which RoomDetails returns.
 * initView must run before RoomList, because RoomList uses the binding, adapter and list created
 * there.
 */
package com.veltetia.yiniu.fragment.tenants;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.OpenDoorEmptyCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.NetUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.tenants.LockSetActivity;
import com.veltetia.yiniu.activity.tenants.TenantsLockRoomDetailsActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.activity.tenants.bean.RoomListBean;
import com.veltetia.yiniu.adapter.OpenDoorAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.FragmentOpenDoorBinding;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorFragment extends LazyFragment {
    FragmentOpenDoorBinding doorBinding;
    OpenDoorAdapter openDoorAdapter;

    TenantsMainActivity activity;
    /**
     * Given to the adapter when it is built; rooms are later added through AddList rather than
     * directly to this list.
     */
    List<RoomListBean.ListsBean> mLists;
    /**
     * Receives the same loaded lists as the adapter, so an adapter position such as
     * CurrentPosition also indexes this list.
     */
    private List<RoomListBean.ListsBean> roomList;
    /**
     * Index of the room in view; the arrow buttons move it by one and the scroll listener sets it.
     */
    private int CurrentPosition = 0;
    private int mFirstVisiblePosition;
    private int mLastVisiblePosition;

    public final static OpenDoorFragment newInstance() {
        OpenDoorFragment fragment = new OpenDoorFragment();
        fragment.setArguments(new Bundle(1));
        return fragment;
    }

    public List<RoomListBean.ListsBean> getRoomList() {
        return roomList;
    }

    /**
     * Returns the room at CurrentPosition, or null while no rooms have been loaded.
     */
    public RoomListBean.ListsBean RoomDetails() {
        if (roomList != null && roomList.size() > 0) {
            return roomList.get(CurrentPosition);
        }

        return null;
    }

    private void RoomList() {
        if (!NetUtil.isNetworkAvailable(getActivity())) {
            // Reads the copy written by the last successful online load under the same key.
            String jsonString = ACache.get(getActivity()).getAsString("save_all_room");
            // Gson returns null for a null string, so a missing cache entry reaches the null check
            // below instead of throwing.
            RoomListBean bean = new Gson().fromJson(jsonString, RoomListBean.class);
            // Nothing cached yet
            if (bean == null || bean.getLists() == null) {
                mLoadService.showCallback(OpenDoorEmptyCallBack.class);
                return;
            }
            // The right arrow only appears when there is somewhere to move; with a single room it
            // stays as the layout set it.
            if (bean.getLists().size() > 1) {
                doorBinding.ivRight.setVisibility(View.VISIBLE);
            }
            roomList.addAll(bean.getLists());
            openDoorAdapter.AddList(bean.getLists());
            mLoadService.showSuccess();
            return;
        }
        // The shared parameter map is cleared so that only the token goes into the request body
        // and signature.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        Api.getInstance().create(TenantApi.class, getSign()).roomList( getRequestBody(),getSign()).enqueue(new BaseCallBack<RoomListBean>(new BaseCallBack.CallBackInterface<RoomListBean>() {
            @Override
            public void LoadSuccessful(RoomListBean bean) {
                // Only a non-empty list is shown and cached; an empty or missing list shows the
                // empty state and leaves the previous cache untouched.
                if (bean.getLists() != null && bean.getLists().size() > 0) {
                    mLoadService.showSuccess();
                    if (bean.getLists().size() > 1) {
                        doorBinding.ivRight.setVisibility(View.VISIBLE);
                    }
                    roomList.addAll(bean.getLists());
                    openDoorAdapter.AddList(bean.getLists());
                    ACache.get(doorBinding.getRoot().getContext()).put("save_all_room", new Gson().toJson(bean));
                } else {
                    mLoadService.showCallback(OpenDoorEmptyCallBack.class);
                }
            }
            @Override
            public void hideDialog(String message, int code) {
                // Any code other than 200 falls back to the empty state.
                if (code != 200) {
                    mLoadService.showCallback(OpenDoorEmptyCallBack.class);
                }
            }
        }));
    }

    @Override
    protected void BtnonClick() {
        doorBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the last adapter index; for example, with 3 rooms and CurrentPosition
                // 2, 2 >= 2 returns without scrolling.
                if (CurrentPosition >= openDoorAdapter.getMdataList().size() - 1) return;
                CurrentPosition = CurrentPosition + 1;
                // After the smooth scroll settles, the scroll listener sets CurrentPosition again
                // from the visible items.
                doorBinding.recyclerView.smoothScrollToPosition(CurrentPosition);

            }
        });
        doorBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrentPosition <= 0) return;
                CurrentPosition = CurrentPosition - 1;
                doorBinding.recyclerView.smoothScrollToPosition(CurrentPosition);
            }
        });
    }


    @Override
    protected void initView(View view) {
        // The base class inflates the layout from getLayoutRes, so this cast relies on that layout
        // being fragment_open_door.
        doorBinding = (FragmentOpenDoorBinding) viewDataBinding;
        activity = (TenantsMainActivity) getActivity();
        doorBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        doorBinding.recyclerView.setLayoutManager(layoutManager);
        mLists = new ArrayList<>();
        roomList = new ArrayList<>();
        openDoorAdapter = new OpenDoorAdapter(mLists, getActivity());
        doorBinding.recyclerView.setAdapter(openDoorAdapter);
        // Makes each fling settle on one item, so that at idle the visible position is the room in
        // view.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(doorBinding.recyclerView);
        if (openDoorAdapter != null) {
            openDoorAdapter.setOnOpenDoorclick(new OpenDoorAdapter.OnOpenDoorclick() {
                @Override
                public void openDoor(String room_id, String lock_id,String lock_type) {

                    // The tapped room becomes the current one, which the activity opens.
                    for (int i = 0; i < roomList.size(); i++) if (roomList.get(i).getRoom_id().equals(room_id)) CurrentPosition = i;
                    // If no room id matches, the loop leaves CurrentPosition unchanged and the
                    // previously shown room stays current.
                    activity.OpenDoor(lock_type);
                }

                @Override
                public void RoomDeatils(String room_id) {
                    RightToGoActivity(TenantsLockRoomDetailsActivity.class, new String[]{"room_id"}, new String[]{room_id});
                }

                @Override
                public void LockSet(String room_id, String lock_id, String lock_type) {
                    RightToGoActivity(LockSetActivity.class, new String[]{"room_id", "lock_id", "lock_type"}, new String[]{room_id, lock_id, lock_type});

                }
            });
        }
        doorBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs both at rest and when a drag starts; at drag start the positions still
                // describe the room being left.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager manager = doorBinding.recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        //获取第一个和最后一个可见view的位置
                        mFirstVisiblePosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                        mLastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                        // Uses the last visible item. While a drag from room 0 to room 1 shows
                        // both, this gives 1.
                        CurrentPosition = mLastVisiblePosition;
                        Log.d("TAG_Myg", "CurrentPosition----mLastVisiblePosition---位置---------" + CurrentPosition);

                        // The first room hides the left arrow and the last hides the right one,
                        // while rooms in between show both. For example, with 3 rooms, position 2
                        // hides the right arrow; a single room hides both arrows.
                        if (mLastVisiblePosition == 0) {
                            if (openDoorAdapter.getMdataList().size() > 1) {
                                doorBinding.ivLeft.setVisibility(View.GONE);
                                doorBinding.ivRight.setVisibility(View.VISIBLE);
                            } else {
                                doorBinding.ivLeft.setVisibility(View.GONE);
                                doorBinding.ivRight.setVisibility(View.GONE);
                            }
                        } else if (mLastVisiblePosition == openDoorAdapter.getMdataList().size() - 1) {
                            doorBinding.ivRight.setVisibility(View.GONE);
                            doorBinding.ivLeft.setVisibility(View.VISIBLE);
                        } else {
                            doorBinding.ivLeft.setVisibility(View.VISIBLE);
                            doorBinding.ivRight.setVisibility(View.VISIBLE);
                        }


                    }
                }


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Wraps rlRoot in the loading view that RoomList switches between success and empty
        // through mLoadService.
        setLoadSir(doorBinding.rlRoot);
    }


    @Override
    protected void onFragmentFirstVisible() {
        RoomList();
    }

    /**
     * Scrolls a target outside the visible children into view; a target already visible is
     * scrolled by its left offset so it lines up with the start edge.
     */
    public void moveToPosition(int postion) {
        // 第一个可见位置
        int firstItem = doorBinding.recyclerView.getChildLayoutPosition(doorBinding.recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = doorBinding.recyclerView.getChildLayoutPosition(doorBinding.recyclerView.getChildAt(doorBinding.recyclerView.getChildCount() - 1));
        if (postion < firstItem || postion > lastItem) {
            // 滚动到指定位置
            doorBinding.recyclerView.smoothScrollToPosition(postion);
        } else {
            // Child views are in layout order from firstItem onward. With firstItem 2 and postion
            // 3, the child at index 1 is used.
            int left = doorBinding.recyclerView.getChildAt(postion - firstItem).getLeft();
            doorBinding.recyclerView.smoothScrollBy(left, 0);
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout that the base class inflates into viewDataBinding for initView.
        return R.layout.fragment_open_door;
    }


    /**
     * Retry is left empty, so tapping retry on the empty state does not reload the list.
     */
    @Override
    protected void onRetryBtnClick() {

    }

}
