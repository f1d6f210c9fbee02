/*
 * Reads the activity's last-period date, cycle length and period length, and shows the predictions
 * in an alert dialog. Every date is a day offset from the last period, turned into text by
 * after(). For example, a 28-day cycle and a 5-day period give offsets 28 and 32, ovulation at 14,
 * and a fertile window from 9 to 18.
 */
package lib.feature.calculator;

import android.app.AlertDialog;
import android.view.View;

import com.raldator.menstruation_calculator.CalculatorMainActivity;

import java.util.Calendar;

/**
 * From the last period's date, the cycle and the period length: next period start (last + cycle)
 * and end (start + days - 1), ovulation day (start - 14), fertile window (ovulation - 5 to + 4).
 */
public class CalculateClickListener implements View.OnClickListener {
    private final CalculatorMainActivity activity;

    public CalculateClickListener(CalculatorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Called start because the cycle length is also the offset of the next period's first day.
        int start = activity.cycleDays;
        int ovulation = start - 14;
        String message = "下次月经开始：" + after(start)
                + "\n下次月经结束：" + after(start + activity.menstruationDays - 1)
                + "\n排卵日：" + after(ovulation)
                + "\n易孕期：" + after(ovulation - 5) + " - " + after(ovulation + 4);
        new AlertDialog.Builder(activity).setTitle("预测结果").setMessage(message)
                .setPositiveButton("确定", null).show();
    }

    /** The date the given number of days after the last period's date. */
    private String after(int days) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time of day and every other field, so only the date set next
        // counts.
        c.clear();
        // Calendar months run 0-11 while the activity keeps 1-12, hence the -1 here and the +1
        // when formatting.
        c.set(activity.year, activity.month - 1, activity.day);
        // add carries over month and year ends, so an offset past the month's length lands in a
        // later month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return activity.formatDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }
}
