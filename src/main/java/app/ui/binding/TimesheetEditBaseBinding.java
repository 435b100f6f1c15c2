/*
 * Holds the eight views of the timesheet edit layout, the toolbar and its title plus six custom
 * section views, and provides the static ways to inflate or bind it. inflate creates the view tree
 * and its binding together through DataBindingUtil, while bind attaches to a tree that is already
 * inflated; both return the concrete subclass typed as this base. The views are final and set once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditChangelogView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockInOutView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView;
import com.zenvonor.hr.timesheets.views.TimesheetSubmitFooterView;

/**
 * The views of timesheet_edit_fragment, named after their ids and passed in their alphabetical
 * order, as TimesheetEditBinding and the mapper give them.
 */
public abstract class TimesheetEditBaseBinding extends ViewDataBinding {
  public final TimesheetEditBreakView timesheetBreak;
  public final TimesheetEditChangelogView timesheetChangelog;
  public final TimesheetEditClockView timesheetClock;
  /**
   * timesheetClockIn has the clock-in-out view type, separate from the TimesheetEditClockView held
   * in timesheetClock.
   */
  public final TimesheetEditClockInOutView timesheetClockIn;
  public final TimesheetEditCommentView timesheetComment;
  public final TimesheetSubmitFooterView timesheetSubmitFooter;
  public final Toolbar toolbar;
  public final TextView toolbarTitle;

  protected TimesheetEditBaseBinding(DataBindingComponent bindingComponent, View root,
      TimesheetEditBreakView timesheetBreak, TimesheetEditChangelogView timesheetChangelog,
      TimesheetEditClockView timesheetClock, TimesheetEditClockInOutView timesheetClockIn,
      TimesheetEditCommentView timesheetComment, TimesheetSubmitFooterView timesheetSubmitFooter,
      Toolbar toolbar, TextView toolbarTitle) {
    // 0 tells ViewDataBinding that this binding tracks no observable local fields, unlike the one
    // slot of the expense detail base.
    super(bindingComponent, root, 0);
    this.timesheetBreak = timesheetBreak;
    this.timesheetChangelog = timesheetChangelog;
    this.timesheetClock = timesheetClock;
    this.timesheetClockIn = timesheetClockIn;
    this.timesheetComment = timesheetComment;
    this.timesheetSubmitFooter = timesheetSubmitFooter;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /** Inflates timesheet_edit_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimesheetEditBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The cast to this type happens on return, so a layout bound to another class throws
    // ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimesheetEditBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // This leaves the tree unattached, so the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_fragment view. */
  public static TimesheetEditBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Throws IllegalArgumentException when view is not a data-binding layout root.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
