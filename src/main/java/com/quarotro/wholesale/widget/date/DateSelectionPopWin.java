/*
 * Full-screen popup with year, month and day LoopView wheels, built through Builder and shown at
 * the bottom of an activity's window. The constructor parses an optional start date, turns it into
 * zero-based positions yearPos, monthPos and dayPos, fills the wheels and wires their listeners.
 * Each year or month change rebuilds the day list so the day fits that month. Confirm reports the
 * positions as a date, and every click routed to onClick, cancel included, dismisses the popup.
 */
package com.quarotro.wholesale.widget.date;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.databinding.LayoutDateSelectionBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 从底部弹出的年月日选择框，确定后以"yyyy-MM-dd"回调选中的日期(不显示日时日为该月1号)
 */
public class DateSelectionPopWin extends PopupWindow implements View.OnClickListener {

    /**
     * First year on the year wheel; yearPos 0 stands for this year.
     */
    private static final int MIN_YEAR = 1900;

    private final LayoutDateSelectionBinding binding;
    private final OnDatePickedListener mListener;
    private final int minYear;
    /**
     * The year wheel lists minYear through maxYear inclusive, which is maxYear - 1900 + 1 entries.
     */
    private final int maxYear;
    /**
     * 是否显示日，不显示时只选年月
     */
    private final boolean showDay;
    /**
     * Zero-based wheel positions: the year counts from minYear, month 0 is January and day 0 is
     * the 1st.
     */
    private int yearPos;
    private int monthPos;
    private int dayPos;

    private DateSelectionPopWin(Builder builder) {
        super(builder.context);
        this.mListener = builder.listener;
        this.minYear = MIN_YEAR;
        this.maxYear = builder.maxYear;
        this.showDay = builder.showDay;
        binding = LayoutDateSelectionBinding.inflate(LayoutInflater.from(builder.context));
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // 点击选择框以外的地方关闭
        binding.getRoot().setOnClickListener(this);
        // setOnClickListener(null) still marks the container clickable, so taps inside the picker
        // are consumed there and never reach the root's dismiss handler.
        binding.containerPicker.setOnClickListener(null);

        // 默认选中的日期，解析不了时为今天
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(builder.dateChose)) {
            try {
                // An explicit format wins; otherwise the pattern follows showDay.
                String dateFormat = builder.dateFormat != null ? builder.dateFormat : (showDay ? "yyyy-MM-dd" : "yyyy-MM");
                calendar.setTime(new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(builder.dateChose));
            } catch (ParseException e) {
                // On a parse failure the calendar keeps the current date.
                e.printStackTrace();
            }
        }
        // Clamps the year into the wheel: one above maxYear selects maxYear and one below 1900
        // selects 1900, e.g. 1999 gives position 99.
        yearPos = Math.max(0, Math.min(calendar.get(Calendar.YEAR), maxYear) - minYear);
        // Calendar.MONTH is zero-based, matching the month wheel position directly.
        monthPos = calendar.get(Calendar.MONTH);
        // Without the day wheel the day stays at position 0, so confirm reports the 1st.
        dayPos = showDay ? calendar.get(Calendar.DAY_OF_MONTH) - 1 : 0;

        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(year + "年");
        }
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(format2(month) + "月");
        }
        binding.pickerYear.setItems(years);
        binding.pickerYear.setInitPosition(yearPos);
        binding.pickerMonth.setItems(months);
        binding.pickerMonth.setInitPosition(monthPos);
        // Must run after yearPos and monthPos are set, because it reads the month length from
        // them; it may also lower dayPos, e.g. position 30 in a 30-day month becomes 29.
        initDays();
        // The day wheel gets its items even when hidden; only its visibility changes.
        binding.pickerDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        binding.pickerYear.setListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                yearPos = item;
                // A year change matters for February, e.g. day 29 drops to 28 when moving to a
                // non-leap year.
                initDays();
            }
        });
        binding.pickerMonth.setListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                monthPos = item;
                initDays();
            }
        });
        binding.pickerDay.setListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // The day wheel only records its position; the day list depends on year and month,
                // not on the day.
                dayPos = item;
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Match-parent size lets the transparent root cover the screen, so taps outside the picker
        // reach its dismiss listener.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.BottomPopAnim);
    }

    /**
     * 按选中的年月重建日，日超出该月天数时选该月最后一天
     */
    private void initDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(minYear + yearPos, monthPos, 1);
        // From a cleared calendar set to the 1st of the chosen month, getActualMaximum gives that
        // month's length, e.g. 29 for February of a leap year.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= maxDay; day++) {
            days.add(format2(day) + "日");
        }
        // dayPos is only lowered, never raised, so going from a 30-day to a 31-day month keeps the
        // 30th.
        dayPos = Math.min(dayPos, maxDay - 1);
        binding.pickerDay.setItems(days);
        // setItems only clamps the old index, so setInitPosition moves the wheel to the clamped
        // day.
        binding.pickerDay.setInitPosition(dayPos);
    }

    private static String format2(int value) {
        // Pads 1..9 with a leading zero, e.g. 7 becomes "07".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 从屏幕底部弹出
     */
    public void showPopWin(Activity activity) {
        if (activity != null) {
            // The decor view only supplies the window token; Gravity.BOTTOM with zero offsets
            // places the popup at the screen's bottom edge.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only confirm reports a date; cancel and taps on the dimmed area fall through to dismiss.
        if (v == binding.btnConfirm && mListener != null) {
            int year = minYear + yearPos;
            int month = monthPos + 1;
            int day = dayPos + 1;
            // Positions 99, 0 and 4 give 1999, 1, 5 and "1999-01-05".
            mListener.onDatePickCompleted(year, month, day, year + "-" + format2(month) + "-" + format2(day));
        }
        dismiss();
    }

    /**
     * Collects options for one popup; maxYear defaults to the current year, read when the Builder
     * is created.
     */
    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String dateChose;
        private String dateFormat;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean showDay = true;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * @param showDay 是否显示日，false时只选年月，dateChose默认按"yyyy-MM"解析
         */
        public Builder(Context context, OnDatePickedListener listener, boolean showDay) {
            this(context, listener);
            this.showDay = showDay;
        }

        /**
         * 默认选中的日期，格式见setDateFormat
         */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        /**
         * 可选的最大年份，默认今年
         */
        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * dateChose的格式，默认"yyyy-MM-dd"(不显示日时为"yyyy-MM")
         */
        public Builder setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        public DateSelectionPopWin build() {
            return new DateSelectionPopWin(this);
        }

        /**
         * @param showDay 是否显示日，同Builder(Context, OnDatePickedListener, boolean)
         */
        public DateSelectionPopWin build(boolean showDay) {
            // Overrides the showDay set by the constructor; the Builder keeps the new value, so a
            // later build() reuses it.
            this.showDay = showDay;
            return new DateSelectionPopWin(this);
        }
    }

    /**
     * Receives the confirmed date; month is 1..12, and day is 1 when the day wheel is hidden.
     */
    public interface OnDatePickedListener {
        /**
         * @param year     年
         * @param month    月(1-12)
         * @param day      日
         * @param dateDesc "yyyy-MM-dd"
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }
}
