/* Stand-in for the library com.prolificinteractive:material-calendarview 2.x (not served by Maven Central
 * here), written for this app: only the members the app uses. */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

/**
 * Header (previous arrow, month title, next arrow), weekday labels and one row of day cells per week of the
 * shown month, or a single row in week mode. Tapping a day selects it; decorators style the cells.
 */
public class MaterialCalendarView extends LinearLayout {
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final DateTimeFormatter titleFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final LinearLayout header = new LinearLayout(getContext());
    private final TextView title = new TextView(getContext());
    private final LinearLayout grid = new LinearLayout(getContext());
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarMode mode = CalendarMode.MONTHS;
    private LocalDate page; // first day of the shown month, or of the shown week
    private LocalDate selected;
    private boolean dynamicHeight;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    /**
     * Only this two-argument constructor exists in this stub, while the library also offers one
     * that takes just a Context.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue accent = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT;
        selectionPaint.setColor(themed ? accent.data : 0xFF3F51B5);
        header.addView(arrow("\u2039", -1), new LayoutParams(dp(48), dp(48)));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(arrow("\u203A", 1), new LayoutParams(dp(48), dp(48)));
        header.setGravity(Gravity.CENTER_VERTICAL);
        addView(header);
        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = cell();
            label.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekdays.addView(label, new LayoutParams(0, dp(28), 1));
        }
        addView(weekdays);
        grid.setOrientation(VERTICAL);
        addView(grid);
        page = pageStart(today());
        rebuild();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** Selects the day without moving the page or telling the listener (as the library does). */
    public void setSelectedDate(LocalDate date) {
        selected = date;
        rebuild();
    }

    /** On: a month shows only the rows it needs. Off: always six rows. */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeight = enabled;
        rebuild();
    }

    public void setTopbarVisible(boolean visible) {
        header.setVisibility(visible ? VISIBLE : GONE);
    }

    public CalendarMode getCalendarMode() {
        return mode;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        rebuild();
    }

    public void removeDecorators() {
        decorators.clear();
        rebuild();
    }

    public void invalidateDecorators() {
        rebuild();
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarMode newMode = mode;

        public StateBuilder setCalendarDisplayMode(CalendarMode calendarMode) {
            newMode = calendarMode;
            return this;
        }

        /** Switches mode; the new page holds the selected day if it was shown, else the old page's first day. */
        public void commit() {
            if (newMode == mode) return;
            LocalDate anchor = selected != null && pageStart(selected).equals(page) ? selected : page;
            mode = newMode;
            page = pageStart(anchor);
            rebuild();
        }
    }

    private LocalDate pageStart(LocalDate date) {
        return mode == CalendarMode.MONTHS ? date.withDayOfMonth(1)
                : date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
    }

    /**
     * Pages turn only through the header arrows in this stub, while the library's view also turns
     * them when the user swipes its pager.
     */
    private void turnPage(int step) {
        page = mode == CalendarMode.MONTHS ? page.plusMonths(step) : page.plusWeeks(step);
        rebuild();
        if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(page));
    }

    private void select(LocalDate day) {
        selected = day;
        rebuild();
        if (dateListener != null) dateListener.onDateSelected(this, CalendarDay.from(day), true);
    }

    private void rebuild() {
        title.setText(titleFormat.format(page));
        List<DayViewFacade> facades = new ArrayList<>();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            facades.add(facade);
        }
        LocalDate first = page.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        int rows = mode == CalendarMode.WEEKS ? 1
                : dynamicHeight ? ((page.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7 + page.lengthOfMonth() + 6) / 7
                : 6;
        LocalDate today = today();
        grid.removeAllViews();
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                LocalDate day = first.plusDays(r * 7 + c);
                TextView view = cell();
                if (mode == CalendarMode.WEEKS || day.getMonth() == page.getMonth()) {
                    CalendarDay calendarDay = CalendarDay.from(day);
                    SpannableString text = new SpannableString(String.valueOf(day.getDayOfMonth()));
                    for (int i = 0; i < decorators.size(); i++) {
                        if (!decorators.get(i).shouldDecorate(calendarDay)) continue;
                        for (Object span : facades.get(i).spans) {
                            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    view.setText(text);
                    if (day.equals(today)) view.setTypeface(Typeface.DEFAULT_BOLD);
                    if (day.equals(selected)) {
                        view.setTextColor(Color.WHITE);
                        view.setBackground(circle());
                    }
                    view.setOnClickListener(v -> select(day));
                }
                row.addView(view, new LayoutParams(0, dp(44), 1));
            }
            grid.addView(row);
        }
    }

    /** Today from java.util.Calendar, so the view needs no ThreeTen time-zone data. */
    private static LocalDate today() {
        Calendar now = Calendar.getInstance();
        return LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** Filled circle centred in the cell, marking the selected day. */
    private Drawable circle() {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, selectionPaint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    private TextView arrow(String text, int step) {
        TextView view = cell();
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setOnClickListener(v -> turnPage(step));
        return view;
    }

    private TextView cell() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
