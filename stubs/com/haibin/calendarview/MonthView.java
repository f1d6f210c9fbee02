package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import f.h.a.b;

/** Stand-in for the calendar library's month renderer: subclasses draw each day in these hooks. */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Runs before the month is drawn. */
    public abstract void h();

    /** Scheme draw, for a day in the scheme map. */
    public abstract void a(Canvas canvas, b calendar, int x, int y);

    /** Selected draw, for the selected day. */
    public abstract boolean a(Canvas canvas, b calendar, int x, int y, boolean hasScheme);

    /** Text draw, for every day. */
    public abstract void a(Canvas canvas, b calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void prepare() {
        h();
    }

    @Override
    void drawDay(Canvas canvas, b day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) a(canvas, day, x, y);
        if (isSelected) a(canvas, day, x, y, hasScheme);
        a(canvas, day, x, y, hasScheme, isSelected);
    }
}
