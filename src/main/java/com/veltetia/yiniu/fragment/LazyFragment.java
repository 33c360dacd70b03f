/*
 * An abstract base fragment that merges three sources into single `onFragmentFirstVisible`,
 * `onFragmentResume` and `onFragmentPause` callbacks: its own resume and pause,
 * `setUserVisibleHint` from a ViewPager, and `onHiddenChanged` from show and hide. All three feed
 * `dispatchUserVisibleHint`, which uses `currentVisibleState` to drop repeated states. Subclasses
 * supply the layout, `initView`, `BtnonClick` and the LoadSir retry handler. Subclasses also fill
 * `hashMap`, which `getSign` turns into a shared signature and `getRequestBody` turns into an
 * AES-encrypted JSON body.
 */
package com.veltetia.yiniu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.MapToString;
import com.veltetia.yiniu.application.BaseApplication;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * the class has slove the issue of ViewPager+Fragment use show() hide() result Lifecycle
 */

public abstract class LazyFragment extends Fragment {


    /**
     * `rootView` is kept across view recreation, so the layout is inflated only once per fragment
     * instance.
     */
    protected View rootView = null;
    //fragment的view是否被创建
    boolean isViewCreated = false;
    //当前fragment的可见状态
    boolean currentVisibleState = false;
    //是否是第一次可见
    boolean mIsFirstVisible = true;
    /**
     * Replaced by a new empty map on every `onCreateView`, so parameters must be put in after the
     * view is created.
     */
    public HashMap<String, String> hashMap;

    public ViewDataBinding viewDataBinding;
    /**
     * Holds the last body built by `getRequestBody` and is set back to null in `onDestroy`.
     */
    public RequestBody requestBody = null;



    private final static String TAG = "LazyFragment2";
    /**
     * Stays null until a subclass calls `setLoadSir`.
     */
    protected  LoadService mLoadService;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (null == rootView) {
            // 进行layout的绑定
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
            rootView = viewDataBinding.getRoot();
        }
        // 初始化控件
        hashMap = new HashMap<>();
        initView(rootView);
        isViewCreated = true;
        logD("onCreateView: ");
        // The first dispatch happens only when the fragment is not hidden and its user-visible
        // hint is true. Outside a ViewPager that hint defaults to true.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
        BtnonClick();
        return viewDataBinding.getRoot();
    }

    public void setLoadSir(View view) {
        // LoadSir wraps the given view, and its reload click calls `onRetryBtnClick`.
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetryBtnClick();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logD("setUserVisibleHint: " + isVisibleToUser);
        // Before the view exists only the hint is recorded. `onCreateView` then dispatches it, so
        // no callback runs against an uncreated view.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }

    }

    /**
     * 统一处理所有情况下切换tab的时候调用的函数
     *
     * @param isVisible
     */
    private void dispatchUserVisibleHint(boolean isVisible) {
        logD("dispatchUserVisibleHint: " + isVisible);
        //我们期待,虽然切换show()但是要调用resume()的方法,但是有时候切换show()调用的却是Pause()的情况
        //逻辑拓展: 如果当前状态已经是可见的,就只允许Pause()来改变,就是过滤切换show()发现还是可见的情况
        //逻辑拓展:如果当前状态已经是不可见的情况,就只允许resume()来改变,就是过滤切换hide()发现还是不可见的情况
        if (currentVisibleState == isVisible) {
            return;
        }
        currentVisibleState = isVisible;

        if (isVisible) {

            // The flag is cleared before the callback, so `onFragmentFirstVisible` runs once,
            // before the first `onFragmentResume`.
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {

            onFragmentPause();

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        logD("onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        if (hidden) {//切换hide()的时候
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    protected void onFragmentResume() {
        logD("onFragmentResume  真正的resume,开始相关操作耗时");
    }

    protected void onFragmentPause() {
        logD("onFragmentPause 真正的Pause,结束相关操作耗时");
    }


    /**
     * `value` needs at least `key.length` entries. Each pair becomes a String extra, and the new
     * activity slides in from the right.
     */
    public void RightToGoActivity(Class targetActivity, String[] key, String[] value) {
        Intent intent = new Intent(getActivity(), targetActivity);
        for (int i = 0; i < key.length; i++) {
            intent.putExtra(key[i], value[i]);
        }
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }

    public void RightToGoActivity(Class targetActivity) {
        Intent intent = new Intent(getActivity(), targetActivity);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }


    @Override
    public void onResume() {
        super.onResume();
        logD("onResume: ");
        //mIsFirstVisible默认是true,保证在不隐藏不显示的情况下,该方法在第一次的时候不会被调用
        if (!mIsFirstVisible) {

            // For example, returning from another activity: `onPause` had dispatched false, so
            // this dispatches true again, unless the fragment is hidden or its hint is false.
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        logD("onPause: ");
        // Pauses only a fragment that is currently visible, so hidden fragments or off-screen
        // pages get no extra `onFragmentPause`.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logD("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logD("onDestroyView");
        isViewCreated = false;
        // After the view is destroyed, `mIsFirstVisible` is false. A recreated view therefore
        // skips `onFragmentFirstVisible`, and `onResume` can dispatch again.
        mIsFirstVisible = false;
    }

    public String getSign() {
        if (hashMap != null && hashMap.size() > 0) {
            // The signature is written to the static `BaseApplication.Sign` as well as returned.
            // An empty or null map returns "" and leaves `Sign` unchanged.
            BaseApplication.Sign = MapToString.statusBarHide(hashMap);
            return BaseApplication.Sign;
        }

        return "";
    }

    public RequestBody getRequestBody() {
        if (hashMap != null && hashMap.size() > 0) {
            // The map becomes a JSON string, is encrypted with `AesUtils`, and is wrapped using
            // the `Constants.JSON` media type. An empty or null map returns null.
            String json =  MapToString.map2jsonstr(hashMap);
            String data = null;
            try {
                data = AesUtils.encrypt(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestBody = RequestBody.create(Constants.JSON
                    , data);
            return requestBody;
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hashMap != null) hashMap.clear();

        requestBody = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void logD(String msg) {
        Log.d("LazyFragment", msg);
    }

    /**
     * Called at the end of every `onCreateView`, after `initView` and the first visibility
     * dispatch.
     */
    protected abstract void BtnonClick();

    //获取布局
    protected abstract int getLayoutRes();

    //初始化View,空间的赋值+设置事件监听代理类
    protected abstract void initView(View rootView);

    /**
     * Runs once per view, on the first transition to visible.
     */
    protected abstract void onFragmentFirstVisible();

    /**
     * Called when the LoadSir view registered in `setLoadSir` asks to reload.
     */
    protected abstract void onRetryBtnClick();

}
