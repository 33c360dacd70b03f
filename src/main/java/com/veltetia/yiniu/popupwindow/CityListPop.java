/*
 * Full-screen bottom popup for picking a city in two steps. The first list is filled from the city
 * data saved in preferences, and tapping an entry reports it through selectId and remembers its
 * name. The second list stays empty until addprovincialList adds entries. Tapping a second-list
 * entry reports its id with the two names joined and closes the popup. The confirm button closes
 * it and reports the last stored id and name, and touches above the content area also close it.
 */
package com.veltetia.yiniu.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.CityUitls;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.adapter.CityListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.CountriesBean;

import java.util.ArrayList;
import java.util.List;

public class CityListPop extends PopupWindow {
    private View mMenuView;
    private TextView tvComfirm,tvCancle;
    private ListView lvCity,lvProvincial;
    private Activity context;
    private List<CountriesBean> provincialList;
    CityListAdapter cityAdapter,provincialAdapter;
    private String provinceName;
    /**
     * CityID and Cityname start null and are set only by item taps, and confirm passes whatever
     * they hold at that moment.
     */
    private String CityID,Cityname;
    public CityListPop(Activity context) {
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_city_list, null);
        tvComfirm=(TextView)mMenuView.findViewById(R.id.tv_comfirm);
        tvCancle=(TextView)mMenuView.findViewById(R.id.tv_cancle);
        lvCity=(ListView) mMenuView.findViewById(R.id.lv_city);
        lvProvincial=(ListView) mMenuView.findViewById(R.id.lv_provincial);
        provincialList = new ArrayList<>();
        //获取已保存的数据
        String allChinaCity= (String) SharedPreferencesUtil.getData(BaseApplication.sApplication,"all_china_city","");
        //获取城市列表
        lvCity.setAdapter(cityAdapter=new CityListAdapter(CityUitls.getListToObject(allChinaCity),context));
        cityAdapter.setCityListInteface(new CityListAdapter.CityListInteface() {
            @Override
            public void ItemClick(String id, String cityname,String cid) {
                // The city name is remembered only when a listener is set, because the assignment
                // sits inside this check.
                if (cityInteface!=null){
                    cityInteface.selectId(id,cityname);
                         Cityname=cityname;
                }
            }
        });
        lvProvincial.setAdapter(provincialAdapter=new CityListAdapter(provincialList,context));
        provincialAdapter.setCityListInteface(new CityListAdapter.CityListInteface() {
            @Override
            public void ItemClick(String id, String cityname,String cid) {
                CityID=cid;
                if (cityInteface!=null){
                    // The first-list name and this entry's name are joined without a separator, so
                    // "A" and "B" give "AB".
                    cityInteface.Comfirm(CityID,Cityname+cityname);
                }
                dismiss();
            }
        });
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cityInteface!=null){
                    cityInteface.Comfirm(CityID,Cityname);
                }
            }
        });

        // 设置视图
        this.setContentView(mMenuView);
        // 设置小窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 在小窗体外部点击小窗体消失
        this.setFocusable(true);
        // 设置弹出属性
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // 点击内容区域上方时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lifted above the top of pop_layout closes the popup. With the top
                // at 600 px, a release at y 400 closes it and one at y 700 does not. Returning
                // true consumes every touch on the root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y=(int)event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
    public void ShowPopWindow(View view){
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Entries go to the second-list adapter's AddList and are not stored in provincialList here.
     */
    public void addprovincialList(List<CountriesBean> provincialList){
        provincialAdapter.AddList(provincialList);
    }
    public  interface  CityInteface{
        void selectId(String id,String name);
        void Comfirm(String Cityid,String name);
    }
    private  CityInteface cityInteface;

    public void setCityInteface(CityInteface cityInteface) {
        this.cityInteface = cityInteface;
    }
}
