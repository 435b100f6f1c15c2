/*
 * Abstract binding for the goal range initiative view. It holds a label text, a Material card and
 * a CustomRangeView slider as final fields, and the static inflate and bind methods obtain the
 * concrete subclass through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;

public abstract class SliderBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * A class constant of zero, separate from any instance's dirty state.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final MaterialCardView card;
    public final TextView label;
    public final CustomRangeView slider;

    /**
     * Stores label, card and slider in argument order; no observable fields are tracked.
     */
    public SliderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView label, MaterialCardView card, CustomRangeView slider) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.card = card;
        this.slider = slider;
    }

  /** Inflates goal_range_initiative_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SliderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_range_initiative_view, root, attachToRoot);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @androidx.annotation.NonNull
  public static SliderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_range_initiative_view view. */
  public static SliderBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
