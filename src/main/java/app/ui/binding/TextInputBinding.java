package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class TextInputBinding extends ChildrenSectionBindingBase {
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public TextInputBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.textInputField, 1);
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void O() {
    synchronized (this) {
      // A nonzero value makes M() report pending work until J() clears it.
      dirtyFlags = 1L;
    }
    T();
  }

  @Override
  public final boolean R(int index, Object variable, int bindingComponentId) {
    return false;
  }

  @Override
  public final void J() {
    // No view is written here; the pass only clears the flags.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
