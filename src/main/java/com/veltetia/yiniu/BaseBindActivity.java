package com.veltetia.yiniu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定页面基类：binding = DataBindingUtil.setContentView(this, getLayoutId())，
 * 然后依次调用 InitView()、Onclick()、LoadData()。savedInstanceState 保存 onCreate 收到的 Bundle。
 */
public abstract class BaseBindActivity extends BasePageActivity {

    public ViewDataBinding binding;
    public Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        InitView();
        Onclick();
        LoadData();
    }

    public abstract void InitView();

    public abstract void Onclick();

    public abstract void LoadData();
}
