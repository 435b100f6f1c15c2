/*
 * Click listener that navigates from the second adapter's PendingTimeOffHistoryFragment to a
 * destination described by ColleagueTimeOffArgs built from the stored item model. Variant 0 and
 * every other variant execute the same steps, so the variant has no effect on behaviour. A null
 * fragment on the adapter turns the click into a no-op.
 */
package app.pellefen;

import android.view.View;

import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment;

import app.utils.ComposeUtils;

public final class PendingTimeOffClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The adapter consulted on each click for its current fragment.
     */
    public final ColleagueTimeOffAdapter2 holder;
    /**
     * The row's model, wrapped into new navigation arguments every time the row is clicked.
     */
    public final EmployeePelleFenLeaveColleagueTimeOffsItemModel model;

    public PendingTimeOffClickListener(ColleagueTimeOffAdapter2 colleagueTimeOffAdapter2, EmployeePelleFenLeaveColleagueTimeOffsItemModel employeePelleFenLeaveColleagueTimeOffsItemModel, int variant) {
        this.variant = variant;
        this.holder = colleagueTimeOffAdapter2;
        this.model = employeePelleFenLeaveColleagueTimeOffsItemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The fragment is read from the adapter at click time, so a fragment attached or
                // cleared after construction is what gets used.
                PendingTimeOffHistoryFragment pendingTimeOffHistoryFragment = this.holder.fragment;
                if (pendingTimeOffHistoryFragment != null) {
                    // Each click creates its own ColleagueTimeOffArgs from the same model.
                    ComposeUtils.navigateTo(pendingTimeOffHistoryFragment, new ColleagueTimeOffArgs(this.model));
                    return;
                }
                return;
            default:
                PendingTimeOffHistoryFragment pendingTimeOffHistoryFragment2 = this.holder.fragment;
                if (pendingTimeOffHistoryFragment2 != null) {
                    ComposeUtils.navigateTo(pendingTimeOffHistoryFragment2, new ColleagueTimeOffArgs(this.model));
                    return;
                }
                return;
        }
    }
}
