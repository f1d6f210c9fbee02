/*
 * Draws each day of a one-row week strip for the calendar library's WeekView. onDrawText builds a
 * year.month.day key for the cell and draws the scheme dot. It then compares the key with the
 * "choose_day" preference, which defaults to today's date, to choose the circle and text colour,
 * and it adds today's ring last. onDrawScheme draws nothing, and onDrawSelected only logs and
 * returns true. mSchemeTextPaint is shared by all cells and recoloured in each branch, so the
 * order of steps in onDrawText decides the number's final colour.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Week row renderer. A dot under the number marks the calendar.getScheme() value "0", "1" or "2". The day
 * matching the stored "choose_day" preference gets a filled circle, and today's cells that are not
 * selected get a ring.
 */
public class SingleWeekView extends WeekView {

    public Paint circlePaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    /**
     * Fills the circle behind the day whose key matches the "choose_day" preference.
     */
    public Paint todayPaint;
    /**
     * Every scheme branch replaces this colour before drawing, so the constructor's colour never
     * reaches a dot.
     */
    public Paint dotPaint;
    /**
     * "yyyy.M.d" has no zero padding, matching the year.month.day string the draw code joins with
     * ".". The stored "choose_day" value must use the same form, e.g. "N.5.7". Locale.US keeps the
     * digits ASCII, as the joined string's are.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d", Locale.US);

    public SingleWeekView(Context context) {
        super(context);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);

        circlePaint.setAntiAlias(true);
        circlePaint.setColor(mSchemePaint.getColor());
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(dp2px(context, 2));

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp2px(context, 4));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor("#369ed2"));
        dotPaint.setStrokeWidth(SizeUtils.dp2px(3));


        todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        todayPaint.setColor(Color.parseColor("#13D3A8"));

        mSchemeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Uses the same round-half-up conversion as SingleMonthView.dp2px, e.g. 2dp at density 3 gives
     * 6.5, then 6.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }


    @Override
    public void onPreviewHook() {
        // Only mSelectTextPaint is resized; onDrawText draws numbers with mSchemeTextPaint.
        mSelectTextPaint.setTextSize(dp2px(getContext(), 17));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        Log.e("1904", "onDrawSelected: ");
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Week rows receive no y, so the baseline is mTextBaseLine raised 1dp and cy is half the
        // row height.
        float baselineY = mTextBaseLine - dp2px(getContext(), 1);
        final int cx = x + mItemWidth / 2; //计算中心X坐标
        final int cy = mItemHeight / 2; //计算中心Y坐标

        // The key is unpadded, so month 5 and day 7 end it in ".5.7", which is the same shape that
        // dateFormat produces.
        String date = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();

        // 按日程类型绘制日期下方的圆点
        if ("0".equals(calendar.getScheme())) {
            // The dot's centre sits 10/9 of the text size below cy, e.g. 36px text puts it 40px
            // down, and its radius is 2dp.
            dotPaint.setColor(Color.parseColor("#0013D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#4d17504D"));
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        } else if ("1".equals(calendar.getScheme())) {
            dotPaint.setColor(Color.parseColor("#4d13D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        } else if ("2".equals(calendar.getScheme())) {
            dotPaint.setColor(Color.parseColor("#13D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        }

        // The preference is read with today's formatted date as its default, so until a day is
        // stored, today matches. The circle is centred half a text height above the baseline, with
        // a radius equal to the text size; e.g. 36px text gives a circle 72px across.
        if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
            mSchemeTextPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, baselineY - mSchemeTextPaint.getTextSize() / 2, mSchemeTextPaint.getTextSize(), todayPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        } else if (hasScheme) {
            if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                mSchemeTextPaint.setColor(Color.WHITE);
            } else {
                // Scheme days get the full text colour, while plain days below get the same colour
                // with a 4d alpha prefix.
                mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        } else {
            if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                mSchemeTextPaint.setColor(Color.WHITE);
            } else {
                mSchemeTextPaint.setColor(Color.parseColor("#4d17504D"));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        }
        // This is drawn last, so for today the ring and a redrawn number in the full text colour
        // go over whatever the branches above drew, including a white chosen-day number. The ring
        // uses a local paint with a 5px stroke and a radius equal to the text size.
        if (calendar.isCurrentDay() && !isSelected) {
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            Paint circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setTextAlign(Paint.Align.CENTER);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(5);
            circlePaint.setColor(Color.parseColor("#13D3A8"));
            canvas.drawCircle(cx, baselineY - mSchemeTextPaint.getTextSize() / 2, mSchemeTextPaint.getTextSize(), circlePaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        }
    }

}
