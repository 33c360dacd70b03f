/*
 * First-run introduction: four pages swipe horizontally in a RecyclerView, and a PagerSnapHelper
 * makes each swipe settle on exactly one page. InitView calls initData before it creates the
 * adapter, because initData builds mList from the parallel imgs, titles and hints arrays by index.
 * The scroll listener in Onclick reads the last visible position to move the indicator. On the
 * final page it swaps the indicator for the tvExperience button. Tapping that button opens
 * LoginActivity, records "first_login" as "is_ok" and closes the guide, so the guide leaves the
 * back stack.
 */
package com.veltetia.yiniu.activity;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.adapter.GuidePageAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.GuidePageBean;
import com.veltetia.yiniu.databinding.ActivityGuidePageBinding;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseBindActivity {
    GuidePageAdapter mAdapter;
    /**
     * These three arrays are read by the same index. initData loops over imgs.length, and the
     * indicator count uses hints.length, so all three need the same length (currently four).
     */
    private int[] imgs = {R.mipmap.ic_guide_one, R.mipmap.ic_guide_two, R.mipmap.ic_guide_three, R.mipmap.ic_guide_five};
    private int[] titles = {R.mipmap.ic_guide_title_one, R.mipmap.ic_guide_title_two, R.mipmap.ic_guide_title_three, R.mipmap.ic_guide_title_five};
    private String[] hints = {"房屋设施信息化", "手机智能开锁", "线上账单 线上提醒", "租客自主管理门锁"};
    private List<GuidePageBean> mList;
    ActivityGuidePageBinding guidePageBinding;
    private int mFirstVisiblePosition;
    private int mLastVisiblePosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public void InitView() {
        guidePageBinding = (ActivityGuidePageBinding) binding;
        guidePageBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        guidePageBinding.recyclerView.setLayoutManager(llm);
        // Passing true sets the light-status-bar flag, which makes the status bar icons dark
        // against the guide images.
        changStatusIconCollor(true);
        initData();
        mAdapter = new GuidePageAdapter(mList, this);
        guidePageBinding.recyclerView.setAdapter(mAdapter);
        // The indicator gets one dot per hint, giving positions 0 to 3.
        guidePageBinding.indicator.setIndicatorCount(hints.length);
        // Snapping keeps exactly one page on screen once scrolling stops, which the position
        // checks in the scroll listener depend on.
        new PagerSnapHelper().attachToRecyclerView(guidePageBinding.recyclerView);

    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {
        guidePageBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当状态为停止滑动 或 拖拽时
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // After snapping, one page fills the view, so first and last are equal. For
                    // example, on the fourth page the last position is 3, which equals
                    // mList.size() - 1, so tvExperience appears and the indicator hides. Swiping
                    // back to page 3 gives position 2 and restores the indicator.
                    RecyclerView.LayoutManager layoutManager = guidePageBinding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager deliveryLayoutManager = (LinearLayoutManager) layoutManager;
                        // 可视范围内的第一个view的position
                        mFirstVisiblePosition = deliveryLayoutManager.findFirstVisibleItemPosition();
                        // 可视范围内的最后一个view的position
                        mLastVisiblePosition = deliveryLayoutManager.findLastVisibleItemPosition();
                        if (mLastVisiblePosition == mList.size() - 1) {
                            guidePageBinding.tvExperience.setVisibility(View.VISIBLE);
                            guidePageBinding.indicator.setVisibility(View.INVISIBLE);
                        } else {
                            guidePageBinding.tvExperience.setVisibility(View.GONE);
                            guidePageBinding.indicator.setVisibility(View.VISIBLE);
                        }
                        // The indicator follows the last visible position, so during a drag it can
                        // point at the page that is coming into view.
                        guidePageBinding.indicator.setCurrentIndicator(mLastVisiblePosition);
                    }

                }
            }

            // Does nothing beyond the default; all the work happens when the scroll state changes.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        guidePageBinding.tvExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started before finish(), and the preference is written in
                // between, so the flag is stored even though this activity closes at once.
                RightToGoActivity(LoginActivity.class);
                SharedPreferencesUtil.saveData(BaseApplication.sApplication, "first_login", "is_ok");
                finish();
            }
        });
    }

    /**
     * Runs only on API 23 and later, where the light-status-bar flag exists. OR sets the flag and
     * AND with its complement clears it, leaving every other visibility flag unchanged.
     */
    public void changStatusIconCollor(boolean isBlack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (isBlack) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    private void initData() {
        mList = new ArrayList<>();
        // Builds one bean per image index, so page i shows imgs[i], titles[i] and hints[i].
        for (int i = 0; i < imgs.length; i++) {
            GuidePageBean bean = new GuidePageBean();
            bean.setImg(imgs[i]);
            bean.setTitle(titles[i]);
            bean.setHint(hints[i]);
            mList.add(bean);
        }
    }
}
