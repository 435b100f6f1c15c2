/*
 * Binds a lock layout to a LockViewModel held in biometricState and wires its one action button,
 * so that a click calls logout on that model. No LiveData is observed, so the only dirty bit is 2.
 * invalidateAll sets it, including when reached through setVariable, and executeBindings then
 * attaches the click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.biometrics.LockViewModel;

public final class LockSubtitleBinding extends ButtonBinding
implements OnClickListener.Listener {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.lock_image, 2);
		sViewsWithIds.put(R.id.lock_title, 3);
		sViewsWithIds.put(R.id.lock_subtitle, 4);
		sViewsWithIds.put(R.id.layoutButton, 5);
	}

	public long mDirtyFlags;

	public final OnClickListener mClickListener;

	public LockSubtitleBinding(final View root)
	{
		// Six slots: 0 holds the root ConstraintLayout, 1 the action button, and 2 to 5 the ids
		// mapped above.
		this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
	}

	private LockSubtitleBinding(final View root, final Object[] bindings)
	{
		super(null, root, (MaterialButton) bindings[1]);

		// invalidateAll at the end of the constructor replaces this start value with 2.
		this.mDirtyFlags = -1L;

		this.actionButton.setTag(null);

		((ConstraintLayout)

			bindings[0]).setTag(null);

		this.setRootTag(root);

		this.mClickListener = new OnClickListener(this, 1);

		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		final long dirtyFlags;

		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		if (((dirtyFlags & 0x2L) != 0L))
		{
			this.actionButton.setOnClickListener(this.mClickListener);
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

			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, android.view.View callbackArg_0)
	{
		// Reading the field once into a local keeps the null check and the logout call on the same
		// object. A click before any view model is set does nothing.
		final LockViewModel viewModel = this.biometricState;

		if (viewModel != null)
			viewModel.logout();
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.biometricState == variableId) {
      this.biometricState = (LockViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
