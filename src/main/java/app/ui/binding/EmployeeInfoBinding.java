/*
 * Abstract binding for the time-off history list item. It holds the title, subtitle, value and
 * caption texts and the icon as final fields, and static inflate and bind obtain the concrete
 * instance through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class EmployeeInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView value;
    public final TextView caption;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The constructor order is title, icon, subtitle, value, caption, which differs from the field
     * declarations. The three later TextViews share a type, so swapping them compiles but shows
     * text in the wrong place. Zero observable fields are registered.
     */
    public EmployeeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView title, ImageView icon, TextView subtitle, TextView value, TextView caption) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.caption = caption;
    }

  /** Inflates time_off_history_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static EmployeeInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.time_off_history_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static EmployeeInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated time_off_history_list_item view. */
  public static EmployeeInfoBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
