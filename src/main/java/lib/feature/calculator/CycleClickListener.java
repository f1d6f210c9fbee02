/*
 * Binds the shared number-picker dialog to the activity's cycleDays and its label. Unlike the
 * period length, the chosen cycle is not written to preferences.
 */
package lib.feature.calculator;

import com.raldator.menstruation_calculator.CalculatorMainActivity;

/** Picks the cycle length, 20 to 45 days. */
public class CycleClickListener extends NumberPickerClickListener {
    public CycleClickListener(CalculatorMainActivity activity) {
        super(activity, "月经周期（天）", 20, 45);
    }

    @Override
    int current() {
        return activity.cycleDays;
    }

    @Override
    void set(int value) {
        activity.cycleDays = value;
        activity.cycleText.setText(String.valueOf(value));
    }
}
