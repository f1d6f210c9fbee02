/*
 * The input screen for the cycle calculator. initBaseView sets the defaults (a 28-day cycle, 5
 * period days and today's date) and shows them in their rows. Each row gets a click listener built
 * with this activity, so the public fields here are open to those listeners. The calculate button
 * has both a touch listener and a click listener. It also stores 5 under the "days" preference,
 * and back finishes the screen unless ClickLimiter reports a fast click.
 */
package com.raldator.menstruation_calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import lib.feature.calculator.CalculateClickListener;
import lib.feature.calculator.CycleClickListener;
import lib.feature.calculator.DaysClickListener;
import lib.feature.calculator.LastDateClickListener;
import lib.feature.calculator.ButtonTouchListener;
import lib.feature.calculator.ClickLimiter;

import java.util.Calendar;
import java.util.Date;

public class CalculatorMainActivity extends BFYBaseActivity {

    public ImageView backButton;
    public TextView cycleText;
    public ConstraintLayout cycleRightLayout;
    public TextView lastText;
    public ConstraintLayout lastRightLayout;
    public TextView daysText;
    public ConstraintLayout daysRightLayout;
    /**
     * The cycle and period lengths in days, reset to 28 and 5 on every initBaseView.
     */
    public int cycleDays;
    public int menstruationDays;
    public TextView calculateText;
    /**
     * Today's date in formatDate form. The last-date row shows the same text.
     */
    public String dateText;
    /**
     * month is 1-based (1 to 12), unlike Calendar.MONTH.
     */
    public int day;
    public int month;
    public int year;
    public Calendar calendar;
    public Date date;
    public TextView placeholderText;

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Puts the security string in the extra, though this class never reads it back.
     */
    public static void start(Context context, String security) {
        Intent starter = new Intent(context, CalculatorMainActivity.class);
        starter.putExtra("security", security);
        context.startActivity(starter);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_calculator_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        cycleDays = 28;
        menstruationDays = 5;
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12 for formatDate.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dateText = formatDate(year, month, day);


        cycleRightLayout = findViewById(R.id.csl_cycle_right_menstruation_calculator);
        cycleText = findViewById(R.id.tv_cycle_menstruation_calculator);
        cycleText.setText(String.valueOf(cycleDays));
        cycleRightLayout.setOnClickListener(new CycleClickListener(this));

        lastText = findViewById(R.id.tv_last_menstruation_calculator);
        lastText.setText(formatDate(year, month, day));
        lastRightLayout = findViewById(R.id.csl_last_right_menstruation_calculator);
        lastRightLayout.setOnClickListener(new LastDateClickListener(this));

        daysRightLayout = findViewById(R.id.csl_days_right_menstruation_calculator);
        daysText = findViewById(R.id.tv_days_menstruation_calculator);
        daysText.setText(String.valueOf(menstruationDays));
        daysRightLayout.setOnClickListener(new DaysClickListener(this));
        // Stores the default period length of 5 under "days", matching menstruationDays.
        PreferenceUtil.put("days", 5);

        calculateText = findViewById(R.id.tv_calculate_menstruation_calculator);
        calculateText.setOnTouchListener(new ButtonTouchListener());
        calculateText.setOnClickListener(new CalculateClickListener(this));
        backButton = findViewById(R.id.iv_content_back_menstruation_calculator);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickLimiter.isFastClick()) return;
                finish();
            }
        });
    }

    // Formats the date as yyyy.MM.dd
    public final String formatDate(int year, int month, int day) {
        // Month and day are padded to two digits only when value / 10 is 0. So (2024, 3, 7) gives
        // "2024.03.07", while a month of 12 stays "12". The year is never padded.
        String y, m, d;
        y = year + "";
        m = (month / 10) == 0 ? ("0" + month) : (month + "");
        d = (day / 10) == 0 ? ("0" + day) : (day + "");

        return y + "." + m + "." + d;
    }

    @Override
    public void initAnylayerShow() {

    }
}
