package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Stand-in for the calendar library's week renderer: subclasses draw each day in these hooks. */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Runs before the week is drawn. */
    public abstract void onPreviewHook();

    /** Scheme draw, for a day in the scheme map. */
    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Selected draw, for the selected day. */
    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Text draw, for every day. */
    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void prepare() {
        onPreviewHook();
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        // Scheme first, onDrawSelected's result unused; the library draws a selected day's scheme
        // after it, if it returns true.
        if (hasScheme) onDrawScheme(canvas, day, x);
        if (isSelected) onDrawSelected(canvas, day, x, hasScheme);
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
