/*
 * Shows one arrangement card: its orderType attribute selects a title from
 * ScheduleUtil.ORDER_NAMES and the content of a four-column date grid. Tapping the card marks it
 * selected and opens DialogHelper's order picker for that type. The picked index is then forwarded
 * with orderType to the registered SaveDateCallback, which is how the guide screen learns both the
 * arrangement and the first shift.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldator.scheduling_calendar.ui.R;

import lib.scheduling.calendar.support.DialogHelper;
import lib.scheduling.calendar.support.OrderDateAdapter;
import lib.scheduling.calendar.support.ScheduleUtil;
import lib.scheduling.calendar.support.SpaceItemDecoration;
import lib.common.base.util.SizeUtil;

// 排班 排列方式选择
public class AddSelectOrderView extends ConstraintLayout {

    public ImageView selectIcon;
    public LetterSpacingTextView typeText;
    public ConstraintLayout mainLayout;
    // 日期列表
    public RecyclerView dateList;

    public Context context;
    public OrderDateAdapter dateAdapter = null;
    //排列方式
    public int orderType;

    /**
     * The owner must set this through setSaveDateBack before the card can be tapped, because the
     * picker result calls it without a null check.
     */
    public SaveDateCallback saveCallback = null;

    public AddSelectOrderView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);

        LayoutInflater.from(context).inflate(R.layout.item_scheduling_calendar_add_class_type,this);
        this.context = context;
        ButterKnife.bind(this);
        typeText = findViewById(R.id.lstv_type);
        dateList = findViewById(R.id.rc_date);
        mainLayout = findViewById(R.id.csl_main);
        selectIcon = findViewById(R.id.iv_select);
        // initAttrs needs typeText and dateList, so it runs after they are looked up.
        initAttrs(context,attrs);
        mainLayout.setOnClickListener(v -> onViewClick(context,v));
    }

    private void onViewClick(Context context, View view) {
        // Fast repeat taps are ignored so the picker is not opened twice.
        if (ScheduleUtil.isFastClick()) return;

        // The selected icon is set before the dialog opens, whether or not the user then picks an
        // entry.
        selectIcon.setImageResource(R.mipmap.ic_scheduling_calendar_order_select);

        DialogHelper.showOrderPicker((Activity) context, orderType, new DialogHelper.OnOrderSelectListener() {
            @Override
            public void onOrderSelected(int index) {
                // orderType is this card's fixed type, and index is the entry picked in the
                // dialog, which the guide screen uses as the first shift.
                saveCallback.onDatesSaved(orderType, index);
            }
        });

    }

    /**
     * 保存数据的回调
     */
    public interface SaveDateCallback{
        void onDatesSaved(int orderType,int selectDateNum);
    }

    public void setSaveDateBack(SaveDateCallback back){
        this.saveCallback = back;
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddSelectOrderView);
        // 类型
        orderType = typedArray.getInt(R.styleable.AddSelectOrderView_orderType,0);
        // 设置类型标题
        typeText.setText(ScheduleUtil.ORDER_NAMES[orderType]);
        // 加载日期列表
        if (dateList != null) {
            // 每排展示4个
            GridLayoutManager layoutManager = new GridLayoutManager(context,4);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            dateList.setLayoutManager(layoutManager);
            // The adapter is created with the same orderType, so the grid shows the entries for
            // this card's arrangement.
            dateAdapter = new OrderDateAdapter(context, orderType);

            // A 10 dp gap, converted to pixels, separates the grid cells.
            SpaceItemDecoration space = new SpaceItemDecoration(SizeUtil.dpToPx(10));
            dateList.addItemDecoration(space);
            dateList.setAdapter(dateAdapter);
        }
        typedArray.recycle();
    }
}
