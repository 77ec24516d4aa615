/*
 * Builds the router password screen: onInit gives the pager two pages, a SydeLixFragment and the
 * help fragment, titled with the router password and help strings, while title, toolbar and layout
 * come through the BaseActivity hooks.
 */
package com.sydelix.elsario.password;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sydelix.elsario.HelpFragment;
import com.sydelix.elsario.R;
import com.sydelix.elsario.base.BaseActivity;

import java.util.Arrays;

import databinding.ActivityPasswordBinding;
import sydelix.browse.RouterPagerAdapter;
import sydelix.browse.SydeLixFragment;

/**
 * Default router logins on the first page and the help page on the second.
 */
public class PasswordActivity extends BaseActivity<ActivityPasswordBinding> {
    @Override
    public String getTitleText() {
        return getString(R.string.router_password);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // The fragment list and the title list are matched by index, so a new page needs an entry
        // in both at the same position.
        binding.viewPager.setAdapter(new RouterPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(new SydeLixFragment(), new HelpFragment()),
                Arrays.asList(getString(R.string.router_password), getString(R.string.help))));
    }
}
