/*
 * A concrete binding for the timesheet edit screen with no variables. Its views are custom
 * timesheet views (clock in/out, clock, break, comment, changelog and submit footer) plus a
 * toolbar and its title. A binding pass only clears the pending flag. VIEW_IDS maps those eight
 * views to slots 1 to 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditChangelogView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockInOutView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView;
import com.zenvonor.hr.timesheets.views.TimesheetSubmitFooterView;

import androidx.databinding.DataBindingComponent;

public final class TimesheetEditBinding extends TimesheetEditBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.toolbar_title, 2);
        VIEW_IDS.put(R.id.timesheet_clock_in, 3);
        VIEW_IDS.put(R.id.timesheet_clock, 4);
        VIEW_IDS.put(R.id.timesheet_break, 5);
        VIEW_IDS.put(R.id.timesheet_comment, 6);
        VIEW_IDS.put(R.id.timesheet_changelog, 7);
        VIEW_IDS.put(R.id.timesheet_submit_footer, 8);
    }

    /**
     * invalidateAll sets it to 2 and executeBindings sets it back to 0. The constructor leaves it
     * at 0, so no pass is pending until something calls invalidateAll.
     */
    public long dirtyFlags;

    public TimesheetEditBinding(DataBindingComponent bindingComponent, View root, TimesheetEditBreakView breakView, TimesheetEditChangelogView changelogView, TimesheetEditClockView clockView, TimesheetEditClockInOutView clockInOutView, TimesheetEditCommentView commentView, TimesheetSubmitFooterView submitFooterView, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, breakView, changelogView, clockView, clockInOutView, commentView, submitFooterView, toolbar, toolbarTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written here.
            dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is rejected with false, so no variable can be bound to this layout.
    return false;
  }
}
