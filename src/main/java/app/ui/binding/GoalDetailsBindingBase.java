package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;

/**
 * Holds the title, initiatives and bottom-section views as final fields. Zero is passed as the
 * second base argument.
 */
public abstract class GoalDetailsBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final GoalDetailsBottomSectionView bottomSection;
    @NonNull
    public final CompletableTitleView completableTitle;
    @NonNull
    public final GoalInitiativesView initiatives;

    /**
     * The bottom section comes first in the parameters but second in the id table of the subclass.
     */
    public GoalDetailsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            GoalDetailsBottomSectionView bottomSection, CompletableTitleView completableTitle,
            GoalInitiativesView initiatives) {
        super(_bindingComponent, _root, 0);
        this.bottomSection = bottomSection;
        this.completableTitle = completableTitle;
        this.initiatives = initiatives;
    }
}
