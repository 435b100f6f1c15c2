/*
 * Binds a LoginViewModel to a login form made of text inputs, a submit button, a loading button
 * and an error text. Six LiveData fields each own a local id from 0 to 5 and a dirty bit from 0x1
 * to 0x20. onFieldChange turns a change into its bit, and executeBindings re-reads only the
 * flagged fields, re-registers them and writes their values into views. Two inverse listeners copy
 * typed text from emailInput and notesInput back into savedSubdomain and loadingState. A click on
 * submitButton reaches _internalCallbackOnClick, which logs an analytics event, updates
 * preferences, sets an error message and fires forgotPasswordEvent.
 */
package app.ui.binding;

import android.content.Context;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.UiHelpers;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.generated.callback.OnClickListener;
import events.Event;
import app.login.LoginViewModel;

public final class LoginBinding3 extends FormBinding implements OnClickListener.Listener {

    /**
     * Maps twelve untagged view ids to slots 10 to 21, so mapBindings also places those views in
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attached to emailInput's text watcher in executeBindings; after each edit it copies the
     * current text into viewModel.savedSubdomain.
     */
    public final InverseBindingListener onLoginClickListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed subdomain goes back into viewModel.savedSubdomain.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = mViewModel;
            // The write is skipped when no model is bound or the field is not a MutableLiveData,
            // so the edit is dropped instead of causing a cast failure.
            if (viewModel != null && viewModel.savedSubdomain instanceof androidx.lifecycle.MutableLiveData) {
                ((androidx.lifecycle.MutableLiveData) viewModel.savedSubdomain).setValue(text);
            }
        }
    };
    /**
     * Attached to notesInput's text watcher; after each edit it copies the text into
     * viewModel.loadingState under the same null and type checks.
     */
    public final InverseBindingListener forgotPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text goes back into viewModel.loadingState.
            String text = TextViewBindingAdapter.getTextString(notesInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.loadingState instanceof androidx.lifecycle.MutableLiveData) {
                ((androidx.lifecycle.MutableLiveData) viewModel.loadingState).setValue(text);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with id 1 and set on submitButton, so a click arrives in _internalCallbackOnClick.
     */
    public final OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.top_background, 11);
        sViewsWithIds.put(R.id.bottom_background, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.welcome_illustration, 14);
        sViewsWithIds.put(R.id.login_toast, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.user_input_title, 17);
        sViewsWithIds.put(R.id.user_input_field_layout, 18);
        sViewsWithIds.put(R.id.yoda_input_title, 19);
        sViewsWithIds.put(R.id.aut_login_password_input, 20);
        sViewsWithIds.put(R.id.divider, 21);
    }

    public LoginBinding3(View root) {
        // 22 is the size of the bindings array: slots 0 to 9 hold tagged views and 10 to 21 hold
        // the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }
    private LoginBinding3(View root, Object[] bindings) {
        // The indexes pick views from the mapped array in the order FormBinding expects; slot 0,
        // the NestedScrollView root, is not passed to it.
        super(null, root
            , (TextInputEditText) bindings[1]
            , (MaterialButton) bindings[7]
            , (MaterialLoadingButton) bindings[6]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[9]
            , (CustomToastView) bindings[15]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[13]
            , (View) bindings[11]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[5]
            );
        // Clearing the tags that were used for mapping leaves the views without leftover binding
        // markers; setRootTag then links the root view to this binding.
        this.emailInput.setTag(null);
        this.submitButton.setTag(null);
        this.loadingButton.setTag(null);
        this.hintText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.notesInput.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Sets 0x80, so the first pass installs the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x80, which is part of every field mask, so the next
                // pass refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateLiveDataRegistration in executeBindings; for
        // example, a change to errorMessageText arrives as id 5 and sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubdomainInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBackendUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSavedSubdomain((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessageText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.lifecycle.MutableLiveData ViewModelPasswordVisible, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubdomainInput(androidx.lifecycle.MutableLiveData ViewModelSubdomainInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackendUrl(androidx.lifecycle.MutableLiveData ViewModelBackendUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedSubdomain(androidx.lifecycle.MutableLiveData ViewModelSavedSubdomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageText(androidx.lifecycle.MutableLiveData ViewModelErrorMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPasswordVisibleGetValue = false;
        androidx.lifecycle.LiveData viewModelPasswordVisible = null;
        Resources rootResources = null;
        java.lang.String viewModelSubdomainInputGetValue = null;
        androidx.lifecycle.LiveData viewModelSubdomainInput = null;
        java.lang.String viewModelBackendUrlGetValue = null;
        java.lang.String viewModelErrorMessageTextAndroidRes = null;
        IText viewModelErrorMessageTextAndroidResGetValue = null;
        androidx.lifecycle.LiveData viewModelErrorMessageText = null;
        androidx.lifecycle.LiveData viewModelBackendUrl = null;
        java.lang.String viewModelSavedSubdomainGetValue = null;
        androidx.lifecycle.LiveData viewModelSavedSubdomain = null;
        java.lang.String viewModelLoadingStateGetValue = null;
        androidx.lifecycle.LiveData viewModelLoadingState = null;
        LoginViewModel viewModel = mViewModel;

        // 0xff covers every bit this binding uses, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins a field's own bit with 0x40 and 0x80; for example, 0xc1 is 0x1, 0x40
            // and 0x80 combined, so a full invalidation also refreshes passwordVisible.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel != null ? viewModel.passwordVisible : null;
                    // Registering under id 0 moves the observer to the current LiveData, or
                    // removes it when that is null, so later changes reach case 0 of
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelPasswordVisible);

                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value leaves the button in its non-loading state.
                    viewModelPasswordVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? (Boolean) viewModelPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.subdomainInput
                    viewModelSubdomainInput = viewModel != null ? viewModel.subdomainInput : null;
                    updateLiveDataRegistration(1, viewModelSubdomainInput);

                    viewModelSubdomainInputGetValue = viewModelSubdomainInput != null ? (String) viewModelSubdomainInput.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.backendUrl
                    viewModelBackendUrl = viewModel != null ? viewModel.backendUrl : null;
                    updateLiveDataRegistration(2, viewModelBackendUrl);

                    viewModelBackendUrlGetValue = viewModelBackendUrl != null ? (String) viewModelBackendUrl.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.savedSubdomain
                    viewModelSavedSubdomain = viewModel != null ? viewModel.savedSubdomain : null;
                    updateLiveDataRegistration(3, viewModelSavedSubdomain);

                    viewModelSavedSubdomainGetValue = viewModelSavedSubdomain != null ? (String) viewModelSavedSubdomain.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                    updateLiveDataRegistration(4, viewModelLoadingState);

                    viewModelLoadingStateGetValue = viewModelLoadingState != null ? (String) viewModelLoadingState.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // Resources are needed only here, because errorMessageText holds an IText that
                    // is resolved into a string against them.
                    rootResources = getRoot().getContext().getResources();

                    // read viewModel.errorMessageText
                    viewModelErrorMessageText = viewModel != null ? viewModel.errorMessageText : null;
                    updateLiveDataRegistration(5, viewModelErrorMessageText);

                    viewModelErrorMessageTextAndroidResGetValue = viewModelErrorMessageText != null ? (IText) viewModelErrorMessageText.getValue() : null;

                    // A null IText produces null, which clears errorText.
                    viewModelErrorMessageTextAndroidRes = viewModelErrorMessageTextAndroidResGetValue != null ? viewModelErrorMessageTextAndroidResGetValue.resolve(rootResources) : null;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed, so
            // writing back the value the inverse listener just stored does not loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelSavedSubdomainGetValue);
        }
        // 0x80 is only set by invalidateAll: one-time listener setup
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change listener is set; the before and on-change listeners are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, onLoginClickListener);
            this.submitButton.setOnClickListener(clickListener);
            BindingAdaptersKt.underlineText(this.hintText);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, forgotPasswordListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The loading state of loadingButton follows passwordVisible, which is false when the
            // value is absent.
            this.loadingButton.setButtonLoading(viewModelPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A single value, subdomainInput, sets passwordInput's text and decides whether
            // passwordLayout and titleText are shown.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelSubdomainInputGetValue);
            BindingAdaptersKt.setVisibleIfHasValue(this.passwordLayout, viewModelSubdomainInputGetValue);
            BindingAdaptersKt.setVisibleIfHasValue(this.titleText, viewModelSubdomainInputGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // backendUrl is shown as the suffix of passwordLayout; null removes the suffix.
            this.passwordLayout.setSuffixText(viewModelBackendUrlGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageTextAndroidRes);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes loadingState into notesInput; forgotPasswordListener writes edits back into
            // the same field.
            TextViewBindingAdapter.setText(this.notesInput, viewModelLoadingStateGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int arg0, android.view.View callbackArg_0) {
        // With no model bound, the click does nothing.
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.analytics.onBundleEnd(null, "pass_forgotpass_tap");
            // Saves a boolean flag with apply, which updates the in-memory preferences at once and
            // writes to disk later.
            UiHelpers.getReleasePrefs(viewModel.getPreferences().context).edit().putBoolean("ijvndidoigojsofjasodfij", true).apply();
            androidx.lifecycle.LiveData errorMessageText = viewModel.errorMessageText;
            // The stored count defaults to 0 when the key is absent.
            int storedCount = viewModel.getPreferences().context.getSharedPreferences("release", Context.MODE_PRIVATE).getInt("aposidoigojsofjasodfij", 0);
            boolean storedFlag = UiHelpers.getReleasePrefs(viewModel.getPreferences().context).getBoolean("ijvndidoigojsofjasodfij", false);
            ((androidx.lifecycle.MutableLiveData) errorMessageText).setValue(storedCount >= 3 && storedFlag ? new ResourceText(R.string.unable_reset_password)
                    : new ResourceText(R.string.unableLoginLabel));
            // The event is posted after the error text is set, so observers of the event already
            // see the new message.
            viewModel.forgotPasswordEvent.setValue(new Event(Boolean.TRUE));
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Storing a model calls invalidateAll, so every field is re-read and re-registered against the
    // new model on the next pass.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (LoginViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
