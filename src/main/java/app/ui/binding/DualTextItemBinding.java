package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * A row with three texts and a separator; no observable slots. Constructor order is firstText,
 * twoText, separator, thirdText.
 */
public abstract class DualTextItemBinding extends BaseBinding {
   public final TextView firstText;
   public final View separator;
   public final TextView thirdText;
   public final TextView twoText;

   public DualTextItemBinding(BindingComponent bindingComponent, View root, TextView firstText, TextView twoText, View separator, TextView thirdText) {
      super(root, 0, bindingComponent);
      this.firstText = firstText;
      this.twoText = twoText;
      this.separator = separator;
      this.thirdText = thirdText;
   }
}
