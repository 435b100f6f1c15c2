package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a RecyclerView and a text view named emptyText. The local field count is 0,
 * so nothing observable is tracked.
 */
public abstract class RecyclerItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public RecyclerItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final RecyclerView recyclerView, final TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
