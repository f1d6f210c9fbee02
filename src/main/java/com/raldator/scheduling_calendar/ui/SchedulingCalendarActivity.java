/*
 * The calendar screen for shift schedules. initBaseView loads every stored shift and marks its
 * date on the calendar with the shift type as the mark text. It then shows today's shift in the
 * moment view. Picking a date calls updateSelectedDate, which stores the date in selectedDate and
 * looks up that day's shift. In onCreate the activity subscribes to ShiftChangeBus. Any message
 * re-renders selectedDate, so an edit posted from another screen shows up here.
 */
package com.raldator.scheduling_calendar.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.raldator.scheduling_calendar.ui.view.LetterSpacingTextView;
import com.raldator.scheduling_calendar.ui.view.ManagerMomentView;
import com.raldator.scheduling_calendar.ui.view.MangerCalendarView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.scheduling.core.model.Shift;
import lib.feature.scheduling.core.DialogHelper;
import lib.feature.scheduling.core.SchedulingUtil;
import lib.feature.scheduling.core.ShiftChangeMessage;
import lib.feature.scheduling.core.ShiftChangeBus;
import com.haibin.calendarview.Calendar;

import app.scheduling.l_2;
import app.scheduling.n_2;

import java.util.Date;
import java.util.HashMap;

public class SchedulingCalendarActivity extends BFYBaseActivity implements Observer {
    public ImageView screenView;
    public MangerCalendarView calendarView;
    public ManagerMomentView momentView;
    public TextView managerDataText;
    public ImageView backButton;
    public LetterSpacingTextView toSeeText;
    /**
     * Starts empty, is set to today in initBaseView, and is read again by onChanged for a refresh.
     */
    public String selectedDate = "";

    @Override
    public void onPrepareCreate() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        if (SchedulingUtil.isFastClick()) return;
        DialogHelper.showShiftDialog(this);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_scheduling_calendar;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        screenView = findViewById(R.id.iv_screen);
        calendarView = findViewById(R.id.mcv_calendar);
        momentView = findViewById(R.id.mmv_moment);
        managerDataText = findViewById(R.id.tv_manager_data);
        backButton = findViewById(R.id.iv_back_2);
        toSeeText = findViewById(R.id.lst_to_see);
        SchedulingUtil.fitStatusBar(this, screenView);

        // Mark every stored shift day on the calendar
        l_2 shifts = Shift.findAll(n_2.v());
        HashMap<String, Calendar> schemeMap = new HashMap<>();
        // With a null or empty list, the map stays empty and the calendar has no marks.
        if (shifts != null && shifts.size() != 0) {
            for (Shift shift : (l_2<Shift>) shifts) {
                if (shift == null) {
                    continue;
                }
                Log.e("241414", "update: " + shift.getDate());
                // Each date must have at least three numeric dot-separated parts. For example,
                // "2024.03.07" gives year 2024, month 3 and day 7.
                String[] dateParts = shift.getDate().split("\\.");
                if (dateParts != null && dateParts.length != 0) {
                    int year = Integer.parseInt(dateParts[0]);
                    int month = Integer.parseInt(dateParts[1]);
                    int day = Integer.parseInt(dateParts[2]);
                    // The mark text is the shift type number as a string.
                    String scheme = "" + shift.getType();
                    Calendar schemeCalendar = new Calendar();
                    schemeCalendar.setYear(year);
                    schemeCalendar.setMonth(month);
                    schemeCalendar.setDay(day);
                    // Every mark uses the same color value.
                    schemeCalendar.setSchemeColor(-12526811);
                    schemeCalendar.setScheme(scheme);
                    // The key is the Calendar's toString, so a later shift on the same day
                    // replaces an earlier one.
                    schemeMap.put(schemeCalendar.toString(), schemeCalendar);
                }
            }
        }
        // update is called after setSchemeDate so the new marks are drawn.
        calendarView.calendarView.setSchemeDate(schemeMap);
        calendarView.calendarView.update();

        calendarView.setSelectListen(this::updateSelectedDate);
        // Today's text from Shift.DATE_FORMAT is both shown in the header and used as the first
        // selection.
        managerDataText.setText(Shift.DATE_FORMAT.format(new Date()));
        updateSelectedDate(Shift.DATE_FORMAT.format(new Date()));
        SchedulingUtil.addClickEffect(this, backButton);
        SchedulingUtil.addClickEffect(this, toSeeText);
        backButton.setOnClickListener(this::onBackClick);
        toSeeText.setOnClickListener(this::onRecordClick);
    }

    @Override
    public void initAnylayerShow() {

    }


    /**
     * Records the date before the lookup so a later refresh from the bus shows the same day. With
     * no shift, or a shift of type 3, it shows the fixed rest-day texts and the background for an
     * empty name.
     */
    public final void updateSelectedDate(String date) {
        selectedDate = date;
        n_2 dataManager = n_2.v();
        Shift shift = Shift.findByDate(dataManager, date);
        // Type 3 is shown as a rest day
        if (shift != null && shift.getType() != 3) {
            momentView.shiftNameText.setBackground(ContextCompat.getDrawable(momentView.context,
                    momentView.getShiftBackground(shift.getName())));
            // The digits 1 and 2 are removed from the shown name, so a stored "A1" displays as
            // "A".
            momentView.shiftNameText.setText(shift.getName().replace("1", "").replace("2", ""));
            momentView.shiftTimeText.setText(shift.getTime());
        } else {
            momentView.shiftNameText.setBackground(ContextCompat.getDrawable(momentView.context,
                    momentView.getShiftBackground("")));
            momentView.shiftNameText.setText("\u4f11\u606f");
            momentView.shiftTimeText.setText("\u4eca\u5929\u662f\u4f11\u606f\u65e5\u54e6\uff5e");
        }
    }

    public static final int defaultState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is both the lifecycle owner and the observer. LiveData therefore delivers
        // only while the activity is active and removes it on destroy.
        ShiftChangeBus.INSTANCE.liveData.observe(this, this);
    }

    @Override
    public void onChanged(Object o) {
        // The state is read, but every message triggers the same refresh. The refresh is skipped
        // once the activity is finishing.
        ShiftChangeMessage stateMsg = (ShiftChangeMessage) o;
        Log.e("zhenxiang1", "onChanged: " + stateMsg);
        int state = stateMsg.state;
        if (!isFinishing()) {
            updateSelectedDate(selectedDate);
        }

    }

}
