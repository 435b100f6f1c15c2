/*
 * Opens a comment bottom sheet when a timesheet comment view is tapped, registering the view as
 * the sheet's comment listener; both branches of the kind switch do the same.
 */
package app.timesheet3;

import android.view.View;

import app.bottomsheet.CommentBottomSheet;
import app.support.SupportHelpersKt;

import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final TimesheetEditCommentView view;

    public CommentClickListener(TimesheetEditCommentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimesheetEditCommentView timesheetEditCommentView = this.view;
        switch (kind) {
            case 0: {
                // A fresh sheet is built on every tap; no earlier sheet is looked up or reused.
                final CommentBottomSheet commentBottomSheet = new CommentBottomSheet();
                // The listener is set before show so the view is registered before the sheet can
                // send any comment back.
                commentBottomSheet.setCommentListener(timesheetEditCommentView);
                commentBottomSheet.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditCommentView), commentBottomSheet.getTag());
            } break;

            default: {
                final CommentBottomSheet commentBottomSheet = new CommentBottomSheet();
                commentBottomSheet.setCommentListener(timesheetEditCommentView);
                commentBottomSheet.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditCommentView), commentBottomSheet.getTag());
            }
        }
    }
}
