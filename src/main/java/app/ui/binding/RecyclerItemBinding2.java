package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * The only bound view is recyclerView. There are no observable slots, as LOCAL_FIELD_COUNT states.
 */
public abstract class RecyclerItemBinding2 extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final RecyclerView recyclerView;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }
}
