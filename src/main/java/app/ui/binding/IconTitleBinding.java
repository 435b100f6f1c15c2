package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract holder for an icon, its container layout and a title. Subclasses supply the binding
 * steps.
 */
public abstract class IconTitleBinding extends ViewDataBinding {
  public static final int NONE;
  public final ImageView image;
  public final LinearLayout container;
  public final TextView title;

  static {
    NONE = 0;
  }

  public IconTitleBinding(DataBindingComponent bindingComponent, View root, ImageView image, LinearLayout container, TextView title) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.container = container;
    this.title = title;
  }
}
