/*
 * Declares the views of a form screen as final fields that the constructor fills once, along with
 * a NorvoToViewModel variable. Static methods create the binding from the
 * domain_discovery_fragment layout. The class is abstract, so any instance is a subclass, and the
 * five observer slots passed to the base class are reserved for whatever observables that subclass
 * registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.norvoto.nav.NorvoToViewModel;

/**
 * Abstract holder for the domain discovery form: the loading submit button, cancel button, two
 * input fields, toolbar and divider, plus the NorvoToViewModel.
 */
public abstract class LoadingFormBinding extends ViewDataBinding {
  /**
   * No setter is declared in this class.
   */
  public NorvoToViewModel mViewModel;

  public final MaterialLoadingButton submitButton;

  public final TextView titleText;

  public final MaterialButton cancelButton;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final Toolbar toolbar;

  public final View divider;

  public final TextInputEditText secondInputField;

  public LoadingFormBinding(DataBindingComponent component, View root,
      MaterialLoadingButton submitButton, TextView titleText, MaterialButton cancelButton,
      TextInputEditText inputField, TextInputLayout inputLayout, Toolbar toolbar, View divider,
      TextInputEditText secondInputField) {
    // 5 is the number of local observer slots that the base class allocates. Any slot id a
    // subclass registers must be below 5.
    super(component, root, 5);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.secondInputField = secondInputField;
  }

  /** Inflates domain_discovery_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static LoadingFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.domain_discovery_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static LoadingFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated domain_discovery_fragment view. */
  public static LoadingFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
