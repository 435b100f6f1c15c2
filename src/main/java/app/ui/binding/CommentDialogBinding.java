/*
 * Binds a comment dialog layout to a KeyResultCommentViewModel and shows or hides a linear layout
 * from the model's progressVisibility LiveData. Construction maps the inflated tree once into an
 * array by view id and passes the toolbar, save button, title and text area to the base class. It
 * then marks everything dirty. After that, onFieldChange sets a dirty bit whenever the LiveData
 * changes. executeBindings takes and clears the bits under a lock and pushes the LiveData to the
 * visibility adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.R;

import app.goals.comment.KeyResultCommentViewModel;

public final class CommentDialogBinding extends TitledInputBaseBinding {
	/**
	 * Slots 0 and 1 are not listed here, and the constructor reads them as the root and the
	 * container.
	 */
	public static final android.util.SparseIntArray childIndexByViewId;
	/**
	 * Pending-work bits, which are read and written only inside synchronized (this) once the
	 * constructor has run.
	 */
	public long dirtyFlags;
	public final android.widget.LinearLayout container;

	static {
		childIndexByViewId = new android.util.SparseIntArray();
		childIndexByViewId.put(R.id.toolbar, 2);
		childIndexByViewId.put(R.id.comment_save, 3);
		childIndexByViewId.put(R.id.title, 4);
		childIndexByViewId.put(R.id.comment_area, 5);
		childIndexByViewId.put(R.id.loading_animation, 6);
	}

	public CommentDialogBinding(final View view) {
		this(view, mapBindings(view));
	}

	private CommentDialogBinding(final View view, final Object[] mapped) {
		super(null, view, (android.widget.EditText) mapped[5],
				(android.widget.TextView) mapped[3],
				(android.widget.TextView) mapped[4],
				(androidx.appcompat.widget.Toolbar) mapped[2]);
		// -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 4.
		this.dirtyFlags = -1L;

		((androidx.constraintlayout.widget.ConstraintLayout) mapped[0]).setTag(null);
		container = (android.widget.LinearLayout) mapped[1];
		container.setTag(null);

		// Links the root view to this binding so it can be looked up from the view later.
		setRootTag(view);
		invalidateAll();
	}

	private static Object[] mapBindings(final View view) {
		// 7 is the array length: the root, the container and the five ids in the table fill slots
		// 0 to 6.
		return androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, childIndexByViewId);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and zeroed in one locked step. A change that arrives during binding
		// then sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		KeyResultCommentViewModel viewModel = this.viewModel;
		Integer viewVisibility = null;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> progressVisibility = null;

		// Mask 7 covers 0x1, set on a progressVisibility change, and 0x4, set by invalidateAll.
		boolean changed = (dirtyFlags & 7L) != 0;

		if (changed) {
			if (viewModel != null) {
				progressVisibility = viewModel.progressVisibility;
			}

			// Slot 0 observes the LiveData so that its changes reach onFieldChange. It gets null
			// when no view model is set.
			updateLiveDataRegistration(0, progressVisibility);

			if (progressVisibility != null) {
				viewVisibility = progressVisibility.getValue();
			}
		}
		if (changed) {
			// The adapter receives the LiveData itself, which may be null, not the value read
			// above.
			app.ui.progress.BindingAdaptersKt.setVisibilityFromLiveData(this.container, progressVisibility);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4 marks a full rebind and falls inside the mask of 7 that executeBindings checks.
			this.dirtyFlags = 4;
		}
		// requestRebind schedules executeBindings rather than running it here.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int bindingField) {
		// Only local field 0, the progressVisibility LiveData, is registered, so other ids return
		// false and cause no rebind.
		switch (localFieldId) {

			case 0:
			{
				return progressVisibility_onChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, bindingField);
			}
		}
		return false;
	}

	private boolean progressVisibility_onChanged(final MutableLiveData<java.lang.Integer> progressVisibility, final int bindingField) {
		// bindingField 0 means the whole value changed, and any other field id is ignored.
		if (bindingField == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // A new view model marks everything dirty and schedules a rebind, so the container follows the
    // new model's LiveData. Any other variable id returns false.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (KeyResultCommentViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
