/*
 * Exposes the enable_protection_fragment layout's two MaterialButtons and message TextView as
 * final fields, next to a public mutable ProtectionViewModel field. Static inflate and bind entry
 * points hand the work to DataBindingUtil, and the abstract class leaves binding logic to a
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.biometrics.protection.ProtectionViewModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public ProtectionViewModel actions;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView messageText;

    public ActionButtonsBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton primaryButton, MaterialButton secondaryButton, TextView messageText) {
        // The third argument tells ViewDataBinding to reserve two observer slots for fields that a
        // subclass registers.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

  /** Inflates enable_protection_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ActionButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies the layout parameters for the
    // inflated root view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.enable_protection_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ActionButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root view's XML layout parameters are not applied, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated enable_protection_fragment view. */
  public static ActionButtonsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
