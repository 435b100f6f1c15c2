/*
 * Handles clicks on a goals team screen, with the kind code fixed at construction choosing the
 * action. Kind 0 navigates up from the fragment. Any other kind opens a destination that carries
 * the currently selected filter.
 */
package app.goals2;

import android.view.View;

import app.navigation.OpenValteLor;
import app.utils.ComposeUtils;

import com.zenvonor.hr.goals.team.GoalsTeamFragment;

public final class GoalsTeamClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalsTeamFragment fragment;

    public GoalsTeamClickListener(GoalsTeamFragment goalsTeamFragment, int kind) {
        this.kind = kind;
        this.fragment = goalsTeamFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComposeUtils.navigateUp(this.fragment);
                break;
            default:
                GoalsTeamFragment goalsTeamFragment = this.fragment;
                // The filter is read from the fragment's state when the click happens, not at
                // construction, so the destination gets whatever filter is selected at that
                // moment.
                OpenValteLor valteLorDirections = new OpenValteLor(goalsTeamFragment.getStateLazy().getValue().getSelectedFilter().getValue());
                ComposeUtils.navigateTo(goalsTeamFragment, valteLorDirections);
                break;
        }
    }
}
