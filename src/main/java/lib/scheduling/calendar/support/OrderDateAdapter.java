/*
 * Shows one arrangement's shift cycle as plain TextView cells, one per entry of
 * ScheduleUtil.getShifts(orderType). The list is fixed at construction, so a different orderType
 * needs a new adapter.
 */
package lib.scheduling.calendar.support;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One small cell per shift of an arrangement, coloured by its kind. */
public class OrderDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String[] shifts;

    public OrderDateAdapter(Context context, int orderType) {
        this.context = context;
        shifts = ScheduleUtil.getShifts(orderType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract; the cell itself is
        // the item view.
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = shifts[position];
        TextView cell = (TextView) holder.itemView;
        // Digits are removed so 白班1 and 白班2 both read 白班.
        cell.setText(name.replace("1", "").replace("2", ""));
        // The first matching character picks the colour: 白, then 中, then 夜. Anything else, such as
        // 休息, gets the last colour.
        cell.setBackgroundColor(name.contains("白") ? 0xFFD6ECFF : name.contains("中") ? 0xFFFFE9C7
                : name.contains("夜") ? 0xFFE4DEFF : 0xFFD5F5E3);
    }

    @Override
    public int getItemCount() {
        return shifts.length;
    }
}
