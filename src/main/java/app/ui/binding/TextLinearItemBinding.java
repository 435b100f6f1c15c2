package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * A title and subtitle row inside itemLayout. The 0 passed to super means no observable slots.
 */
public abstract class TextLinearItemBinding extends ViewDataBinding {
   public final LinearLayout itemLayout;
   public final TextView subtitleText;
   public final TextView titleText;

   public TextLinearItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout itemLayout) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemLayout = itemLayout;
   }
}
