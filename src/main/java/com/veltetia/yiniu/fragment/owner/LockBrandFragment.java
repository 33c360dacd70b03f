/*
 * Shows the lock brands of one category in a vertical list and forwards a brand tap to a
 * registered listener. newInstance stores the category id in the arguments, and initView reads it
 * and attaches the adapter to an empty list. The brand list is requested once the fragment first
 * becomes visible, and each reply's items are appended to the adapter. BtnonClick links the
 * adapter's selection callback to the listener set through setOnLockBrankCallBack.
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

public class LockBrandFragment extends LazyFragment {
   private List<DeviceListBean.ListsBean> mDataList;
   LayoutNoRefreshGeneralRecycleBinding recyclerviewBinding;
   LockBrandAdapter mAdapter;
   private String brandId,type;
   private LockBrankCallBack lockBrankCallBack;
   private String cateId;
   /**
    * type is stored as a string, e.g. 2 becomes "2"; the Bundle capacity of 1 is only a size hint,
    * and all three entries are kept.
    */
   public static LockBrandFragment newInstance(String cateId,String brandId,int type) {
       LockBrandFragment fragment = new LockBrandFragment();

       Bundle bundle = new Bundle(1);
       bundle.putString("cate_id", cateId);
       bundle.putString("brand_id", brandId);
       bundle.putString("type", type+"");
       fragment.setArguments(bundle);
       return fragment;
   }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_no_refresh_general_recycle;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void initView(View view) {
        recyclerviewBinding= (LayoutNoRefreshGeneralRecycleBinding) viewDataBinding;
        cateId=getArguments().getString("cate_id");
        brandId=getArguments().getString("brand_id");
        type=getArguments().getString("type");
        // The adapter is given this list, which starts empty until getLockBrand appends the reply.
        mDataList=new ArrayList<>();
        mAdapter=new LockBrandAdapter(mDataList,getActivity());
        recyclerviewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewBinding.recyclerView.setAdapter(mAdapter);

    }
    /**
     * Only cate_id goes into the cleared hashMap. A reply with null lists leaves the adapter
     * unchanged, and repeated calls append rather than replace.
     */
    private void getLockBrand() {
        hashMap.clear();
        hashMap.put("cate_id", cateId);
        Api.getInstance()
                .create(OwnerApi.class, getSign())
                .getBrandList(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<DeviceListBean>() {
                    @Override
                    public  void LoadSuccessful(DeviceListBean obj) {

                        if(obj.getLists()!=null){
                            List<DeviceListBean.ListsBean> list=obj.getLists();
                            mAdapter.AddList(list);
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {

                    }

                }));
    }

    @Override
    protected void BtnonClick() {

        // The listener hears a tap only when the adapter reports isSelect as false, and a missing
        // listener drops the tap.
        mAdapter.setOnLockBrandCallBack(new LockBrandAdapter.OnLockBrandCallBack() {
            @Override
            public void SelectItem(String cateId,String brankId,String brankName,boolean isSelect) {
                if(lockBrankCallBack!=null){
                  if(!isSelect){
                      lockBrankCallBack.BrankType(cateId,brankId,brankName);
                  }
                }
            }
        });
    }

    public interface LockBrankCallBack{
        void BrankType(String cateId,String brankId,String brankName);
    }
    public void setOnLockBrankCallBack(LockBrankCallBack lockBrankCallBack){
         this.lockBrankCallBack=lockBrankCallBack;
    }

    /**
     * Guarded for calls before initView has created the adapter; it clears the selection and
     * redraws every row.
     */
    public void ResetList(){
       if(mAdapter!=null){
           mAdapter.ResetSelect();
           mAdapter.notifyDataSetChanged();
       }
    }

    @Override
    protected void onFragmentFirstVisible() {
        getLockBrand();
    }
}
