/*
 * Wraps a month calendar with previous-month, next-month and back-to-today buttons and a title
 * showing the year and month. The selected day is kept in preferences under "choose_day";
 * initCalendar resets it to today. A tap on a different day saves it, refreshes the calendar,
 * notifies selectListener and retitles to that day's month. The constructor casts the context to
 * Activity for the press effects, so it must be one.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.raldator.scheduling_calendar.ui.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import lib.scheduling.calendar.support.data.ScheduleDao;
import lib.scheduling.calendar.support.DialogHelper;
import lib.scheduling.calendar.support.ScheduleUtil;

import app.scheduling.DataHelper;

import java.util.Date;
import java.util.List;

// 管理日期控件  哪一天设置了什么排班以及时间段等等
public class MangerCalendarView extends ConstraintLayout {

    public ImageView lastMonthButton;
    public ImageView nextMonthButton;
    public TextView backTodayButton;
    public CalendarView calendarView;
    public DialogHelper.OnDateSelectListener selectListener;
    public TextView titleText;

    public MangerCalendarView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.item_scheduling_calendar_manager_calendar,this);
        ButterKnife.bind(this);
        lastMonthButton = findViewById(R.id.iv_last_month);
        nextMonthButton = findViewById(R.id.iv_next_month);
        backTodayButton = findViewById(R.id.tv_back_today);
        calendarView    = findViewById(R.id.calendarView);
        titleText       = findViewById(R.id.tv_title);
        // The three buttons only scroll the calendar; the title follows through the month-change
        // listener set in initCalendar.
        lastMonthButton.setOnClickListener(v -> onLastMonthClick(v)); // 上个月
        nextMonthButton.setOnClickListener(v -> onNextMonthClick(v)); // 下个月
        backTodayButton.setOnClickListener(v -> onBackTodayClick(v)); // 返回今天
        // setPressEffect receives the context cast to Activity, which throws for any other
        // context.
        ScheduleUtil.setPressEffect((Activity) context, lastMonthButton);
        ScheduleUtil.setPressEffect((Activity) context, nextMonthButton);
        ScheduleUtil.setPressEffect((Activity) context, backTodayButton);
        initCalendar();
    }

    /**
     * 上个月触发
     */
    private void onLastMonthClick(View view) {
        calendarView.scrollToPre();
    }

    /**
     * 下个月触发
     */
    private void onNextMonthClick(View view) {
        calendarView.scrollToNext();
    }

    /**
     * 返回今天触发
     */
    private void onBackTodayClick(View view) {
        calendarView.scrollToCurrent();
    }

    public void setSelectListen(DialogHelper.OnDateSelectListener back){
        this.selectListener  = back;
    }

    @SuppressLint("SetTextI18n")
    public final void initCalendar() {
        //设置显示默认选中的日期
        PreferenceUtil.put("choose_day", ScheduleDao.DATE_FORMAT.format(new Date()));


        // The title assumes today's formatted date has the year first and the month second,
        // separated by dots.
        String[] todayParts = ScheduleDao.DATE_FORMAT.format(new Date()).split("\\.");
        if (todayParts == null || todayParts.length ==0 )return;
        titleText.setText(todayParts[0] + "年" + todayParts[1] + "月");

        // 日历范围：当前年份往前100年至2099年底
        int start = Integer.parseInt(todayParts[0]) - 100;
        calendarView.setRange(start, 1, 1, 2099, 12, 31);
        calendarView.update();
        // The range is applied with update() before scrollToCurrent moves the view to today's
        // month.
        calendarView.scrollToCurrent();

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month arrives unpadded, so month 3 shows as "3月", unlike the zero-padded
                // date strings.
                titleText.setText(year + "年" + month + "月");
            }
        });


        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<Calendar> weekCalendars) {

            }
        });

        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {

            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // 不拦截任何日期
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        DataHelper.getInstance();
        ScheduleDao.DATE_FORMAT.format(new Date());

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            //单击日期回调
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Month and day below 10 get a leading zero, so month 3 and day 5 give ".03.05"
                // after the year, the same dotted form the preference holds.
                String dateStr = calendar.getYear() + "." +
                        (calendar.getMonth() > 9 ? calendar.getMonth() : "0" + calendar.getMonth()) + "." +
                        (calendar.getDay() > 9 ? calendar.getDay() : "0" + calendar.getDay());
                Log.e("23`13`21", "onCalendarSelect: " + dateStr);


                // getString's default is dateStr itself, so a missing key compares equal and is
                // ignored. Selecting the day already stored, including today right after
                // construction, neither notifies the listener nor refreshes the calendar.
                if (!PreferenceUtil.getString("choose_day", dateStr).equals(dateStr)) {
                    PreferenceUtil.put("choose_day", dateStr);
                    // The calendar is redrawn after the stored day changes and before the listener
                    // is told.
                    calendarView.update();
                    if (selectListener != null) {
                        selectListener.onDateSelected(dateStr);
                    }
                    // The title follows the selected day's month, which may differ from the month
                    // being shown when a day from an adjacent month is tapped.
                    titleText.setText(calendar.getYear() + "年" + (calendar.getMonth())+ "月");
                }


            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });

    }
}
