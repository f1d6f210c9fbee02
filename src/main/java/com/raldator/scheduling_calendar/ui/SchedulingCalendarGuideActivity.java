/*
 * Decides where the scheduling feature opens. startActivity checks the security string against the
 * package name. If it passes and the schedule is ready, it opens SchedulingCalendarActivity
 * directly. It does the same if shifts exist and the first one's start date comes before today.
 * Every other case opens this guide screen, which shows the error block when the same check fails.
 */
package com.raldator.scheduling_calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.scheduling.core.model.Shift;
import lib.feature.scheduling.core.SchedulingUtil;

import app.scheduling.n_2;

import java.util.Date;

public class SchedulingCalendarGuideActivity extends BFYBaseActivity {
    public SchedulingCalendarGuideView guideView;

    @Override
    public void onPrepareCreate() {

    }

    public static void startActivity(Context context, String security) {
        n_2 dataManager = n_2.v();
        // Stays null unless one of the calendar branches is taken, and null selects the guide.
        Intent starter = null;
        String today = Shift.DATE_FORMAT.format(new Date());
        if (SecurityVerify.securityPackageName(context.getPackageName(), security)) {
            if (Shift.isScheduleReady(dataManager)) {
                starter = new Intent(context, SchedulingCalendarActivity.class);
            } else if (Shift.hasShifts(dataManager)) {
                // Today's date is compared using the same Shift.DATE_FORMAT text as the stored
                // start date.
                String startDate = Shift.findFirst(dataManager).getStartDate();
                if (SchedulingUtil.isDateBefore(startDate, today)) {
                    starter = new Intent(context, SchedulingCalendarActivity.class);
                }
            }
        }
        // Fall back to the guide screen
        if (starter == null) {
            starter = new Intent(context, SchedulingCalendarGuideActivity.class);
            // Only the guide intent carries the security extra, because initBaseView reads it
            // again.
            starter.putExtra("security", security);
        }
        context.startActivity(starter);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_scheduling_calendar_guide;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        guideView = findViewById(R.id.scheduling);
        String security = getIntent().getStringExtra("security");
        // The check is repeated here because the guide is also opened when the security check
        // failed.
        guideView.findViewById(R.id.csl_error)
                .setVisibility(SecurityVerify.securityPackageName(guideView.context.getPackageName(), security)
                        ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initAnylayerShow() {

    }
}
