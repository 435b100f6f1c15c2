/*
 * Concrete binding for the colleague row. It forwards its views to CalendarEmployeeBinding, keeps
 * a dirtyFlags word under the instance lock, and maps five view IDs to indices in a static table
 * filled when the class loads. invalidateAll() sets a bit and asks for a rebind, and the next
 * executeBindings() resets the word to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.R;

/**
 * Binds nothing from variables: executeBindings() only clears the flags and onFieldChange() rejects every change.
 */
public final class CalendarEmployeeBindingImpl extends CalendarEmployeeBinding {
    /**
     * Keyed by view ID, with small indices as values; shared by every instance and filled once by
     * the static block below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public CalendarEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View calendarCard, TextView employeeName, TextView oooDate, ImageView employeePicture) {
        super(bindingComponent, root, calendarCard, employeeName, oooDate, employeePicture);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 64 here rather than 1; hasPendingBindings() only tests for non-zero, so any set bit counts as
            // pending.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.new_calendar_card, 1);
        viewIds.put(R.id.employeePicture, 2);
        viewIds.put(R.id.employeeNameTx, 3);
        viewIds.put(R.id.empOOODate, 4);
        viewIds.put(R.id.bottom_separator_line, 5);
    }

    /**
     * Read and written only inside synchronized (this) in the shown methods. It starts at 0, so a
     * fresh instance reports no pending bindings until invalidateAll() runs.
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
