/*
 * Builds Koin parameter holders for a goals team fragment, with the kind code choosing the
 * contents. Kind 0 holds only the fragment's view state. Any other kind holds the fragment's
 * arguments followed by that view state.
 */
package app.goals2;

import app.base.FileUiUtils;
import org.koin.core.parameter.ParametersHolderKt;

import com.zenvonor.hr.goals.team.GoalsTeamFragment;

import kotlin.jvm.functions.Function0;

public final class GoalsTeamContentProvider implements Function0 {
    public final int kind;
    public final GoalsTeamFragment fragment;

    public GoalsTeamContentProvider(GoalsTeamFragment goalsTeamFragment, int kind) {
        this.kind = kind;
        this.fragment = goalsTeamFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GoalsTeamFragment goalsTeamFragment = this.fragment;
                return ParametersHolderKt.parametersOf(FileUiUtils.INSTANCE.viewState(goalsTeamFragment));
            default:
                GoalsTeamFragment goalsTeamFragment2 = this.fragment;
                // Order matters because parametersOf values are read by position, so the arguments
                // must stay first and the view state second.
                return ParametersHolderKt.parametersOf(goalsTeamFragment2.getArgs(), FileUiUtils.INSTANCE.viewState(goalsTeamFragment2));
        }
    }
}
