package app.documents;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.list.TimeOffListFragment;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import navigation.ActionGlobalFeedbackTypeSelector;

import util.NavigationUtils;

/**
 * Kind 0 calls g() on the fragment's nav controller. Any other kind navigates with the action
 * leading to the policies list.
 */
public final class TimeOffListNavigation implements Function0 {
    public final TimeOffListFragment fragment;
    public final int kind;

    public TimeOffListNavigation(TimeOffListFragment timeOffListFragment, int kind) {
        this.kind = kind;
        this.fragment = timeOffListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationUtils.findNavController(this.fragment).g();
                break;
            default:
                NavigationUtils.findNavController(this.fragment).e(new ActionGlobalFeedbackTypeSelector(R.id.action_timeOffListFragment_to_policiesListFragment));
                break;
        }
        return UnitValue.instance;
    }
}
