/*
 * Wraps the lock_fragment layout's single action button in a binding. It has a public
 * LockViewModel field and static inflate and bind helpers built on DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.biometrics.LockViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public LockViewModel biometricState;

    public final MaterialButton actionButton;

    public ButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton) {
        // Zero observer slots, because this class registers no observable fields itself.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

  /** Inflates lock_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.lock_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Creates a detached view with no parent, leaving out the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated lock_fragment view. */
  public static ButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the existing binding when the view already has one, rather than creating a second.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
