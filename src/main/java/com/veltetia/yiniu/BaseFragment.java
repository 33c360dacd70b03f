package com.veltetia.yiniu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 普通 Fragment 基类：inflate(getLayoutId()) 后依次调用 initView(view)、initData()、ClickListener()，
 * 每次显示（onResume）时调用 onLazyLoad()。
 */
public abstract class BaseFragment extends Fragment {

    public HashMap<String, String> hashMap = new HashMap<>();
    protected LoadService mLoadService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData();
        ClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onLazyLoad();
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void ClickListener();

    public abstract void onLazyLoad();

    protected void onRetryBtnClick() {
    }

    public void setLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
    }

    public String getSign() {
        return BasePageActivity.sign(hashMap);
    }

    public RequestBody getRequestBody() {
        return BasePageActivity.body(hashMap);
    }

    public void RightToGoActivity(Class targetActivity) {
        RightToGoActivity(targetActivity, new String[0], new String[0]);
    }

    public void RightToGoActivity(Class targetActivity, String[] key, String[] value) {
        startActivity(BasePageActivity.intent(getActivity(), targetActivity, key, value));
        getActivity().overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }
}
