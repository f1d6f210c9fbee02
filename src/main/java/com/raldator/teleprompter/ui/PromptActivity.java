/*
 * Full-screen prompter that reads the speed label, color index, size label and script text from
 * the launching intent, shows the text and scrolls it automatically. initBaseView turns the speed
 * label into a pixel step and the size label into a text size. It then posts scrollRunnable, which
 * scrolls by that step and reposts itself every 10 ms until onDestroy removes it. The screen is
 * kept on, and tapping the close area finishes the activity.
 */
package com.raldator.teleprompter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import f.a.g.a.b;

public class PromptActivity extends BFYBaseActivity {

    public ConstraintLayout closeLayout;
    public TextView tvContent;
    public ScrollView scrollView;
    public Handler handler = new Handler();
    /**
     * Pixels scrolled per tick, set once from the speed label; at 10 ms per tick, a step of 3
     * moves roughly 300 px per second.
     */
    public int scrollStep;

    /**
     * Index 1 and 2 pick their own colors; any other value, including 3 sent by the setup screen,
     * falls to the default branch.
     */
    public int getTextColor(int index) {
        switch (index) {
            default:
                return getResources().getColor(R.color.text_color3_teleprompter);
            case 1:
                return getResources().getColor(R.color.text_color1_teleprompter);
            case 2:
                return getResources().getColor(R.color.text_color2_teleprompter);
        }
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_prompt;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        b.a(this, findViewById(R.id.iv_screen));
        closeLayout = findViewById(R.id.close_layout);
        b.a(closeLayout);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        String speed = intent.getStringExtra("speed");
        int color = intent.getIntExtra("color", 1);
        String size = intent.getStringExtra("size");

        // Labels other than "中等" and "快速" fall to the default 1 px step, so these strings must
        // match the speed radio button texts sent as the extra.
        switch (speed) {
            default:
                scrollStep = 1; // 每次滚动1px
                break;
            case "中等":
                scrollStep = 3;
                break;
            case "快速":
                scrollStep = 5;
                break;
        }

        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(intent.getStringExtra("content"));
        tvContent.setTextColor(getTextColor(color));

        // Sizes follow the same rule: "中" gives 18sp, "大" gives 21sp, and any other label gives
        // 12sp.
        switch (size) {
            default:
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case "中":
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case "大":
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                break;
        }

        ConstraintLayout layout = findViewById(R.id.layout);


        scrollView = findViewById(R.id.scrollView);

        // The first tick runs 50 ms after setup; after that the runnable keeps itself going.
        handler.postDelayed(scrollRunnable, 50);
        setBarForWhite();
    }

    @Override
    public void initAnylayerShow() {

    }

    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The null check covers ticks that could arrive before the scroll view is assigned.
            if (scrollView != null) {
                scrollView.scrollBy(0, scrollStep);
                handler.postDelayed(this, 10); // 调整这里的延迟时间来改变滚动速度
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks ends the self-reposting loop, which would otherwise keep
        // scrolling a destroyed activity's view.
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }
}
