package goals.navigation;

import android.view.View;

import app.navigation.OpenValteLor;
import app.utils.ComposeUtils;

import com.zenvonor.hr.goals.details.GoalDetailsFragment;

/**
 * The index picks the action. 0 navigates up from the goal details screen. Any other value
 * opens the goals filter with no filter set.
 */
public final class GoalDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final GoalDetailsFragment fragment;

    public GoalDetailsClickListener(GoalDetailsFragment goalDetailsFragment, int index) {
        this.index = index;
        this.fragment = goalDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ComposeUtils.navigateUp(this.fragment);
                break;
            default:
                OpenValteLor navigationTarget = new OpenValteLor(null);
                ComposeUtils.navigateTo(this.fragment, navigationTarget);
                break;
        }
    }
}
