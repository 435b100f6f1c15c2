package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.hr.R;

/**
 * Tab screen binding with no bound expressions: executeBindings only clears the flags and onFieldChange always returns
 * false.
 */
public final class GoalsPagerBinding extends GoalsTabsBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Five view ids, at indices 1 to 5.
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.goals_filter, 2);
        viewIndexMap.put(R.id.goals_pager, 3);
        viewIndexMap.put(R.id.goals_tab_container, 4);
        viewIndexMap.put(R.id.goals_tab_layout, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1, but any nonzero value works: executeBindings ignores which bits are set and hasPendingBindings
            // only checks for nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public GoalsPagerBinding(androidx.databinding.DataBindingComponent component, View view, ImageView filterButton, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
        super(component, view, filterButton, pager, tabLayout, toolbar);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
