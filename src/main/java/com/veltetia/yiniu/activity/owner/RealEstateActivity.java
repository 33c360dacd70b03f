/*
 * Shows the owner's buildings as a paged, pull-to-refresh list. Pages are fetched from OwnerApi
 * and rendered through BuidingListAdapter. InitView builds the list and registers a receiver,
 * Onclick wires the toolbar, refresh and item callbacks, and LoadData starts the first fetch.
 * getList then switches the LoadSir page between loading, empty, error and content. CurrentPage is
 * shared by the load-more listener and getList, which rolls it back when a page brings nothing. A
 * delete runs from the adapter's callback through a confirmation dialog to a delete request, and
 * its result is announced with a broadcast.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.BuidingListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityRealEstateBinding;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.RealEstateDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealEstateActivity extends BaseBindActivity {

    ActivityRealEstateBinding realEstateBinding;
    private BuidingListAdapter mAdapter;
    /**
     * True while the list is in edit mode. llEdit is visible only when this is false, and
     * tvTobarComplete only when it is true.
     */
    private boolean isEditList = false;
    List<BuildingListBean.ListsBean> sortList;
    List<BuildingListBean.ListsBean> listData;
    /**
     * Last page requested. The load-more listener raises it before calling getList, and getList
     * lowers it again when that page is empty, short or failed.
     */
    private int CurrentPage =1;
    BroadCastReceiver broadCastReceiver;
    CommonDialog dialog;
    @Override
    public void InitView() {
        StatusBarUtil.changStatusIconCollor(this,true);
        // The generic binding from the base class is cast once here, so every later handler
        // reaches views through realEstateBinding.
        realEstateBinding = (ActivityRealEstateBinding) binding;

        listData = new ArrayList<>();
        realEstateBinding.recyclerView.setHasFixedSize(true);

        realEstateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around listData. Refresh and load-more then change that data
        // through mAdapter.getList() and addDataList rather than replacing the adapter.
        mAdapter = new BuidingListAdapter(listData);
        realEstateBinding.recyclerView.addItemDecoration(new RealEstateDecoration(this));
        // LoadSir wraps llRoot, so mLoadService can later swap this area for the loading, empty or
        // error callback.
        setLoadSir(realEstateBinding.llRoot);
        realEstateBinding.recyclerView.setAdapter(mAdapter);

        realEstateBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        realEstateBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        initBoroadCast();
    }

    /**
     * Listens for the add and edit broadcasts so the list reloads after another screen changes a
     * building. onDestroy unregisters this receiver.
     */
    private void initBoroadCast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_real_estate");
        intentFilter.addAction("edit_real_estate");
        broadCastReceiver = new BroadCastReceiver();
        registerReceiver(broadCastReceiver,intentFilter);
    }
    @Override
    public void Onclick() {

        realEstateBinding.ibReturn.setOnClickListener(v -> {
            finish();
        });

        // The edit button and the Complete text run the same toggle. Each tap flips isEditList and
        // swaps which of llEdit and tvTobarComplete is visible.
        realEstateBinding.ibTobarEdit.setOnClickListener(v -> {
            //这里点击的时候是 进行 进入编辑请哦啊按（编辑列表）
            isEditList = isEditList ? false : true;
            realEstateBinding.llEdit.setVisibility(isEditList ? View.GONE : View.VISIBLE);
            realEstateBinding.tvTobarComplete.setVisibility(isEditList ? View.VISIBLE : View.GONE);
            mAdapter.EditBtn(isEditList);
        });

        realEstateBinding.tvTobarComplete.setOnClickListener(v -> {
            //这里点击的时候是 完成正常列表（静默列表）
            isEditList = isEditList ? false : true;
            realEstateBinding.llEdit.setVisibility(isEditList ? View.GONE : View.VISIBLE);
            realEstateBinding.tvTobarComplete.setVisibility(isEditList ? View.VISIBLE : View.GONE);
            mAdapter.EditBtn(isEditList);
        });

        //添加房产
        realEstateBinding.ibTobarAdd.setOnClickListener(v -> {
            UpGoActivity(AddHouseActivity.class);
        });


       realEstateBinding.refreshLayout .setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout refreshLayout) {

               // A pull always reloads page 1 and drops edit mode, so freshly loaded rows never
               // appear with edit controls showing.
               getList(1,true);
               //保证列表始终处于静默模式
               isEditList = false;
               mAdapter.EditNoReshre(isEditList);
               realEstateBinding.llEdit.setVisibility(View.VISIBLE);
               realEstateBinding.tvTobarComplete.setVisibility(View.GONE);
           }
       });
       realEstateBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
               // The page number is raised before the request; getList's empty, short and failure
               // paths undo this raise.
               CurrentPage ++;
               getList(CurrentPage,false);
           }
       });

       mAdapter.setOnItemClick(new BuidingListAdapter.ItemClick() {
           @Override
           public void deleter(int position) {
               // One dialog is created on first use and reused for later deletes, with its text
               // and listener replaced each time.
               if (dialog == null){
                   dialog = new CommonDialog(RealEstateActivity.this);
               }
               BuildingListBean.ListsBean bean = mAdapter.getList().get(position);
               // total_in_rooms must hold a numeric string, because Integer.valueOf throws on
               // anything else. A count of 0 allows deletion. Any other count only shows an
               // explanation.
               int roomCount = Integer.valueOf(bean.getTotal_in_rooms());
               if (roomCount == 0){
                   delTitle = "删除房产";
                   delcontent = "该操作将删除房产及房产下房间信息和门锁信息，是否确认删除？";
                   dialog.isVisCancleBtn(false);
               }else{
                   delTitle = "";
                   delcontent = "当前房产仍有租客在在住，\\n无法删除";
                   // The message is written with a literal backslash-n, and this replace turns it
                   // into a real line break before display.
                   delcontent = delcontent.replace("\\n","\n");
                   dialog.isVisCancleBtn(true);
               }
               showDialog("" + mAdapter.getList().get(position).getId(),position);

           }

           @Override
           public void item(BuildingListBean.ListsBean listsBean, int position, Drawable drawable, View name) {
               String msg = new Gson().toJson(listsBean);
               // The tapped building is stored as JSON under "sava_realestate_room", and its role
               // is set on the application before EditRealEstateActivity opens with the id as
               // "bid".
               SharedPreferencesUtil.saveData(BaseApplication.sApplication,"sava_realestate_room",msg);
               BaseApplication.sApplication.setRole(listsBean.getRole_id());

               RightToGoActivity(EditRealEstateActivity.class, new String[] {"bid"}, new String[] {listsBean.getId()});
           }
           @Override
           public void gotoManager(String buidingId) {

               // Opens the administrator list for the building whose id the adapter passes in.
               Intent intent  = new Intent(RealEstateActivity.this, AdministratorListActiviaty.class);
               intent.putExtra("bid",buidingId);
               startActivity(intent);
           }
       });
    }

    @Override
    public void LoadData() {
        // Shows the loading page, then fetches page 1 as a refresh. The receiver reuses this for a
        // full reload.
        mLoadService.showCallback(LoadingCallback.class);
        getList(1,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadCastReceiver !=null){
            unregisterReceiver(broadCastReceiver);
        }
    }

    private class BroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 监听刷新
            if (intent.getAction() == null){
                return;
            }
            if ("add_real_estate".equals(intent.getAction())){
                LoadData();

            }else if ("edit_real_estate".equals(intent.getAction())){
               LoadData();
            }

        }
    }

    /**
     * Set by the delete callback just before showDialog reads them, so each dialog shows the text
     * for the row that was tapped.
     */
    private String delTitle="";
    private  String delcontent = "";
    private void showDialog(String  buildingId,int position) {
        dialog.setTitle(delTitle).
                setMessage(delcontent).
                setSingle(false).
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                         // The room count is read again from the adapter at click time. The
                         // confirm button deletes only when it is 0, and otherwise it just closes
                         // the dialog.
                         if (Integer.valueOf(mAdapter.getList().get(position).getTotal_in_rooms()) == 0){
                             dedelteBuiding(Integer.valueOf(buildingId),position);
                         }

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void dedelteBuiding(int  buildingId,int position){

        // The shared map is cleared first, so keys left by an earlier getList, such as page, do
        // not stay beside bid.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid",""+buildingId);
        Api.getInstance().create(OwnerApi.class,getSign()).buidingDel(getRequestBody(),getSign()).enqueue(new Callback<BaseListRequestBean<Object>>() {
            @Override
            public void onResponse(Call<BaseListRequestBean<Object>> call, Response<BaseListRequestBean<Object>> response) {
                if (response.body() == null){
                    ToastUtil.showShortToast(response.message());
                    return;
                }
                if (response.body().getCode() == 200){
                    Intent intent =new Intent();
                    intent.setAction("real_estate_deleter");
                    // The id is read into the broadcast before deleterItem removes the row;
                    // reversing these two lines would read the wrong row or run past the list.
                    intent.putExtra("house_id",mAdapter.getList().get(position).getId());
                    mAdapter.deleterItem(position);
                    // Deleting the last row leaves nothing to edit. The code leaves edit mode,
                    // hides the edit button and shows the empty-building page.
                    if (mAdapter.getList().size() <= 0){
                        isEditList = false;
                        mAdapter.EditBtn(isEditList);
                        realEstateBinding.ibTobarEdit.setVisibility(View.GONE);
                        realEstateBinding.llEdit.setVisibility(View.VISIBLE);
                        realEstateBinding.tvTobarComplete.setVisibility(View.GONE);
                        mLoadService.showCallback(EmptyRealEstateCallBack.class);
                    }

                    sendBroadcast(intent);
                }else{
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<Object>> call, Throwable t) {
                Log.d("onFailure","异常-----------"+t.getMessage());
            }
        });
    }

    private  void getList(int PAGE,boolean isRefreshing){

        // A refresh restarts paging, so a later load-more asks for page 2 no matter how far
        // earlier scrolling went.
        if (isRefreshing) CurrentPage = 1;
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("page",""+PAGE);
        Api.getInstance().create(OwnerApi.class,getSign()).getBuidingList(getRequestBody(),getSign()).enqueue(new Callback<BaseRequestBean<BuildingListBean>>() {
            @Override
            public void onResponse(Call<BaseRequestBean<BuildingListBean>> call, Response<BaseRequestBean<BuildingListBean>> response) {
                //  当还请求到的数据data为空
                if (response.body() == null) {
                    // A reply without a body is treated like a network failure, so the same
                    // refresh or load-more rollback applies.
                    onFailure(call, new Throwable(response.message()));
                    return;
                }
                // No data on a refresh means there are no buildings at all. On a load-more it
                // means the last page was passed, so paging stops and the page number is lowered
                // back.
                if (response.body().getData() == null || response.body().getData().getLists().isEmpty()){
                    realEstateBinding.refreshLayout.finishRefresh();
                    if (isRefreshing){
                        mLoadService.showCallback(EmptyRealEstateCallBack.class);
                    }else {
                        realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        CurrentPage--;
                        mLoadService.showSuccess();
                    }
                }else{
                    // Only a non-empty result shows the edit button again. The delete path hides
                    // it once the list becomes empty.
                    realEstateBinding.ibTobarEdit.setVisibility(View.VISIBLE);
                    mLoadService.showSuccess();
                    if (sortList ==null){
                        sortList = new ArrayList<>();
                    }
                    if (isRefreshing){
                        // A refresh replaces the whole list in place instead of appending.
                        mAdapter.getList().clear();
                        mAdapter.addDataList(response.body().getData().getLists());
                        realEstateBinding.refreshLayout.finishRefresh();
                    }else{
                        realEstateBinding.refreshLayout.finishLoadMore();
                        if (response.body().getData().getLists() ==null){

                            realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // A page of fewer than 10 rows is taken as the last one. For example, page
                        // 3 returning 7 rows appends them, stops load-more and sets CurrentPage
                        // back to 2.
                        if (response.body().getData().getLists().size() <10){
                            realEstateBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            CurrentPage--;
                            Log.d("CurrentPage","--------------");
                        }
                        mAdapter.addDataList(response.body().getData().getLists());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRequestBean<BuildingListBean>> call, Throwable t) {
                // On a refresh the error page replaces the list. On a load-more the rows shown
                // stay, and only the page number is rolled back so the same page is asked for
                // again.
                realEstateBinding.refreshLayout.finishRefresh();
                if (isRefreshing){
                    mLoadService.showCallback(ErrorCallback.class);
                }else{
                    realEstateBinding.refreshLayout.finishLoadMore();
                    CurrentPage--;
                }
            }

        });

    }
    @Override
    public int getLayoutId() {
        // Layout whose binding InitView casts to ActivityRealEstateBinding.
        return R.layout.activity_real_estate;
    }
}
