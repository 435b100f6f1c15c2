package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * A title and subtitle row inside itemLayout. The 0 passed to super means no observable slots.
 */
public abstract class TextLinearItemBinding extends BaseBinding {
   public final LinearLayout itemLayout;
   public final TextView subtitleText;
   public final TextView titleText;

   public TextLinearItemBinding(BindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout itemLayout) {
      super(root, 0, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemLayout = itemLayout;
   }
}
