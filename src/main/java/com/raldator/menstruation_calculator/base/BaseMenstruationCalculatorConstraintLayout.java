/*
 * Abstract base for the calculator's views. Subclasses keep the parent's construction flow, and
 * the static isFastClick lets their tap handlers share the calculator's 500 ms rule.
 */
package com.raldator.menstruation_calculator.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.teleprompter.base.TeleprompterBaseConstraintLayout;

import lib.feature.calculator.ClickLimiter;

/** The part's base view: inflates getLayout() and binds (see the parent); drops fast taps. */
public abstract class BaseMenstruationCalculatorConstraintLayout extends TeleprompterBaseConstraintLayout {
    public BaseMenstruationCalculatorConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards to ClickLimiter, whose window lives in ClickUtil's single static timestamp, so a
     * tap here also throttles taps on the scheduling screens.
     */
    public static boolean isFastClick() {
        return ClickLimiter.isFastClick();
    }
}
