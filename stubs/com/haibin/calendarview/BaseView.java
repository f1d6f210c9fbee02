package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import f.b.a.a.w;
import f.h.a.b;

/**
 * Stand-in for the calendar library's renderer base: the paints and cell sizes the month and week
 * renderers use (p cell height, q cell width, r text baseline in a cell). It draws the days its
 * CalendarView gives it, seven a row, and hands a tapped day back.
 */
public abstract class BaseView extends View {
    public Paint c = text(14), d = text(10), e = text(10), f = text(10), g = text(10), h = text(14),
            i = text(14), j = text(16), k = text(16), l = text(16), m = text(10);
    public int p = w.a(56), q, r = p / 2 + (int) (j.getTextSize() / 3);
    CalendarView calendarView;
    public List<Calendar> cells = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        h.setColor(0xFFEC890E);
        i.setColor(0xFF7C72C1);
    }

    private static Paint text(float sp) {
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setTextAlign(Paint.Align.CENTER);
        t.setTextSize(w.b(sp));
        return t;
    }

    abstract void prepare();

    abstract void drawDay(Canvas canvas, b day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), (cells.size() + 6) / 7 * p);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        q = width / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int n = 0; n < cells.size(); n++) {
            Calendar day = cells.get(n);
            if (day != null) {
                drawDay(canvas, day, n % 7 * q, n / 7 * p, day.e() != null, calendarView.isSelected(day));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0) {
            int n = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (n < cells.size() && cells.get(n) != null) {
                calendarView.tap(cells.get(n));
            }
        }
        return true;
    }
}
