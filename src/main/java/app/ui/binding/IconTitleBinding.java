package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Abstract holder for an icon, its container layout and a title. Subclasses supply the binding
 * steps.
 */
public abstract class IconTitleBinding extends BaseBinding {
  public static final int NONE;
  public final ImageView icon;
  public final LinearLayout layout;
  public final TextView title;

  static {
    NONE = 0;
  }

  public IconTitleBinding(BindingComponent bindingComponent, View root, ImageView icon, LinearLayout layout, TextView title) {
    super(root, 0, bindingComponent);
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }
}
