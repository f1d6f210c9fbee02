/*
 * Runs the scheduling screens end to end under Robolectric against an emptied schedule store: the
 * guide, the month calendar and the edit-time screen. The helpers here are shared with
 * SchedulingViewsTest. click moves the system clock a second forward before each tap so the
 * fast-click rule never drops one, text finds a view by its label, dialogRoot reaches the newest
 * dialog, and next builds whichever activity was just started. Shifts written by the guide or by
 * ScheduleDao.saveDay are read back through Shift.findByDate, and edits reach an already open
 * calendar through ShiftChangeBus.
 */
package com.raldator.scheduling_calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.Calendar;
import com.raldator.scheduling_calendar.ui.view.MangerCalendarView;
import com.raldator.scheduling_calendar.ui.view.SelectTimeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import app.scheduling.DataHelper;
import app.scheduling.n_2;
import lib.feature.scheduling.core.ShiftChangeBus;
import lib.feature.scheduling.core.model.Shift;
import lib.scheduling.calendar.support.ScheduleUtil;
import lib.scheduling.calendar.support.data.ScheduleDao;
import lib.scheduling.calendar.support.data.ScheduleDaoTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulingCalendarTest {
    /**
     * Today's date in the shift date format. It starts the stored ranges and is the calendar's
     * default selection.
     */
    private final String today = Shift.DATE_FORMAT.format(new Date());

    @Before
    public void emptyStore() {
        ScheduleDaoTest.emptyStore();
    }

    /** The fast-click rule's last tap outlives a test, so the clock only moves on. */
    private static long clock = 1_000_000;

    static void click(View view) {
        // Each tap comes 1000 ms after the one before, across all tests, so at least a second has
        // always passed since the last accepted tap.
        SystemClock.setCurrentTimeMillis(clock += 1000);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view showing text, searched from root down. */
    static TextView text(View root, String text) {
        // Pre-order depth-first search: a parent is checked before its children, the first
        // matching TextView wins, and null means no view shows that text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int n = 0; root instanceof ViewGroup && n < ((ViewGroup) root).getChildCount(); n++) {
            TextView found = text(((ViewGroup) root).getChildAt(n), text);
            if (found != null) return found;
        }
        return null;
    }

    static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Asserts the started activity's class, then builds that activity through its full lifecycle
     * with the same intent so the extras arrive as sent.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void entryOpensGuideWithErrorPanel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SchedulingCalendarGuideActivity.startActivity(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SchedulingCalendarGuideActivity.class.getName(), intent.getComponent().getClassName());
        SchedulingCalendarGuideActivity guide = Robolectric.buildActivity(SchedulingCalendarGuideActivity.class, intent).setup().get();
        // When started through the launcher with an empty security value, the guide shows its
        // error panel.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.csl_error).getVisibility());
    }

    @Test
    public void guideStoresOneShiftPerDayFromChosenShiftAndOpensCalendar() {
        SchedulingCalendarGuideActivity guide = Robolectric.buildActivity(SchedulingCalendarGuideActivity.class).setup().get();
        SchedulingCalendarGuideView view = guide.guideView;
        String end = ScheduleUtil.addDays(today, 5);
        click(view.endDateView.startTimeLayout);
        String[] day = end.split("\\.");
        // The date wheels are the first child of the parent of the 确定 button in the date dialog.
        SelectTimeView wheels = (SelectTimeView) ((ViewGroup) text(dialogRoot(), "确定").getParent()).getChildAt(0);
        // Wheel text drops leading zeros, so a date such as 2030.01.05 becomes 2030年1月5日.
        wheels.setTime(day[0] + "年" + Integer.parseInt(day[1]) + "月" + Integer.parseInt(day[2]) + "日");
        click(text(dialogRoot(), "确定"));
        assertEquals(end, view.endDateView.startTimeLabel.getText().toString());
        assertEquals(end, view.startDateView.endDate);

        click(view.orderOneView.mainLayout);
        click(text(dialogRoot(), "夜班"));
        // Starting from the chosen 夜班, the three-shift order repeats from today. Offsets 0 and 3
        // are 夜班, 1 and 4 are 休息, and 2 and 5 are 白班. Offset 6 is past the end date and has no
        // row.
        String[] cycle = {"夜班", "休息", "白班", "夜班", "休息", "白班"};
        for (int n = 0; n < cycle.length; n++) {
            assertEquals(cycle[n], Shift.findByDate(n_2.v(), ScheduleUtil.addDays(today, n)).getName());
        }
        assertNull(Shift.findByDate(n_2.v(), ScheduleUtil.addDays(today, 6)));
        assertTrue(guide.isFinishing());
        next(guide, SchedulingCalendarActivity.class);
    }

    private static void tap(BaseView grid, int day) {
        // Finds the first non-null cell for that day and taps its centre. Cells run seven per row,
        // so index 9 is column 2, row 1, at 2.5 cell widths across and 1.5 cell heights down.
        int n = 0;
        while (grid.cells.get(n) == null || grid.cells.get(n).getDay() != day) n++;
        float x = n % 7 * grid.mItemWidth + grid.mItemWidth / 2f, y = n / 7 * grid.mItemHeight + grid.mItemHeight / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarMarksDaysShowsTappedShiftAndMovesMonths() {
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.MONTH, 1);
        // The first eight characters of the formatted date keep the year and month with their
        // separators, so appending 01 gives the first day of next month.
        String first = ScheduleDao.DATE_FORMAT.format(next.getTime()).substring(0, 8) + "01";
        ScheduleDao.saveDay(DataHelper.getInstance(), first, "夜班2", first + "~" + first, 2);
        SchedulingCalendarActivity activity = Robolectric.buildActivity(SchedulingCalendarActivity.class).setup().get();
        MangerCalendarView calendar = activity.calendarView;
        BaseView grid = (BaseView) calendar.calendarView.getChildAt(1);

        click(calendar.nextMonthButton);
        String month = next.get(java.util.Calendar.YEAR) + "年" + (next.get(java.util.Calendar.MONTH) + 1) + "月";
        assertEquals(month, calendar.titleText.getText().toString());
        Calendar marked = grid.cells.stream().filter(c -> c != null && c.getDay() == 1).findFirst().get();
        // The stored day carries the last saveDay argument as its scheme mark. Day 2 has no row
        // and no mark.
        assertEquals("2", marked.getScheme());
        assertNull(grid.cells.stream().filter(c -> c != null && c.getDay() == 2).findFirst().get().getScheme());

        tap(grid, 1);
        assertEquals(first, activity.selectedDate);
        assertEquals("夜班", activity.momentView.shiftNameText.getText().toString());
        assertEquals(Shift.findByDate(n_2.v(), first).getTime(), activity.momentView.shiftTimeText.getText().toString());
        tap(grid, 2);
        // Day 2 has no stored row, and the panel then shows 休息.
        assertEquals("休息", activity.momentView.shiftNameText.getText().toString());

        click(calendar.backTodayButton);
        assertNotEquals(month, calendar.titleText.getText().toString());
        assertEquals(today, activity.selectedDate);
    }

    @Test
    public void editTimeSavesAndCalendarShowsItAfterBusPosts() {
        ScheduleDao.saveDay(DataHelper.getInstance(), today, "白班", today + "~" + today, 0);
        SchedulingCalendarActivity calendar = Robolectric.buildActivity(SchedulingCalendarActivity.class).setup().get();
        click(calendar.toSeeText);
        assertNotNull(text(dialogRoot(), "白班"));
        click(text(dialogRoot(), "编辑时间"));
        SchedulingCalendarEditTimeActivity edit = next(calendar, SchedulingCalendarEditTimeActivity.class);
        // The stored time is on-duty and off-duty joined by a full-width tilde. Only the off-duty
        // half is kept, to check that the edit leaves it unchanged.
        String offDuty = Shift.findByDate(n_2.v(), today).getTime().split("～")[1];

        click(edit.findViewById(R.id.llt_commuting_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The picked hour and minute are shown zero-padded to two digits.
        assertEquals("09:30", edit.commutingTimeText.getText().toString());
        click(edit.generateButton);

        assertEquals("09:30～" + offDuty, Shift.findByDate(n_2.v(), today).getTime());
        // Generating saves the new time and posts state 1 on the bus. The calendar opened earlier
        // observes the bus and refreshes its shift panel.
        assertEquals(1, ShiftChangeBus.INSTANCE.liveData.getValue().state);
        assertEquals("09:30～" + offDuty, calendar.momentView.shiftTimeText.getText().toString());
        assertTrue(edit.isFinishing());
    }
}
