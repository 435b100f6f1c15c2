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
}
