/*
 * Abstract binding for the shifts_widget_view layout that holds a list and a text view and
 * observes no fields. Its static helpers inflate or bind the layout through DataBindingUtil, which
 * returns the concrete class registered for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public RecyclerItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final RecyclerView recyclerView, final TextView emptyText) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /** Inflates shifts_widget_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.shifts_widget_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated shifts_widget_view view. */
  public static RecyclerItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
