/*
 * Concrete BaseRowBinding with three mapped views and no bound variables. invalidateAll sets bit
 * 0x1 and asks for a rebind, and executeBindings only clears it. setVariable and onFieldChange
 * always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class NoMoreEventsBinding extends BaseRowBinding {
  /**
   * Maps three view ids to binding slots 1 through 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.no_more_eventos_animation, 1);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.no_more_events_title, 2);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.no_more_events_subtitle, 3);
    sViewsWithIds = _ViewsWithIds;
  }

  public long mDirtyFlags;

  /**
   * Arguments pass unchanged to BaseRowBinding in the order root, field count, component.
   */
  public NoMoreEventsBinding(final View root, final int localFieldCount, final Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit used; any nonzero value counts as pending in hasPendingBindings.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    return false ;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate, so clearing the flag completes the pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Refuses every variable id.
    return false;
  }
}
