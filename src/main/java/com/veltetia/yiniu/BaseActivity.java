package com.veltetia.yiniu;

import android.os.Bundle;

/**
 * 普通页面基类：setContentView(getLayoutId())（0 表示没有布局）后依次调用 InitData()、Onclick()。
 */
public abstract class BaseActivity extends BasePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        InitData();
        Onclick();
    }

    public abstract void InitData();

    public abstract void Onclick();
}
