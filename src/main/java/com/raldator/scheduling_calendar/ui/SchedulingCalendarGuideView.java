/*
 * Builds the scheduling guide screen, where the user picks a start and an end date and then one of
 * four arrangement cards, and writes one shift for each day of that range. startDate and endDate
 * start as today and today plus 30 days, and the two date views' callbacks overwrite them. Each
 * pick also passes the chosen date to the opposite view as its bound. A pick on any order card
 * reaches saveSchedules, which stores the arrangement, walks the range day by day assigning shifts
 * in a cycle, then opens SchedulingCalendarActivity and finishes this one. The context must be an
 * Activity, because it is cast to one in several places.
 */
package com.raldator.scheduling_calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.scheduling_calendar.ui.view.AddScheduleTimeView;
import com.raldator.scheduling_calendar.ui.view.AddSelectOrderView;

import lib.scheduling.calendar.support.data.ScheduleDao;
import lib.scheduling.calendar.support.DialogHelper;
import lib.scheduling.calendar.support.ScheduleUtil;

import app.scheduling.DataHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

// 排班引导页：选择起止日期与排列方式
public class SchedulingCalendarGuideView extends ConstraintLayout {

    public Context context;
    public ImageView screenView;
    public AddScheduleTimeView startDateView;
    public AddScheduleTimeView endDateView;
    public AddSelectOrderView orderOneView;
    public AddSelectOrderView orderTwoView;
    public AddSelectOrderView orderThreeView;
    public AddSelectOrderView orderFourView;
    public ImageView backView;
    public DataHelper dataHelper;

    public SchedulingCalendarGuideView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_scheduling_calendar,this);
        screenView = findViewById(R.id.iv_screen);
        startDateView = findViewById(R.id.astv_start_date);
        endDateView = findViewById(R.id.astv_end_date);
        orderOneView = findViewById(R.id.asov_one);
        orderTwoView = findViewById(R.id.asov_two);
        orderThreeView = findViewById(R.id.asov_three);
        orderFourView = findViewById(R.id.asov_four);
        backView = findViewById(R.id.iv_back);
        // These defaults match the ones AddScheduleTimeView sets for its own labels, so the saved
        // range agrees with what the user sees until a date is picked.
        startDate = ScheduleDao.DATE_FORMAT.format(new Date());
        endDate = ScheduleUtil.addDays(startDate, 30);
        dataHelper = DataHelper.getInstance();
        // Casting to Activity throws ClassCastException if the view is inflated with any other
        // kind of context.
        ScheduleUtil.fitScreen((Activity) context,screenView);
        // Listeners are attached only after every child has been found, because initListeners
        // dereferences all of them.
        initListeners();
    }

    /**
     * In Java, field initializers run after super() and before the constructor body, so these
     * empty strings never overwrite the dates the constructor assigns.
     */
    public String startDate = "";
    public String endDate = "";

    /**
     * 初始化所有监听
     */
    public final void initListeners() {
        // The start picker reports changes through onStartDateChanged; the end picker uses
        // onEndDateChanged.
        startDateView.setSetTimeBack(this::onStartDateChanged);

        endDateView.setSetTimeBack(this::onEndDateChanged);

        // All four cards call the same saveSchedules; only the orderType each card read from its
        // XML attribute tells them apart.
        orderOneView.setSaveDateBack(this::onOrderOneSaved);

        orderTwoView.setSaveDateBack(this::onOrderTwoSaved);

        orderThreeView.setSaveDateBack(this::onOrderThreeSaved);

        orderFourView.setSaveDateBack(this::onOrderFourSaved);

        backView.setOnClickListener(this::onBackClick);

    }

    /**
     * 保存第一个顺序
     * @param orderType 排列方式
     * @param selectDateNum 起始班次序号
     */
    private void onOrderOneSaved(int orderType,int selectDateNum){
        saveSchedules(orderType,selectDateNum);
    }

    /**
     * 保存第二个顺序
     * @param orderType 排列方式
     * @param selectDateNum 起始班次序号
     */
    private void onOrderTwoSaved(int orderType, int selectDateNum) {
        saveSchedules(orderType,selectDateNum);
    }

    /**
     * 保存第三个顺序
     * @param orderType 排列方式
     * @param selectDateNum 起始班次序号
     */
    private void onOrderThreeSaved(int orderType, int selectDateNum) {
        saveSchedules(orderType,selectDateNum);
    }

    /**
     * 保存第四个顺序
     * @param orderType 排列方式
     * @param selectDateNum 起始班次序号
     */
    private void onOrderFourSaved(int orderType, int selectDateNum) {
        saveSchedules(orderType,selectDateNum);
    }

    /**
     * 返回点击
     */
    private void onBackClick(View view) {
        ((Activity) context).finish();
    }

    /**
     * 开始时间选择
     * @param startTime 时间
     */
    private void onStartDateChanged(String startTime) {
        startDate = startTime;
        // On the end view, setAnotherTime stores this value as its startDate, which is passed to
        // the date dialog as a bound.
        endDateView.setAnotherTime(startTime);
    }

    /**
     * 结束时间选择
     * @param endTime 时间
     */
    private void onEndDateChanged(String endTime) {
        endDate = endTime;
        // On the start view, setAnotherTime stores this value as its endDate.
        startDateView.setAnotherTime(endTime);
    }

    /**
     * 按排列方式生成起止日期内每天的班次
     * @param orderIndex 排列方式
     * @param selectDateNum 起始班次序号
     */
    public final void saveSchedules(int orderIndex, int selectDateNum) {
        // 保存排列的方式名称
        ScheduleDao.saveArrangement(dataHelper, startDate, endDate, ScheduleUtil.ORDER_NAMES[orderIndex], orderIndex);

        // 起止日期之间（含首尾）的每一天
        ArrayList<String> dateArray = new ArrayList<>();
        // Parsing expects startDate and endDate in year.month.day form; on a ParseException
        // dateArray stays empty. The arrangement saved above is still kept, but no days are
        // written and the screen stays open.
        DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            Calendar current = Calendar.getInstance();
            current.setTime(start);
            Calendar last = Calendar.getInstance();
            last.setTime(end);
            // Moving the limit one day past the end makes the before() loop include the end date,
            // so a range from the 1st to the 3rd gives three entries. An end before the start
            // gives none.
            last.add(Calendar.DATE, 1);
            while (current.before(last)) {
                dateArray.add(format.format(current.getTime()));
                current.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The loading dialog is shown only for ranges of more than 250 days, and the same test
        // below decides whether to dismiss it.
        if (dateArray.size() > 250){
            DialogHelper.showLoading(context,"正在生成数据！");
        }

        if (dateArray.size() > 0){

            // The shift index starts at the picked shift and advances one per day. If getShifts
            // returns three entries and selectDateNum is 1, the days get entries 1, 2, 0, 1 and so
            // on.
            int dateIndex = selectDateNum;
            for (String date : dateArray) {
                try {
                    // Each day waits 4 ms before it is saved, so a 300-day range adds about 1.2 s
                    // in total.
                    Thread.sleep(4);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Every saved day carries the range text "start~end" and the order index alongside
                // its date and shift.
                ScheduleDao.saveDay(dataHelper, date, ScheduleUtil.getShifts(orderIndex)[dateIndex % ScheduleUtil.getShifts(orderIndex).length], startDate + "~" + endDate, orderIndex);
                dateIndex += 1;
            }
            if (dateArray.size() > 250) {
                // loadingLayer is static on DialogHelper and is checked for null before it is
                // dismissed.
                if (DialogHelper.loadingLayer != null){
                    DialogHelper.loadingLayer.dismiss();
                }
            }
            // The calendar screen opens, and this one closes, only when at least one day was
            // produced.
            context.startActivity(new Intent(context,SchedulingCalendarActivity.class));
            ((Activity) context).finish();
        }



    }
}
