/*
 * Binding for the calendar_with_header_view layout that has no variables and observes nothing. The
 * calendar view is held by the base class, and setVariable() and onFieldChange() reject
 * everything. invalidateAll() marks the binding dirty and asks for a rebind. hasPendingBindings()
 * stays true until the next executeBindings() resets the flags to zero. Each of these reads or
 * writes mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class CalendarBinding2 extends CalendarBindingBase {
    /**
     * Static map from layout view ids to binding slot indices 1 to 3, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; any other value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dayLegend, 1);
        sViewsWithIds.put(R.id.monthSeparator, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
    }

    public CalendarBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View calendarView) {
        super(_bindingComponent, _root, calendarView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id, which tells a caller of the generic setVariable() that no variable
   * of that id exists here.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates calendar_with_header_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CalendarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.calendar_with_header_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CalendarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated calendar_with_header_view view. */
  public static CalendarBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
