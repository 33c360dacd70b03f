/*
 * Shows AB cards in a RecyclerView. Entries with a null type become card rows, and entries with
 * any type become a "generate card" row whose title is that type text. The view type codes run the
 * other way from the manager adapter's: 0 is the add row and 1 a card row. Like that adapter, it
 * mutates the list passed in, toggles delete buttons with IsEdit and forwards taps to a listener,
 * here OnAuthorizationABCardListClick. It reuses the manager layouts for both row kinds and needs
 * a Context to load the default head image.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.CardListBean;
import com.veltetia.yiniu.view.XCRoundImageView;

import java.util.List;

//  ab卡列表
public class AuthorizationABCardListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CardListBean.ListsBean> dataList;
    private Context context;
    private boolean isEdit;
    private static final int ADD_ABCard = 0;
    private static final int CARD_LIST = 1;

    public void IsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * The Context is used for resources only. The list is held by reference and must not be null.
     */
    public AuthorizationABCardListAdatper(List<CardListBean.ListsBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public List<CardListBean.ListsBean> getDataList() {
        return dataList;
    }


    /**
     * Removes the card and rebinds later rows so their delete listeners pick up the new positions.
     */
    public void deleterItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataList.size());
    }


    //加载更多
    public void AddList(List<CardListBean.ListsBean> list) {
        if (list == null) return;
        int orgSize = dataList.size();

        dataList.addAll(list);
        // Count of appended cards; when the list was empty, a full refresh is sent instead of an
        // insert range.
        int newSize = dataList.size() - orgSize;

        if (orgSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(orgSize, newSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("getItemViewType", "-------onCreateViewHolder---" + viewType);
        // Any other view type, that is ADD_ABCard, inflates the add layout.
        if (viewType == CARD_LIST) {//已有的ab卡
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_list, parent, false);
            return new AuthorizationABCardList(view);
        } else {//生成ab卡
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_administrator_add, parent, false);
            return new AddABCard(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddABCard) {//生成ab卡
            AddABCard addABCard = (AddABCard) holder;
            // The add row's label comes from the entry's type, and only the title text, not the
            // whole row, takes the tap.
            addABCard.tvTitle.setText(dataList.get(position).getType());
            addABCard.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (authorizationABCardListClick != null) {
                        authorizationABCardListClick.AddABCard();
                    }
                }
            });
        } else {//已有的ab卡
            AuthorizationABCardList list = (AuthorizationABCardList) holder;
            list.tvName.setText(dataList.get(position).getTo_customer_name());
            // Decodes the same default head bitmap on every bind, since the card data supplies no
            // image.
            list.ivHead.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_ab_card_default_head));

            if (isEdit) {
                list.ibDeleter.setVisibility(View.VISIBLE);
            } else
                list.ibDeleter.setVisibility(View.GONE);

            list.ibDeleter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (authorizationABCardListClick != null) {
                        // "" + getId() turns the id into a String whatever its type; if getId
                        // returns null, the string passed on is "null".
                        authorizationABCardListClick.delRoom("" + dataList.get(position).getId(), position);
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
        Log.d("getItemViewType", "-------position---" + position + "---111-------" + dataList.get(position).getType());
        // A non-null type, even an empty one, means an add row; null means an existing card.
        if (dataList.get(position).getType() != null) {
            return ADD_ABCard;
        } else
            return CARD_LIST;
    }

    public static class AddABCard extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public AddABCard(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_add_manager);
        }
    }

    public static class AuthorizationABCardList extends RecyclerView.ViewHolder {
        private XCRoundImageView ivHead;
        private TextView tvName;
        private ImageButton ibDeleter;

        public AuthorizationABCardList(View itemView) {
            super(itemView);
            ivHead = (XCRoundImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ibDeleter = (ImageButton) itemView.findViewById(R.id.ib_deleter);
        }
    }

    /**
     * Null until setAuthorizationABCardListClick is called; until then, taps do nothing.
     */
    OnAuthorizationABCardListClick authorizationABCardListClick;

    public interface OnAuthorizationABCardListClick {
        void AddABCard();

        void delRoom(String topid, int position);
    }

    public void setAuthorizationABCardListClick(OnAuthorizationABCardListClick authorizationABCardListClick) {
        this.authorizationABCardListClick = authorizationABCardListClick;
    }
}
