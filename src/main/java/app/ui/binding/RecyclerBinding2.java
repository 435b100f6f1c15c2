package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Abstract base exposing a single RecyclerView. NONE is always 0.
 */
public abstract class RecyclerBinding2 extends BaseBinding {
  public static final int NONE;
  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBinding2(BindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.recyclerView = recyclerView;
  }
}
