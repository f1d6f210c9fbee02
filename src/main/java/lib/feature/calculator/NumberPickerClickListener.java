/*
 * Template for the calculator's number fields. A subclass gives the title and range through the
 * constructor and reads and writes its value through current() and set(). onClick builds a fresh
 * picker on every tap.
 */
package lib.feature.calculator;

import android.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import com.raldator.menstruation_calculator.CalculatorMainActivity;

/** Opens a NumberPicker dialog preset to the current value and hands the chosen one to set(). */
abstract class NumberPickerClickListener implements View.OnClickListener {
    /**
     * Package-visible so subclasses can read and write the activity's fields.
     */
    final CalculatorMainActivity activity;
    private final String title;
    private final int min;
    private final int max;

    NumberPickerClickListener(CalculatorMainActivity activity, String title, int min, int max) {
        this.activity = activity;
        this.title = title;
        this.min = min;
        this.max = max;
    }

    abstract int current();

    abstract void set(int value);

    @Override
    public void onClick(View v) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Set after the range so the preset value is checked against the bounds just given.
        picker.setValue(current());
        // set() runs only from the confirm button; cancel or dismissing the dialog leaves the
        // value unchanged.
        new AlertDialog.Builder(activity).setTitle(title).setView(picker)
                .setPositiveButton("确定", (dialog, which) -> set(picker.getValue()))
                .setNegativeButton("取消", null).show();
    }
}
