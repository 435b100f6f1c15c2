/*
 * Binds a login form to a WelcomeViewModel. It observes the model's loading and text LiveData,
 * shows the loading state on the submit button and the text in the account input field, and writes
 * what the user types back into text through an inverse-binding listener. Bit 1 marks a loading
 * change, bit 2 a text change, and bit 8 a full invalidation from invalidateAll or setVariable.
 * executeBindings clears the bits and updates only the views whose masks match.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;
import app.welcome.WelcomeViewModel;

public final class LoginBinding2 extends LoadingFormBinding2 {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.login_layout, 4);
		sViewsWithIds.put(R.id.top_layout, 5);
		sViewsWithIds.put(R.id.top_background, 6);
		sViewsWithIds.put(R.id.bottom_background, 7);
		sViewsWithIds.put(R.id.sage_logo, 8);
		sViewsWithIds.put(R.id.welcome_animation, 9);
		sViewsWithIds.put(R.id.bottom_layout, 10);
		sViewsWithIds.put(R.id.welcome_title, 11);
		sViewsWithIds.put(R.id.welcome_body, 12);
		sViewsWithIds.put(R.id.user_input_title, 13);
		sViewsWithIds.put(R.id.user_input_field_layout, 14);
		sViewsWithIds.put(R.id.divider, 15);
		sViewsWithIds.put(R.id.unable_login_title, 16);
		sViewsWithIds.put(R.id.debug_options, 17);
		sViewsWithIds.put(R.id.domain_textview, 18);
		sViewsWithIds.put(R.id.debug_button, 19);
	}

	public long mDirtyFlags;

	/**
	 * Two-way binding for the input field. Each edit pushes the field's string into
	 * viewModel.text, which reaches onChangeViewModelText and leads to a rebind.
	 * TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
	 * round trip does not loop. The write happens only when a view model is set and its text is a
	 * MutableLiveData.
	 */
	public final InverseBindingListener emailListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// The typed account name goes back into viewModel.text.
			String text = TextViewBindingAdapter.getTextString(inputField);
			WelcomeViewModel viewModel = LoginBinding2.this.viewModel;
			if (viewModel != null && viewModel.text instanceof androidx.lifecycle.MutableLiveData) {
				viewModel.text.setValue(text);
			}
		}
	};

	public LoginBinding2(final DataBindingComponent binding, final View root, final TextInputEditText accountInputField,
			final MaterialLoadingButton button, final TextView accountInputHelperText, final MaterialButton debugButton,
			final ConstraintLayout debugOptionsLayout, final TextView divider, final View sageLogo)
	{
		super(binding, root, accountInputField, button, accountInputHelperText, debugButton, debugOptionsLayout, divider, sageLogo);
	}

	@Override
	public final void executeBindings()
	{
		final long dirtyFlags;
		final WelcomeViewModel viewModel;

		synchronized (this)
		{
			// The flags are copied and zeroed under the lock so that a change arriving during this
			// pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		viewModel = this.viewModel;

		boolean buttonSubmitButtonLoading = false;
		String accountInputFieldTextValue = null;

		// Example: loading emits and bit 1 is set. Since 1 & 0xd is nonzero and 1 & 0xe is zero,
		// only the submit button's loading state is updated, and the input text is left untouched.
		final androidx.lifecycle.LiveData loadingLiveData = ((dirtyFlags & 0xdL) != 0L) ?
			(viewModel != null ? viewModel.loading : null) : null;

		if ((dirtyFlags & 0xdL) != 0L)
		{
			this.updateLiveDataRegistration(0, loadingLiveData);
		}

		final Boolean loadingValue = loadingLiveData != null ?
			(Boolean) loadingLiveData.getValue() : null;

		final androidx.lifecycle.LiveData textLiveData = ((dirtyFlags & 0xeL) != 0L) ?
			(viewModel != null ? viewModel.text : null) : null;

		if ((dirtyFlags & 0xeL) != 0L)
		{
			this.updateLiveDataRegistration(1, textLiveData);
		}

		final String textValue = textLiveData != null ?
			(String) textLiveData.getValue() : null;

		if ((dirtyFlags & 0xdL) != 0L)
		{
			// A null loading value unboxes to false, so the button shows as not loading.
			buttonSubmitButtonLoading = ViewDataBinding.safeUnbox(loadingValue);
		}

		if ((dirtyFlags & 0xeL) != 0L)
		{
			accountInputFieldTextValue = textValue;
		}

		if (((dirtyFlags & 0xeL) != 0L))
		{
			TextViewBindingAdapter.setText(
				this.inputField, accountInputFieldTextValue);
		}

		if (((dirtyFlags & 0x8L) != 0L))
		{
			// Attaching the watcher and underlining the helper text happen only on a full
			// invalidation (bit 8), since neither depends on LiveData values.
			TextViewBindingAdapter.setTextWatcher(
				this.inputField, null, null, null, this.emailListener);

			BindingAdaptersKt.underlineText(
				this.helperText);
		}

		if ((dirtyFlags & 0xdL) != 0L)
		{
			this.submitButton.setButtonLoading(buttonSubmitButtonLoading);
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
				return this.onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 1:
				return this.onChangeViewModelText((androidx.lifecycle.MutableLiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelIsLoading(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		// Only field id 0, the whole-value change a LiveData observer reports, marks the bit.
		// Other ids return false.
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelText(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (WelcomeViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
