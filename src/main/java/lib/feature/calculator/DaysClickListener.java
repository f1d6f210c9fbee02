/*
 * Binds the number picker to menstruationDays and updates the field, its label and the stored
 * preference together on confirm.
 */
package lib.feature.calculator;

import com.raldator.menstruation_calculator.CalculatorMainActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/** Picks the period length, 2 to 14 days; it is also stored as "days". */
public class DaysClickListener extends NumberPickerClickListener {
    public DaysClickListener(CalculatorMainActivity activity) {
        super(activity, "月经天数（天）", 2, 14);
    }

    @Override
    int current() {
        return activity.menstruationDays;
    }

    @Override
    void set(int value) {
        activity.menstruationDays = value;
        activity.daysText.setText(String.valueOf(value));
        // PreferenceUtil stores text, so the value is kept as a digit string under "days" and must
        // be parsed when read back.
        PreferenceUtil.put("days", value);
    }
}
