package com.itheima.wheelpicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the wheel picker library's WheelPicker, handing on to android.widget.NumberPicker:
 * a wheel of the given entries; turning it reports the entry and its position.
 */
public class WheelPicker extends NumberPicker {
    private List<?> data;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        this.data = data;
        setDisplayedValues(null);
        setMaxValue(data.size() - 1);
        String[] values = new String[data.size()];
        for (int n = 0; n < values.length; n++) values[n] = String.valueOf(data.get(n));
        setDisplayedValues(values);
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(this, data.get(newValue), newValue));
    }

    public void setItemTextSize(int px) {
        setTextSize(px);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setItemTextColor(int color) {
        setTextColor(color);
    }

    /** The selected entry is the picker's own text field. */
    public void setSelectedItemTextColor(int color) {
        input().setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        input().setTypeface(typeface);
    }

    private EditText input() {
        return findViewById(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"));
    }

    /** Listener of a turned wheel. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
