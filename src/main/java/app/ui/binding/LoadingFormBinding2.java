/*
 * Declares the abstract binding for the welcome_fragment layout. It holds the input field, the
 * loading submit button, the helper and error texts, the container and the divider, plus a
 * WelcomeViewModel field. The static inflate and bind methods go through DataBindingUtil, which
 * returns the binding registered for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welcome.WelcomeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;

public abstract class LoadingFormBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the view model for subclasses to bind; nothing in this class reads it.
     */
    public WelcomeViewModel viewModel;
    public final TextInputEditText inputField;
    public final MaterialLoadingButton submitButton;
    public final TextView helperText;
    public final ConstraintLayout container;
    public final TextView errorText;
    public final View divider;

    public LoadingFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, TextInputEditText inputField, MaterialLoadingButton submitButton, TextView helperText,
            MaterialButton prevButton, ConstraintLayout container, TextView errorText, View divider) {
        // The 2 is the number of observable field slots that the base class reserves for this
        // binding.
        super(bindingComponent, root, 2);
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.container = container;
        this.errorText = errorText;
        this.divider = divider;
    }

  /** Inflates welcome_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static LoadingFormBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.welcome_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static LoadingFormBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated welcome_fragment view. */
  public static LoadingFormBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
