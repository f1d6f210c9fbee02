/*
 * Drives a RecordItemView under Robolectric. Each test builds the view in compact style inside a
 * bare activity, binds it to a zero-filled file in the cache directory, and checks the summary
 * line, title, duration and layout. ShadowMediaPlayer's media info provider supplies the duration
 * the view reads, so it must be set before bind is called. Taps go to a listener that logs into
 * calls, and the whole log is then compared as one string.
 */
package com.raldator.meetingrecorder.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.meetingrecorder.ui.R;

import lib.feature.meeting.util.ClickUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecordItemViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private RecordItemView view;

    @Before
    public void setUp() throws Exception {
        // The throttle's last tap time is static and survives between tests. Setting it to zero
        // lets the first button tap in each test through.
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        view = new RecordItemView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.style, "compact").build());
        activity.setContentView(view);
    }

    /**
     * The summary line is filled in asynchronously. This polls up to 300 times at 10 ms, running
     * posted main-thread work each time, until the text ends with the extension. After about three
     * seconds it returns whatever is shown, and the caller's assertion fails.
     */
    private String bind(String name, int bytes) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        view.bind(file.getPath(), new RecordItemView.ItemListener() {
            // Records whether the row click hands over the play button, so item followed by true
            // reads as itemtrue.
            public void onItemClick(ImageView b) { calls.add("item" + (b == view.playButton)); }
            public void onPlay(ImageView b) { calls.add("play"); }
            public void onShare(ImageView b) { calls.add("share"); }
        });
        for (int i = 0; i < 300 && !view.closeContentText.getText().toString().endsWith("mp3"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return view.closeContentText.getText().toString();
    }

    @Test
    public void bindShowsTitleSizeAndDuration() throws Exception {
        // 125900 ms is cut to whole seconds: 125 s is 2 min 5 s, shown as 00:02:05 and returned by
        // getSecond as 125. 3584 bytes divided by 1024 give 3.50KB.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(125_900, 0));
        assertEquals("00:02:05  3.50KB  mp3", bind("meeting.mp3", 3584));
        assertEquals("meeting", view.titleText.getText().toString());
        assertEquals("00:02:05", view.totalTimeText.getText().toString());
        assertEquals(125, view.getSecond());
    }

    @Test
    public void unreadableFileShowsZeroDuration() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> null);
        // Below 1024 bytes the size stays in bytes with two decimals. A null media info gives a
        // zero duration rather than an error.
        assertEquals("00:00:00  512.00B  mp3", bind("broken.mp3", 512));
        assertEquals("00:00:00", view.totalTimeText.getText().toString());
    }

    @Test
    public void styleSwitchesLayouts() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.bottomLayout.getLayoutParams();
        // The compact style from setUp gives the short 335:80 ratio and the one-line summary.
        // Style 0 switches to the taller ratio and the expanded content block.
        assertEquals("335:80", params.dimensionRatio);
        assertEquals(View.VISIBLE, view.closeContentText.getVisibility());
        assertEquals(View.GONE, view.showLayout.getVisibility());
        view.setStyle(0);
        params = (ConstraintLayout.LayoutParams) view.bottomLayout.getLayoutParams();
        assertEquals("335:146", params.dimensionRatio);
        assertEquals(View.GONE, view.closeContentText.getVisibility());
        assertEquals(View.VISIBLE, view.showContentLayout.getVisibility());
    }

    @Test
    public void tapsReachListenerAndFastRepeatsAreDropped() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        bind("a.mp3", 10);
        // The second play tap comes at the same clock time and is dropped. Moving the clock 300 ms
        // lets the share tap through, and its repeat is dropped again. Both row clicks are logged,
        // so the whole-row click is not filtered the way the buttons are.
        view.playButton.performClick();
        view.playButton.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        view.shareButton.performClick();
        view.shareButton.performClick();
        view.performClick();
        view.performClick();
        assertEquals("[play, share, itemtrue, itemtrue]", calls.toString());
    }
}
