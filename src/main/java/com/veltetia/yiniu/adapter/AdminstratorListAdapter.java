/*
 * Shows a list of managers in a RecyclerView, where each entry becomes either a manager row or an
 * "add" row. Which one is chosen by whether the entry's type is null. The adapter works on the
 * list it was given, so AddList and deleterItem change the caller's list too. Edit mode, set
 * through IsEdit, shows or hides the delete button on every manager row. Taps are forwarded to an
 * OnAdministratorClick listener; the adapter does not remove rows on its own when delete is
 * tapped.
 */
package com.veltetia.yiniu.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.ManagersListBean;
import com.veltetia.yiniu.view.XCRoundImageView;

import java.util.List;

// 管理员列表
public class AdminstratorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: 0 for a manager row, 1 for the add row. getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private static final int LIST_ADMINSTRATOR = 0;
    private static final int ADD_ADMINSTRATOR = 1;
    private boolean isEdit;

    /**
     * Rebinds every row, because each manager row reads its delete button visibility from isEdit
     * at bind time.
     */
    public void IsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    private List<ManagersListBean> dataList;

    /**
     * Keeps the caller's list, not a copy. It must not be null, since getItemCount calls size on
     * it.
     */
    public AdminstratorListAdapter(List<ManagersListBean> dataList) {
        this.dataList = dataList;
    }

    public List<ManagersListBean> getDataList() {
        return dataList;
    }


    /**
     * After removal, the range change rebinds rows from position onward so their delete listeners
     * capture the shifted positions.
     */
    public void deleterItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataList.size());
    }


    //加载更多
    public void AddList(List<ManagersListBean> list) {
        if(list==null)return;
        int orgSize = dataList.size();

        dataList.addAll(list);
        // Number of rows appended. With 3 existing and 2 added, orgSize is 3 and newSize is 2, so
        // rows 3 to 4 are announced; an empty start gets a full refresh instead.
        int newSize = dataList.size() - orgSize;

        if (orgSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(orgSize, newSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "--------" + viewType);
        if (viewType == LIST_ADMINSTRATOR) {//管理员列表
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_list, parent, false);
            return new AdministratorList(view);
        } else {//添加管理员
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_add, parent, false);
            return new AddAdministrator(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddAdministrator) {//添加管理员
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdministratorClick != null) {
                        onAdministratorClick.AddAdministrator();
                    }
                }
            });
        } else {//管理员列表
            AdministratorList list = (AdministratorList) holder;
            if (isEdit) {
                list.ibDeleter.setVisibility(View.VISIBLE);
            } else
                list.ibDeleter.setVisibility(View.GONE);

            list.tvName.setText(dataList.get(position).getManager_name());

            // The listener captures the position from this bind. It only stays correct if rows are
            // rebound after the list shifts, as deleterItem does.
            list.ibDeleter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdministratorClick != null) {
                        onAdministratorClick.DelAdministrator(dataList.get(position).getManager_id(), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("getItemViewType", "--------" + position + "----------" + dataList.get(position).getType());
        // Any non-null type, even an empty string, makes the entry an add row.
        if (dataList.get(position).getType() == null) {
            return LIST_ADMINSTRATOR;
        } else
            return ADD_ADMINSTRATOR;
    }

    public static class AdministratorList extends RecyclerView.ViewHolder {
        private XCRoundImageView ivHead;
        private TextView tvName;
        private ImageButton ibDeleter;

        public AdministratorList(View itemView) {
            super(itemView);
            ivHead = (XCRoundImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ibDeleter = (ImageButton) itemView.findViewById(R.id.ib_deleter);
        }
    }

    public static class AddAdministrator extends RecyclerView.ViewHolder {
        public AddAdministrator(View itemView) {
            super(itemView);
        }
    }

    /**
     * Null until setonAdministratorClick is called; until then, taps are ignored.
     */
    OnAdministratorClick onAdministratorClick;

    public interface OnAdministratorClick {
        void AddAdministrator();

        void DelAdministrator(String manager_id, int position);
    }

    public void setonAdministratorClick(OnAdministratorClick onAdministratorClick) {
        this.onAdministratorClick = onAdministratorClick;
    }
}
