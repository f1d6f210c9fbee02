/*
 * The poster view of the calculator. bindSecurity checks the security string against the app's
 * package name and shows tvSecurity only when the check fails. It also wires the poster button to
 * open CalculatorMainActivity, so the button does nothing until bindSecurity has been called.
 */
package com.raldator.menstruation_calculator.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.menstruation_calculator.CalculatorMainActivity;
import com.raldator.menstruation_calculator.R;
import com.raldator.menstruation_calculator.base.BaseMenstruationCalculatorConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.calculator.PosterButtonTouchListener;

public class MenstruationCalculatorView extends BaseMenstruationCalculatorConstraintLayout {
    public TextView posterButton;

    public MenstruationCalculatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_my_menstruation_calculator_view;
    }

    /**
     * The same security string is forwarded to CalculatorMainActivity.start, so the next screen
     * gets exactly what this one received.
     */
    public void bindSecurity(BFYBaseActivity activity, String security) {
        String packageName = activity.getPackageName();
        boolean security1 = SecurityVerify.securityPackageName(packageName, security);
        // The security notice is shown only when the package check fails
        findViewById(R.id.tvSecurity).setVisibility(security1 ? GONE : VISIBLE);

        posterButton = findViewById(R.id.tv_poster_btn_menstruation_calculator);
        posterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast click, as reported by the base layout's static check, is ignored.
                if (BaseMenstruationCalculatorConstraintLayout.isFastClick()) return;
                CalculatorMainActivity.start(activity, security);
            }
        });
        // The touch listener is given this view.
        posterButton.setOnTouchListener(new PosterButtonTouchListener(MenstruationCalculatorView.this));
    }
}
