/*
 * Draws each cell of a month grid by overriding the calendar library's MonthView hooks. The
 * constructor prepares extra paints and sets a bold typeface on several inherited text paints.
 * onDrawScheme draws nothing, and onDrawSelected draws only a white day number. onDrawText runs
 * the whole cell: it paints the scheme background, resets the shared text paint colours, and draws
 * a zero-padded day number above the lunar text, adding an outline when the cell is selected.
 */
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
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Month grid cell renderer. A cell's look is chosen by the string from calendar.getScheme(). "0", "1" and
 * "2" each get a pale rounded background with a coloured bar along the bottom. Anything else, null
 * included, gets the white and grey pair.
 */
public class SingleMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    /**
     * This one paint is reused for every rectangle in onDrawText, with its colour set before each
     * draw. The selected branch sets its style back to FILL, so a later cell never inherits
     * STROKE.
     */
    public Paint backgroundPaint;
    /**
     * This paint is blue at construction, but onDrawText sets it to light grey before any lunar
     * text is drawn with it.
     */
    public Paint holidayTextPaint = new Paint(); //节假日文字

    public SingleMonthView(Context context) {
        super(context);
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scheduling_calendar_calendar_select);

        // Both calls set a software layer; the second replaces the layer paint from the first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(mSchemePaint.getColor());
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

        mSchemeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mOtherMonthTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCurDayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#4D4D4D"));
        backgroundPaint.setStrokeWidth(SizeUtils.dp2px(1));
        holidayTextPaint.setColor(0xFF489DFF);
        holidayTextPaint.setAntiAlias(true);
        holidayTextPaint.setTextAlign(Paint.Align.CENTER);
        holidayTextPaint.setTextSize(SizeUtils.sp2px(11));
        holidayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 4dp at density 2.75 gives
     * 11.5, then 11.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }


    @Override
    public void onPreviewHook() {
        // Only mSelectTextPaint is resized. onDrawText draws its numbers with mSchemeTextPaint,
        // which keeps its own size.
        mSelectTextPaint.setTextSize(dp2px(getContext(), 17));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = x + mItemWidth / 2; //计算中心X坐标
        float baselineY = mTextBaseLine + y - dp2px(getContext(), 1);
        // This leaves mSchemeTextPaint white, but onDrawText sets it to black before drawing, so
        // its numbers never inherit the white.
        mSchemeTextPaint.setColor(Color.WHITE);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2; //计算中心X坐标

        // 按日程类型绘制背景和底部信息条
        if ("0".equals(calendar.getScheme())) {
            // The background starts 4dp below the cell top and runs to the bottom. The bar is
            // inset 3dp on each side and spans from 9dp to 3dp above the bottom, so it is 6dp
            // tall. Only the two colours differ between branches.
            backgroundPaint.setColor(Color.parseColor("#F3FBFF"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + mItemWidth, y + mItemHeight), SizeUtils.dp2px(2), SizeUtils.dp2px(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#0293E3"));
            canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(9), x + mItemWidth - SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(3)), SizeUtils.dp2px(1), SizeUtils.dp2px(1), backgroundPaint);
        } else if ("1".equals(calendar.getScheme())) {
            backgroundPaint.setColor(Color.parseColor("#FFFAF5"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + mItemWidth, y + mItemHeight), SizeUtils.dp2px(2), SizeUtils.dp2px(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#EC890E"));
            canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(9), x + mItemWidth - SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(3)), SizeUtils.dp2px(1), SizeUtils.dp2px(1), backgroundPaint);
        } else if ("2".equals(calendar.getScheme())) {
            backgroundPaint.setColor(Color.parseColor("#F6F4FF"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + mItemWidth, y + mItemHeight), SizeUtils.dp2px(2), SizeUtils.dp2px(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#7C72C1"));
            canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(9), x + mItemWidth - SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(3)), SizeUtils.dp2px(1), SizeUtils.dp2px(1), backgroundPaint);
        } else {
            // Unmatched and null schemes reuse the same two shapes in white and light grey, so
            // every cell gets a bar.
            backgroundPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawRoundRect(new RectF(x, y + dp2px(getContext(), 4), x + mItemWidth, y + mItemHeight), SizeUtils.dp2px(2), SizeUtils.dp2px(2), backgroundPaint);
            backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(9), x + mItemWidth - SizeUtils.dp2px(3), y + mItemHeight - SizeUtils.dp2px(3)), SizeUtils.dp2px(1), SizeUtils.dp2px(1), backgroundPaint);

        }

        // These colours are reset on every call because the paints are shared across cells. All
        // the lunar paints, including the holiday one, end up light grey.
        mSchemeTextPaint.setColor(Color.BLACK);
        holidayTextPaint.setColor(Color.LTGRAY);
        this.mCurMonthLunarTextPaint.setColor(Color.LTGRAY);
        this.mOtherMonthLunarTextPaint.setColor(Color.LTGRAY);
        this.mCurDayLunarTextPaint.setColor(Color.LTGRAY);
        this.mSelectedLunarTextPaint.setColor(Color.LTGRAY);
        this.mSchemeLunarTextPaint.setColor(Color.LTGRAY);

        if (isSelected) {
            // The outline reuses the colour of the scheme "1" bar. It is inset 1dp on each side
            // and shares the background's 4dp top offset.
            backgroundPaint.setColor(Color.parseColor("#EC890E"));
            backgroundPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(1), y + dp2px(getContext(), 4), x + mItemWidth - SizeUtils.dp2px(1), y + mItemHeight), SizeUtils.dp2px(2), SizeUtils.dp2px(2), backgroundPaint);
            // Switching back to FILL right away keeps later fills in this and other cells solid.
            backgroundPaint.setStyle(Paint.Style.FILL);
            // Days below 10 are zero-padded: 7 becomes "07". The two text lines sit at 9/20 and
            // 3/4 of mItemHeight below y, using integer division: 130 gives 58 and 97.
            String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : String.valueOf(calendar.getDay());
            canvas.drawText(day, cx, y + mItemHeight * 9 / 20, mSchemeTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight * 3 / 4, mSelectedLunarTextPaint);

        } else if (hasScheme) {
            // Scheme cells use holidayTextPaint when a solar term is set, and otherwise
            // mSchemeLunarTextPaint; both are light grey after the resets above.
            String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : String.valueOf(calendar.getDay());
            canvas.drawText(day, cx, y + mItemHeight * 9 / 20, mSchemeTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight * 3 / 4, !TextUtils.isEmpty(calendar.getSolarTerm()) ? holidayTextPaint : mSchemeLunarTextPaint);
        } else {
            String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : String.valueOf(calendar.getDay());
            canvas.drawText(day, cx, y + mItemHeight * 9 / 20, mSchemeTextPaint);
            // Precedence: today picks mCurDayLunarTextPaint. Otherwise a day of the shown month picks
            // holidayTextPaint when its solar term is non-empty, else mCurMonthLunarTextPaint. All
            // other cells use mOtherMonthLunarTextPaint.
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight * 3 / 4, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? holidayTextPaint
                            : this.mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

}
