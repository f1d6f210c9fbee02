/*
 * Provides a tappable date field used as either the start or the end picker of a schedule range,
 * chosen by the scheduling_type XML attribute (0 start, 1 end). It keeps its own startDate and
 * endDate, starting at today and today plus 30 days, and passes both as bounds when it opens
 * DialogHelper's date picker. A picked date updates the label and this view's own field, then
 * reaches timeCallback. setAnotherTime lets the owner feed in the peer view's choice as the other
 * bound.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.raldator.scheduling_calendar.ui.R;

import lib.scheduling.calendar.support.data.ScheduleDao;
import lib.scheduling.calendar.support.DialogHelper;
import lib.scheduling.calendar.support.ScheduleUtil;

import java.util.Date;

// 点击 日期选择控件
public class AddScheduleTimeView extends ConstraintLayout {

    public View bgView;
    public LetterSpacingTextView timeText;
    public RelativeLayout startTimeLayout;
    public TextView startTimeLabel;
    // 0开始时间  1结束时间
    public int schedulingType;

    // 日期回调
    public TimeSetCallback timeCallback;

    public AddScheduleTimeView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.item_scheduling_calendar_add_schedule_time,this);
        // ButterKnife binding runs before the manual findViewById lookups; the fields are then
        // assigned directly.
        ButterKnife.bind(this);
        bgView = findViewById(R.id.view);
        timeText = findViewById(R.id.lstv_time);
        startTimeLayout = findViewById(R.id.rtl_start_time);
        startTimeLabel = findViewById(R.id.tv_start_time);
        // initAttrs must come after the lookups, because it writes to startTimeLabel, bgView,
        // startTimeLayout and timeText.
        initAttrs(context,attrs);
        startTimeLayout.setOnClickListener(v -> onTimeViewClick(context,v));
    }

    // 开始、结束日期
    public String startDate = "";
    public String endDate = "";
    private void onTimeViewClick(Context context, View view) {
        // Rapid repeat taps are dropped so that only one date dialog opens.
        if (ScheduleUtil.isFastClick()) return;
        // 时间选择
        DialogHelper.showDatePicker((Activity) context, schedulingType, startDate, endDate, this::updateTime);
    }

    // 将另一个控件选择的时间记为对应的日期
    public void setAnotherTime(String anotherTime) {
        // An end view (type 1) receives the start view's choice as its lower bound; any other type
        // receives the end view's choice as its upper bound.
        if (schedulingType == 1) {
            startDate = anotherTime;
        } else {
            endDate = anotherTime;
        }
    }

    /**
     * 更新时间
     * @param time 时间
     */
    private void updateTime(String time) {
        // Guards against a result arriving when the label was never found in the layout.
        if (startTimeLabel == null)return;

        startTimeLabel.setText(time);
        // The picked date replaces this view's own bound on its side: startDate for type 0,
        // endDate otherwise.
        if (schedulingType == 0){
            startDate = time;
        }else {
            endDate = time;
        }
        // The owner is notified only if setSetTimeBack registered a callback; the label and field
        // are updated either way.
        if (timeCallback != null){
           timeCallback.onTimeSelected(time);
        }

    }

    // 设置时间选择回调
    public void setSetTimeBack(TimeSetCallback back){
        this.timeCallback = back;
    }

    public final void initAttrs(Context context,AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddScheduleTimeView);
        // A view without the attribute behaves as a start picker (0).
        schedulingType = typedArray.getInt(R.styleable.AddScheduleTimeView_scheduling_type,0);
        // 初始化时间  开始 结束 时间
        startTimeLabel.setText(ScheduleDao.DATE_FORMAT.format(new Date()));
        // Both bounds start as today and today plus 30 days, which are also the guide screen's
        // defaults.
        startDate = ScheduleDao.DATE_FORMAT.format(new Date());
        endDate = ScheduleUtil.addDays(startDate,30);

        // An end picker shows the 30-day date instead of today, uses purple backgrounds and
        // switches its caption to the end-date string.
        if (schedulingType == 1){
            // 结束时间
            startTimeLabel.setText(endDate);
            bgView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_scheduling_calendar_purper));
            startTimeLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_scheduling_calendar_light_purple_6));
            timeText.setText(context.getString(R.string.scheduling_calendar_end_date), TextView.BufferType.SPANNABLE);
        }
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();

    }

    // 定义一个接口，用于回调选择时间
    public interface TimeSetCallback{
        void onTimeSelected(String selectedTime);
    }

}
