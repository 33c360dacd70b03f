/*
 * Binds billing rows for rooms into a RecyclerView, each showing a room number, a building name
 * and a status label whose text and color are picked from the bill's status and pay_status codes.
 * The adapter works on the list handed to its constructor: FirstLoad replaces its contents,
 * AddList appends a page, and getDatalist exposes that same live list. setContent stores a search
 * string that selectText uses to color the start of each room number, so it takes effect on rows
 * bound after it is set. Row taps are reported to the listener set with
 * setBillsRealEstateListInteface as the bill serialized to JSON.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.BillsRealEstateListBean;

import java.util.List;

public class BillsRealEstateListAdapter extends RecyclerView.Adapter<BillsRealEstateListAdapter.VH> {

    /**
     * Held by reference, so every change made here also changes the caller's list, and each change
     * must be followed by a notify call.
     */
    List<BillsRealEstateListBean.ListsBean> dataList;
    private Context context;
    /**
     * Only written by selectText, as scratch for the string being styled.
     */
    private String BuildName;
    /**
     * Only the length of this text matters to the highlight, not its characters.
     */
    private String inputContent;
    BillsRealEstateListInteface billsRealEstateListInteface;
    private Gson gson;

    public BillsRealEstateListAdapter(List<BillsRealEstateListBean.ListsBean> list , Context context) {
        this.dataList=list;
        this.context = context;
        gson=new Gson();
    }

    public void setContent(String content) {
        this.inputContent = content;
    }

    /**
     * Clears and refills the existing list rather than swapping the reference, so the caller's
     * list and getDatalist still point at what is shown; a null page leaves the list untouched.
     */
    public void FirstLoad(List<BillsRealEstateListBean.ListsBean> list) {
        if (list == null) return;
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void AddList(List<BillsRealEstateListBean.ListsBean> list) {
        if (list == null) {
            return;
        }
        // With 5 rows present and 3 added, the size goes from 5 to 8 and rows 5 to 7 are announced
        // as inserted; from an empty list a full refresh is used instead.
        int MylistSize = dataList.size();
        dataList.addAll(list);
        int MyLastSize = dataList.size();
        int MyData = MyLastSize - MylistSize;
        if (MylistSize == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(MylistSize, MyData);
    }

    public List<BillsRealEstateListBean.ListsBean> getDatalist() {
        return dataList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bills_real_estate_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tvHouseName.setText(selectText("", dataList.get(position).getRoom_number()));
        holder.tvHouseName.getPaint().setFakeBoldText(true);
        holder.tvStatus.setText(dataList.get(position).getBuilding_name());
        // Resets the color first because a recycled holder keeps whatever color the previous row
        // set.
        holder.tvPricas.setTextColor(context.getResources().getColor(R.color.text_light_gray));
        // Status 2, 3 and 4 are checked before pay_status; other statuses fall through to the
        // pay_status chain further down. Under status 4 the settled label is set first, then a
        // pay_status of 1 to 5 replaces it just as in the plain chain.
        if (dataList.get(position).getStatus().equals("2")) {
            holder.tvPricas.setText("已逾期");
            holder.tvPricas.setTextColor(context.getResources().getColor(R.color.color_f25454));
        } else if (dataList.get(position).getStatus().equals("3")) {
            holder.tvPricas.setText("已作废");
            holder.tvPricas.setTextColor(context.getResources().getColor(R.color.text_light_gray));
        } else if (dataList.get(position).getStatus().equals("4")) {
            holder.tvPricas.setText("已结清");
            holder.tvPricas.setTextColor(context.getResources().getColor(R.color.text_light_gray));
            if (dataList.get(position).getPay_status().equals("1")) {
                holder.tvPricas.setText("待交租");
                holder.tvPricas.setTextColor(context.getResources().getColor(R.color.color_589afa));
            } else if (dataList.get(position).getPay_status().equals("2")) {
                holder.tvPricas.setText("已结清");
            } else if (dataList.get(position).getPay_status().equals("3")) {
                holder.tvPricas.setText("付款错误");
            } else if (dataList.get(position).getPay_status().equals("4")) {
                holder.tvPricas.setText("退款中");
            } else if (dataList.get(position).getPay_status().equals("5")) {
                holder.tvPricas.setText("已退款");
            }
        } else if (dataList.get(position).getPay_status().equals("1")) {
            holder.tvPricas.setText("待交租");
            holder.tvPricas.setTextColor(context.getResources().getColor(R.color.color_589afa));
        } else if (dataList.get(position).getPay_status().equals("2")) {
            holder.tvPricas.setText("已结清");
        } else if (dataList.get(position).getPay_status().equals("3")) {
            holder.tvPricas.setText("付款错误");
        } else if (dataList.get(position).getPay_status().equals("4")) {
            holder.tvPricas.setText("退款中");
        } else if (dataList.get(position).getPay_status().equals("5")) {
            holder.tvPricas.setText("已退款");
        }


        // A lone row gets the full card background, the first of several the top piece, the last
        // the bottom piece and every other row the middle piece; the divider is hidden on the lone
        // and last rows.
        if (position == 0) {
            if (dataList.size() == 1) {
                holder.tvLine.setVisibility(View.GONE);
                holder.rlRoot.setBackgroundResource(R.drawable.bg_real_state_details_frg);
            } else {
                holder.tvLine.setVisibility(View.VISIBLE);
                holder.rlRoot.setBackgroundResource(R.drawable.bg_real_estate_details_top);
            }
        } else if (position == (dataList.size() - 1)) {
            holder.tvLine.setVisibility(View.GONE);
            holder.rlRoot.setBackgroundResource(R.drawable.bg_real_estate_details_bottom);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.rlRoot.setBackgroundResource(R.drawable.bg_real_estate_details_middle);
        }

        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (billsRealEstateListInteface != null){
                    // The bill is sent as a Gson JSON string, so the listener gets a new string
                    // built from its fields rather than the bean itself.
                    billsRealEstateListInteface.itemClick(gson.toJson(dataList.get(position)));
                }
            }
        });
    }

    /**
     * The only call passes an empty id, so start is 0 and the span covers the first
     * inputContent.length() characters of the room number whatever they are; room "A1203" with
     * search "A12" colors "A12" without comparing the text.
     */
    private SpannableStringBuilder selectText(final String id, final String name) {
        BuildName = id + name;
        SpannableStringBuilder style = new SpannableStringBuilder(BuildName);
        if (inputContent != null && !inputContent.isEmpty()) {
            int start = id.length();
            int end = id.length() + inputContent.length();
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_3587FF)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return style;
    }

    @Override
    public int getItemCount() {

        // Logs on every call, and RecyclerView calls this often during layout.
        Log.d("getItemCount","------------->"+dataList.size());
        return dataList.size();
    }

    public void setBillsRealEstateListInteface(BillsRealEstateListInteface billsRealEstateListInteface) {
        this.billsRealEstateListInteface = billsRealEstateListInteface;
    }

    /**
     * Lookups run once per inflated row; tvStatus is read from tv_prica and tvPricas from
     * tv_stutas, and the bind code uses them under these field names.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tvHouseName;
        public final TextView tvStatus;
        public final TextView tvPricas;
        public final TextView tvLine;
        public final RelativeLayout rlRoot;

        public VH(View view) {
            super(view);
            tvHouseName = (TextView) view.findViewById(R.id.tv_house_name);
            tvStatus = (TextView) view.findViewById(R.id.tv_prica);
            tvPricas = (TextView) view.findViewById(R.id.tv_stutas);
            tvLine = (TextView) view.findViewById(R.id.tv_line);
            rlRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
        }
    }


    /**
     * Receives the JSON string of the tapped bill.
     */
    public interface BillsRealEstateListInteface {
        void itemClick(String json);
    }
}
