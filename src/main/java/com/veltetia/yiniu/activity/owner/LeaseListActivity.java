/*
 * Lists lease contracts for one chosen month in a two-column grid, using a loading/empty/error
 * state layer around the list. LoadData sets the current year-month as the query month, builds the
 * month picker and makes the first request. Picking a month updates the query month and label and
 * triggers a pull-to-refresh, whose listener calls getData. Tapping an item opens
 * LeaseDetailsActivity with only the contract id, so details are fetched from the server there.
 */
package com.veltetia.yiniu.activity.owner;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LeaseListEmpty;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.DensityUtil;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.LeaseListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LeaseListBean;
import com.veltetia.yiniu.databinding.ActivityLeaseListBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaseListActivity extends BaseBindActivity {
    ActivityLeaseListBinding leaseListBinding;
    LeaseListAdapter mAdapter;
    private List<LeaseListBean.ListsBean> mdatalist;
    TimePickerView pvTime;
    /**
     * Query month in "yyyy-MM" form, sent as ctr_month by getData.
     */
    private String data;//时间
    private String Month;

    @Override
    public void InitView() {
        leaseListBinding = (ActivityLeaseListBinding) binding;
        leaseListBinding.refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        leaseListBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).
                setSpinnerStyle(SpinnerStyle.Scale));
        leaseListBinding.recyclerView.setHasFixedSize(true);
        leaseListBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(2,
                DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12));
        leaseListBinding.recyclerView.addItemDecoration(gridSpaceItemDecoration);
        mdatalist = new ArrayList<>();
        mAdapter = new LeaseListAdapter((ArrayList) mdatalist, this);
        leaseListBinding.recyclerView.setAdapter(mAdapter);
        setLoadSir(leaseListBinding.llRoot);

    }

    @Override
    public void LoadData() {
         Month = TimeUtils.getMonth() + "";
        // The month is zero-padded so the query matches the "yyyy-MM" form used by the picker;
        // month 3 gives "03" and a query month of "YYYY-03".
        if (TimeUtils.getMonth() < 10) {
             Month = "0" + TimeUtils.getMonth();
        }
        data = TimeUtils.getYear() + "-" + Month;
        leaseListBinding.tvTime.setText(TimeUtils.getYear() + "年" + Month + "月");
        // The picker must exist before Onclick's tvTime handler can call show().
        initTimePicker();
        getData();
    }

    @Override
    public void Onclick() {
        leaseListBinding.tvTime.setOnClickListener(view -> {
            pvTime.show();
        });
        leaseListBinding.ibReturn.setOnClickListener(view -> {
            finish();
        });
        leaseListBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        // Only page "0" is ever requested, so loading more ends at once with the no-more-data
        // state.
        leaseListBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            leaseListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // No contract JSON extra is passed, so the details screen loads the contract through its
        // own request by ctr_id.
        mAdapter.setOnLeaseListClick(position -> {
            RightToGoActivity(LeaseDetailsActivity.class,new String[]{"room_id",
                    "bid","ctr_id"},new String[]{"", "", ((LeaseListBean.ListsBean) mAdapter.getDatalist().get(position)).getId()});
        });
        leaseListBinding.ibSearch.setOnClickListener(view -> {
            RightToGoActivity(LeaseListSearchActivity.class, new String[]{"room_id", "bid"}, new String[]
                    {"", ""});
        });
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("ctr_month", data);
        // A request always fetches page "0" for the month in data.
        hashMap.put("page", "0");
        Api.getInstance().create(OwnerApi.class, getSign()).contractList(getRequestBody(), getSign()).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LeaseListBean>() {
                    @Override
                    public void LoadSuccessful(LeaseListBean t) {
                        // The refresh spinner is stopped only here, on the success callback.
                        leaseListBinding.refreshLayout.finishRefresh();
                        if (t != null && t.getLists() != null && t.getLists().size() > 0) {
                            mLoadService.showSuccess();
                            // The adapter's list is cleared before adding, so each response
                            // replaces the grid rather than extending it.
                            mAdapter.getDatalist().clear();
                            mAdapter.AddList(t.getLists());
                        } else {
                            // A null response, a null list and an empty list all show the
                            // empty-state layout.
                            mLoadService.showCallback(LeaseListEmpty.class);
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        // Any code other than 200 switches to the error layout, even if the list
                        // was already shown.
                        if (code!=200){
                            mLoadService.showCallback(ErrorCallback.class);
                        }
                    }
                }));
    }


    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // After the base retry handling, the loading layout is shown again.
        mLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_list;
    }

    /**
     * Builds a year-and-month picker whose range ends at today and which opens on today. Selecting
     * a month reformats it into both the query value and the label.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        //设置开始时间 2010-1.1
        startDate.set(2010, 0, 1);
        //系统时间
        Calendar endDate = Calendar.getInstance();
        //设置结束时间：今年的当前月日
        endDate.set(endDate.get(Calendar.YEAR), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date becomes "yyyy-MM"; splitting on "-" gives the year and month for
                // the label.
                String time = TimeUtils.getTime(date, "yyyy-MM");
                data = time;
                String times[] = time.split("-");
                leaseListBinding.tvTime.setText(times[0] + "年" + times[1] + "月");
                // autoRefresh fires the refresh listener set in Onclick, which reloads with the
                // new query month.
                leaseListBinding.refreshLayout.autoRefresh();
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(endDate)//默认选中的时间
                .setRangDate(startDate, endDate)//设置有效时间范围
                .isDialog(false)//是否显示为对话框样式
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();

    }


}
