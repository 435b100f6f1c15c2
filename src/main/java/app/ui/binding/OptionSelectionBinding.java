/*
 * Binds a question's option list. The RadioQuestionViewModel's items LiveData is read into a List
 * and handed to the DatedRecyclerView through setDataAdapter. setVariable stores the view model
 * and invalidates everything, and a change to the items LiveData reaches onFieldChange on slot 0
 * and sets bit 1. executeBindings clears the flags under the lock, registers slot 0 again with the
 * current LiveData and pushes the current list. That list is null when there is no view model or
 * no value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import java.util.List;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.survey.RadioQuestionViewModel;

public final class OptionSelectionBinding extends DatedListBinding3 {

    /**
     * Only slot 2, the optionSelection TextView, is found by id. Slots 0 and 1, the root and the
     * list, are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.optionSelection, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public OptionSelectionBinding(@NonNull View root) {
        // Uses three slots: 0 is the root ConstraintLayout, 1 the DatedRecyclerView list and 2 the
        // optionSelection text.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    private OptionSelectionBinding(@NonNull View root, Object[] bindings) {
        super(null, root, (DatedRecyclerView) bindings[1], (TextView) bindings[2]);
        list.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside mask 13 (1 | 4 | 8), so a full invalidation reruns the list
            // binding.
            dirtyFlags = 8;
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
        // Slot 0 holds the items LiveData; field id 0 means its value changed, which sets bit 1.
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
        RadioQuestionViewModel viewModel = this.mViewModel;
        List optionsValue = null;
        // For example, a LiveData change leaves flags at 1, and 1 & 13 = 1, so the registration
        // and the adapter update run. Flags of 2 would give 0 and skip both.
        if ((dirtyFlagsValue & 13L) != 0L) {
            androidx.lifecycle.LiveData options = null;
            if (viewModel != null) {
                options = viewModel.getItems();
            }
            // Registering null when the view model is absent drops any listener on a previous view
            // model's LiveData.
            updateLiveDataRegistration(0, options);
            if (options != null) {
                optionsValue = (List) options.getValue();
            }
        }
        if ((dirtyFlagsValue & 13L) != 0L) {
            // optionsValue may be null here, and the adapter helper receives it unchanged.
            BindingAdaptersKt.setDataAdapter(list, optionsValue);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (RadioQuestionViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
