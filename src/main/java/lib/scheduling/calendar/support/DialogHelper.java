/*
 * Builds the setup guide's dialogs in code. showLoading leaves its non-cancelable dialog in the
 * public static loadingLayer for callers to dismiss. showDatePicker converts between the stored
 * yyyy.MM.dd form and the 年月日 text that SelectTimeView holds, and checks the start-end order
 * before passing the day on. showOrderPicker lists one arrangement's shift cycle and returns the
 * tapped position.
 */
package lib.scheduling.calendar.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldator.scheduling_calendar.ui.view.SelectTimeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import lib.scheduling.calendar.support.data.ScheduleDao;

/** The guide's dialogs: loading, date picker and the first day's shift picker. */
public class DialogHelper {
    /**
     * Holds only the latest loading dialog; a second showLoading replaces the reference without
     * dismissing the first dialog.
     */
    public static Dialog loadingLayer;

    public static void showLoading(Context context, String text) {
        loadingLayer = new Dialog(context);
        loadingLayer.setContentView(text(context, text));
        // Back presses and outside taps cannot close it; it stays until dismissed through
        // loadingLayer.
        loadingLayer.setCancelable(false);
        loadingLayer.show();
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(48, 32, 48, 32);
        return view;
    }

    /**
     * Picks a day for the start (type 0) or end (type 1) date view, starting at that view's date.
     * A start after endDate or an end before startDate is refused; otherwise the listener gets the
     * "yyyy.MM.dd" day.
     */
    public static void showDatePicker(Activity activity, int type, String startDate, String endDate,
                                      OnDateSelectListener listener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        SelectTimeView timeView = new SelectTimeView(activity, null);
        // The dot is escaped because split takes a regex, and a bare dot would match every
        // character.
        String[] date = (type == 0 ? startDate : endDate).split("\\.");
        // parseInt drops leading zeros, so a stored month 03 becomes 3月, matching the
        // single-letter M pattern parsed below.
        timeView.setTime(date[0] + "年" + Integer.parseInt(date[1]) + "月" + Integer.parseInt(date[2]) + "日");
        TextView confirm = text(activity, "确定");
        confirm.setOnClickListener(v -> {
            String day;
            try {
                // Converts back to yyyy.MM.dd; text that does not match yyyy年M月d日 ends in
                // IllegalStateException.
                day = ScheduleDao.DATE_FORMAT.format(new SimpleDateFormat("yyyy年M月d日").parse(timeView.getTime()));
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            // For the zero-padded form, string order equals date order. Equal dates pass, so a
            // one-day range is allowed.
            if (type == 0 && day.compareTo(endDate) > 0) {
                Toast.makeText(activity, "开始日期不能晚于结束日期", Toast.LENGTH_SHORT).show();
            } else if (type == 1 && day.compareTo(startDate) < 0) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
            } else {
                // Closes only on an accepted day; after a refusal the dialog stays open for
                // another choice.
                dialog.dismiss();
                listener.onDateSelected(day);
            }
        });
        layout.addView(timeView);
        layout.addView(confirm);
        dialog.setContentView(layout);
        dialog.show();
    }

    /** Lists the shifts of arrangement orderType; the listener gets the index of the one tapped. */
    public static void showOrderPicker(Activity activity, int orderType, OnOrderSelectListener listener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text(activity, "第一天的班次："));
        // orderType indexes ScheduleUtil's table, so it must be 0 to 3.
        String[] shifts = ScheduleUtil.getShifts(orderType);
        for (int n = 0; n < shifts.length; n++) {
            // Copied into a per-iteration local so each listener keeps its own position.
            int index = n;
            TextView item = text(activity, shifts[n]);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                // The index is the position in the cycle: in arrangement 2, index 2 is 夜班1.
                listener.onOrderSelected(index);
            });
            layout.addView(item);
        }
        dialog.setContentView(layout);
        dialog.show();
    }

    public interface OnOrderSelectListener {
        void onOrderSelected(int index);
    }

    public interface OnDateSelectListener {
        void onDateSelected(String date);
    }
}
