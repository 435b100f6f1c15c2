/*
 * Abstract binding for account_selector_fragment that exposes its action button and its list as
 * final fields. Callers get a concrete instance from the static inflate or bind methods, which go
 * through DataBindingUtil.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView listView;

    public ButtonRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView) {
        // Zero local fields, so no LiveData or observable object can be registered for this
        // binding.
        super(component, view, 0);
        this.actionButton = materialButton;
        this.listView = recyclerView;
    }

  /** Inflates account_selector_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.account_selector_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates the same layout detached: null root, not attached, and no parent layout params.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated account_selector_fragment view. */
  public static ButtonRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding tied to a view already inflated from account_selector_fragment, and
    // creates one if needed.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
