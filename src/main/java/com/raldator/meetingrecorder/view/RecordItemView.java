/*
 * A list item for one recorded audio file. It inflates view_record, then uses the style attribute
 * to pick an expanded or a compact layout, and it forwards clicks to an ItemListener. bind sets
 * the listener and the title and builds a size label. It then starts a worker thread that opens
 * the file with MediaPlayer to read its length. Every view change from that thread goes through
 * post, so text is set on the UI thread. After a successful load, second holds the length in whole
 * seconds.
 */
package com.raldator.meetingrecorder.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.meetingrecorder.ui.R;

import lib.feature.meeting.util.ClickUtil;
import lib.feature.meeting.util.TimeUtil;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;

public class RecordItemView extends ConstraintLayout {

    /**
     * These views are looked up once in the constructor and are never replaced.
     */
    public final LinearLayout bottomLayout;
    public final LinearLayout showLayout;
    public final TextView closeContentText;
    public final LinearLayout showContentLayout;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView totalTimeText;
    public final RangeSeekBar seekBar;
    public final ImageView playButton;
    public final TextView shareButton;

    /**
     * Set by bind and null before that, so each click handler checks it first.
     */
    public ItemListener listener;
    /**
     * 0 selects the tall layout with detail rows, and any other value selects the short one-line
     * summary.
     */
    public int style = 0;
    /**
     * Written on the worker thread in loadDuration. It keeps its previous value (0 at first) when
     * loading fails.
     */
    public long second;

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_record, this);
        bottomLayout = findViewById(R.id.ll_bottom);
        showLayout = findViewById(R.id.ll_show);
        closeContentText = findViewById(R.id.tv_close_content);
        showContentLayout = findViewById(R.id.ll_show_content);
        titleText = findViewById(R.id.tv_title);
        timeText = findViewById(R.id.tv_time);
        totalTimeText = findViewById(R.id.tv_total_time);
        seekBar = findViewById(R.id.seekbar);
        // Disabled so the bar takes no touch input.
        seekBar.setEnabled(false);
        playButton = findViewById(R.id.iv_play);
        shareButton = findViewById(R.id.tv_share);
        // The attributes must be read before setStyle so that the XML style value is the one
        // applied.
        readAttributes(context, attrs);
        setStyle(style);
        setOnClickListener(this::onViewClick);
        playButton.setOnClickListener(this::onPlayClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    /**
     * All three handlers pass playButton to the listener, not the view that was tapped.
     */
    private void onViewClick(View view) {
        if (listener != null) {
            listener.onItemClick(playButton);
        }
    }

    private void onPlayClick(View view) {
        // Play and share are also gated by ClickUtil.isFastClick(300), while a click on the whole
        // item is not.
        if (listener != null && !ClickUtil.isFastClick(300)) {
            listener.onPlay(playButton);
        }
    }

    private void onShareClick(View view) {
        if (listener != null && !ClickUtil.isFastClick(300)) {
            listener.onShare(playButton);
        }
    }

    public long getSecond() {
        return second;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // The style falls back to 0 when the attribute is absent, and the TypedArray is recycled
        // only after it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordItemView);
        style = typedArray.getInt(R.styleable.RecordItemView_style, 0);
        typedArray.recycle();
    }

    /**
     * Runs on the thread started by bind, so every view update is posted. The player is released
     * on both paths. On failure the two time texts fall back to 00:00:00 and second is left
     * unchanged.
     */
    private void loadDuration(String path, String viewText) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        File track = new File(path);
        try (FileInputStream input = new FileInputStream(track)) {
            mediaPlayer.setDataSource(input.getFD());
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            totalTimeText.post(this::resetTimeText);
            closeContentText.post(() -> showLoadError(path, viewText));
            mediaPlayer.release();
            return;
        }
        // getDuration is in milliseconds. For example, 125400 becomes 125.4 and is truncated to
        // 125 seconds.
        double fileDuration = mediaPlayer.getDuration();
        second = (long) (fileDuration / 1000.0);
        totalTimeText.post(() -> showDuration(fileDuration, path, viewText));
        mediaPlayer.release();
    }

    public void setStyle(int style) {
        this.style = style;
        // Each style change restarts the bar at zero.
        seekBar.setProgress(0.0F);
        if (style == 0) {
            LayoutParams layoutParams = (LayoutParams) bottomLayout.getLayoutParams();
            // The ratio is width:height, so 146 gives the taller box and 80 the shorter one.
            // setLayoutParams is needed to apply the edited params.
            layoutParams.dimensionRatio = "335:146";
            bottomLayout.setLayoutParams(layoutParams);
            showLayout.setVisibility(View.VISIBLE);
            showContentLayout.setVisibility(View.VISIBLE);
            closeContentText.setVisibility(View.GONE);
        } else {
            LayoutParams layoutParams = (LayoutParams) bottomLayout.getLayoutParams();
            layoutParams.dimensionRatio = "335:80";
            bottomLayout.setLayoutParams(layoutParams);
            showLayout.setVisibility(View.GONE);
            showContentLayout.setVisibility(View.GONE);
            closeContentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The size text is split into a number and a unit by checking whether the second-to-last
     * character is a digit. For "1.234MB" that character is 'M', giving 1.234 and "MB", shown as
     * "1.23MB". For "512B" it is '2', giving 512 and "B", shown as "512.00B".
     */
    @SuppressLint("SetTextI18n")
    public void bind(String path, ItemListener listener) {
        double fileSize;
        String type;
        // The size text ends with a one- or two-character unit
        if (Character.isDigit(FileUtils.getSize(path).charAt(FileUtils.getSize(path).length() - 2))) {
            fileSize = Double.parseDouble(FileUtils.getSize(path).substring(0, FileUtils.getSize(path).length() - 1));
            type = FileUtils.getSize(path).substring(FileUtils.getSize(path).length() - 1);
        } else {
            fileSize = Double.parseDouble(FileUtils.getSize(path).substring(0, FileUtils.getSize(path).length() - 2));
            type = FileUtils.getSize(path).substring(FileUtils.getSize(path).length() - 2);
        }
        String viewText = String.format("%.2f", fileSize) + type;

        this.listener = listener;
        // The title is the last path segment with ".mp3" removed, so "/rec/meeting.mp3" becomes
        // "meeting".
        String[] data = path.split("/");
        titleText.setText(data[(data.length - 1)].replace(".mp3", ""));
        timeText.setText("00:00:00");
        // prepare reads the file, so the length is loaded off the UI thread. Each call to bind
        // starts one new thread.
        new Thread(() -> loadDuration(path, viewText)).start();
    }

    private void resetTimeText() {
        totalTimeText.setText("00:00:00");
    }

    private void showLoadError(String path, String viewText) {
        // The extension is the text after the last dot. For a path with no dot, the whole path is
        // used.
        String[] type = path.split("\\.");
        closeContentText.setText("00:00:00" + "  " + viewText + "  " + type[type.length - 1]);
    }

    private void showDuration(double fileDuration, String path, String viewText) {
        // The cast to long comes before the division, so 125400.0 becomes 125 seconds.
        totalTimeText.setText(TimeUtil.formatSeconds((long) fileDuration / 1000));
        // The summary line is posted after the total-time text, so both show the same value.
        closeContentText.post(() -> showDurationWithName(path, fileDuration, viewText));
    }

    private void showDurationWithName(String path, double fileDuration, String viewText) {
        String[] type = path.split("\\.");
        closeContentText.setText(TimeUtil.formatSeconds((long) fileDuration / 1000) + "  " + viewText + "  " + type[type.length - 1]);
    }

    /**
     * Every callback receives the item's play button.
     */
    public interface ItemListener {

        void onItemClick(ImageView playButton);

        void onPlay(ImageView playButton);

        void onShare(ImageView playButton);
    }
}
