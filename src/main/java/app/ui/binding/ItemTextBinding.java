/*
 * Holds the title text and content layout of the goals_overdue_layout layout together with a
 * mutable PerformanceNamingViewModel field. RedSignItemBinding extends this class and fills the
 * title from that model's status LiveData. inflate and bind reach the concrete subclass through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.view.PerformanceNamingViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   /**
    * Left non-final so setVariable in a subclass can replace it before requesting a rebind.
    */
   public PerformanceNamingViewModel itemViewModel;
   public final TextView titleText;

   public ItemTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout) {
      // One slot, index 0, is reserved; RedSignItemBinding registers the status LiveData there.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.contentLayout = contentLayout;
   }

  /** Inflates goals_overdue_layout and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ItemTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_overdue_layout, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ItemTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Gives a detached view, so the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_overdue_layout view. */
  public static ItemTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
