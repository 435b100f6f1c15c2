/*
 * On the submit path, the handler reports two tap events and reads the current
 * TimesheetSubmitModel. It takes the overtime entries from that model, or an empty list when there
 * is no model or no overtime. It returns without submitting if any split of any entry is invalid,
 * and otherwise passes the entries to submit.
 */
package com.zenvonor.hr.timesheets.submit;

import com.zenvonor.hr.timesheets.model.Overtime;
import com.zenvonor.hr.timesheets.model.OvertimeEntry;
import com.zenvonor.hr.timesheets.model.OvertimeSplit;
import com.zenvonor.hr.timesheets.model.TimesheetSubmitModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;


/**
 * One Function0 for two buttons. Type 0 cancels, and any other value runs the submit path.
 */
public final class TimesheetsSubmitClickHandler implements Function0 {
    /**
     * 0 selects the cancel branch; any other value, such as 1, selects the submit branch.
     */
    public final int type;
    public final TimesheetsSubmitFragment fragment;

    public TimesheetsSubmitClickHandler(TimesheetsSubmitFragment timesheetsSubmitFragment, int type) {
        this.type = type;
        this.fragment = timesheetsSubmitFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    TimesheetsSubmitFragment submitFragment = this.fragment;
                    submitFragment.events.getValue().onBundleEnd(null, "timesheets_cancel_timesheets_tap");
                    TimesheetsSubmitViewModel viewModel = submitFragment.getViewModel();
                    viewModel.cancel();
                    return Unit.INSTANCE;
                }
            default:
                {
                    TimesheetsSubmitFragment submitFragment = this.fragment;
                    submitFragment.events.getValue().onBundleEnd(null, "timesheets_submit_timesheets_tap");
                    TimesheetsSubmitViewModel viewModel = submitFragment.getViewModel();
                    viewModel.getEventListener().onBundleEnd(null, "submit_overtime_confirm_tap");
                    TimesheetSubmitModel value = viewModel.getSubmitState().getValue();
                    Overtime overtime;
                    List entries;
                    // When there is a model with overtime, its entries are used as returned, even
                    // if that is null.
                    if (value != null && (overtime = value.getOvertime()) != null) {
                        entries = overtime.getEntries();
                    } else {
                        entries = java.util.Collections.emptyList();
                    }
                    // a flagged split blocks the submission
                    if (entries != null && !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        // The inner do-while advances through one entry's splits until it finds an
                        // invalid one. Running out of splits continues the outer loop with the
                        // next entry. Finding an invalid split falls through to the return below.
                        // For example, entries A [valid] and B [valid, invalid] pass A, stop at
                        // B's second split, and submit nothing.
                        entriesLoop: while (iterator.hasNext()) {
                            List splits = ((OvertimeEntry) iterator.next()).getSplits();
                            if (splits.isEmpty()) {
                                continue;
                            }
                            Iterator splitIterator = splits.iterator();
                            do {
                                if (!splitIterator.hasNext()) {
                                    continue entriesLoop;
                                }
                            } while (!((OvertimeSplit) splitIterator.next()).isInvalid());
                            // Returns without calling submit, and no further event is sent for the
                            // block.
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when no split is invalid, including an empty list. A null from
                    // getEntries also reaches here and is passed to submit.
                    viewModel.submit(entries);
                    return Unit.INSTANCE;
                }
        }
    }
}
