/*
 * Performs one of five callbacks for the document details fragment, selected by actionType. It can
 * update the view model's filteredEvents state, turn the refreshing flag on or off, return the
 * fragment's arguments as a string list, or navigate up.
 */
package app.documents.navigation;

import app.coroutine.UnitValue;
import app.payslip3.ComposeStateKt;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment;

import app.ui.settings.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation.NavigationLoadedWithContent;

public final class DocumentDetailsCallback2 implements Function0 {
    public final DocumentDetailsComposeFragment fragment;
    public final int actionType;

    public DocumentDetailsCallback2(DocumentDetailsComposeFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0 : {
                MutableStateFlow flow = fragment.getViewModel().filteredEvents;
                Object value;
                // retry until the state update is applied atomically
                while (!flow.compareAndSet(value = flow.getValue(), NavigationLoadedWithContent.canNavigate((NavigationLoadedWithContent) value, true, null, 2))) {}
                return UnitValue.INSTANCE;
            }
            case 1 :{
                fragment.getViewModel().setRefreshing(true);
                return UnitValue.INSTANCE;
            }
            case 2 :{
                // Unlike the other cases, this returns the converted arguments instead of
                // UnitValue.INSTANCE, so the caller receives a value.
                return UiUtils.toStringList((DocumentDetailsComposeFragmentArgs) fragment.sharedViewModelDelegate.getValue());
            }

            case 3 :{
                fragment.getViewModel().setRefreshing(false);
                return UnitValue.INSTANCE;
            }
            default : {
                ComposeStateKt.navController(fragment).navigateUp();
                return UnitValue.INSTANCE;
            }
        }
    }
}
