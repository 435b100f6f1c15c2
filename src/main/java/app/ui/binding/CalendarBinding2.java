package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class CalendarBinding2 extends CalendarBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dayLegend, 1);
        sViewsWithIds.put(R.id.monthSeparator, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
    }

    public CalendarBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View calendarView) {
        super(_bindingComponent, _root, calendarView);
    }

    /**
     * Always false, so a field change never sets a dirty bit here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; no view is updated.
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
            // Bit 0x1 keeps M() true until the next J() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
