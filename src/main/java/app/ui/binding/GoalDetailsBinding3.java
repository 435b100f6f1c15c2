/*
 * Binding over three custom views (a completable title, a bottom section and an initiatives view)
 * kept in GoalDetailsBindingBase; it has no variables and observes nothing. invalidateAll() writes
 * bit 0x1 and requests a rebind. hasPendingBindings() returns true while the flags are non-zero,
 * and executeBindings() only resets them to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;

public final class GoalDetailsBinding3 extends GoalDetailsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot indices for the three custom views, keyed by their layout ids.
        sViewsWithIds.put(R.id.completableTitle, 1);
        sViewsWithIds.put(R.id.bottomSection, 2);
        sViewsWithIds.put(R.id.initiatives, 3);
    }

    public GoalDetailsBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            GoalDetailsBottomSectionView bottomSection, CompletableTitleView completableTitle,
            GoalInitiativesView initiatives) {
        super(_bindingComponent, _root, bottomSection, completableTitle, initiatives);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass only clears the flags; the lock keeps that write from
     * interleaving with invalidateAll().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
