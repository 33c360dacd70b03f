/*
 * Shows lock entries as rows with a name and a tick, using each item's select flag in the shared
 * list to keep at most one row selected through taps. A tap reports the row's name, cate_id, id
 * and its selection state from before the tap to the registered callback. It then clears every
 * flag, flips the tapped row and redraws the whole list. AddList appends pages to the same list
 * object that getList returns, so outside changes to that list show up on the next bind.
 */
package com.veltetia.yiniu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.DeviceListBean;

import java.util.List;

public class LockBrandAdapter extends RecyclerView.Adapter<LockBrandAdapter.LockBrandHolder> {
    private Context context;
    private List<DeviceListBean.ListsBean> mdataList;
    OnLockBrandCallBack onLockBrandCallBack;

    public static class LockBrandHolder extends RecyclerView.ViewHolder {
        private TextView tvLockType;
        private ImageView ivSelector;

        public LockBrandHolder(View itemView) {
            super(itemView);
            tvLockType = (TextView) itemView.findViewById(R.id.tv_lock_type);
            ivSelector = (ImageView) itemView.findViewById(R.id.iv_selector);
        }
    }

    public LockBrandAdapter(List<DeviceListBean.ListsBean> mdataList, Context context) {
        this.mdataList = mdataList;
        this.context = context;
    }


    @NonNull
    @Override
    public LockBrandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_brand, parent, false);
        return new LockBrandHolder(view);
    }


    public List<DeviceListBean.ListsBean> getList() {
        return mdataList;
    }

    /**
     * A null list is ignored. Appending to an empty list triggers a full refresh; otherwise only
     * the new range is announced, e.g. 10 existing rows plus 5 new gives
     * notifyItemRangeInserted(10, 5).
     */
    public void AddList(List<DeviceListBean.ListsBean> list) {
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


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull LockBrandHolder holder, int position) {

        holder.tvLockType.setText(mdataList.get(position).getName());
        // A select value of 0 means unselected (tick hidden, plain text colour); any other value
        // counts as selected.
        holder.ivSelector.setVisibility(mdataList.get(position).getSelect() == 0 ? View.GONE : View.VISIBLE);

        holder.tvLockType.setTextColor(mdataList.get(position).getSelect() == 0 ? context.getResources().getColor(R.color.text_222) : context.getResources().getColor(R.color.login_tv_code));


        holder.itemView.setOnClickListener(v -> {

            if (onLockBrandCallBack != null) {

                // The flag sent is the state before this tap, so true means the tap is deselecting
                // the row.
                onLockBrandCallBack.SelectItem(mdataList.get(position).getName(), mdataList.get(position).getCate_id(), mdataList.get(position).getId(), mdataList.get(position).getSelect() == 0 ? false : true);
            }

            // The old state must be read before ResetSelect, because the reset sets it to 0 and
            // the toggle below would then always select.
            boolean wasSelected = mdataList.get(position).getSelect() != 0;
            ResetSelect();

            if (!wasSelected) {
                mdataList.get(position).setSelect(1);
            } else {
                mdataList.get(position).setSelect(0);
            }

            // A full refresh is needed because ResetSelect may have cleared the tick on any other
            // row.
            notifyDataSetChanged();

        });
    }

    public void ResetSelect() {
        for (int i = 0; i < mdataList.size(); i++) {
            mdataList.get(i).setSelect(0);
        }
    }

    @Override
    public int getItemCount() {

        return mdataList == null ? 0 : mdataList.size();
    }


    public interface OnLockBrandCallBack {
        void SelectItem(String lockType, String lockBrandId, String lockTypeId, boolean isSelect);
    }

    public void setOnLockBrandCallBack(OnLockBrandCallBack onLockBrandCallBack) {
        this.onLockBrandCallBack = onLockBrandCallBack;
    }
}
