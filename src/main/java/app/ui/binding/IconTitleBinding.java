/*
 * Abstract binding for the multi_session_view layout that gives direct access to its image,
 * container and title views. It registers no observables, and the static methods either inflate
 * the layout or return the binding for an existing view through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class IconTitleBinding extends ViewDataBinding {
  public static final int NONE;
  public final ImageView image;
  public final LinearLayout container;
  public final TextView title;

  static {
    NONE = 0;
  }

  public IconTitleBinding(DataBindingComponent bindingComponent, View root, ImageView image, LinearLayout container, TextView title) {
    // Zero observable slots: this binding never observes LiveData.
    super(bindingComponent, root, 0);
    this.image = image;
    this.container = container;
    this.title = title;
  }

  /** Inflates multi_session_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static IconTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.multi_session_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static IconTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated multi_session_view view. */
  public static IconTitleBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view, or creates one. The view must come from
    // multi_session_view.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
