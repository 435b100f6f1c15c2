/*
 * Handles clicks on the goal filter screen, with the action picked by an id fixed at construction.
 * The actions are: navigate up; post a backward or forward date-limit event from the current date
 * range; reset; post the applied filters; or mark changes and reset. Events go through the view
 * model's filter event holder, and whatever observes that holder carries out the follow-up.
 */
package app.valtelor.handlers;

import android.view.View;

import com.zenvonor.hr.goals.filter.ValteLorFragment;

import app.utils.ComposeUtils;

public final class ValteLorClickListener implements View.OnClickListener {

    public final int actionId;
    public final ValteLorFragment fragment;

    public ValteLorClickListener(ValteLorFragment valteLorFragment, int _id) {
        this.actionId = _id;
        this.fragment = valteLorFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                // Case 0 navigates up from the host fragment without touching the view model.
                ValteLorFragment host = fragment;
                ComposeUtils.navigateUp(host);
                break;
            }
            case 1: {
                ValteLorFragment host = fragment;
                ValteLorViewModel viewModel = host.getViewModel();
                // Case 1 takes dateRange.second and case 2 takes dateRange.first; swapping them would bound
                // the opposite direction. A null value is passed on as is, and a non-Long value
                // fails the cast.
                Long limit = viewModel.getDateRange().getSecond();
                viewModel.getFilterEvent().setValue(new BackwardDateLimit(limit));
                break;
            }
            case 2: {
                ValteLorFragment host = fragment;
                ValteLorViewModel viewModel3 = host.getViewModel();
                // The forward limit comes from the range's first value, read at click time rather
                // than at construction.
                Long limit = viewModel3.getDateRange().getFirst();
                viewModel3.getFilterEvent().setValue(new ForwardDateLimit(limit));
                break;
            }
            case 3: {
                ValteLorFragment host = fragment;
                ValteLorViewModel viewModel2 = host.getViewModel();
                viewModel2.reset();
                break;
            }
            case 4: {
                ValteLorFragment host = fragment;
                ValteLorViewModel viewModel4 = host.getViewModel();
                // Wraps the current getValteLor result, read at click time, in an applied-filters
                // event.
                viewModel4.getFilterEvent().setValue(new GoalsFiltersAppliedEvent(viewModel4.getValteLor()));
                break;
            }
            default: {
                ValteLorFragment host = fragment;
                ValteLorViewModel viewModel5 = host.getViewModel();
                // Any id other than 0 to 4 lands here. Unlike case 3, it marks hasChanges as true
                // before calling reset.
                viewModel5.getHasChanges().setValue(Boolean.TRUE);
                viewModel5.reset();
                break;
            }
        }
    }
}
