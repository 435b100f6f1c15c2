/*
 * Binds the subtitle LiveData of GoalStatusUpdateDoneViewModel to the action button's text through
 * setResolvedText. onFieldChange sets bit 0x1 when the subtitle changes. setVariable stores the
 * view model and forces the full-rebind bit 0x4, and executeBindings then reads, re-registers and
 * applies the subtitle. Any set bit runs that single binding in full.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;

import app.ui.progress.BindingAdaptersKt;
import goals.args.GoalStatusUpdateDoneViewModel;

public final class GoalDoneBinding extends GoalDoneBaseBinding {

    /**
     * Filled once by the static block with four layout ids at indices 2 to 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Dirty bits: 0x1 subtitle, 0x2 viewModel, 0x4 rebind everything.
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.doneAnimation, 2);
        viewIndexMap.put(R.id.doneText, 3);
        viewIndexMap.put(R.id.goalSubtitle, 4);
        viewIndexMap.put(R.id.layoutButton, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final GoalStatusUpdateDoneViewModel viewModel = this.viewModel;

        String subtitleValue = null;

        // Mask 0x7 covers every bit in use. A subtitle change (0x1) and a full pass (0x4)
        // therefore take the same path.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.lifecycle.LiveData subtitle = null;
            if (viewModel != null) {
                // read viewModel.subtitle
                subtitle = viewModel.subtitle;
            }
            // Uses the one slot the base constructor reserves. A null subtitle removes the
            // registration, so an old view model's LiveData stops triggering passes.
            updateLiveDataRegistration(0, subtitle);

            if (subtitle != null) {
                // read viewModel.subtitle.getValue()
                subtitleValue = (String) subtitle.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // A null subtitleValue, from no view model, no LiveData or no value, is passed to
            // setResolvedText unchanged.
            BindingAdaptersKt.setResolvedText(this.actionButton, subtitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, which loses nothing because 0x4 alone passes the 0x7
            // mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local id 0 with fieldId 0 marks a change. Every other case returns false and requests
     * no pass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData subtitle = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public GoalDoneBinding(androidx.databinding.DataBindingComponent component, View view, MaterialButton actionButton, LottieAnimationView doneAnimation, LinearLayout doneLayout, TextView doneText, LinearLayout buttonLayout) {
        super(component, view, actionButton, doneAnimation, doneLayout, doneText, buttonLayout);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts only BR.viewModel and returns false for any other id.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (GoalStatusUpdateDoneViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
