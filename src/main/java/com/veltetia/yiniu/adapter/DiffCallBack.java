package com.veltetia.yiniu.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;

import java.util.List;

/**
 * Diff between two RealEstateDetailsBean.ListsBean lists; a null list counts as size 0. Items
 * count as the same whenever their runtime classes match, so any pair matches and only
 * total_subrooms decides a change.
 */
public class DiffCallBack extends DiffUtil.Callback {

    /**
     * 旧数据
     */
    private List<RealEstateDetailsBean.ListsBean> mOldDatas;
    /**
     * 新数据
     */
    private List<RealEstateDetailsBean.ListsBean> mNewDatas;

    public DiffCallBack(List<RealEstateDetailsBean.ListsBean> mOldDatas, List<RealEstateDetailsBean.ListsBean> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    /**
     * 返回老数据集size
     */
    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    /**
     * 返回新数据集size
     */
    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        //根据数据类型来判断两条数据是否相同
        return mNewDatas.get(newItemPosition).getClass().equals(mOldDatas.get(oldItemPosition).getClass());
    }

    /**
     * Called by the DiffUtil when it wants to check whether two items have the same data.
     * DiffUtil uses this information to detect if the contents of an item has changed.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the contents of the items are the same or false if they are different.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //根据数据内容来判断两个条目内容是否相同
        boolean change = mNewDatas.get(newItemPosition).getTotal_subrooms().equals(mOldDatas.get(oldItemPosition).getTotal_subrooms());
        // A pair is unchanged only when total_subrooms are equal; the new item's value must not be
        // null, since equals is called on it.
        if (!change) {
            if (changeItemCallBack != null) {
                // Reports the changed item during the diff calculation itself, with the new bean
                // but the old position.
                changeItemCallBack.changeIten(mNewDatas.get(newItemPosition), oldItemPosition);
            }
        }

        return change;
    }

    /**
     * 可选方法，此处返回默认值
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        // The default payload is null, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public interface ChangeItemCallBack {

        void changeIten(RealEstateDetailsBean.ListsBean listsBean, int position);


    }

    ChangeItemCallBack changeItemCallBack;

    public void setChangeItemCallBack(ChangeItemCallBack changeItemCallBack) {
        this.changeItemCallBack = changeItemCallBack;
    }
}
