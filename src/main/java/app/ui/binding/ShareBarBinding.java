/*
 * Binds a toolbar bar that has a share button and an image. The GoalPreviewViewModel's stateHandle
 * LiveData supplies a String that loadImage puts into shareIcon. setVariable stores the view model
 * and invalidates everything, and a change to that LiveData reaches onFieldChange on slot 0 and
 * sets bit 1. executeBindings takes and clears the flags under the lock, registers slot 0 again
 * with the current LiveData and loads the current value. That value is null when there is no view
 * model or no value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.viewmodels.GoalPreviewViewModel;

public final class ShareBarBinding extends ToolbarBinding {

    /**
     * Slots 2 to 5 are found by id; slots 0 and 1, the root and the share icon, are not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
        VIEW_IDS.put(R.id.buttons_layout, 4);
        VIEW_IDS.put(R.id.share_button, 5);
    }

    @NonNull
    public final ImageView shareIcon;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 4. Bit 1 marks a
     * LiveData change and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public ShareBarBinding(@NonNull View root) {
        // Uses six slots: 0 is the root, 1 the share icon, 2 the toolbar, 3 the toolbar title, 4
        // the buttons layout and 5 the share button.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private ShareBarBinding(@NonNull View root, Object[] bindings) {
        // The base constructor receives the share button, the toolbar and the title from slots 5,
        // 2 and 3.
        super(null, root, (MaterialButton) bindings[5], (Toolbar) bindings[2], (TextView) bindings[3]);
        ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareIcon = (ImageView) bindings[1];
        this.shareIcon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the image load reruns after a full invalidation.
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
        // Only slot 0 is registered; any other slot, or a field id other than 0, reports no
        // change.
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
        GoalPreviewViewModel viewModel = this.mViewModel;
        String stateValue = null;
        // Mask 7 is 1 | 2 | 4. Flags of 1 after a LiveData change give 1 & 7 = 1, so the image is
        // reloaded.
        if ((dirtyFlagsValue & 7L) != 0L) {
            androidx.lifecycle.LiveData state = null;
            if (viewModel != null) {
                state = viewModel.stateHandle;
            }
            // Registering null when there is no view model removes the listener from any earlier
            // LiveData.
            updateLiveDataRegistration(0, state);
            if (state != null) {
                // Casts the value to String, so the LiveData must hold a String or null; any other
                // type throws ClassCastException.
                stateValue = (String) state.getValue();
            }
        }
        if ((dirtyFlagsValue & 7L) != 0L) {
            BindingAdaptersKt.loadImage(shareIcon, stateValue);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (GoalPreviewViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
