/*
 * Declares the views of the login_fragment layout as final fields, plus a LoginViewModel
 * reference, for a subclass that does the binding work. The constructor passes 6 to
 * ViewDataBinding as its count of observable local fields and then stores each view as given. The
 * static inflate and bind methods hand the work to DataBindingUtil, which returns the concrete
 * binding for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  public final TextInputEditText emailInput;

  public final MaterialButton submitButton;

  public final MaterialLoadingButton loadingButton;

  public final TextInputLayout emailLayout;

  public final TextView errorText;

  public final CustomToastView toastView;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextInputEditText notesInput;

  public final TextView hintText;

  public final View divider;

  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public LoginViewModel mViewModel;

  public FormBinding(DataBindingComponent _bindingComponent, View _root,
                     TextInputEditText emailInput, MaterialButton submitButton,
                     MaterialLoadingButton loadingButton, TextInputLayout emailLayout,
                     TextView errorText, CustomToastView toastView,
                     TextInputEditText passwordInput, TextInputLayout passwordLayout,
                     TextView titleText, Toolbar toolbar, View divider, TextView hintText,
                     TextInputEditText notesInput) {
    // 6 is the number of observable local-field slots the base class keeps, so a subclass can
    // register observables only at indexes 0 to 5.
    super(_bindingComponent, _root, 6);
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.loadingButton = loadingButton;
    this.emailLayout = emailLayout;
    this.errorText = errorText;
    this.toastView = toastView;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.hintText = hintText;
    this.notesInput = notesInput;
  }

  /** Inflates login_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.login_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToRoot is false and the caller adds
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated login_fragment view. */
  public static FormBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // If the view was inflated from a layout with another binding class, the inferred cast to
    // FormBinding fails at this return.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
