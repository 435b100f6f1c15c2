/*
 * Binds a lock screen to a ProtectionViewModel held in actions. It observes the buttonText and
 * message LiveData, resolves each IText against the root view's resources and puts the resulting
 * strings on the primary button and the message text. It also routes primary-button clicks back to
 * the view model as events. Dirty bits connect these parts: onFieldChange sets bit 1 or bit 2 when
 * a LiveData emits, setVariable and invalidateAll set bit 8, and executeBindings reads and clears
 * the bits to decide which views to update.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.text.IText;
import events.Event;
import app.biometrics.protection.ProtectionViewModel;

public final class LockScreenBinding extends ActionButtonsBinding
implements OnClickListener.Listener {

	/**
	 * Lists the views that carry an id but no binding expression, each paired with its index in
	 * the array that mapBindings returns.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.scrollLayout, 3);
		sViewsWithIds.put(R.id.lock_image_bg, 4);
		sViewsWithIds.put(R.id.lock_image, 5);
		sViewsWithIds.put(R.id.lock_title, 6);
		sViewsWithIds.put(R.id.buttons_layout, 7);
		sViewsWithIds.put(R.id.decline_button, 8);
	}

	public long mDirtyFlags;

	public final OnClickListener mClickListener;

	public LockScreenBinding(final View root)
	{
		// Nine is the size of the bindings array. Slot 0 is the root ConstraintLayout, slots 1 and
		// 2 are the TextView and MaterialButton handed to the base class, and slots 3 to 8 are the
		// ids mapped above, with slot 8 also passed on as a button.
		this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
	}

	private LockScreenBinding(final View root, final Object[] bindings)
	{
		super(null, root, (MaterialButton) bindings[2], (MaterialButton) bindings[8], (TextView) bindings[1]);

		this.mDirtyFlags = -1L;

		this.primaryButton.setTag(null);

		this.messageText.setTag(null);

		((ConstraintLayout)

			bindings[0]).setTag(null);

		this.setRootTag(root);

		// The id 1 comes back as sourceId in _internalCallbackOnClick, and this screen creates
		// only this one listener.
		this.mClickListener = new OnClickListener(this, 1);

		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		final long dirtyFlags;
		final ProtectionViewModel viewModel;

		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		viewModel = this.actions;

		String primaryButtonTextResolveResources = null;
		String messageTextResolveResources = null;

		// Example: a buttonText change sets bit 1. Since 1 & 0xd is nonzero but 1 & 0xe is zero,
		// only the button text is reregistered, resolved and set, and the message is left alone.
		// Bit 8 from invalidateAll passes every mask.
		final androidx.lifecycle.LiveData errorLiveData = ((dirtyFlags & 0xdL) != 0L) ?
			(viewModel != null ? viewModel.buttonText : null) : null;

		if ((dirtyFlags & 0xdL) != 0L)
		{
			// Uses slot 0, the same id that onFieldChange later receives for this LiveData.
			// Registering null drops the earlier observer.
			this.updateLiveDataRegistration(0, errorLiveData);
		}

		final IText errorValue = errorLiveData != null ?
			(IText) errorLiveData.getValue() : null;

		final androidx.lifecycle.LiveData loadingStateLiveData = ((dirtyFlags & 0xeL) != 0L) ?
			(viewModel != null ? viewModel.message : null) : null;

		if ((dirtyFlags & 0xeL) != 0L)
		{
			this.updateLiveDataRegistration(1, loadingStateLiveData);
		}

		final IText loadingStateValue = loadingStateLiveData != null ?
			(IText) loadingStateLiveData.getValue() : null;

		if (((dirtyFlags & 0xfL) != 0L))
		{
			final Resources rootRes = getRoot().getContext().getResources();

			if (((dirtyFlags & 0xdL) != 0L))
			{
				primaryButtonTextResolveResources = errorValue != null ?
					errorValue.resolve(rootRes) : null;
			}

			if (((dirtyFlags & 0xeL) != 0L))
			{
				messageTextResolveResources = loadingStateValue != null ?
					loadingStateValue.resolve(rootRes) : null;
			}
		}

		if (((dirtyFlags & 0x8L) != 0L))
		{
			// The click listener needs attaching only on a full invalidation (bit 8), not on every
			// text change.
			this.primaryButton.setOnClickListener(this.mClickListener);
		}

		if ((dirtyFlags & 0xdL) != 0L)
		{
			TextViewBindingAdapter.setText(
				this.primaryButton, primaryButtonTextResolveResources);
		}

		if ((dirtyFlags & 0xeL) != 0L)
		{
			TextViewBindingAdapter.setText(
				this.messageText, messageTextResolveResources);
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

			this.mDirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return this.onChangeActionsPrimaryButtonText((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 1:
				return this.onChangeActionsModifyMessageText((androidx.lifecycle.MutableLiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeActionsPrimaryButtonText(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeActionsModifyMessageText(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, android.view.View callbackArg_0)
	{
		final ProtectionViewModel viewModel = this.actions;

		if (viewModel != null)
		{
			// useAlternateAction decides which of the two events fires. Each click posts a fresh
			// Event wrapping TRUE, and a click does nothing while actions is null.
			if (viewModel.useAlternateAction)
			{
				viewModel.alternateActionEvent.setValue(new Event(Boolean.TRUE));
				return;
			}
			viewModel.primaryActionEvent.setValue(new Event(Boolean.TRUE));
		}
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.actions == variableId) {
      this.actions = (ProtectionViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
