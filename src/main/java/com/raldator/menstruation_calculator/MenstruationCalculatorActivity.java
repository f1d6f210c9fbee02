/*
 * A poster screen that hosts MenstruationCalculatorView. initBaseView reads the "security" extra
 * and passes it, with this activity, to bindSecurity. That call decides whether the security
 * notice shows and wires the button that opens the calculator. Back finishes the screen unless
 * ClickLimiter reports a fast click.
 */
package com.raldator.menstruation_calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.menstruation_calculator.ui.MenstruationCalculatorView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.calculator.ClickLimiter;

public class MenstruationCalculatorActivity extends BFYBaseActivity {
    public MenstruationCalculatorView calculatorView;

    @Override
    public void onPrepareCreate() {

    }

    private void onBackClick(View view) {
        if (ClickLimiter.isFastClick()) return;
        finish();
    }

    /**
     * The "security" extra set here is the one initBaseView reads back.
     */
    public static void startActivity(Context context, String security) {
        Intent starter = new Intent(context, MenstruationCalculatorActivity.class);
        starter.putExtra("security", security);
        context.startActivity(starter);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_menstruation_calculator;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        calculatorView = findViewById(R.id.menstruationCalculatorView);
        // This is null when the activity was started without the extra, and it is passed on
        // unchanged.
        String security = getIntent().getStringExtra("security");
        calculatorView.bindSecurity(this, security);
        View backView = findViewById(R.id.iv_poster_back_menstruation_calculator);
        backView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initAnylayerShow() {

    }
}
