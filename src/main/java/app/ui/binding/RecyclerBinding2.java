package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract base exposing a single RecyclerView. NONE is always 0.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
  public static final int NONE;
  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
