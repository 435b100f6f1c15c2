/*
 * Holds five actions bound to a MainFragment, chosen by the key given at construction. Keys 0 and
 * 1 set a true Event on the view model's time-off or my-tasks state. Key 2 navigates to the
 * company selector. Key 3 and every other key return Koin parameter holders, and key 3 also
 * includes the fragment's arguments.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import events.Event;
import androidx.navigation.ActionOnlyNavDirections;
import org.koin.core.parameter.ParametersHolderKt;
import com.zenvonor.hr.main.MainActivity;
import app.utils.ComposeUtils;
import com.zenvonor.hr.R;
import com.zenvonor.hr.main.MainFragment;

public final class MainFragmentLambda implements Function0 {
    public final int $r8$classId;
    public final MainFragment f$0;

    public MainFragmentLambda(MainFragment mainFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = mainFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        // The side-effect branches return Unit, while the parameter branches return a holder
        // instead, so what a caller gets depends on the key.
        Unit unitValue = Unit.INSTANCE;
        MainFragment mainFragment = this.f$0;
        switch (i) {
            case 0:
                mainFragment.getViewModel().getTimeOffState().setValue(new Event(Boolean.TRUE));
                return unitValue;
            case 1:
                mainFragment.getViewModel().getMyTasksState().setValue(new Event(Boolean.TRUE));
                return unitValue;
            case 2:
                // ActionOnlyNavDirections carries only the action id, with no argument values.
                ComposeUtils.navigateTo(mainFragment, new ActionOnlyNavDirections(R.id.action_mainFragment_to_companySelectorFragment));
                return unitValue;
            case 3:
                // The dashboard view model's Koin parameters: the screen's arguments and the
                // activity's ViewStateHelper (as MainFragment's viewModel delegate passes them).
                return ParametersHolderKt.parametersOf(mainFragment.getArgs(), ((MainActivity) mainFragment.requireActivity()).getViewStateHelper());
            default:
                // Default passes only the activity's ViewStateHelper. requireActivity throws
                // IllegalStateException when the fragment is detached, and the cast fails if the
                // host is not a MainActivity.
                return ParametersHolderKt.parametersOf(((MainActivity) mainFragment.requireActivity()).getViewStateHelper());
        }
    }
}
