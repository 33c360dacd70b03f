/*
 * Hosts three BillsListFragment pages in a ViewPager under a SlidingTabLayout, one page per bill
 * payment status, each filtered to the current month. The intent extra "type" chooses which page
 * opens first.
 */
package com.veltetia.yiniu.activity.owner;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.fragment.owner.BillsListFragment;
import com.veltetia.yiniu.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillsListActivity extends BaseActivity {
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mTabContents = new ArrayList<Fragment>();

    /**
     * Tab titles are awaiting collection, collected and refunded, in the same order as the
     * fragments added to mTabContents.
     */
    private List<String> mDatas = Arrays.asList("待收款", "已收款", "已退款");

    private ViewPager mViewPager;
    private ImageButton ibReturn;
    private ImageButton ibSearch;

    private SlidingTabLayout slidingTabLayout;

    private String pay_status;//账单类型

    private BillsListFragment collectionFragment;
    private BillsListFragment receivingFragment;
    private BillsListFragment refundFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bills_list;
    }

    @Override
    public void InitData() {
        ibReturn = findViewById(R.id.ib_return);
        slidingTabLayout = findViewById(R.id.id_indicator);
        mViewPager = findViewById(R.id.viewpager);
        ibSearch = findViewById(R.id.ib_search);
        ibSearch.setVisibility(View.INVISIBLE);
        pay_status = getIntent().getStringExtra("type");
        // The month is zero-padded so the filter reads year-MM. For example, month 3 becomes "03"
        // and month 11 stays "11".
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        String mou;
        if (month < 10) {
            mou = "0" + month;
        } else {
            mou = month + "";
        }
        // The pages receive status codes "1", "2" and "5", in tab order.
        collectionFragment = BillsListFragment.newInstance("1", year + "-" + mou);
        receivingFragment = BillsListFragment.newInstance("2", year + "-" + mou);
        refundFragment = BillsListFragment.newInstance("5", year + "-" + mou);

        mTabContents.add(collectionFragment);
        mTabContents.add(receivingFragment);
        mTabContents.add(refundFragment);


        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }
        };

        slidingTabLayout.setData(mDatas);
        mViewPager.setAdapter(mAdapter);
        // "1" opens tab 0, "2" opens tab 1, and any other value opens the refunded tab at index 2.
        // The tab strip and the pager are both set so they agree.
        if (pay_status.equals("1")) {
            //待收款
            slidingTabLayout.setViewPager(mViewPager, 0);
            mViewPager.setCurrentItem(0);
        } else if (pay_status.equals("2")) {
            //已收款
            slidingTabLayout.setViewPager(mViewPager, 1);
            mViewPager.setCurrentItem(1);
        } else {
            slidingTabLayout.setViewPager(mViewPager, 2);
            mViewPager.setCurrentItem(2);
        }
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is selected.
        mViewPager.setOffscreenPageLimit(2);
    }


    @Override
    public void Onclick() {
        ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
