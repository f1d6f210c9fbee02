package com.raldator.scheduling_calendar.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.raldator.scheduling_calendar.ui.R;
import com.haibin.calendarview.MonthView;

import f.b.a.a.w;
import f.h.a.b;

import java.text.SimpleDateFormat;

/**
 * Month grid cell renderer. A cell's look is chosen by the string from calendar.e(). "0", "1" and
 * "2" each get a pale rounded background with a coloured bar along the bottom. Anything else, null
 * included, gets the white and grey pair.
 */
public class SingleMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint backgroundPaint;
    public Paint holidayTextPaint = new Paint(); //节假日文字

    public SingleMonthView(Context context) {
        super(context);
        new SimpleDateFormat("yyyy.M.d");

        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scheduling_calendar_calendar_select);

        // The second call replaces the first call's layer paint; either way the view is rendered
        // in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        setLayerType(View.LAYER_TYPE_SOFTWARE, h);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(h.getColor());
        borderPaint.setTypeface(Typeface.DEFAULT_BOLD);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp2px(context, 2));


        strokePaint.setAntiAlias(true);
        strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp2px(context, 4));

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        fillPaint.setTypeface(Typeface.DEFAULT_BOLD);

        j.setTypeface(Typeface.DEFAULT_BOLD);
        c.setTypeface(Typeface.DEFAULT_BOLD);
        l.setTypeface(Typeface.DEFAULT_BOLD);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#4D4D4D"));
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#4D4D4D"));
        backgroundPaint.setStrokeWidth(w.a(1));
        holidayTextPaint.setColor(0xFF489DFF);
        holidayTextPaint.setAntiAlias(true);
        holidayTextPaint.setTextAlign(Paint.Align.CENTER);
        holidayTextPaint.setTextSize(w.b(11));
        holidayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Rounds to the nearest pixel: 2 dp at density 2.75 is 5.5, plus 0.5 gives 6.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }


    @Override
    public void h() {
        Math.min(q, p);
        Math.min(q, p);
        Math.min(q, p);
        k.setTextSize(dp2px(getContext(), 17));
    }

    @Override
    public void a(Canvas canvas, b calendar, int x, int y) {
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = y + p / 2; //计算中心Y坐标
        String date = calendar.k() + "-" + calendar.d() + "-" + calendar.b();
    }

    @Override
    public boolean a(Canvas canvas, b calendar, int x, int y, boolean hasScheme) {
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = y + p / 2; //计算中心Y坐标
        String date = calendar.k() + "-" + calendar.d() + "-" + calendar.b();
        float baselineY = r + y - dp2px(getContext(), 1);
        j.setColor(Color.WHITE);
        canvas.drawText(String.valueOf(calendar.b()), cx, baselineY, j);
        return true;
    }

    @Override
    public void a(Canvas canvas, b calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = 0;
        baselineY = r - dp2px(getContext(), 0);
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = y + p / 2; //计算中心Y坐标

        String date = calendar.k() + "." + calendar.d() + "." + calendar.b();

        // 按日程类型绘制背景和底部信息条
        if ("0".equals(calendar.e())) {
            backgroundPaint.setColor(Color.parseColor("#F3FBFF"));
            // The background starts 4 dp below the cell top, which leaves a gap between rows.
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + q, y + p), w.a(2), w.a(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#0293E3"));
            canvas.drawRoundRect(new RectF(x + w.a(3), y + p - w.a(9), x + q - w.a(3), y + p - w.a(3)), w.a(1), w.a(1), backgroundPaint);
        } else if ("1".equals(calendar.e())) {
            backgroundPaint.setColor(Color.parseColor("#FFFAF5"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + q, y + p), w.a(2), w.a(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#EC890E"));
            canvas.drawRoundRect(new RectF(x + w.a(3), y + p - w.a(9), x + q - w.a(3), y + p - w.a(3)), w.a(1), w.a(1), backgroundPaint);
        } else if ("2".equals(calendar.e())) {
            backgroundPaint.setColor(Color.parseColor("#F6F4FF"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + q, y + p), w.a(2), w.a(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#7C72C1"));
            canvas.drawRoundRect(new RectF(x + w.a(3), y + p - w.a(9), x + q - w.a(3), y + p - w.a(3)), w.a(1), w.a(1), backgroundPaint);
        } else {
            backgroundPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + q, y + p), w.a(2), w.a(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawRoundRect(new RectF(x + w.a(3), y + p - w.a(9), x + q - w.a(3), y + p - w.a(3)), w.a(1), w.a(1), backgroundPaint);

        }

        // Runs for every cell, so these colours override any set earlier, including the blue given
        // to holidayTextPaint in the constructor. The paints are shared by all cells, so each draw
        // must set them again.
        j.setColor(Color.BLACK);
        holidayTextPaint.setColor(Color.LTGRAY);
        this.d.setColor(Color.LTGRAY);
        this.f.setColor(Color.LTGRAY);
        this.m.setColor(Color.LTGRAY);
        this.e.setColor(Color.LTGRAY);
        this.g.setColor(Color.LTGRAY);

        // backgroundPaint is shared across cells. It is switched to STROKE for the outline and
        // must go back to FILL, or the next cell's background would be drawn as an outline.
        if (isSelected) {
            backgroundPaint.setColor(Color.parseColor("#EC890E"));
            backgroundPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(new RectF(x + w.a(1), y + dp2px(getContext(), 4), x + q - w.a(1), y + p), w.a(2), w.a(2), backgroundPaint);
            backgroundPaint.setStyle(Paint.Style.FILL);
            // Days below 10 are zero-padded: 7 becomes "07". The two text lines sit at 9/20 and
            // 3/4 of p below y, using integer division: p = 130 gives 58 and 97.
            String day = calendar.b() < 10 ? "0" + calendar.b() : String.valueOf(calendar.b());
            canvas.drawText(day, cx, y + p * 9 / 20, j);
            canvas.drawText(calendar.c(), cx, y + p * 3 / 4, e);

        } else if (hasScheme) {
            String day = calendar.b() < 10 ? "0" + calendar.b() : String.valueOf(calendar.b());
            canvas.drawText(day, cx, y + p * 9 / 20, j);
            canvas.drawText(calendar.c(), cx, y + p * 3 / 4, !TextUtils.isEmpty(calendar.h()) ? holidayTextPaint : g);
        } else {
            calendar.d();
            calendar.o();
            String day = calendar.b() < 10 ? "0" + calendar.b() : String.valueOf(calendar.b());
            canvas.drawText(day, cx, y + p * 9 / 20, j);
            // Precedence: n() picks m. Otherwise o() picks holidayTextPaint when h() is non-empty,
            // else d. All other cells use f.
            canvas.drawText(calendar.c(), cx, y + p * 3 / 4, calendar.n() ? m :
                    calendar.o() ? !TextUtils.isEmpty(calendar.h()) ? holidayTextPaint : this.d : f);
        }
    }

}
