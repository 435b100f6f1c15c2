/*
 * Holds the single RecyclerView of the timesheet_edit_clock_in_out_view layout, with no bound
 * variables and no observable slots. inflate and bind obtain the concrete binding through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerItemBinding2 extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final RecyclerView recyclerView;

   static {
      // Kept equal to the zero passed to super, so both report that no observable slots are used.
      LOCAL_FIELD_COUNT = 0;
   }

   public RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }

  /** Inflates timesheet_edit_clock_in_out_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_clock_in_out_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Creates a detached view, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_clock_in_out_view view. */
  public static RecyclerItemBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
