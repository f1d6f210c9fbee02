package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import f.h.a.b;

/** Stand-in for the calendar library's week renderer: subclasses draw each day in these hooks. */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Runs before the week is drawn. */
    public abstract void g();

    /** Scheme draw, for a day in the scheme map. */
    public abstract void a(Canvas canvas, b calendar, int x);

    /** Selected draw, for the selected day. */
    public abstract boolean a(Canvas canvas, b calendar, int x, boolean hasScheme);

    /** Text draw, for every day. */
    public abstract void a(Canvas canvas, b calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void prepare() {
        g();
    }

    @Override
    void drawDay(Canvas canvas, b day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) a(canvas, day, x);
        if (isSelected) a(canvas, day, x, hasScheme);
        a(canvas, day, x, hasScheme, isSelected);
    }
}
