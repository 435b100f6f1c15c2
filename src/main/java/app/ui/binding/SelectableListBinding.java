/*
 * A concrete DatedListBinding4 whose root holds a single DatedRecyclerView, found through
 * viewIdMap. It has no variables or observed fields, so its binding pass only clears the flags set
 * by invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class SelectableListBinding extends DatedListBinding4 {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.selectableList, 1);
  }

  public SelectableListBinding(final View _root) {
    // Slot 0 is the tagged root ConstraintLayout, and slot 1 is the view whose id viewIdMap maps
    // to 1, R.id.selectableList. That view is handed to the superclass as the DatedRecyclerView.
    this(_root, ViewDataBinding.mapBindings(null, _root, 2, null, viewIdMap));
  }

  private SelectableListBinding(final View _root, final Object[] bindings) {
    super(null, _root, (DatedRecyclerView)bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    // Replaces the initial -1 flags with 0x2 and asks for a rebind.
    invalidateAll();
  }

  /**
   * Nothing is bound here; executeBindings only clears the flags invalidateAll() set.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
