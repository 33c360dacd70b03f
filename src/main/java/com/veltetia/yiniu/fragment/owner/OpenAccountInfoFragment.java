/*
 * Collects the first page of an account-opening form: merchant or company details, an identity
 * certificate type with begin and end dates, and photos of a business license and both sides of an
 * ID card. The type argument "2" relabels the form for a company with a legal person, and other
 * values keep the layout's labels. A photo tap records the wanted slot in ImgType and asks the
 * host OpenAccountActivity to take a photo. The resulting URL comes back through getImageUrl,
 * which stores and shows it for that slot. The date and certificate-type pickers are built on
 * first visibility and opened by taps.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.owner.OpenAccountActivity;
import com.veltetia.yiniu.databinding.FragmentOpenAccountBinding;
import com.veltetia.yiniu.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OpenAccountInfoFragment extends LazyFragment {
    FragmentOpenAccountBinding fragmentOpenAccountBinding;

    private OptionsPickerView opCard;
    private OptionsPickerView opPerson;
    private OptionsPickerView opEarnings;
    private List<String> mCardlist;
    private String contract_start_date;
    private String contract_end_date;
    private String earnings_start_date;
    private String earnings_end_date;
    /**
     * Uploaded image URLs keyed by slot number 1, 2 or 3; taking a slot's photo again overwrites
     * its entry.
     */
    private HashMap<Integer, String> imgMap;
    /**
     * Slot of the last photo request: 1 business license, 2 ID front, 3 ID back. It stays 0 until
     * the first photo tap.
     */
    private int ImgType;
    String type;
    OpenAccountActivity openAccountActivity;
    private List<String> mPersonlist;
    private List<String> mEarningslist;
    TimePickerView pvTime;
    TimePickerView pvEndTime;

    public static OpenAccountInfoFragment newInstance(String type) {
        OpenAccountInfoFragment cardOwnerFragment = new OpenAccountInfoFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("type", "" + type);
        cardOwnerFragment.setArguments(bundle);
        return cardOwnerFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_open_account;
    }

    @Override
    protected void initView(View view) {
        // The cast means this fragment only works inside OpenAccountActivity, which provides
        // takePhoto.
        openAccountActivity=(OpenAccountActivity) getActivity();
        fragmentOpenAccountBinding = (FragmentOpenAccountBinding) viewDataBinding;
        type = getArguments().getString("type");
        fragmentOpenAccountBinding.tvMerchantsTitle.getPaint().setFakeBoldText(true);
        fragmentOpenAccountBinding.tvNameTitle.getPaint().setFakeBoldText(true);
     // Only "2" switches to the company wording; the type arrives as text from newInstance.
     if(type.equals("2")){
         fragmentOpenAccountBinding.tvMerchantsTitle.setText("企业信息");
         fragmentOpenAccountBinding.tvMerchantsHint.setText("企业名称");
         fragmentOpenAccountBinding.edMerchantsInfo.setHint("请输入企业名称");
         fragmentOpenAccountBinding.tvMergeHint.setText("社会信用代码");
         fragmentOpenAccountBinding.edSocialCode.setHint("请输社会信用代码");
         fragmentOpenAccountBinding.tvNameTitle.setText("法人信息");
     }
     imgMap=new HashMap<>();
    }

    @Override
    protected void BtnonClick() {

        fragmentOpenAccountBinding.ivBusinessLicense.setOnClickListener(view -> {
            ImgType=1;
            openAccountActivity.takePhoto();
        });
        fragmentOpenAccountBinding.ivCardUp.setOnClickListener(view -> {
            ImgType=2;
            openAccountActivity.takePhoto();
        });

        fragmentOpenAccountBinding.ivCardDown.setOnClickListener(view -> {
            ImgType=3;
            openAccountActivity.takePhoto();
        });

        // These pickers are created in onFragmentFirstVisible, so the taps rely on that having
        // run.
        fragmentOpenAccountBinding.tvCertificateBeginDate.setOnClickListener(view -> {
            pvTime.show();
        });

        fragmentOpenAccountBinding.tvCertificateEndDate.setOnClickListener(view -> {
            pvEndTime.show();
        });

        fragmentOpenAccountBinding.tvCertificateType.setOnClickListener(view -> {
            opCard.show();
        });
    }


    /**
     * Files url under the slot chosen by the most recent photo tap and loads it into that slot's
     * image; a slot outside 1 to 3 is stored but not shown.
     */
    public void getImageUrl(String url){
        imgMap.put(ImgType,url);
        switch (ImgType){
            case 1:
                Glide.with(getActivity())
                        .load(url)
                        .into(fragmentOpenAccountBinding.ivBusinessLicense);
                break;
            case 2:
                Glide.with(getActivity())
                        .load(url)
                        .into(fragmentOpenAccountBinding.ivCardUp);
                break;
            case 3:
                Glide.with(getActivity())
                        .load(url)
                        .into(fragmentOpenAccountBinding.ivCardDown);
                break;
        }
    }


    private void initTimePicker(){
        /**
         * 注意事项：
         * 使用 setDate 方法设置的时间，影响的是滚轮落后的默认位置
         * 可以使用 setRangDate方法单独设置 起始时间和 终止时间
         * 如果设置了 setRangDate 就不需要设置 ChooseYearRang 方法了
         *
         */
        Calendar selectedDate = Calendar.getInstance();
        // The earliest pickable date is today's month and day in 1900. Subtracting 1 turns a
        // 1-based month into Calendar's 0-based one, so 5 becomes 4, which Calendar reads as May.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900,TimeUtils.getMonth()-1,TimeUtils.getDay());
        Calendar endDate = Calendar.getInstance();
        // The latest pickable date is 28 December, 50 years after the current year; month 11 is
        // December among Calendar's 0-based months.
        endDate.set(TimeUtils.getYear()+50, 11, 28);
//正确设置方式 原因：注意事项有说明
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // TimeUtils.getTime formats the picked date, and the same text is kept in the
                // field and shown in the begin-date view.
                contract_start_date =TimeUtils.getTime(date);
                fragmentOpenAccountBinding.tvCertificateBeginDate.setText(contract_start_date);
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择开始时间")
                .setOutSideCancelable(true)// default is true
                .isCyclic(false) // 设置是否循环滚动
                .setDate(selectedDate)//默认选择当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式 默认为false
                .setLabel("年", "月", "日", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .build();
        pvEndTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                contract_end_date =TimeUtils.getTime(date);
                fragmentOpenAccountBinding.tvCertificateEndDate .setText(contract_end_date);
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择结束时间")
                .setOutSideCancelable(true)// default is true
                .isCyclic(false) // 设置是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .setLabel("年", "月", "日", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .build();

        //证件类型
        opCard = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
               // options1 indexes mCardlist, the only column given data, so 0 shows the ID-card
               // entry and 1 the other-certificates entry.
               fragmentOpenAccountBinding.tvCertificateType.setText(mCardlist.get(options1));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(5) // 若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setTitleText("证件类型")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        // The list is reused and cleared before refilling, so a repeated build does not duplicate
        // the two entries.
        if(mCardlist ==null){
            mCardlist=new ArrayList<>();
        }
        mCardlist.clear();
        mCardlist.add("身份证");
        mCardlist.add("其他证件");
        opCard.setNPicker(mCardlist, null, null);
        // Starts the single filled column on its first entry, the ID card.
        opCard.setSelectOptions(0,1,1);

    }

    @Override
    protected void onFragmentFirstVisible() {
        initTimePicker();
        initTimePicker();
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
