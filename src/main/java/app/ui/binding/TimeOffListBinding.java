/*
 * A concrete binding for the tabbed colleague calendar screen with no variables. It only tracks a
 * pending flag, and a binding pass clears that flag without touching any view. VIEW_IDS maps the
 * app bar, toolbar, title, tabs, pager and the empty-state views to slots 1 to 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class TimeOffListBinding extends TimeOffTabsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
        VIEW_IDS.put(R.id.time_off_empty_layout, 6);
        VIEW_IDS.put(R.id.empty_text_title, 7);
        VIEW_IDS.put(R.id.empty_text_description, 8);
    }

    /**
     * 0 after construction; invalidateAll sets it to 2 and executeBindings resets it to 0, which
     * is all that hasPendingBindings checks.
     */
    public long dirtyFlags;

    public TimeOffListBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
        super(bindingComponent, root, coordinatorLayout, tabLayout, toolbar, titleText, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base declares zero observable slots, so no field change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is rejected with false.
    return false;
  }
}
