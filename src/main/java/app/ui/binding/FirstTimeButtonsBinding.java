/*
 * Abstract binding for the notification fragment that exposes its not-now and let's-do-it Material
 * buttons. The static inflate and bind methods return a concrete subclass through DataBindingUtil,
 * and no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class FirstTimeButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton notNowButton;
    public final MaterialButton letsDoItButton;

    /**
     * Both buttons share a type, so callers must keep the order not-now then let's-do-it; the
     * compiler cannot catch a swap.
     */
    public FirstTimeButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton notNowButton, MaterialButton letsDoItButton) {
        super(bindingComponent, root, 0);
        this.notNowButton = notNowButton;
        this.letsDoItButton = letsDoItButton;
    }

  /** Inflates notification_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FirstTimeButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.notification_fragment, root, attachToRoot);
  }

  /**
   * Convenience form with no parent, so the result is not attached and no parent layout params are
   * applied to its root.
   */
  @androidx.annotation.NonNull
  public static FirstTimeButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated notification_fragment view. */
  public static FirstTimeButtonsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
