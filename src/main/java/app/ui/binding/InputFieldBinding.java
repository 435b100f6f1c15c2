/*
 * Holds typed references to four views of feedback_prompt_manual_feedback_fragment: an EditText,
 * an action button, a divider and a TextInputField. It also declares a viewModel field. Instances
 * come from the static inflate and bind methods through DataBindingUtil, and the class is abstract
 * and writes nothing into its views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import app.milebex.MileBexViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  /**
   * Starts null, and no code in this class reads or writes it.
   */
  public MileBexViewModel viewModel;
  public final EditText editText;
  public final MaterialButton actionButton;
  public final View divider;
  public final TextInputField inputField;

  public InputFieldBinding(final DataBindingComponent _bindingComponent, final View _root,
      final EditText editText, final MaterialButton actionButton, final View divider,
      final TextInputField inputField) {
    // Reserves 2 observable local-field slots for the concrete subclass.
    super(_bindingComponent, _root, 2);
    this.editText = editText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.inputField = inputField;
  }

  /** Inflates feedback_prompt_manual_feedback_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.feedback_prompt_manual_feedback_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated feedback_prompt_manual_feedback_fragment view. */
  public static InputFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
