/*
 * Second page of the account-opening form, which shows its layout with a bolded account-name
 * title; the type argument is read back into a field.
 */
package com.veltetia.yiniu.fragment.owner;

import android.os.Bundle;
import android.view.View;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.databinding.FragmentOpenAccountTowBinding;
import com.veltetia.yiniu.fragment.LazyFragment;

public class OpenAccountInfoTowFragment extends LazyFragment {

    FragmentOpenAccountTowBinding fragmentOpenAccountTowBinding;
    String type;


    public static OpenAccountInfoTowFragment newInstance(String type){
        OpenAccountInfoTowFragment infoTowFragment=new OpenAccountInfoTowFragment();
        Bundle bundle =new Bundle(1);
        bundle.putString("type",""+type);
        infoTowFragment.setArguments(bundle);
        return infoTowFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_open_account_tow;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void BtnonClick() {
        // The type lookup and the binding cast happen here instead of in initView, so the binding
        // field stays null until BtnonClick has run.
        type = getArguments().getString("type");
        fragmentOpenAccountTowBinding= (FragmentOpenAccountTowBinding) viewDataBinding;
        fragmentOpenAccountTowBinding.tvAccountNameTitle.getPaint().setFakeBoldText(true);
    }



    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onRetryBtnClick() {

    }
}
