package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BaseBinding;
import databinding.BindingComponent;
import app.view.PerformanceNamingViewModel;

/**
 * Base for single-text rows. The 1 passed to super reserves one observable slot, which
 * RedSignItemBinding uses as slot 0.
 */
public abstract class ItemTextBinding extends BaseBinding {
   public final ConstraintLayout contentLayout;
   public PerformanceNamingViewModel itemViewModel;
   public final TextView titleText;

   public ItemTextBinding(BindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout) {
      super(root, 1, bindingComponent);
      this.titleText = titleText;
      this.contentLayout = contentLayout;
   }
}
