/*
 * Abstract binding for the inactive timesheet reminder row. It holds the container, the title,
 * time, days and edit texts, and an on/off switch as final fields, and the static inflate and bind
 * methods obtain the concrete subclass through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ReminderItemAltBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    /**
     * A class constant of zero; the concrete subclass keeps its own per-instance dirtyFlags word.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final TextView daysText;
    public final TextView title;
    public final TextView time;
    public final TextView editText;
    public final SwitchMaterial toggle;

    /**
     * Arguments are stored in the order container, title, time, daysText, editText, toggle. Four
     * of them are TextViews, so a call with the order mixed up compiles and shows text in the
     * wrong view. No observable fields are tracked.
     */
    public ReminderItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, TextView title, TextView time, TextView daysText, TextView editText, SwitchMaterial toggle) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.time = time;
        this.daysText = daysText;
        this.editText = editText;
        this.toggle = toggle;
    }

  /** Inflates timesheet_reminder_inactive and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ReminderItemAltBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_reminder_inactive, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ReminderItemAltBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_reminder_inactive view. */
  public static ReminderItemAltBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
