/*
 * Binds goals_comment_fragment to a GoalCommentViewModel. The view model's progressVisibility
 * LiveData sets the visibility of the comment container. Each full invalidation also limits the
 * attachments view to one attachment and shows its add option. setVariable stores the view model
 * and invalidates everything, while a LiveData change arrives through onFieldChange and marks only
 * bit 1. executeBindings takes and clears the flags under the lock, then runs only the blocks
 * whose mask matches, so a LiveData change never reapplies the attachment settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.util4.GoalCommentViewModel;

public final class CommentEditBinding extends CommentAttachmentsBaseBinding {

    /**
     * Slots 3 to 8 are found by view id. Slots 0, 1 and 2 are not in this map; they are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.comment_save, 4);
        VIEW_IDS.put(R.id.title, 5);
        VIEW_IDS.put(R.id.comment_area, 6);
        VIEW_IDS.put(R.id.loading_animation, 7);
        VIEW_IDS.put(R.id.divider, 8);
    }

    @NonNull
    public final LinearLayout commentContainer;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4. Bit 1 marks
     * a progressVisibility change and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public CommentEditBinding(@NonNull View root) {
        // Uses nine slots: 0 is the ConstraintLayout root, 1 the comment container, 2 the
        // attachments view, and 3 to 8 the views listed in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private CommentEditBinding(@NonNull View root, Object[] bindings) {
        super(null, root, (AttachmentsUploadView) bindings[2], (EditText) bindings[6], (TextView) bindings[4], (View) bindings[8], (TextView) bindings[5], (Toolbar) bindings[3]);
        this.attachmentsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentContainer = (LinearLayout) bindings[1];
        this.commentContainer.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass, so the attachment limit and the container visibility
        // are applied once the view is shown.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it. Bit 4 lies in both mask 7 and mask 4, so a full
            // invalidation runs every block in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; executeBindings registers it for progressVisibility. Any other slot
        // or field id reports no change.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            dirtyFlagsValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        GoalCommentViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData progressVisibility = null;
        // Mask 7 covers bits 1, 2 and 4. For example, a LiveData change leaves flags at 1, and 1 &
        // 7 = 1, so the registration and the visibility are refreshed.
        if ((dirtyFlagsValue & 7L) != 0L) {
            if (viewModel != null) {
                progressVisibility = viewModel.progressVisibility;
            }
            // Registers slot 0 with the current LiveData, or with null when there is no view
            // model; this replaces any earlier registration.
            updateLiveDataRegistration(0, progressVisibility);
            if (progressVisibility != null) {
                Integer value = (Integer) progressVisibility.getValue();
            }
        }
        // Only a full invalidation sets bit 4. With flags 1, 1 & 4 = 0, so these settings are not
        // reapplied on LiveData changes.
        if ((dirtyFlagsValue & 4L) != 0L) {
            attachmentsView.setMaxAttachments(1);
            attachmentsView.setShowAddOption(true);
        }
        if ((dirtyFlagsValue & 7L) != 0L) {
            // Passes the LiveData object itself, which is null when no view model is set.
            BindingAdaptersKt.setVisibilityFromLiveData(commentContainer, progressVisibility);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for any other variable id, so the caller knows the variable was not used.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (GoalCommentViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
