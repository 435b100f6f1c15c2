/*
 * Concrete binding for the status-update form, built on AttachmentsFormBinding. It observes three
 * LiveData values from GoalStatusUpdateTypeViewModel in local slots 0 to 2: the display-name
 * LiveData enables the submit button, the status option list fills the details list, and the title
 * fills the optional text. Each slot change sets one dirty bit through onFieldChange, and
 * executeBindings re-reads only the sections whose mask matches. A full refresh also limits the
 * attachment view to one attachment with an add option and wires the submit click to
 * viewModel.updateStatus().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import java.util.List;

import app.ui.progress.BindingAdaptersKt;
import com.zenvonor.hr.generated.callback.OnClickListener;

public final class ExpensesFormBinding extends AttachmentsFormBinding implements OnClickListener.Listener {

    /**
     * Maps eight layout view ids to slots 5 to 12 of the 13-slot array. Slots 5, 9 and 11 reach
     * the parent's constructor.
     */
    @Nullable
    public static final SparseIntArray VALUE = new SparseIntArray();

    /**
     * Holds callback id 1 and forwards clicks to _internalCallbackOnClick.
     */
    public final OnClickListener clickListener;
    /**
     * Bits: 0x1 display-name value (slot 0), 0x2 status options (slot 1), 0x4 title (slot 2). 0x8
     * is shared by all three masks, and 0x10 is set by invalidateAll().
     */
    public long mDirtyFlags;
    @Override
    public final void executeBindings() {
        String title = null;
        long dirtyFlags;
        androidx.lifecycle.LiveData liveDisplayName = null;
        boolean isEnabled = false;
        androidx.lifecycle.LiveData liveOptions = null;
        List liveStatusOptions = null;
        androidx.lifecycle.LiveData liveTitle = null;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so LiveData changes during this pass
            // set bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoalStatusUpdateTypeViewModel viewModel = this.viewModel;

        // 0x1f is the union of all section masks, so when no relevant bit is set, every LiveData
        // lookup is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    liveDisplayName = (androidx.lifecycle.LiveData) viewModel.displayNameLazy.getValue();
                }
                // updateLiveDataRegistration(0, ...) runs even when the value is null, for example with no view model.
                updateLiveDataRegistration(0, liveDisplayName);
                // The view model's live value is the user's name (a String): submitting is enabled
                // once it is there; with no view model or no value, it is not.
                isEnabled = liveDisplayName != null && liveDisplayName.getValue() != null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    liveOptions = viewModel.statusOptionsLiveData;
                }
                // Re-registering slot 1 on every pass lets the binding follow a different LiveData
                // from the model, and passing null drops the observation.
                updateLiveDataRegistration(1, liveOptions);
                if (liveOptions != null) {
                    // An unset LiveData value leaves the list null, and it is passed to
                    // setDataAdapter as is.
                    liveStatusOptions = (List) liveOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    liveTitle = viewModel.titleLiveData;
                }
                updateLiveDataRegistration(2, liveTitle);
                if (liveTitle != null) {
                    // The title LiveData's value is cast to String. A null value or a missing
                    // model binds null text.
                    title = (String) liveTitle.getValue();
                }
            }
        }

        // Only the constructor and invalidateAll() set 0x10, so the attachment limit, add option and click
        // listener are applied on a full refresh, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.attachmentsView.setMaxAttachments(1);
            this.attachmentsView.setShowAddOption(true);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: the display-name LiveData fires and onFieldChange sets 0x1. Since 0x1 &
            // 0x19 is nonzero, only the button's enabled state is refreshed.
            this.submitButton.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on 0x2 or on a full refresh, because 0x1a covers 0x2, 0x8 and 0x10.
            BindingAdaptersKt.setDataAdapter(this.detailsRecyclerView, liveStatusOptions);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setResolvedText(this.optionalText, title);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which falls inside 0x19, 0x1a and 0x1c, so a full refresh re-reads all
            // three LiveData values as well as applying the fixed settings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int axis, @Nullable
            Object index, int direction) {
        // axis is the local slot that registered the LiveData. Only a whole-value change,
        // direction 0, marks that slot's bit and returns true.
        switch (axis) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) index;
                if (direction == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) index;
                if (direction == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) index;
                if (direction == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // viewId is ignored because there is only one click callback. Without a view model, the
        // click does nothing.
        GoalStatusUpdateTypeViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.updateStatus();
        }
    }

    private ExpensesFormBinding(View view, Object[] bindings) {
        // Slots 3, 4, 11, 9, 2, 5 and 1 supply the parent's views, and slot 0 is the root layout.
        super(null, view, (AttachmentsUploadView) bindings[3], (MaterialButton) bindings[4], (TextInputField) bindings[11], (LinearLayout) bindings[9], (DatedRecyclerView) bindings[2], (Toolbar) bindings[5], (TextView) bindings[1]);
        // All bits are set during construction; invalidateAll() then narrows the mask to 0x10.
        this.mDirtyFlags = -1L;
        this.attachmentsView.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailsRecyclerView.setTag(null);
        this.optionalText.setTag(null);
        super.setRootTag(view);
        // Assigned before invalidateAll(), so it exists for the 0x10 pass that attaches it to submitButton.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ExpensesFormBinding(@NonNull
            View rootView) {
        // 13 slots: index 0 plus VALUE's indices up to 12.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 13, null, VALUE));
    }

    static {
        VALUE.put(R.id.toolbar, 5);
        VALUE.put(R.id.scrollLayout, 6);
        VALUE.put(R.id.expensesLayout, 7);
        VALUE.put(R.id.baseLayout, 8);
        VALUE.put(R.id.optionalLayout, 9);
        VALUE.put(R.id.optionalTextView, 10);
        VALUE.put(R.id.details, 11);
        VALUE.put(R.id.layoutButton, 12);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // Replacing the model triggers a full refresh, which also re-registers all three LiveData
      // slots against the new model.
      this.viewModel = (GoalStatusUpdateTypeViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
