/*
 * Concrete binding for a goal-details layout that has no variables. It maps four view ids and
 * keeps only a dirty flag, which invalidateAll sets and executeBindings clears. setVariable and
 * onFieldChange both return false for any input, so a rebind never changes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;

public final class GoalDetailsBinding5 extends GoalDetailsBinding4 {

	/**
	 * Pairs each view id that has no binding expression with its index among the binding's views.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.rangeView, 2);
		sViewsWithIds.put(R.id.bottomSection, 3);
		sViewsWithIds.put(R.id.initiatives, 4);
	}

	public long mDirtyFlags;

	public GoalDetailsBinding5(final DataBindingComponent binding, final View root, final GoalDetailsBottomSectionView bottomSection,
			final GoalInitiativesView initiatives, final CustomRangeView rangeView, final CompletableTitleView title)
	{
		super(binding, root, bottomSection, initiatives, rangeView, title);
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this) {

			// Clearing the flag is the whole binding pass, and it makes hasPendingBindings return
			// false afterwards.
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this) {

			// Bit 1 is the only flag this class ever uses.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		return false;
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
