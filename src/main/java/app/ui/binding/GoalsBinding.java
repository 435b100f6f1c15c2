/*
 * Concrete TabHostBinding for a goals screen with six mapped views and no bound variables.
 * invalidateAll sets bit 0x2 and asks for a rebind, hasPendingBindings reports whether that bit is
 * still set, and executeBindings only clears it. setVariable and onFieldChange always return
 * false, so invalidateAll is the only way to mark this binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public final class GoalsBinding extends TabHostBinding {
  /**
   * Maps six view ids to binding slots 1 through 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar, 1);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar_title, 2);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.goals_filter, 3);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.goals_pager, 4);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.goals_tab_container, 5);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.goals_tab_layout, 6);
    sViewsWithIds = _ViewsWithIds;
  }

  /**
   * Read and written only under synchronized(this); only invalidateAll stores a nonzero value.
   */
  public long mDirtyFlags;

  public GoalsBinding(final DataBindingComponent _bindingComponent, final View root,
      final ImageView valteLor, final ViewPager2 goalsPager, final TabLayout goalsTabLayout,
      final Toolbar toolbar, final TextView toolbarTitle) {
    super(_bindingComponent, root, valteLor, goalsPager, goalsTabLayout, toolbar, toolbarTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit this class uses, so any nonzero value counts as pending.
        this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    // No fields are observed, so a reported change never schedules a rebind.
    return false ;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions, the pass consists of clearing the flag.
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
