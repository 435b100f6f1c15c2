/*
 * Writes a Boolean into the shared MediatorLiveData each time one of its two sources emits. The
 * value is true only when a status is selected and the view model's comment is non-empty. Variant
 * 0 handles status emissions and any other variant handles comment emissions.
 */
package app.listeners2;

import androidx.lifecycle.MediatorLiveData;

import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel;
import com.zenvonor.hr.model.FilterItemModel;

import kotlin.jvm.functions.Function1;

import app.coroutine.UnitValue;

/** Recomputes whether a status is selected and a comment was entered whenever either source changes. */
public final class StatusUpdateValidityObserver implements Function1 {
    public final int variant;
    public final MediatorLiveData mediator;
    public final GoalStatusUpdateCompleteViewModel viewModel;

    public StatusUpdateValidityObserver(MediatorLiveData mediatorLiveData, GoalStatusUpdateCompleteViewModel goalStatusUpdateCompleteViewModel, int i) {
        this.variant = i;
        this.mediator = mediatorLiveData;
        this.viewModel = goalStatusUpdateCompleteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        GoalStatusUpdateCompleteViewModel goalStatusUpdateCompleteViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = this.mediator;
        switch (i) {
            case 0:
                FilterItemModel filterItemModel = (FilterItemModel) obj;
                // Tests the emitted item, not the view model's stored selection: a null item with
                // comment "ok" gives false, and a non-null item with comment "" also gives false.
                mediatorLiveData.k(Boolean.valueOf(filterItemModel != null && goalStatusUpdateCompleteViewModel.comment.length() > 0));
                break;
            default:
                String str = (String) obj;
                // The emitted String is cast but never read; both halves of the check come from
                // the view-model fields selectedStatusItem and comment.
                mediatorLiveData.k(Boolean.valueOf(goalStatusUpdateCompleteViewModel.selectedStatusItem.getValue() != null && goalStatusUpdateCompleteViewModel.comment.length() > 0));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
