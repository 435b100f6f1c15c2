/*
 * Click listener that moves from the adapter's OutOfOfficeHistoryFragment to a destination built
 * from ColleagueTimeOffArgs wrapping the stored item model. Both variant branches run identical
 * code, so the variant does not change the result. If the adapter holds no fragment when the click
 * arrives, nothing happens.
 */
package app.pellefen;

import android.view.View;

import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryFragment;

import app.utils.ComposeUtils;

public final class OutOfOfficeClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The adapter whose fragment field is read on every click.
     */
    public final ColleagueTimeOffAdapter holder;
    /**
     * The row's model, wrapped into fresh navigation arguments on each click.
     */
    public final EmployeePelleFenLeaveColleagueTimeOffsItemModel model;

    public OutOfOfficeClickListener(ColleagueTimeOffAdapter colleagueTimeOffAdapter, EmployeePelleFenLeaveColleagueTimeOffsItemModel employeePelleFenLeaveColleagueTimeOffsItemModel, int variant) {
        this.variant = variant;
        this.holder = colleagueTimeOffAdapter;
        this.model = employeePelleFenLeaveColleagueTimeOffsItemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The fragment is read at click time rather than at construction, so a fragment
                // set or cleared on the adapter later is respected.
                OutOfOfficeHistoryFragment outOfOfficeHistoryFragment = this.holder.fragment;
                if (outOfOfficeHistoryFragment != null) {
                    // A new ColleagueTimeOffArgs is built for each click from the same model.
                    ComposeUtils.navigateTo(outOfOfficeHistoryFragment, new ColleagueTimeOffArgs(this.model));
                    return;
                }
                return;
            default:
                OutOfOfficeHistoryFragment outOfOfficeHistoryFragment2 = this.holder.fragment;
                if (outOfOfficeHistoryFragment2 != null) {
                    ComposeUtils.navigateTo(outOfOfficeHistoryFragment2, new ColleagueTimeOffArgs(this.model));
                    return;
                }
                return;
        }
    }
}
