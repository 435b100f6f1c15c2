/*
 * Abstract binding for the list_item_loading layout that declares no views or variables of its
 * own. Its static helpers inflate or bind that layout through DataBindingUtil, which returns the
 * concrete class tied to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  /**
   * Takes the root first and the binding component last, then passes them to ViewDataBinding in
   * its own order: component, root, field count.
   */
  public ItemBaseBinding(final View _root, final int _localFieldCount,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static final int EMPTY = 0;

  /** Inflates list_item_loading and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ItemBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.list_item_loading, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ItemBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated list_item_loading view. */
  public static ItemBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
