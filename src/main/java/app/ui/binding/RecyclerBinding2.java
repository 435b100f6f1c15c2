/*
 * Abstract binding for the timesheet_chart layout that exposes its single RecyclerView and
 * observes nothing. The inflate overloads and bind pass the work to DataBindingUtil, which
 * supplies the concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public static final int NONE;
  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    // No observable slots are reserved for this binding.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  /** Inflates timesheet_chart and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_chart, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach, so the returned root has to be added by the caller.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_chart view. */
  public static RecyclerBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view, or creates one. The view must come from
    // timesheet_chart.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
