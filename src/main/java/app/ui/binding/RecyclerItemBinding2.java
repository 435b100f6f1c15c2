package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * The only bound view is recyclerView. There are no observable slots, as LOCAL_FIELD_COUNT states.
 */
public abstract class RecyclerItemBinding2 extends BaseBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final RecyclerView recyclerView;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public RecyclerItemBinding2(BindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
