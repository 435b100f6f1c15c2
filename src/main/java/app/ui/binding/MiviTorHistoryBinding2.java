/*
 * Binding that drives a history recycler view from a view model and an adapter. It watches two
 * LiveData values of the view model: one holds a Pair whose second element is the item list, the
 * other the list's state. LiveData changes reach onFieldChange(), which sets bit 0x1 or 0x2, while
 * setVariable() and invalidateAll() set 0x10. executeBindings() takes the bits, re-registers the
 * LiveData it reads and pushes the adapter, list or state into the recycler view. LiveData is
 * observed only once a lifecycle owner has been set on the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import java.util.List;

import app.filter.MiviTorHistoryAdapter;
import app.ui.progress.BindingAdaptersKt;
import kotlin.Pair;

public final class MiviTorHistoryBinding2 extends MiviTorHistoryBinding {
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll() narrows
     * it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public MiviTorHistoryBinding2(View _root) {
        // No id map is given: the array has two slots, 0 for the coordinator layout root and 1 for
        // the recycler view.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 2, null, null));
    }

    private MiviTorHistoryBinding2(View _root, Object[] bindings) {
        super(null, _root, (ExtendedRecyclerView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        historyRecyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration() calls in executeBindings(): 1 is the
        // recycler state, 0 the refresh trigger. A fieldId of 0 means the whole value changed, and
        // returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData feedbackViewModelRecyclerViewState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            MutableLiveData feedbackViewModelRefreshTrigger = (MutableLiveData) object;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model and adapter are read once, so the whole pass uses the same pair even if
        // setVariable() runs meanwhile.
        MiviTorHistorySingleViewModel feedbackViewModel = this.feedbackViewModel;
        MiviTorHistoryAdapter feedbackAdapter = this.feedbackAdapter;
        ExtendedRecyclerView.State feedbackViewModelRecyclerViewStateValue = null;
        List feedbackViewModelRefreshTriggerPageModelPeopleMenu = null;

        // Example: a new refresh-trigger value gives dirtyFlags 0x1. Masks 0x17 and 0x15 match but
        // 0x16 and 0x18 do not, so only the item list is recomputed and pushed, while the adapter
        // and state are left alone.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData feedbackViewModelRefreshTrigger;
                if (feedbackViewModel != null) {
                    // read feedbackViewModel.refreshTrigger
                    feedbackViewModelRefreshTrigger = feedbackViewModel.refreshTrigger;
                } else {
                    feedbackViewModelRefreshTrigger = null;
                }
                // Registering a null trigger, as happens with no view model, removes the observer
                // in slot 0; a non-null one replaces the previous registration.
                updateLiveDataRegistration(0, feedbackViewModelRefreshTrigger);

                Pair feedbackViewModelRefreshTriggerValue;
                if (feedbackViewModelRefreshTrigger != null) {
                    // read feedbackViewModel.refreshTrigger.getValue()
                    feedbackViewModelRefreshTriggerValue = (Pair) feedbackViewModelRefreshTrigger.getValue();
                } else {
                    feedbackViewModelRefreshTriggerValue = null;
                }

                // A null at any step of view model, trigger or value gives a null list to
                // setExtendedDataAdapter().
                if (feedbackViewModelRefreshTriggerValue != null) {
                    // read feedbackViewModel.refreshTrigger.getValue().getSecond()
                    feedbackViewModelRefreshTriggerPageModelPeopleMenu = (List) feedbackViewModelRefreshTriggerValue.getSecond();
                } else {
                    feedbackViewModelRefreshTriggerPageModelPeopleMenu = null;
                }
            } else {
                feedbackViewModelRefreshTriggerPageModelPeopleMenu = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData feedbackViewModelRecyclerViewState;
                if (feedbackViewModel != null) {
                    // read feedbackViewModel.recyclerViewState
                    feedbackViewModelRecyclerViewState = feedbackViewModel.recyclerViewState;
                } else {
                    feedbackViewModelRecyclerViewState = null;
                }
                // Keeps slot 1 observing the current view model's state, so later changes come
                // back through onFieldChange() as bit 0x2.
                updateLiveDataRegistration(1, feedbackViewModelRecyclerViewState);

                if (feedbackViewModelRecyclerViewState != null) {
                    // read feedbackViewModel.recyclerViewState.getValue()
                    feedbackViewModelRecyclerViewStateValue = (ExtendedRecyclerView.State) feedbackViewModelRecyclerViewState.getValue();
                }
            }
        } else {
            feedbackViewModelRecyclerViewStateValue = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The adapter is set before the list and the state in every pass that touches all
            // three.
            BindingAdaptersKt.setExtendedAdapter(this.historyRecyclerView, feedbackAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            BindingAdaptersKt.setExtendedDataAdapter(this.historyRecyclerView, feedbackViewModelRefreshTriggerPageModelPeopleMenu);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.historyRecyclerView.setState(feedbackViewModelRecyclerViewStateValue);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.feedbackViewModel == variableId) {
      this.feedbackViewModel = (MiviTorHistorySingleViewModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.feedbackAdapter == variableId) {
      this.feedbackAdapter = (MiviTorHistoryAdapter) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
