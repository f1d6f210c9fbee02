/*
 * A SeekBar that also accepts a float progress and rounds it to a whole step.
 */
package com.raldator.meetingrecorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The row's progress bar; disabled, it only shows progress. */
public class RangeSeekBar extends SeekBar {
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Math.round(float) returns an int, so this calls the int overload; 2.5f becomes 3.
        setProgress(Math.round(progress));
    }
}
