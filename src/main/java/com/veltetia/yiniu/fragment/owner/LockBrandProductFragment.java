/*
 * Shows the devices for one category and brand in a vertical list and reports the device a user
 * taps to a listener the host sets. The ids, brand name and a numeric type arrive as string
 * arguments from newInstance and are read back in initView, which also builds the adapter over an
 * empty list. On first visibility the private getDeviceType fetches and appends the list. The host
 * can later call the public getDeviceType with new ids to replace it. Taps travel from the adapter
 * through BtnonClick's listener to the LockBrandProductCallBack.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.DeviceListBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.LockBrandAdapter;
import com.veltetia.yiniu.databinding.LayoutNoRefreshGeneralRecycleBinding;
import com.veltetia.yiniu.fragment.LazyFragment;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

public class LockBrandProductFragment extends LazyFragment {

    /**
     * Owns mDataList and receives every load, so both fetch methods need initView to have run
     * first.
     */
    LockBrandAdapter mAdapter;
    LayoutNoRefreshGeneralRecycleBinding generalRecycleBinding;
    private List<DeviceListBean.ListsBean> mDataList;
    private String cateId;
    private String brandId;
    private String BrandName;
    /**
     * Stays null until setOnLockBrankCallBack is called, and taps made before then are dropped.
     */
    private LockBrandProductCallBack lockBrankCallBack;
    private String type;

    public static LockBrandProductFragment newInstance(String cate_id,String brand_id,String lock_brand_name,int type){
        LockBrandProductFragment fragment = new LockBrandProductFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("cate_id",cate_id);
        bundle.putString("brand_id",brand_id);
        bundle.putString("lock_name",lock_brand_name);
        // The int type is stored as text, so a type of 3 is read back in initView as the string
        // "3".
        bundle.putString("type",""+type);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getLayoutRes() {
        return R.layout.layout_no_refresh_general_recycle;
    }

    @Override
    protected void initView(View view) {
        generalRecycleBinding= (LayoutNoRefreshGeneralRecycleBinding) viewDataBinding;
        cateId=getArguments().getString("cate_id");
        brandId=getArguments().getString("brand_id");
        BrandName=getArguments().getString("lock_name");
        type=getArguments().getString("type");
        mDataList = new ArrayList<>();
        mAdapter=new LockBrandAdapter(mDataList,getActivity());
        generalRecycleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        generalRecycleBinding.recyclerView.setAdapter(mAdapter);

    }

    /**
     * Refetches for a new category and brand and replaces the shown rows rather than appending.
     * Only BrandName is updated here; the cateId and brandId fields keep the values from the
     * arguments.
     */
    public void getDeviceType(String cate_id,String brand_id,String lock_name){

        BrandName=lock_name;
        // The request parameters go in the inherited shared hashMap, so it is emptied first to
        // drop keys from an earlier request.
        hashMap.clear();
        hashMap.put("cate_id",cate_id);
        hashMap.put("brand_id",brand_id);
        Api.getInstance()
                .create(OwnerApi.class,getSign())
                .getdeviceList(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<DeviceListBean>(new BaseCallBack.CallBackInterface<DeviceListBean>() {
                    @Override
                    public void LoadSuccessful(DeviceListBean response) {
                        // A null list leaves the current rows untouched, while a non-null list,
                        // even an empty one, clears them first.
                        if(response.getLists() !=null){
                         mAdapter.getList().clear();
                         mAdapter.AddList(response.getLists());
                        }
                    }
                    @Override
                    public void hideDialog(String msg, int code) {
                    }
                }));
    }


    /**
     * First load, using the ids from the arguments; it appends to whatever the adapter already
     * holds.
     */
    private void getDeviceType(){

        hashMap.clear();
        hashMap.put("cate_id",cateId);
        hashMap.put("brand_id",brandId);
        Api.getInstance()
                .create(OwnerApi.class,getSign())
                .getdeviceList(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<DeviceListBean>(new BaseCallBack.CallBackInterface<DeviceListBean>() {
                    @Override
                    public void LoadSuccessful(DeviceListBean response) {
                        if(response.getLists() !=null){
                            mAdapter.AddList(response.getLists());
                        }
                    }
                    @Override
                    public void hideDialog(String msg, int code) {

                    }
                }));
    }



    @Override
    protected void BtnonClick() {
        mAdapter.setOnLockBrandCallBack(new LockBrandAdapter.OnLockBrandCallBack() {
            @Override
            public void SelectItem(String shopName, String lockName, String lockCode, boolean isOffline) {
                if(lockBrankCallBack !=null){
                    lockBrankCallBack.selectIten(lockCode,shopName);
                }
            }
        });
    }


    public void setOnLockBrankCallBack(LockBrandProductCallBack callBack){
        lockBrankCallBack=callBack;
    }



    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        getDeviceType();

    }

    public interface LockBrandProductCallBack{
        void selectIten(String deviceId,String shopName);
    }
}
