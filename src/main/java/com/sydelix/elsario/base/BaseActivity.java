/*
 * Base for the app's screens, typed by the layout's binding class. attachBaseContext swaps in a
 * context carrying the saved language before the screen is built. onCreate then inflates
 * getLayoutId through data binding, stores it in binding and makes the subclass's toolbar the
 * action bar before the three hooks run. Menu selections other than up reach subclasses through
 * onMenuItemClick.
 */
package com.sydelix.elsario.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.PasswordApplication;

import java.util.Locale;

/**
 * Binds the screen's layout, sets its Toolbar as the action bar and runs the setup hooks in the
 * order initData, bindListeners, onInit.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * Null until onCreate sets it; getToolbar and the three setup hooks may read it from then on.
     */
    protected T binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language picked on the language screen applies to every screen created after it.
        String language = PasswordApplication.getInstance().getLanguage();
        if (language != null) {
            // A copy, so the resources' own configuration is left unchanged; a null language keeps
            // the system locale.
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(new Locale(language));
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getToolbar, because subclasses return a view taken from this binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Toolbar toolbar = getToolbar();
        // A null toolbar skips the action bar setup, leaving the title and up arrow unset.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getTitleText());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initData();
        bindListeners();
        onInit(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other items go to onMenuItemClick first; the default handling runs only when it returns
        // false.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public abstract String getTitleText();

    public abstract Toolbar getToolbar();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void bindListeners();

    public abstract void onInit(Bundle savedInstanceState);
}
