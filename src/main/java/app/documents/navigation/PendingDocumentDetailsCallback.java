/*
 * Has the same shape as DocumentDetailsCallback2 but serves the pending-document details fragment
 * and numbers its cases differently. 0 returns the arguments as a string list, 1 updates the view
 * model's uiState, and 2 and 3 turn refreshing on and off. Any other value navigates up.
 */
package app.documents.navigation;

import app.coroutine.UnitValue;
import app.payslip3.ComposeStateKt;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment;

import app.ui.settings.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation.NavigationLoadedWithContent;

public final class PendingDocumentDetailsCallback implements Function0 {
    public final int actionType;
    public final PendingDocumentDetailsFragment fragment;

    public PendingDocumentDetailsCallback(PendingDocumentDetailsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // The only branch that returns something other than UnitValue.INSTANCE. It reads
                // the arguments through the fragment's argsDelegate.
                return UiUtils.toStringList((PendingDocumentDetailsFragmentArgs) fragment.argsDelegate.getValue());
            case 1:
                {
                    MutableStateFlow flow = fragment.getViewModel().uiState;
                    Object value;
                    // retry until the state update is applied atomically
                    while (!flow.compareAndSet(value = flow.getValue(), NavigationLoadedWithContent.canNavigate((NavigationLoadedWithContent) value, true, null, 2))) {}
                    return UnitValue.INSTANCE;
                }
            case 2:
                fragment.getViewModel().setRefreshing(true);
                return UnitValue.INSTANCE;
            case 3:
                fragment.getViewModel().setRefreshing(false);
                return UnitValue.INSTANCE;
            default:
                {
                    ComposeStateKt.navController(fragment).navigateUp();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
