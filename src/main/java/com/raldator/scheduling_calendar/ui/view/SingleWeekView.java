package com.raldator.scheduling_calendar.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.WeekView;

import f.b.a.a.w;
import f.h.a.b;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Week row renderer. A dot under the number marks the calendar.e() value "0", "1" or "2". The day
 * matching the stored "choose_day" preference gets a filled circle, and n() cells that are not
 * selected get a ring.
 */
public class SingleWeekView extends WeekView {

    public Paint circlePaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint todayPaint;
    public Paint dotPaint;
    /**
     * "yyyy.M.d" has no zero padding, matching the k().d().b() string the draw code joins with
     * ".". The stored "choose_day" value must use the same form, e.g. "N.5.7". Locale.US keeps the
     * digits ASCII, as the joined string's are.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d", Locale.US);

    public SingleWeekView(Context context) {
        super(context);

        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        setLayerType(View.LAYER_TYPE_SOFTWARE, h);

        circlePaint.setAntiAlias(true);
        circlePaint.setColor(h.getColor());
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
        dotPaint.setStrokeWidth(w.a(3));


        todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        todayPaint.setColor(Color.parseColor("#13D3A8"));

        j.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Rounds to the nearest pixel: 2 dp at density 2.75 is 5.5, plus 0.5 gives 6.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }


    @Override
    public void g() {
        Math.min(q, p);
        Math.min(q, p);
        Math.min(q, p);
        k.setTextSize(dp2px(getContext(), 17));
    }

    @Override
    public void a(Canvas canvas, b calendar, int x) {
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = p / 2; //计算中心Y坐标
        String date = calendar.k() + "." + calendar.d() + "." + calendar.b();
    }

    @Override
    public boolean a(Canvas canvas, b calendar, int x, boolean hasScheme) {
        Log.e("1904", "onDrawSelected: ");
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = p / 2; //计算中心Y坐标
        String date = calendar.k() + "." + calendar.d() + "." + calendar.b();
        return true;
    }

    @Override
    public void a(Canvas canvas, b calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = r - dp2px(getContext(), 1);
        final int cx = x + q / 2; //计算中心X坐标
        final int cy = p / 2; //计算中心Y坐标

        String date = calendar.k() + "." + calendar.d() + "." + calendar.b();

        // 按日程类型绘制日期下方的圆点
        if ("0".equals(calendar.e())) {
            // The first two hex digits are alpha. "00" makes the type "0" dot fully transparent,
            // and "4d" (77 of 255) draws at about 30% opacity.
            dotPaint.setColor(Color.parseColor("#0013D3A8"));
            j.setColor(Color.parseColor("#4d17504D"));
            // The dot sits 10/9 of the text size below cy: a text size of 18 puts it 20 px down.
            canvas.drawCircle(cx, cy + j.getTextSize() * 10 / 9, w.a(2), dotPaint);
        } else if ("1".equals(calendar.e())) {
            dotPaint.setColor(Color.parseColor("#4d13D3A8"));
            j.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + j.getTextSize() * 10 / 9, w.a(2), dotPaint);
        } else if ("2".equals(calendar.e())) {
            dotPaint.setColor(Color.parseColor("#13D3A8"));
            j.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + j.getTextSize() * 10 / 9, w.a(2), dotPaint);
        }

        // Read on every cell draw, so a new stored value shows on the next redraw. With no stored
        // value, today's date counts as chosen. The circle's radius equals the text size, and its
        // centre sits half a text height above the baseline.
        if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
            j.setColor(Color.WHITE);
            canvas.drawCircle(cx, baselineY - j.getTextSize() / 2, j.getTextSize(), todayPaint);
            canvas.drawText(String.valueOf(calendar.b()), cx, baselineY, j);
        } else if (hasScheme) {
            if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                j.setColor(Color.WHITE);
            } else {
                j.setColor(Color.parseColor("#17504D"));
            }
            canvas.drawText(String.valueOf(calendar.b()), cx, baselineY, j);
        } else {
            calendar.d();
            calendar.o();
            if (date.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                j.setColor(Color.WHITE);
            } else {
                j.setColor(Color.parseColor("#4d17504D"));
            }
            canvas.drawText(String.valueOf(calendar.b()), cx, baselineY, j);
        }
        // Runs after the branches above. A cell that is also the stored day therefore gets this
        // ring and a dark number painted over its filled circle and white number.
        if (calendar.n() && !isSelected) {
            j.setColor(Color.parseColor("#17504D"));
            Paint circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setTextAlign(Paint.Align.CENTER);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(5);
            circlePaint.setColor(Color.parseColor("#13D3A8"));
            canvas.drawCircle(cx, baselineY - j.getTextSize() / 2, j.getTextSize(), circlePaint);
            canvas.drawText(String.valueOf(calendar.b()), cx, baselineY, j);
        }
    }

}
