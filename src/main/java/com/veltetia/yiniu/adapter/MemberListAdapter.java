/*
 * Shows member rows and "add member" rows in one list, picking the row kind from each item's type
 * field. An item with a null type becomes a member row; any other item becomes an add row labelled
 * with its type text. One edit flag, shared by all member rows, shows or hides their delete
 * buttons. Delete buttons and add rows only call the OnMemberClick listener, while deleterItem is
 * what actually removes an item and rebinds the rows after it.
 */
package com.veltetia.yiniu.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.MemberListBean;
import com.veltetia.yiniu.view.XCRoundImageView;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnMemberClick onMemberClick;
    List<MemberListBean.ListBean> dataList;
    private static final int LIST_MEMBER = 0;
    private static final int ADD_MEMBER = 1;

    public static class AddMember extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public AddMember(@NonNull View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_add_manager);


        }
    }

    public static class MemberList extends RecyclerView.ViewHolder {

        private XCRoundImageView ivHead;
        private TextView tvName;
        private ImageButton ibDeleter;

        public MemberList(@NonNull View itemView) {
            super(itemView);

            ivHead = (XCRoundImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ibDeleter = (ImageButton) itemView.findViewById(R.id.ib_deleter);
        }
    }

    private boolean isEdit;


    /**
     * Every row is redrawn because the flag changes the delete button on each member row.
     */
    public void IsEdit(boolean isEdit) {

        this.isEdit = isEdit;

        notifyDataSetChanged();
    }


    public MemberListAdapter(List<MemberListBean.ListBean> dataLIst) {
        this.dataList = dataLIst;
    }


    public List<MemberListBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * notifyItemRemoved alone would leave later rows with delete handlers that still hold their
     * old positions. The range change rebinds them: deleting position 1 of 5 rebinds from position
     * 1, so the former row 2 now reports position 1. The position must be inside the list or
     * remove throws.
     */
    public void deleterItem(int position) {
        dataList.remove(position);

        notifyItemRemoved(position);

        notifyItemRangeChanged(position, dataList.size());

    }

    /**
     * A null list is ignored. An empty list gets a full refresh; otherwise only the new range is
     * announced, e.g. 4 rows plus 2 gives notifyItemRangeInserted(4, 2).
     */
    public void AddList(List<MemberListBean.ListBean> list) {
        if (list == null) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(list);
        int end = dataList.size();
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, end - start);
        }
    }


    @Override
    public int getItemViewType(int position) {

        Log.d("getItemViewType", "--------" + position + "----------" + dataList.get(position).getType());
        // 没有 type 的项为成员项，有 type 的项为添加成员项
        if (dataList.get(position).getType() == null) {

            return LIST_MEMBER;
        } else {
            return ADD_MEMBER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "--------" + viewType);
        if (viewType == LIST_MEMBER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_list, parent, false);
            return new MemberList(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_add, parent, false);
            return new AddMember(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class, not the view type, picks the branch; it matches onCreateViewHolder,
        // which builds AddMember for ADD_MEMBER and MemberList for LIST_MEMBER.
        if (holder instanceof MemberListAdapter.AddMember) {

            AddMember addMember = (AddMember) holder;

            addMember.tvTitle.setText(dataList.get(position).getType());

            addMember.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onMemberClick != null) {

                        onMemberClick.AddMember();
                    }
                }
            });
        } else {

            MemberList Member = (MemberList) holder;

            // Both cases set visibility because a recycled holder keeps whatever state its
            // previous bind left.
            if (isEdit) {

                Member.ibDeleter.setVisibility(View.VISIBLE);
            } else {
                Member.ibDeleter.setVisibility(View.GONE);
            }

            Member.tvName.setText(dataList.get(position).getCustomer_name());

            Member.ibDeleter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onMemberClick != null) {

                        // The id is turned into a string by concatenation, and the position sent
                        // is the one captured when this row was bound.
                        onMemberClick.DelMember(dataList.get(position).getId() + "", position);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public interface OnMemberClick {

        void AddMember();

        void DelMember(String id, int position);
    }

    public void setOnMemberClick(OnMemberClick onMemberClick) {

        this.onMemberClick = onMemberClick;
    }
}
