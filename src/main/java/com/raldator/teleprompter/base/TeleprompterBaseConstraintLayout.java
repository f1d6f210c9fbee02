/*
 * Base ConstraintLayout whose constructor inflates the subclass's layout into itself, then binds
 * views with ButterKnife, so subclasses supply only getLayout().
 */
package com.raldator.teleprompter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class TeleprompterBaseConstraintLayout extends ConstraintLayout {
    public TeleprompterBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout() runs inside the superclass constructor, before subclass field initializers,
        // so it must not read subclass fields.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();
}
