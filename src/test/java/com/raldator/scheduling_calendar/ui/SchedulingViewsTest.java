/*
 * Checks the scheduling date widgets on their own inside a bare activity: DialogHelper's date
 * dialog, the SelectTimeView wheels inside it, and LetterSpacingTextView. It borrows click, text
 * and dialogRoot from SchedulingCalendarTest, so its taps advance the shared clock and pass the
 * fast-click rule.
 */
package com.raldator.scheduling_calendar.ui;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.scheduling_calendar.ui.view.LetterSpacingTextView;
import com.raldator.scheduling_calendar.ui.view.SelectTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lib.scheduling.calendar.support.DialogHelper;

import static com.raldator.scheduling_calendar.ui.SchedulingCalendarTest.click;
import static com.raldator.scheduling_calendar.ui.SchedulingCalendarTest.dialogRoot;
import static com.raldator.scheduling_calendar.ui.SchedulingCalendarTest.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SchedulingViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static SelectTimeView wheels() {
        return (SelectTimeView) ((ViewGroup) text(dialogRoot(), "确定").getParent()).getChildAt(0);
    }

    @Test
    public void datePickerRefusesReversedRange() {
        List<String> chosen = new ArrayList<>();
        // Mode 0 edits the start date, so the wheels open on the start value. A day after the end
        // is refused with a toast and no callback. A day equal to the end is accepted and reported
        // in dotted form.
        DialogHelper.showDatePicker(activity, 0, "2030.01.10", "2030.01.20", chosen::add);
        assertEquals("2030年1月10日", wheels().getTime());
        wheels().setTime("2030年1月21日");
        click(text(dialogRoot(), "确定"));
        assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
        assertTrue(chosen.isEmpty());
        wheels().setTime("2030年1月20日");
        click(text(dialogRoot(), "确定"));
        assertEquals("[2030.01.20]", chosen.toString());

        // Mode 1 edits the end date, so the wheels open on the end value. A day before the start
        // is refused, and the list stays at one entry.
        DialogHelper.showDatePicker(activity, 1, "2030.01.10", "2030.01.20", chosen::add);
        assertEquals("2030年1月20日", wheels().getTime());
        wheels().setTime("2030年1月9日");
        click(text(dialogRoot(), "确定"));
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chosen.size());
    }

    @Test
    public void selectTimeViewModesAndMonthLengths() {
        SelectTimeView view = new SelectTimeView(activity, null);
        String year = view.currentYear + "年";
        // Mode 1 caps the lists at the present: years end at this year, months run up to the
        // current one, and days end at today. Mode 2 starts the lists at the present instead.
        view.setMode(1);
        assertEquals(year, view.yearList.get(view.yearList.size() - 1));
        assertEquals(view.currentMonth, view.monthList.size());
        assertEquals(view.currentDay + "日", view.dayList.get(view.dayList.size() - 1));
        view.setMode(2);
        assertEquals(year, view.yearList.get(0));
        assertEquals(view.currentMonth + "月", view.monthList.get(0));
        assertEquals(view.currentDay + "日", view.dayList.get(0));

        view.setMode(0);
        view.setTime("2023年3月31日");
        assertEquals("2023年3月31日", view.getTime());
        view.selectedMonth = "2月";
        view.updateDayWheel();
        // Switching March 31 to February in 2023, which is not a leap year, clamps the day to 28.
        assertEquals("2023年2月28日", view.getTime());
        SelectTimeView other = new SelectTimeView(activity, null);
        other.setTime("2030年1月20日");
        view.setTime("2030年1月5日");
        other.selectedMonth = "3月";
        other.updateDayWheel();
        // Setting the time on one instance leaves the other's selection alone, so its day 20
        // survives the move to March.
        assertEquals("2030年3月20日", other.getTime());
        // 1900 is a century year not divisible by 400, so February has 28 days. 2000 and 2024 are
        // leap years with 29. Month 13 gives 0.
        assertEquals(28, SelectTimeView.daysInMonth(1900, 2));
        assertEquals(29, SelectTimeView.daysInMonth(2000, 2));
        assertEquals(29, SelectTimeView.daysInMonth(2024, 2));
        assertEquals(30, SelectTimeView.daysInMonth(2024, 4));
        assertEquals(0, SelectTimeView.daysInMonth(2024, 13));
    }

    @Test
    public void letterSpacingInsertsScaledSpacers() {
        LetterSpacingTextView view = new LetterSpacingTextView(activity);
        view.setSpacing(4);
        view.setText("abc");
        // getText still returns the plain text; only the laid-out text carries the spacers.
        assertEquals("abc", view.getText());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Spanned shown = (Spanned) view.getLayout().getText();
        // A no-break space goes between each pair of letters, so three letters need two spacers,
        // at indexes 1 and 3. With spacing 4, each spacer is narrowed by a ScaleXSpan of 0.5.
        assertEquals("a\u00A0b\u00A0c", shown.toString());
        ScaleXSpan[] spans = shown.getSpans(0, shown.length(), ScaleXSpan.class);
        assertEquals(2, spans.length);
        assertEquals(3, shown.getSpanStart(spans[1]));
        assertEquals(0.5f, spans[0].getScaleX(), 0f);
    }
}
