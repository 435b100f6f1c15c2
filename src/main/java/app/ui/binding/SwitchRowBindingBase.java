package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with title, label, value, hint and toggle. Passing 0 to super means no observed
 * fields, so a subclass's onFieldChange has no local field ids to handle.
 */
public abstract class SwitchRowBindingBase extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SwitchMaterial toggle;

  public SwitchRowBindingBase(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextView titleView, TextView labelView,
      TextView valueView, TextView hint, SwitchMaterial toggle) {
    // no observed local fields
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hint = hint;
    this.toggle = toggle;
  }

  /** Inflates timesheet_reminder_active and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SwitchRowBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_reminder_active, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SwitchRowBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_reminder_active view. */
  public static SwitchRowBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
