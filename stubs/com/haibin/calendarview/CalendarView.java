package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldator.scheduling_calendar.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Calendar.*;

/**
 * Stand-in for the calendar library's CalendarView. Shows the month (or, with calendar_show_mode
 * only_week_view, the week) through the renderer class that the month_view (week_view) attribute
 * names, under a bar of weekday names; days found in the scheme map carry their scheme; a tapped day in range is selected.
 */
public class CalendarView extends LinearLayout {
    private final BaseView view;
    private final boolean weekMode;
    private final java.util.Calendar shown = getInstance();
    private Map<String, Calendar> schemes = new HashMap<>();
    private int min, max = Integer.MAX_VALUE, selected = key(shown);
    private OnMonthChangeListener monthListener;
    private OnWeekChangeListener weekListener;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        // The weekday bar is fixed with Sunday first, and update() also starts every month and
        // week on Sunday, whereas the library can start weeks on another day through its
        // week_start attribute.
        for (char day : "日一二三四五六".toCharArray()) {
            TextView name = new TextView(context);
            name.setText(String.valueOf(day));
            name.setGravity(Gravity.CENTER);
            bar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekMode = a.getInt(R.styleable.CalendarView_calendar_show_mode, 0) == 1;
        String renderer = a.getString(weekMode ? R.styleable.CalendarView_week_view : R.styleable.CalendarView_month_view);
        a.recycle();
        try {
            view = (BaseView) Class.forName(renderer).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.calendarView = this;
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        update();
    }

    private static int key(java.util.Calendar c) {
        return c.get(YEAR) * 10000 + (c.get(MONTH) + 1) * 100 + c.get(DAY_OF_MONTH);
    }

    boolean isSelected(Calendar day) {
        return Integer.parseInt(day.toString()) == selected;
    }

    /** Rebuilds the shown days and their schemes, and redraws. */
    public void update() {
        List<Calendar> cells = new ArrayList<>();
        java.util.Calendar c = (java.util.Calendar) shown.clone();
        if (weekMode) {
            c.add(DATE, SUNDAY - c.get(DAY_OF_WEEK));
        } else {
            c.set(DAY_OF_MONTH, 1);
            for (int n = SUNDAY; n < c.get(DAY_OF_WEEK); n++) cells.add(null);
        }
        int today = key(getInstance());
        do {
            Calendar day = new Calendar();
            day.setYear(c.get(YEAR));
            day.setMonth(c.get(MONTH) + 1);
            day.setDay(c.get(DAY_OF_MONTH));
            day.currentDay = key(c) == today;
            day.currentMonth = c.get(MONTH) == shown.get(MONTH);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.schemeColor);
            }
            cells.add(day);
            c.add(DATE, 1);
        } while (weekMode ? cells.size() < 7 : c.get(MONTH) == shown.get(MONTH));
        view.cells = cells;
        view.requestLayout();
        view.invalidate();
    }

    void tap(Calendar day) {
        int k = Integer.parseInt(day.toString());
        if (k < min || k > max) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
        } else if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
        } else {
            selected = k;
            view.invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
    }

    /**
     * Months and weeks change only through these calls, whereas the library also pages between
     * them when the user swipes.
     */
    private void move(int step) {
        shown.add(weekMode ? WEEK_OF_YEAR : MONTH, step);
        update();
        if (monthListener != null) monthListener.onMonthChange(shown.get(YEAR), shown.get(MONTH) + 1);
        if (weekMode && weekListener != null) weekListener.onWeekChange(view.cells);
    }

    public void scrollToPre() {
        move(-1);
    }

    public void scrollToNext() {
        move(1);
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        shown.setTime(new java.util.Date());
        selected = key(shown);
        move(0);
        for (Calendar day : view.cells) {
            if (day != null && day.isCurrentDay() && selectListener != null) selectListener.onCalendarSelect(day, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        update();
    }

    /**
     * Here the range only decides, in tap(), which days can be selected, and months outside it are
     * still shown and reached; the library keeps its paging inside the range.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = minYear * 10000 + minMonth * 100 + minDay;
        max = maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        void onCalendarOutOfRange(Calendar calendar);
    }
}
