/*
 * Holds the two text views, the separator and the freezeTv text of the
 * goal_details_bottom_section_view layout, with no bound variables and no observable slots.
 * inflate and bind create or look up the binding through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DualTextItemBinding extends ViewDataBinding {
   public final TextView firstText;
   public final View separator;
   public final TextView freezeTv;
   public final TextView secondText;

   public DualTextItemBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, View separator, TextView freezeTv) {
      // The constructor takes secondText before separator and freezeTv, unlike the order the
      // fields are declared in. Callers must follow the parameter list, since two same-typed text
      // views swapped here would still compile.
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.separator = separator;
      this.freezeTv = freezeTv;
   }

  /** Inflates goal_details_bottom_section_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DualTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_details_bottom_section_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DualTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The null parent and false flag give a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_details_bottom_section_view view. */
  public static DualTextItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
