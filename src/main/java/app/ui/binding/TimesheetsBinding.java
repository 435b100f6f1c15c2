/*
 * Concrete binding for a timesheets section whose layout has no bound expressions. It passes its
 * views to RecyclerButtonBinding and keeps only a dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import androidx.databinding.DataBindingComponent;

public final class TimesheetsBinding extends RecyclerButtonBinding {
    /**
     * Slots 1 to 8 place each child id in the view array given to the superclass.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    public TimesheetsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton editTimesheetButton, RecyclerView recyclerView, View separator, TextView bottomMessage, TextView periodTitle, TextView totalSubtitle, TextView timesheetsTitle) {
        super(dataBindingComponent, view, editTimesheetButton, recyclerView, separator, bottomMessage, periodTitle, totalSubtitle, timesheetsTitle);
    }

    static {
        VIEW_INDEX_MAP.put(R.id.timesheets_title, 1);
        VIEW_INDEX_MAP.put(R.id.timesheets_view_all, 2);
        VIEW_INDEX_MAP.put(R.id.separator, 3);
        VIEW_INDEX_MAP.put(R.id.timesheet_period_title, 4);
        VIEW_INDEX_MAP.put(R.id.timesheet_total_subtitle, 5);
        VIEW_INDEX_MAP.put(R.id.recycler_view, 6);
        VIEW_INDEX_MAP.put(R.id.timesheet_bottom_message, 7);
        VIEW_INDEX_MAP.put(R.id.edit_timesheet_button, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work a bind does here, and it makes hasPendingBindings
            // false again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough to make hasPendingBindings report a pending bind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is refused, because this binding declares none.
    return false;
  }
}
