/*
 * Shows a fixed empty payment code page whose only action is the return button, which closes it.
 */
package com.veltetia.yiniu.activity.owner;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.databinding.ActivityEmptyPayCodeBinding;

public class EmptyPayCodeActivity extends BaseBindActivity {

    ActivityEmptyPayCodeBinding emptyPayCodeBinding;

    @Override
    public void InitView() {
        emptyPayCodeBinding=(ActivityEmptyPayCodeBinding)binding;
    }

    @Override
    public void Onclick() {
        // No data is loaded, so LoadData stays empty and this listener is the whole behaviour.
        emptyPayCodeBinding.ibReturn.setOnClickListener(view -> finish());
    }

    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_pay_code;
    }
}
