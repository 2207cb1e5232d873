/*
 * Supplies one month's day cells to a grid: positions before the month's first weekday or after
 * its last day are blank, and the rest map to day numbers and to millisecond values built from the
 * month's first day. firstDayOffset, taken from the constraints' first day of week and the first
 * of the month, underlies getItem, lastDayIndex, getView and the neighbour searches, which skip
 * days before the constraints' start.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarGridAdapter extends BaseAdapter {
    /**
     * Fixed cell count: the calendar's largest day of month plus its days per week, minus one,
     * which fits a longest month that starts in the last column; with 31 and 7 that is 37.
     */
    public static final int CELL_COUNT;
    public static final int MAX_WEEKS_IN_MONTH = UtcDates.utcCalendarOf(null).getMaximum(4);
    public CalendarCellStyle dayStyle;
    public final CalendarMonth month;
    public final DateConstraints constraints;

    static {
        int i = UtcDates.utcCalendarOf(null).getMaximum(5);
        CELL_COUNT = UtcDates.utcCalendarOf(null).getMaximum(7) + i - 1;
    }

    public CalendarGridAdapter(CalendarMonth month, DateConstraints constraints) {
        this.month = month;
        this.constraints = constraints;
        // Construction always fails here.
        throw null;
    }

    public final boolean isDayEnabled(int i) {
        Long item = getItem(i);
        // A blank cell is never enabled; a day is enabled when its millisecond value is at or
        // after constraints.start.millis.
        if (item == null || ((long) item.longValue()) < constraints.start.millis) {
            return false;
        }
        return true;
    }

    public final int lastDayIndex() {
        return (firstDayOffset() + month.daysInMonth) - 1;
    }

    public final int firstDayOffset() {
        int firstDay = constraints.firstDayOfWeek;
        Calendar b = this.month.firstOfMonth;
        int dayOfWeek = (int) b.get(7);
        // A non-positive constraint falls back to the calendar's own first day of week; e.g. a
        // first of month on day-of-week 4 with firstDay 2 gives offset 2, while 1 with firstDay 2
        // gives -1 + 7 = 6.
        if (firstDay <= 0) {
            firstDay = b.getFirstDayOfWeek();
        }
        dayOfWeek -= firstDay;
        if (dayOfWeek < 0) {
            return dayOfWeek + this.month.daysInWeek;
        }
        return dayOfWeek;
    }

    public final int getCount() {
        return CELL_COUNT;
    }

    public final long getItemId(int i) {
        // Ids are week rows: with 7-day weeks position 9 is row 1, and hasStableIds reports them
        // as stable.
        return (long) (i / month.daysInWeek);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        if (dayStyle == null) {
            dayStyle = new CalendarCellStyle(context, 13);
        }
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_calendar_grid, viewGroup, false);
        }
        int firstDayOffset = i - firstDayOffset();
        // Cells outside the month are hidden and disabled; inside it, the text is the day number
        // formatted in the resources' locale.
        if (firstDayOffset < 0 || firstDayOffset >= month.daysInMonth) {
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            int i2 = firstDayOffset + 1;
            textView.setTag(this.month);
            Locale locale = textView.getResources().getConfiguration().locale;
            textView.setText(String.format(locale, "%d", i2));
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        if (getItem(i) != null && textView != null) {
            textView.getContext();
            UtcDates.todayCalendar().getTimeInMillis();
            // Cells that hold a date always fail here.
            throw null;
        }
        return textView;
    }

    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final Long getItem(int i) {
        if (i < firstDayOffset() || i > lastDayIndex()) {
            return null;
        }
        // With offset 2, position 4 gives day 3; the day is set on the calendar that
        // UtcDates.dayCopy returns for firstOfMonth.
        int dayOfMonth = (i - firstDayOffset()) + 1;
        Calendar a = UtcDates.dayCopy(month.firstOfMonth);
        a.set(5, dayOfMonth);
        return a.getTimeInMillis();
    }

    public final int nextEnabledPosition(int i) {
        do {
            int lastEnabledPosition = i + 1;
            // Returns -1 once the search passes the month's last cell, so the result is never a
            // blank trailing position.
            if (lastEnabledPosition > lastDayIndex()) {
                return -1;
            }
            i = lastEnabledPosition;
        } while (!isDayEnabled(i));
        return i;
    }

    public final int previousEnabledPosition(int i) {
        for (int i2 = i - 1; i2 >= firstDayOffset(); i2--) {
            if (isDayEnabled(i2)) {
                return i2;
            }
        }
        return -1;
    }
}
