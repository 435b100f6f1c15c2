package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.R;

/**
 * Has no variables; all five views come from the id map, and 0x1 is the only dirty bit.
 */
public final class TimesheetInfoBinding extends FourTextItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clockStart, 1);
        sViewsWithIds.put(R.id.to, 2);
        sViewsWithIds.put(R.id.clockEnd, 3);
        sViewsWithIds.put(R.id.timesheet_worked_info, 4);
        sViewsWithIds.put(R.id.timesheet_leave_info, 5);
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks the layout pending so hasPendingBindings() returns true until the next executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TimesheetInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView clockEnd, TextView clockStart,
            TextView timesheetLeaveInfo, TextView timesheetWorkedInfo) {
        super(bindingComponent, root, clockEnd, clockStart, timesheetLeaveInfo, timesheetWorkedInfo);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
