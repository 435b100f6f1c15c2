/*
 * Binding for a progress-update item with no variables and no observed data. It maps four view
 * ids, and its only state is a dirty flag: invalidateAll sets it to 1, and executeBindings clears
 * it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.R;

public final class ProgressUpdateBinding extends ConstraintItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.imageView, 1);
		sViewsWithIds.put(R.id.progress_update_title, 2);
		sViewsWithIds.put(R.id.divider, 3);
		sViewsWithIds.put(R.id.progress_update_content, 4);
	}

	public long mDirtyFlags;

	public ProgressUpdateBinding(final DataBindingComponent binding, final View root, final ConstraintLayout constraint, final View divider,
			final TextView item)
	{
		// The constraint layout, divider and item text view are passed straight to the base class.
		// This subclass adds only the flags.
		super(binding, root, constraint, divider, item);
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this) {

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
    // Every variable id is refused, so setting a variable on this binding has no effect and
    // returns false.
    return false;
  }
}
