/*
 * Binds a list of guide pages to RecyclerView rows, one row per GuidePageBean. Each row decodes
 * two drawable resources, referenced by id in the bean, into its background and title images, and
 * shows the bean's hint text.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.GuidePageBean;

import java.util.List;

public class GuidePageAdapter extends RecyclerView.Adapter<GuidePageAdapter.VH> {


    private List<GuidePageBean> dataList;
    private Context context;

    public GuidePageAdapter(List<GuidePageBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }


    public static class VH extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private ImageView ivTitle;
        public final TextView tvHint;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvHint = itemView.findViewById(R.id.tv_hint);
            ivTitle = itemView.findViewById(R.id.iv_title);
            ivBg = itemView.findViewById(R.id.iv_bg);
        }
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_page, parent, false);
        VH viewHolder = new VH(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getImg and getTitle are used as resource ids. BitmapFactory.decodeResource loads them
        // through the constructor's context, so that context must resolve the app's resources.
        // Each bind decodes a fresh bitmap for both images.
        holder.ivBg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), dataList.get(position).getImg()));
        holder.ivTitle.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), dataList.get(position).getTitle()));
        holder.tvHint.setText(dataList.get(position).getHint());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
