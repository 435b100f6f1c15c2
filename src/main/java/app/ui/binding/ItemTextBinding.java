package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.view.PerformanceNamingViewModel;

/**
 * Base for single-text rows. The 1 passed to super reserves one observable slot, which
 * RedSignItemBinding uses as slot 0.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public PerformanceNamingViewModel itemViewModel;
   public final TextView titleText;

   public ItemTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout) {
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.contentLayout = contentLayout;
   }
}
