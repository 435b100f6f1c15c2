/*
 * Binds the goals_activity_progress_update layout, giving typed access to its ConstraintLayout
 * root, a divider view and a label. Static inflate and bind helpers call DataBindingUtil. No
 * view-model field is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView labelText;

    public ConstraintItemBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, View divider, TextView labelText) {
        // No observer slots are reserved, in line with the class having no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.labelText = labelText;
    }

  /** Inflates goals_activity_progress_update and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ConstraintItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to ConstraintItemBinding, so the inflated layout must map to this
    // binding class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_progress_update, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ConstraintItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_progress_update view. */
  public static ConstraintItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
