/*
 * Concrete binding that binds no variables, so its work is bookkeeping on top of
 * RecyclerSectionBinding: a static table of view ids and a dirty flag. invalidateAll raises the
 * flag and asks for a rebind, and hasPendingBindings reports it. executeBindings only clears the
 * flag, because there are no expressions to evaluate. setVariable refuses every id and
 * onFieldChange never reports a change, so invalidateAll is the only way to mark this binding
 * dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class BreakSelectorBinding extends RecyclerSectionBinding {
  /**
   * Maps each view id to its slot in the binding's view array; the slots in this table run from 1
   * to 9.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_clear_button, 1);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_from_to, 2);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_start, 3);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.to, 4);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_end, 5);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_duration, 6);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_selector, 7);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.custom_break, 8);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.break_custom_duration, 9);
    sViewsWithIds = _ViewsWithIds;
  }

  /**
   * Every read and write in this class happens under synchronized(this); any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags;

  public BreakSelectorBinding(final DataBindingComponent _bindingComponent, final View root,
      final TextView breakClearButton, final TextView breakCustomDuration, final LinearLayout breakDuration,
      final TextView breakEnd, final ConstraintLayout breakFromTo, final RecyclerView breakSelector,
      final TextView breakStart, final ConstraintLayout customBreak) {
    super(_bindingComponent, root, breakClearButton, breakCustomDuration, breakDuration, breakEnd, breakFromTo,
        breakSelector, breakStart, customBreak);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit this class ever sets, so any nonzero value stands for a full
        // pass.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    // Always false, so no field change reported to this binding ever schedules a rebind.
    return false ;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flag is the whole pass; hasPendingBindings then
        // returns false until invalidateAll runs again.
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
    // Every variable id is refused with false, so nothing set from outside reaches this binding.
    return false;
  }
}
