/*
 * Holds the LinearLayout container and the RecyclerView of goal_initiatives_view, with no
 * variables and no observable slots. inflate and bind delegate to DataBindingUtil for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, RecyclerView recyclerView) {
        // Zero observable slots, so this binding has no slot in which to register LiveData for
        // these views.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

  /** Inflates goal_initiatives_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_initiatives_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_initiatives_view view. */
  public static RecyclerBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the view's existing binding or creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
