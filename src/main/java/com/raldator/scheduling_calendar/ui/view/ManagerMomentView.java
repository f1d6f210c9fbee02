/*
 * Inflates a shift-entry row holding a shift-name text and a time-period text, and maps a shift
 * name to a background drawable. getShiftBackground tests the name for three substrings in a fixed
 * order, so a name containing more than one takes the first match. A name matching none gets the
 * green background.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.raldator.scheduling_calendar.ui.R;

// 排班时刻信息控件
public class ManagerMomentView extends ConstraintLayout {

    public Context context;
    public TextView shiftNameText;
    public TextView shiftTimeText;

    public ManagerMomentView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.item_scheduling_calendar_moment,this);
        this.context = context;
        ButterKnife.bind(this);
        // Both text views are looked up after ButterKnife binding and are public so that callers
        // can set them directly.
        shiftNameText = findViewById(R.id.tv_moment);
        shiftTimeText = findViewById(R.id.tv_time_period);
    }

    /**
     *
     * @param moment 白班 中班 夜班 根据不同班次获取背景颜色
     */
    public final int getShiftBackground(String moment) {
        //根据时刻的名字获取背景
        if (moment.contains("白班")) {
            return R.drawable.bg_scheduling_calendar_blue_3;
        } else if (moment.contains("中班")) {
            return R.drawable.bg_scheduling_calendar_yellow_3;
        } else if (moment.contains("夜班")) {
            return R.drawable.bg_scheduling_calendar_purple_3;
        } else {
            return R.drawable.bg_scheduling_calendar_green_3;
        }
    }
}
