/*
 * Holds the three MaterialButtons and the Toolbar of the login_selection_fragment layout, plus a
 * LoginSelectionViewModel variable. Binding logic is left to concrete subclasses. The static
 * inflate and bind helpers go through DataBindingUtil, which picks the concrete binding class for
 * the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginSelectionViewModel;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    /**
     * Null until assigned; nothing in this class reads it.
     */
    public LoginSelectionViewModel mViewModel;

    @NonNull
    public final Toolbar toolbar;

    public ButtonBarBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, Toolbar toolbar) {
        // Reserves three observable slots, indices 0 to 2, in which subclasses can register
        // LiveData or observables.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
    }

  /** Inflates login_selection_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ButtonBarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.login_selection_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ButtonBarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated login_selection_fragment view. */
  public static ButtonBarBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // DataBindingUtil.bind returns the binding already attached to the view if there is one;
    // otherwise it creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
