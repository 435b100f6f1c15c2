/*
 * Holds a calendar view, a month header text, a separator and two image views, and passes them to
 * CalendarBinding. The layout has no binding variables, so executeBindings only clears the dirty
 * flag and setVariable rejects every id by returning false. VIEW_IDS pairs seven layout ids with
 * slots 1 to 7.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.kizitonwose.calendar.view.CalendarView;
import com.zenvonor.hr.R;

public final class CalendarMonthBinding extends CalendarBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The snapshot and the reset share one lock, so a concurrent invalidateAll that sets 0x1
        // is either seen here or left in the field for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings; because nothing is bound, that pass only zeroes
        // the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public CalendarMonthBinding(DataBindingComponent bindingComponent, View root, CalendarView calendarView, TextView monthHeader, View monthSeparator, ImageView previousMonthButton, ImageView nextMonthButton) {
        super(bindingComponent, root, calendarView, monthHeader, monthSeparator, previousMonthButton, nextMonthButton);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dayLegend, 1);
        VIEW_IDS.put(R.id.monthSeparator, 2);
        VIEW_IDS.put(R.id.previous_month_image, 3);
        VIEW_IDS.put(R.id.monthHeader, 4);
        VIEW_IDS.put(R.id.next_month_image, 5);
        VIEW_IDS.put(R.id.calendar_top_view, 6);
        VIEW_IDS.put(R.id.calendar_scrollable_anchor, 7);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
