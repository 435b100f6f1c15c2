/*
 * Holds the two divider views and the ConstraintLayout root of goals_simple_overview_view_loading,
 * and leaves binding logic to subclasses. inflate and bind go through DataBindingUtil, which picks
 * the concrete binding for that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerPairBaseBinding extends ViewDataBinding {

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DividerPairBaseBinding(DataBindingComponent bindingComponent, View root, View leftDivider, View rightDivider, ConstraintLayout rootLayout) {
        // Reserves one observable slot, index 0, for subclasses.
        super(bindingComponent, root, 1);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.rootLayout = rootLayout;
    }

  /** Inflates goals_simple_overview_view_loading and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DividerPairBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_simple_overview_view_loading, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DividerPairBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_simple_overview_view_loading view. */
  public static DividerPairBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view if there is one; otherwise it creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
