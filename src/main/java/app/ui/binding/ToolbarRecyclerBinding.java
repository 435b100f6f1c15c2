/*
 * Pushes the adapter held by a GoalsTeamMembersFragment2 viewModel into the list RecyclerView.
 * setVariable accepts only the viewModel id, stores the value and calls invalidateAll().
 * executeBindings then reads viewModel.adapter and hands it to BindingAdaptersKt.setAdapter2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import app.goals3.GoalsTeamMembersFragment2;
import app.goals3.WidgetItemAdapter;

public final class ToolbarRecyclerBinding extends ListToolbarBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so no pass is pending until
   * the viewModel is set.
   */
  public long dirtyFlags;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 2);
  }

  public ToolbarRecyclerBinding(final DataBindingComponent _bindingComponent, final View _root,
      final RecyclerView list, final Toolbar toolbar) {
    super(_bindingComponent, _root, list, toolbar);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are taken and cleared under the lock, so a viewModel set during the pass
      // triggers another pass.
      this.dirtyFlags = 0;
    }
    final WidgetItemAdapter adapter;
    final GoalsTeamMembersFragment2 viewModel = this.viewModel;
    // 0x3 covers 0x1 and 0x2, and 0x2 is the bit invalidateAll() sets, so a full rebind always pushes the
    // adapter. A null viewModel pushes a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.adapter : null
      adapter = ((viewModel) != (null)) ? viewModel.adapter : null;
    }
    else  {
      adapter = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setAdapter2(this.list, adapter);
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
    // No observable fields are registered, so a new adapter reaches the list only through
    // setVariable or invalidateAll().
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Setting the same viewModel again still rebinds; any other id returns false.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (GoalsTeamMembersFragment2) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
