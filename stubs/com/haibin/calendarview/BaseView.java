package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stand-in for the calendar library's renderer base: the paints and cell sizes the month and week
 * renderers use (cell height, cell width, text baseline in a cell). It draws the days its
 * CalendarView gives it, seven a row, and hands a tapped day back.
 */
public abstract class BaseView extends View {
    public Paint mOtherMonthTextPaint = text(14), mCurMonthLunarTextPaint = text(10),
            mSelectedLunarTextPaint = text(10), mOtherMonthLunarTextPaint = text(10),
            mSchemeLunarTextPaint = text(10), mSchemePaint = text(14), mSelectedPaint = text(14),
            mSchemeTextPaint = text(16), mSelectTextPaint = text(16), mCurDayTextPaint = text(16),
            mCurDayLunarTextPaint = text(10);
    public int mItemHeight = SizeUtils.dp2px(56), mItemWidth,
            mTextBaseLine = mItemHeight / 2 + (int) (mSchemeTextPaint.getTextSize() / 3);
    CalendarView calendarView;
    public List<Calendar> cells = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        // These colours, like all the text sizes, are fixed here, whereas the library sets these
        // paints from CalendarView's theme colour and text size attributes.
        mSchemePaint.setColor(0xFFEC890E);
        mSelectedPaint.setColor(0xFF7C72C1);
    }

    private static Paint text(float sp) {
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setTextAlign(Paint.Align.CENTER);
        t.setTextSize(SizeUtils.sp2px(sp));
        return t;
    }

    abstract void prepare();

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), (cells.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        mItemWidth = width / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int n = 0; n < cells.size(); n++) {
            Calendar day = cells.get(n);
            if (day != null) {
                drawDay(canvas, day, n % 7 * mItemWidth, n / 7 * mItemHeight, day.getScheme() != null, calendarView.isSelected(day));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int n = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (n < cells.size() && cells.get(n) != null) {
                calendarView.tap(cells.get(n));
            }
        }
        return true;
    }
}
