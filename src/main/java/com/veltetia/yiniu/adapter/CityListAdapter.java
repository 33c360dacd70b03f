/*
 * Backs a ListView of place names with a single selection kept on the beans themselves: a non-zero
 * textcolor marks the selected name and paints it in the highlight color. A tap clears every flag,
 * marks the tapped bean and reports its path, name and id to the CityListInteface listener, which
 * must be set before any tap. AddList replaces the whole list in place.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.CountriesBean;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private Context context;
    private List<CountriesBean> AllCitys;
    CityListInteface cityListInteface;

    public CityListAdapter(List<CountriesBean> list, Context context) {
        this.AllCitys = list;
        this.context = context;
    }

    public List<CountriesBean> getList() {
        return AllCitys;
    }

    public void AddList(List<CountriesBean> list) {
        AllCitys.clear();
        AllCitys.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return AllCitys.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean; the bean is read from getList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Clears every selection flag and repaints, so only one name stays highlighted.
     */
    private void initList() {
        for (int i = 0; i < AllCitys.size(); i++) {
            AllCitys.get(i).setTextcolor(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        final ViewHolder holder;
        // The ViewHolder kept in the view's tag saves the findViewById lookup when ListView hands
        // back a recycled row.
        if (convertView == null) {
            //获得布局文件
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_provincial_list, null);
            //建立ViewHolder类，查找控件
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            //将holder放入到convertView的标签中
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(AllCitys.get(i).getName());
        // The color is set in both branches because a recycled row keeps the previous row's color.
        if (AllCitys.get(i).getTextcolor() != 0) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.login_tv_code));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.login_ed_color));
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initList();

                // initList has just set every flag to 0, so this test always takes the else
                // branch: a tap always selects, and tapping the selected name keeps it selected.
                if (AllCitys.get(i).getTextcolor() != 0) {
                    AllCitys.get(i).setTextcolor(0);
                    holder.tvName.setTextColor(context.getResources().getColor(R.color.login_ed_color));
                } else {
                    AllCitys.get(i).setTextcolor(1);
                    holder.tvName.setTextColor(context.getResources().getColor(R.color.login_tv_code));
                }
                cityListInteface.ItemClick(AllCitys.get(i).getPath(), AllCitys.get(i).getName(), AllCitys.get(i).getId());

            }
        });


        return convertView;
    }

    public void setCityListInteface(CityListInteface cityListInteface) {
        this.cityListInteface = cityListInteface;
    }

    public interface CityListInteface {
        void ItemClick(String path, String name, String id);
    }

    class ViewHolder {
        TextView tvName;
    }
}
