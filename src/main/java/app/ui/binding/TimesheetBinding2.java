/*
 * Concrete TimesheetBaseBinding for a timesheet screen that binds no variables. It keeps a table
 * of twelve view ids and a dirty flag. invalidateAll sets bit 0x2 and asks for a rebind,
 * hasPendingBindings reports whether it is still set, and executeBindings only clears it.
 * setVariable and onFieldChange always return false, so invalidateAll is the only way to mark this
 * binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.timesheets.views.TimesheetChart;
import com.zenvonor.hr.timesheets.views.TimesheetSubmitFooterView;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;

import androidx.databinding.DataBindingComponent;

public final class TimesheetBinding2 extends TimesheetBaseBinding {
  /**
   * Guarded by synchronized(this); only invalidateAll stores a nonzero value.
   */
  public long mDirtyFlags;

  public TimesheetBinding2(final DataBindingComponent _bindingComponent, final View root,
      final AppCompatImageView bellButton, final TimesheetChart chart, final RecyclerView dayList,
      final CustomToastView timesheetApproved, final NestedScrollView timesheetBodyLayout, final ImageView timesheetNext,
      final TextView periodTitle, final ImageView timesheetPrevious, final TimesheetSubmitFooterView timesheetSubmitFooter,
      final Toolbar toolbar, final TextView headerTitle) {
    // The view arguments pass to TimesheetBaseBinding in the same positions.
    super(_bindingComponent, root, bellButton, chart, dayList, timesheetApproved, timesheetBodyLayout, timesheetNext, periodTitle,
        timesheetPrevious, timesheetSubmitFooter, toolbar, headerTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit used; any nonzero value counts as pending.
        this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    // No observed fields, so no change ever schedules a rebind.
    return false ;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so clearing the flag completes the pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The static initializer runs when the class is initialized, before any instance exists, even
   * though it is declared after the methods.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps twelve view ids to binding slots 1 through 12.
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar, 1);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar_title, 2);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.bell_button, 3);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.top_layout, 4);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_previous, 5);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_period_title, 6);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_next, 7);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_body_layout, 8);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_approved, 9);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.chart_view, 10);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.day_list_recycler_view, 11);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.timesheet_submit_footer, 12);
    sViewsWithIds = _ViewsWithIds;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Refuses every variable id.
    return false;
  }
}
