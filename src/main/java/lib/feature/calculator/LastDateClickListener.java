/*
 * Opens a date picker preset to the stored last-period date. On confirm it writes the year, month,
 * day and formatted text back to the activity and its label.
 */
package lib.feature.calculator;

import android.app.DatePickerDialog;
import android.view.View;

import com.raldator.menstruation_calculator.CalculatorMainActivity;

/** Picks the last period's first day; the activity keeps the month as 1-12. */
public class LastDateClickListener implements View.OnClickListener {
    private final CalculatorMainActivity activity;

    public LastDateClickListener(CalculatorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, (picker, year, month0, day) -> {
            activity.year = year;
            // The picker reports months 0-11 and opens with month - 1, so the stored month stays
            // 1-12: picker month 0 is stored as 1.
            activity.month = month0 + 1;
            activity.day = day;
            activity.dateText = activity.formatDate(year, month0 + 1, day);
            activity.lastText.setText(activity.dateText);
        }, activity.year, activity.month - 1, activity.day).show();
    }
}
