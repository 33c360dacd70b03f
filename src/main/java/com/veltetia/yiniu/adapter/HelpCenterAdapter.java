/*
 * Builds the help center list from one list of HelpListBean.ListsBean entries. Any entry with a
 * non-null bottom value is drawn as a footer row with a privacy link, and every other entry as a
 * titled link row. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row by checking the holder's class. Taps go out through
 * HelpCenterInterface: a link row passes its download URL and id, and the footer asks for the
 * privacy policy.
 */
package com.veltetia.yiniu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.HelpListBean;

import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int LIST = 0;
    private static final int BUTTOM = 1;

    private List<HelpListBean.ListsBean> mdataList;

    public HelpCenterAdapter(List<HelpListBean.ListsBean> mdataList) {
        this.mdataList = mdataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case LIST:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center, parent, false);
                HV hv = new HV(v);
                return hv;
            case BUTTOM:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_help_buttom, parent, false);
                Bottom viewHolder = new Bottom(v1);
                return viewHolder;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HV) {
            HV hv = (HV) holder;
            hv.tvName.setText(mdataList.get(position).getTitle());
            hv.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (helpCenterInterface != null) {
                        helpCenterInterface.HelpCenterClick(mdataList.get(position).getDownload_url(), mdataList.get(position).getId() + "");
                    }
                }
            });
            // Hides the divider on the second-to-last entry, which sits just above the footer when
            // the footer is last. For example, with 5 entries the entry at index 3 shows no line.
            // Every other link row shows it again, which resets recycled views.
            if (position == mdataList.size()-2) {
                hv.tvLine.setVisibility(View.GONE);
            } else {
                hv.tvLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof Bottom) {
            Bottom bottom = (Bottom) holder;
            // A listener must be set through setHelpCenterInterface before the footer can be
            // tapped.
            bottom.tvPrivacy.setOnClickListener(v -> {
                helpCenterInterface.PrivacyPolicy();
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Only whether the bottom field is null decides the row kind; its value is not read
        // anywhere else here.
        if (mdataList.get(position).getBottom() != null) {
            return BUTTOM;
        } else {
            return LIST;
        }
    }

    @Override
    public int getItemCount() {
        return mdataList.size();
    }


    public static class HV extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvLine;

        public HV(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLine = itemView.findViewById(R.id.tv_line);
        }
    }

    public static class Bottom extends RecyclerView.ViewHolder {
        private TextView tvPrivacy;

        public Bottom(@NonNull View itemView) {
            super(itemView);
            tvPrivacy = itemView.findViewById(R.id.tv_privacy);
        }
    }



    public void setHelpCenterInterface(HelpCenterInterface helpCenterInterface) {
        this.helpCenterInterface = helpCenterInterface;
    }

    /**
     * Receiver for both kinds of tap, null until setHelpCenterInterface is called.
     */
    HelpCenterInterface helpCenterInterface;

    public interface HelpCenterInterface {

        void HelpCenterClick(String url, String id);

        void PrivacyPolicy();

    }

}
