/*
 * Shows only the text_text_text layout, and its view, click and data hooks do nothing.
 */
package com.veltetia.yiniu.activity.login;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;

public class TestActivity extends BaseBindActivity {

    @Override
    public void InitView() {

    }

    @Override
    public void Onclick() {

    }

    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.text_text_text;
    }
}
