/*
 * Shows or hides four views of a list widget from four MutableLiveData fields of a ListViewModel.
 * Each field is registered in its own slot during executeBindings. When one changes, onFieldChange
 * sets that slot's dirty bit, and the next pass rereads that field and reapplies
 * setVisibilityFromLiveData to its view. The handlers and executeBindings touch dirtyFlags only
 * under the instance lock, and setVariable forces a full pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.ListViewModel;
import app.ui.progress.BindingAdaptersKt;
import com.zenvonor.hr.R;
import androidx.databinding.DataBindingComponent;

public final class SummaryItemBinding2 extends RecyclerBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * Bit layout: 0x1 leaves, 0x2 expenses, 0x4 approvals, 0x8 timesheets, 0x20 set by invalidateAll().
     * Guarded by this, like every write in the class.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.list_widget_title, 5);
        VIEW_IDS.put(R.id.separator, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // Snapshot and clear in one locked step, so a change that arrives while views are being
        // updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MutableLiveData pendingLeaves = null;
        MutableLiveData pendingExpenses = null;
        MutableLiveData pendingApprovals = null;
        MutableLiveData pendingTimesheets = null;

        // With a null view model every field stays null, so each slot is registered with null and
        // its observer removed.
        ListViewModel viewModel = this.viewModel;

        // 0x3f spans bits 0 to 5, covering every bit that any mask below uses.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is 0x1 (leaves) | 0x10 | 0x20 (invalidateAll). Example: after only an
                // expenses change, dirtyFlags is 0x2 and 0x2 & 0x31 = 0, so leaves is neither
                // reread nor reapplied, while 0x2 & 0x32 = 0x2 handles expenses.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pendingLeaves
                            pendingLeaves = viewModel.pendingLeaves;
                        }
                        // Slot 0 must match case 0 in onFieldChange and the 0x1 bit set there. The call runs
                        // even when the field is null.
                        updateLiveDataRegistration(0, pendingLeaves);

                        // The value is read and discarded; the adapter below takes the LiveData
                        // object.
                        if (pendingLeaves != null) {
                            // read viewModel.pendingLeaves.value
                            pendingLeaves.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pendingExpenses
                            pendingExpenses = viewModel.pendingExpenses;
                        }
                        // Slots 1 to 3 pair with cases 1 to 3 in onFieldChange and with bits 0x2,
                        // 0x4 and 0x8.
                        updateLiveDataRegistration(1, pendingExpenses);

                        if (pendingExpenses != null) {
                            // read viewModel.pendingExpenses.value
                            pendingExpenses.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pendingApprovals
                            pendingApprovals = viewModel.pendingApprovals;
                        }
                        updateLiveDataRegistration(2, pendingApprovals);

                        if (pendingApprovals != null) {
                            // read viewModel.pendingApprovals.value
                            pendingApprovals.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pendingTimesheets
                            pendingTimesheets = viewModel.pendingTimesheets;
                        }
                        updateLiveDataRegistration(3, pendingTimesheets);

                        if (pendingTimesheets != null) {
                            // read viewModel.pendingTimesheets.value
                            pendingTimesheets.getValue();
                        }
                }
        }
        // Each view follows one field: itemsList follows pendingApprovals, emptyText follows
        // pendingLeaves, listWidgetEmptyView follows pendingTimesheets and subtitleText follows
        // pendingExpenses. Each write runs under the same mask as its read, so a field that was
        // not reread is never applied as null.
        if ((dirtyFlags & 0x34L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(itemsList, pendingApprovals);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(emptyText, pendingLeaves);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(listWidgetEmptyView, pendingTimesheets);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(subtitleText, pendingExpenses);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes, so the next pass
                // rebinds everything.
                dirtyFlags = 0x20L;
        }
        // Schedules a pass instead of running one, so repeated invalidations before the next frame
        // produce one rebind.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Unknown slots are ignored and return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPendingLeaves((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelPendingExpenses((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelPendingApprovals((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelPendingTimesheets((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingLeaves(MutableLiveData ViewModelPendingLeaves, int fieldId) {
        // Only fieldId 0, the id that LiveData changes arrive with, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the pending bits of other fields.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingExpenses(MutableLiveData ViewModelPendingExpenses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingApprovals(MutableLiveData ViewModelPendingApprovals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingTimesheets(MutableLiveData ViewModelPendingTimesheets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public SummaryItemBinding2(DataBindingComponent bindingComponent, View root, RecyclerView itemsList,
            TextView emptyText, FrameLayout listWidgetEmptyView, TextView titleText, TextView subtitleText,
            View separator) {
        // This constructor does not itself call invalidateAll; setVariable does.
        super(bindingComponent, root, itemsList, emptyText, listWidgetEmptyView, titleText, subtitleText, separator);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other id returns false, and a viewModel of another type throws a ClassCastException.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (ListViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
