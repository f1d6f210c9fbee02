/*
 * Exercises the menstruation calculator's two screens under Robolectric. The poster screen is
 * started through its static launcher from a plain host and shows the security notice. Its button
 * dims while pressed and opens the calculator screen, passing the security extra on. The
 * calculator screen offers three pickers, for cycle length, period length and last start date, and
 * then shows a prediction dialog computed from them. The static fast-tap time in ClickUtil is
 * reset before each test so that the first tap is never swallowed.
 */
package com.raldator.menstruation_calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Calendar;

import lib.feature.meeting.util.ClickUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenstruationCalculatorTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void forgetLastTap() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void posterShowsNoticeAndOpensCalculatorDroppingFastTaps() {
        MenstruationCalculatorActivity.startActivity(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        MenstruationCalculatorActivity poster =
                Robolectric.buildActivity(MenstruationCalculatorActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, poster.findViewById(R.id.tvSecurity).getVisibility());

        View button = poster.calculatorView.posterButton;
        // Touch down lowers alpha as press feedback. The matching up event restores it to 1 and,
        // once the looper runs, starts the next screen.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(button.getAlpha() < 1f);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1f, button.getAlpha(), 0f);
        Intent next = shadowOf(poster).getNextStartedActivity();
        assertEquals(CalculatorMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("security"));

        // This tap comes at the same clock time as the touch above, so the fast-tap rule drops it
        // and nothing more is started.
        button.performClick();
        assertNull(shadowOf(poster).getNextStartedActivity());
    }

    @Test
    public void pickersUpdateFieldsAndCalculateShowsPrediction() {
        CalculatorMainActivity activity =
                Robolectric.buildActivity(CalculatorMainActivity.class).setup().get();
        Calendar today = Calendar.getInstance();
        // The last-start field defaults to today. Calendar months are zero-based, hence the +1
        // before formatting.
        assertEquals(activity.formatDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), activity.lastText.getText().toString());

        pickNumber(activity.cycleRightLayout, 28, 30);
        assertEquals(30, activity.cycleDays);
        assertEquals("30", activity.cycleText.getText().toString());
        pickNumber(activity.daysRightLayout, 5, 4);
        assertEquals(4, activity.menstruationDays);
        assertEquals("4", activity.daysText.getText().toString());
        // The period length is also saved as a string under the key days.
        assertEquals("4", PreferenceUtil.getString("days", null));

        activity.lastRightLayout.performClick();
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dateDialog.getDatePicker();
        // The date dialog opens on the date currently shown, which is today here.
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        picker.updateDate(2024, Calendar.DECEMBER, 20);
        confirm(dateDialog);
        assertEquals("2024.12.20", activity.lastText.getText().toString());

        activity.calculateText.performClick();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        // The prediction starts from 2024.12.20 with a 30-day cycle, so the next start is 30 days
        // later, 2025.01.19. A 4-day period then ends on 01.22. Ovulation is 14 days before the
        // next start, 01.05. The fertile window runs from 5 days before it to 4 days after, 12.31
        // to 01.09.
        assertEquals("下次月经开始：2025.01.19\n下次月经结束：2025.01.22\n排卵日：2025.01.05"
                + "\n易孕期：2024.12.31 - 2025.01.09", shadowOf(result).getMessage().toString());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the row's number dialog, checks the value it starts on, picks a new value and
     * confirms.
     */
    private static void pickNumber(View row, int preset, int value) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = (NumberPicker) shadowOf(dialog).getView();
        assertEquals(preset, picker.getValue());
        picker.setValue(value);
        confirm(dialog);
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's effects are posted, so the main looper is run before the caller
        // checks any field.
        ShadowLooper.idleMainLooper();
    }
}
