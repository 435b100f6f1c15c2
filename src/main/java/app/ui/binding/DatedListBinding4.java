/*
 * Abstract binding for the selectable list fragment that exposes its single DatedRecyclerView as a
 * final field. The static inflate and bind methods return a concrete subclass through
 * DataBindingUtil, and the constructor tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

public abstract class DatedListBinding4 extends androidx.databinding.ViewDataBinding {
    public final DatedRecyclerView list;

    public DatedListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, DatedRecyclerView list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }

  /** Inflates selectable_list_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DatedListBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.selectable_list_fragment, root, attachToRoot);
  }

  /**
   * Passes a null parent and false, so the inflated view stays detached and the caller must add it
   * to a parent.
   */
  @androidx.annotation.NonNull
  public static DatedListBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated selectable_list_fragment view. */
  public static DatedListBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
