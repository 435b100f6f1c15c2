/*
 * Abstract binding for the timesheets_fragment layout that holds eleven views: toolbar, header and
 * period titles, previous and next buttons, chart, day list, scroll body, approval toast, submit
 * footer and bell button. The constructor only stores them and tells ViewDataBinding that no
 * fields are observed. Static helpers inflate or bind the layout through DataBindingUtil, which
 * returns the concrete class tied to the layout.
 */
package app.ui.binding;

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
import androidx.databinding.ViewDataBinding;

public abstract class TimesheetBaseBinding extends ViewDataBinding {
  public final AppCompatImageView bellButton;

  public final TimesheetChart chart;

  public final RecyclerView dayList;

  public final CustomToastView timesheetApproved;

  public final NestedScrollView timesheetBodyLayout;

  public final ImageView timesheetNext;

  public final TextView periodTitle;

  public final ImageView timesheetPrevious;

  public final TimesheetSubmitFooterView timesheetSubmitFooter;

  public final Toolbar toolbar;

  public final TextView headerTitle;

  /**
   * The parameter order differs from the field order, so arguments must be passed by position
   * exactly as listed here.
   */
  public TimesheetBaseBinding(final DataBindingComponent _bindingComponent, final View _root,
      final AppCompatImageView bellButton, final TimesheetChart chart, final RecyclerView dayList,
      final CustomToastView timesheetApproved, final NestedScrollView timesheetBodyLayout, final ImageView timesheetNext,
      final TextView periodTitle, final ImageView timesheetPrevious, final TimesheetSubmitFooterView timesheetSubmitFooter,
      final Toolbar toolbar, final TextView headerTitle) {
    // 0 local fields: this binding observes nothing by itself, so screens update these views
    // directly.
    super(_bindingComponent, _root, 0);
    this.bellButton = bellButton;
    this.chart = chart;
    this.dayList = dayList;
    this.timesheetApproved = timesheetApproved;
    this.timesheetBodyLayout = timesheetBodyLayout;
    this.timesheetNext = timesheetNext;
    this.periodTitle = periodTitle;
    this.timesheetPrevious = timesheetPrevious;
    this.timesheetSubmitFooter = timesheetSubmitFooter;
    this.toolbar = toolbar;
    this.headerTitle = headerTitle;
  }

  /** Inflates timesheets_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimesheetBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheets_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimesheetBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheets_fragment view. */
  public static TimesheetBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
