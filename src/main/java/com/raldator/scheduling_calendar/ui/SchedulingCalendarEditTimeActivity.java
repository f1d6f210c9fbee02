/*
 * An editor for the start and end times of the shift on the date passed as the "date" extra.
 * initBaseView loads that shift and splits its stored time on "～" into commutingTime and
 * offDutyTime. Each picker callback rewrites one of them and its label. Generate joins the two
 * with the same separator and saves them. It then posts a state-1 message on ShiftChangeBus so the
 * calendar screen refreshes, and finishes.
 */
package com.raldator.scheduling_calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.scheduling_calendar.ui.view.LetterSpacingTextView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.scheduling.core.model.Shift;
import lib.feature.scheduling.core.DialogHelper;
import lib.feature.scheduling.core.SchedulingUtil;
import lib.feature.scheduling.core.ShiftChangeMessage;
import lib.feature.scheduling.core.ShiftChangeBus;

import app.scheduling.n_2;

public class SchedulingCalendarEditTimeActivity extends BFYBaseActivity {
    public LetterSpacingTextView nameText;
    public TextView commutingTimeText;
    public TextView offDutyTimeText;
    public ImageView backButton;
    public ImageView screenView;
    public TextView generateButton;

    /**
     * The data manager, the loaded shift and the two edited times. They are filled in initBaseView
     * and read by the pickers and by onGenerateClick.
     */
    public n_2 dataManager;
    public Shift schedule = null;
    public String commutingTime = "";
    public String offDutyTime = "";

    @Override
    public void onPrepareCreate() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCommutingClick(View view) {
        if (SchedulingUtil.isFastClick()) return;
        // The true flag is passed for the start-time picker and false for the end-time one. Both
        // current times go to the picker, and the result replaces only the start time.
        DialogHelper.showTimePicker(this, true, commutingTime, offDutyTime, time -> {
            setCommutingTime(time);
        });
    }

    private void onOffDutyClick(View view) {
        if (SchedulingUtil.isFastClick()) return;
        DialogHelper.showTimePicker(this, false, commutingTime, offDutyTime, time -> {
            setOffDutyTime(time);
        });
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_scheduling_calendar_edit_time;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        nameText = findViewById(R.id.lstv_name);
        commutingTimeText = findViewById(R.id.tv_commuting_time);
        offDutyTimeText = findViewById(R.id.tv_off_duty_time);
        backButton = findViewById(R.id.iv_back);
        screenView = findViewById(R.id.iv_screen);
        generateButton = findViewById(R.id.tv_generate_to_calendar);
        SchedulingUtil.fitStatusBar(this, screenView);
        SchedulingUtil.addClickEffect(this, backButton);
        SchedulingUtil.addClickEffect(this, generateButton);
        SchedulingUtil.addClickEffect(this, screenView);
        dataManager = n_2.v();
        // A shift must exist for the passed date, because its name and time are used right away.
        schedule = Shift.findByDate(dataManager, getIntent().getStringExtra("date"));
        // The digits 2 and 1 are removed as on the calendar screen, so "A1" shows as "A".
        nameText.setText(schedule.getName().replace("2", "")
                .replace("1", ""));
        // The stored time is "start～end"
        String[] split = schedule.getTime().split("～");
        // The time needs both parts, so "09:00～18:00" gives "09:00" and "18:00".
        commutingTime = split[0];
        offDutyTime = split[1];
        commutingTimeText.setText(commutingTime);
        offDutyTimeText.setText(offDutyTime);
        bindListeners();
    }

    @Override
    public void initAnylayerShow() {

    }

    private void setCommutingTime(String time) {
        commutingTime = time;
        commutingTimeText.setText(commutingTime);
    }

    private void setOffDutyTime(String time) {
        offDutyTime = time;
        offDutyTimeText.setText(offDutyTime);
    }

    /**
     * Called last in initBaseView, after both times are filled in.
     */
    public final void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        findViewById(R.id.llt_commuting_time).setOnClickListener(this::onCommutingClick);
        findViewById(R.id.llt_off_duty_time).setOnClickListener(this::onOffDutyClick);
        generateButton.setOnClickListener(this::onGenerateClick);
    }

    public final void onGenerateClick(View view) {
        if (SchedulingUtil.isFastClick()) {
            return;
        }
        // The saved text is rebuilt as "start～end", the same form initBaseView splits.
        Shift.updateTime(dataManager, schedule, commutingTime + "～" + offDutyTime);
        ShiftChangeMessage stateMsg = new ShiftChangeMessage();
        stateMsg.state = 1;
        // setValue runs here on the main thread inside the click handler. The calendar screen
        // observes this and re-renders its selected date.
        ShiftChangeBus.INSTANCE.liveData.setValue(stateMsg);
        finish();
    }
}
