package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that passes root, local field count and component straight through.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
  public ItemBaseBinding(final View _root, final int _localFieldCount,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static final int EMPTY = 0;
}
