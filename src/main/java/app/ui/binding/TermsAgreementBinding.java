/*
 * Binding for a user-agreement screen that ties the accept button's visibility to the view model's
 * bottomSpacing LiveData. setVariable() stores the view model and fully invalidates, and a
 * LiveData change arrives through onFieldChange() as bit 0x1. executeBindings() re-registers slot
 * 0 with the current LiveData and passes that LiveData to setVisibilityFromLiveData() for the
 * accept button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel;
import com.zenvonor.hr.ui.web.AuthWebView;

import app.ui.progress.BindingAdaptersKt;

public final class TermsAgreementBinding extends UserAgreementBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll() or a LiveData change sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.accept_terms_layout, 4);
    }

    public TermsAgreementBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton acceptButton,
            ImageView logo, AuthWebView webView) {
        super(_bindingComponent, _root, acceptButton, logo, webView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bottomSpacing LiveData registered in executeBindings(). A fieldId of 0
        // signals a whole-value change, and returning true lets ViewDataBinding schedule the
        // rebind.
        if (localFieldId == 0) {
            MutableLiveData viewModelBottomSpacing = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps a LiveData change during the pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserAgreementViewModel viewModel = this.viewModel;
        MutableLiveData viewModelBottomSpacing = null;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4. invalidateAll() writes 0x4, so the first pass after invalidateAll()
        // always enters here.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (viewModel != null) {
                // read viewModel.bottomSpacing
                viewModelBottomSpacing = viewModel.bottomSpacing;
            }
            // With a null view model the LiveData is null, so this removes the slot 0 observer and
            // the adapter call below receives null.
            updateLiveDataRegistration(0, viewModelBottomSpacing);

            if (viewModelBottomSpacing != null) {
                // read viewModel.bottomSpacing.getValue()
                Integer viewModelBottomSpacingValue = (Integer) viewModelBottomSpacing.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The LiveData object itself, not its value, is handed to the adapter.
            BindingAdaptersKt.setVisibilityFromLiveData(this.acceptButton, viewModelBottomSpacing);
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
            // Assigns rather than ORs, so any pending bits are replaced by 0x4 alone. requestRebind() runs
            // after the lock is released.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // A value of another type throws ClassCastException from the cast; other ids return false.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (UserAgreementViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
