/*
 * Shows the fragment_help layout through the base fragment's inflate-once flow; all three init
 * hooks are empty, so no views, data or listeners are set up.
 */
package com.sydelix.elsario;

import android.os.Bundle;

import databinding.FragmentHelpBinding;
import com.sydelix.elsario.base.BaseFragment;

public class HelpFragment extends BaseFragment<FragmentHelpBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

}
