/*
 * Fixes the order of a screen's creation around the subclass hooks. The preference store and the
 * status-bar helper exist before any hook runs. The bar settings chosen in the hooks are applied
 * only after initBaseView. initAnylayerShow comes last, so any layer appears over the finished
 * screen.
 */
package com.raldator.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Base screen of every part: prepares, sets the layout, builds the views, then shows any layer.
 */
public abstract class BFYBaseActivity extends AppCompatActivity {
    /**
     * Created before the hooks, so onPrepareCreate and initBaseView can already configure it.
     */
    public ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views read preferences while they inflate, so the store is ready before setContentView.
        PreferenceUtil.init(getApplicationContext());
        mImmersionBar = ImmersionBar.with(this);
        // Runs before setContentView, so work here cannot reach the layout's views yet.
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        // Applies the status-bar settings the screen chose while building its views.
        mImmersionBar.init();
        // Last step, after the bar is applied and the views are built.
        initAnylayerShow();
    }

    /** Dark status-bar icons over the screens' white title bars. */
    public void setBarForWhite() {
        // Only records the setting, which the init() call in onCreate then applies, so call it
        // from onPrepareCreate or initBaseView.
        mImmersionBar.statusBarDarkFont(true);
    }

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();
}
