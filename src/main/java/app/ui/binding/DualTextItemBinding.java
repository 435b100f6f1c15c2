package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * A row with three texts and a separator; no observable slots. Constructor order is firstText,
 * twoText, separator, thirdText.
 */
public abstract class DualTextItemBinding extends ViewDataBinding {
   public final TextView firstText;
   public final View separator;
   public final TextView thirdText;
   public final TextView twoText;

   public DualTextItemBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView twoText, View separator, TextView thirdText) {
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.twoText = twoText;
      this.separator = separator;
      this.thirdText = thirdText;
   }

  /** Inflates goal_details_bottom_section_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DualTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_details_bottom_section_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DualTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_details_bottom_section_view view. */
  public static DualTextItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
