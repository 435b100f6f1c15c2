/*
 * Binds the goal status update completion form. It reads four LiveData fields from a
 * GoalStatusUpdateCompleteViewModel into the submit button's enabled state, a read-only date
 * field, a dated error list and the title, and routes the submit click to the model's
 * updateStatus. LiveData changes set bits 0 to 3 of mDirtyFlags through onFieldChange, while
 * setVariable and invalidateAll set bit 5, which every mask includes. executeBindings takes and
 * clears the flags under the lock, applies one-time setup only on a full rebind, then updates each
 * view whose bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import java.util.List;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.generated.callback.OnClickListener;

public final class UpdateCompleteBinding extends AttachmentsFormBinding2 implements OnClickListener.Listener {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 6 to 13 hold views that are located by id and carry no binding expressions.
    sViewsWithIds.put(com.zenvonor.hr.R.id.toolbar, 6);
    sViewsWithIds.put(com.zenvonor.hr.R.id.scrollLayout, 7);
    sViewsWithIds.put(com.zenvonor.hr.R.id.expensesLayout, 8);
    sViewsWithIds.put(com.zenvonor.hr.R.id.baseLayout, 9);
    sViewsWithIds.put(com.zenvonor.hr.R.id.details, 10);
    sViewsWithIds.put(com.zenvonor.hr.R.id.optionalLayout, 11);
    sViewsWithIds.put(com.zenvonor.hr.R.id.optionalTextView, 12);
    sViewsWithIds.put(com.zenvonor.hr.R.id.layoutButton, 13);
  }
  public final OnClickListener mCallback6;

  public UpdateCompleteBinding(android.view.View root) {
    // mapBindings fills an array of 14 slots. The last eight are found by id through
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }
  private UpdateCompleteBinding(android.view.View root, Object[] bindings) {
    super(null, root
        , (AttachmentsUploadView) bindings[4]
        , (MaterialButton) bindings[5]
        , (ReadOnlyField) bindings[3]
        , (TextInputField) bindings[10]
        , (DatedRecyclerView) bindings[2]
        , (Toolbar) bindings[6]
        , (TextView) bindings[1]
        );
    // Clears the tags used to locate these views. The root keeps its tag through setRootTag so the
    // binding can be found from the view.
    this.attachmentsUpload.setTag(null);
    this.submitButton.setTag(null);
    this.readOnlyField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.datedList.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings can attach it to submitButton. The
    // 1 is passed back as sourceId in _internalCallbackOnClick.
    mCallback6 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start with only bit 5. Because bit 5 is part of 0x31, 0x32, 0x34
        // and 0x38, a full rebind re-reads all four LiveData values.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateLiveDataRegistration calls: 0 completionListLazy, 1 dateString, 2
    // errors, 3 title. Returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStatusUpdateHandlerCompletionListLazy((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeStatusUpdateHandlerDateString((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeStatusUpdateHandlerErrors((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeStatusUpdateHandlerTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusUpdateHandlerCompletionListLazy(androidx.lifecycle.LiveData StatusUpdateHandlerCompletionListLazy, int fieldId) {
    // Only fieldId 0, a change of the LiveData's value, counts. In each handler the bit number
    // equals the slot number.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusUpdateHandlerDateString(androidx.lifecycle.MutableLiveData StatusUpdateHandlerDateString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusUpdateHandlerErrors(androidx.lifecycle.MutableLiveData StatusUpdateHandlerErrors, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusUpdateHandlerTitle(androidx.lifecycle.MutableLiveData StatusUpdateHandlerTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The model is read once so the whole pass uses one instance. It is null until setVariable
    // assigns it.
    GoalStatusUpdateCompleteViewModel statusUpdateHandler = this.viewModel;
    // Keeps false when bits 0 and 5 are both clear. The enabled state is only written under that
    // same 0x31 mask, so the default is never applied on its own.
    boolean submitEnabled = false;
    java.lang.String statusUpdateHandlerTitleGetValue;
    List statusUpdateHandlerErrorsGetValue;
    java.lang.String statusUpdateHandlerDateStringGetValue;

    // 0x3f covers bits 0 to 5. If none is set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0x3fL) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        androidx.lifecycle.LiveData statusUpdateHandlerCompletionListLazy;
        if (statusUpdateHandler != null) {
          // completionListLazy is unwrapped with getValue() to obtain the LiveData itself. Only
          // after that is the LiveData's Boolean read, on the next line.
          statusUpdateHandlerCompletionListLazy = (androidx.lifecycle.LiveData) statusUpdateHandler.completionListLazy.getValue();
        } else {
          statusUpdateHandlerCompletionListLazy = null;
        }
        // Registering slot 0 on each such pass moves the observer to the current LiveData. A null
        // argument unregisters it.
        updateLiveDataRegistration(0, statusUpdateHandlerCompletionListLazy);
        // safeUnbox turns a null Boolean into false, so the button is disabled when there is no
        // model, no LiveData or no value yet.
        submitEnabled = ViewDataBinding.safeUnbox(statusUpdateHandlerCompletionListLazy != null ? (Boolean) statusUpdateHandlerCompletionListLazy.getValue() : null);
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        androidx.lifecycle.LiveData statusUpdateHandlerDateString;
        if (statusUpdateHandler != null) {
          statusUpdateHandlerDateString = statusUpdateHandler.dateString;
        } else {
          statusUpdateHandlerDateString = null;
        }
        updateLiveDataRegistration(1, statusUpdateHandlerDateString);
        if (statusUpdateHandlerDateString != null) {
          statusUpdateHandlerDateStringGetValue = (java.lang.String) statusUpdateHandlerDateString.getValue();
        } else {
          statusUpdateHandlerDateStringGetValue = null;
        }
      } else {
        statusUpdateHandlerDateStringGetValue = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        androidx.lifecycle.LiveData statusUpdateHandlerErrors;
        if (statusUpdateHandler != null) {
          statusUpdateHandlerErrors = statusUpdateHandler.errors;
        } else {
          statusUpdateHandlerErrors = null;
        }
        updateLiveDataRegistration(2, statusUpdateHandlerErrors);
        if (statusUpdateHandlerErrors != null) {
          statusUpdateHandlerErrorsGetValue = (List) statusUpdateHandlerErrors.getValue();
        } else {
          statusUpdateHandlerErrorsGetValue = null;
        }
      } else {
        statusUpdateHandlerErrorsGetValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        androidx.lifecycle.LiveData statusUpdateHandlerTitle;
        if (statusUpdateHandler != null) {
          statusUpdateHandlerTitle = statusUpdateHandler.title;
        } else {
          statusUpdateHandlerTitle = null;
        }
        updateLiveDataRegistration(3, statusUpdateHandlerTitle);
        if (statusUpdateHandlerTitle != null) {
          statusUpdateHandlerTitleGetValue = (java.lang.String) statusUpdateHandlerTitle.getValue();
        } else {
          statusUpdateHandlerTitleGetValue = null;
        }
      } else {
        statusUpdateHandlerTitleGetValue = null;
      }
    } else {
      statusUpdateHandlerErrorsGetValue = null;
      statusUpdateHandlerDateStringGetValue = null;
      statusUpdateHandlerTitleGetValue = null;
    }
    // Bit 5 only: the single-attachment limit, the add option, the click callback and the date
    // label are set on full rebinds, not on every LiveData change.
    if ((dirtyFlags & 0x20L) != 0L) {
            this.attachmentsUpload.setMaxAttachments(1);
            this.attachmentsUpload.setShowAddOption(true);
            this.submitButton.setOnClickListener(mCallback6);
            ReadOnlyField completionDateField = this.readOnlyField;
            // The label is resolved from the field's own resources, so it follows that view's
            // configuration.
            completionDateField.setLabel(completionDateField.getResources().getString(R.string.goal_completion_date));
    }
    if ((dirtyFlags & 0x31L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
            // Receives null when the model or its dateString value is null.
            this.readOnlyField.setText(statusUpdateHandlerDateStringGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
            // The errors list, possibly null, is handed to datedList.
            BindingAdaptersKt.setDataAdapter(this.datedList, statusUpdateHandlerErrorsGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
            // The title string, possibly null, goes to setResolvedText.
            BindingAdaptersKt.setResolvedText(this.titleText, statusUpdateHandlerTitleGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The model is read at click time, so a model assigned after binding still receives the click.
    // With no model, the click does nothing. sourceId is not checked because mCallback6 is the
    // only callback.
    GoalStatusUpdateCompleteViewModel statusUpdateHandler = this.viewModel;
    if (statusUpdateHandler != null) {
      statusUpdateHandler.updateStatus();
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then resets it to 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statusUpdateHandler.completionListLazy
      flag 1 (0x2L): statusUpdateHandler.dateString
      flag 2 (0x4L): statusUpdateHandler.errors
      flag 3 (0x8L): statusUpdateHandler.title
      flag 5 (0x20L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // The model has no dedicated dirty bit. Assigning it triggers invalidateAll, which re-runs
      // the one-time setup as well as all four LiveData reads.
      this.viewModel = (GoalStatusUpdateCompleteViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
