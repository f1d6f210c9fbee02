/*
 * Builds two dialogs in code for the scheduling calendar. showShiftDialog looks up the stored day
 * for the activity's selectedDate. For a working day it adds a link that closes the dialog and
 * opens the edit-time screen for that date. showTimePicker presets the clock from an "HH:mm" text
 * and returns the picked time zero-padded to the listener.
 */
package lib.feature.scheduling.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldator.scheduling_calendar.ui.SchedulingCalendarActivity;
import com.raldator.scheduling_calendar.ui.SchedulingCalendarEditTimeActivity;

import app.scheduling.n_2;
import lib.feature.scheduling.core.model.Shift;

/** The calendar's shift dialog and the edit screen's time picker. */
public class DialogHelper {
    /** The selected day's shift name and time with an edit-time button; 休息 for a rest day or none. */
    public static void showShiftDialog(SchedulingCalendarActivity activity) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        // n_2.v() opens a fresh realm for the lookup; findByDate returns the last day stored for
        // the date, or null.
        Shift shift = Shift.findByDate(n_2.v(), activity.selectedDate);
        // Kind 3 is saved with no time by ScheduleDao, so a rest day gets only the label.
        boolean rest = shift == null || shift.getType() == 3;
        // Digits are removed so that the two-day arrangements' names, such as 白班1, show as 白班.
        layout.addView(text(activity, rest ? "休息" : shift.getName().replace("1", "").replace("2", "")));
        if (!rest) {
            layout.addView(text(activity, shift.getTime()));
            TextView edit = text(activity, "编辑时间");
            edit.setTextColor(0xFF0293E3);
            edit.setOnClickListener(v -> {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, SchedulingCalendarEditTimeActivity.class)
                        .putExtra("date", activity.selectedDate));
            });
            layout.addView(edit);
        }
        dialog.setContentView(layout);
        dialog.show();
    }

    private static TextView text(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** Picks the commuting (start) or off-duty (end) time, preset to it; gives "HH:mm". */
    public static void showTimePicker(Activity activity, boolean isCommuting, String commutingTime,
                                      String offDutyTime, OnTimeSelectListener listener) {
        // Expects "HH:mm": text without a colon or with non-digits throws from the index or from
        // parseInt.
        String[] time = (isCommuting ? commutingTime : offDutyTime).split(":");
        // The last argument selects the 24-hour clock, and %02d pads the result, so 8:05 is
        // returned as 08:05.
        new TimePickerDialog(activity, (view, hour, minute) -> listener.onTimeSelected(
                String.format("%02d:%02d", hour, minute)),
                Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);
    }
}
