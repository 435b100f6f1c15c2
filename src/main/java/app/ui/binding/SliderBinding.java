/*
 * Abstract binding for the custom_range_view layout that holds a label, a Material Slider and a
 * value text. It declares no variables and observes no fields. Static helpers inflate or bind the
 * layout through DataBindingUtil, which returns the concrete class registered for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SliderBinding extends ViewDataBinding {
  public final TextView label;

  public final Slider slider;

  public final TextView valueText;

  public SliderBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView label, final Slider slider, final TextView valueText) {
    // 0 local fields means no observable tracking here.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.slider = slider;
    this.valueText = valueText;
  }

  /** Inflates custom_range_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SliderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.custom_range_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SliderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated custom_range_view view. */
  public static SliderBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
