/*
 * Closes a dialog when one of its buttons is pressed, and the mode given at construction picks the
 * close call: modes 0 and 1 call dismiss(), and every other mode calls cancel().
 */
package app.alarms;

import android.content.DialogInterface;

public final class TimesheetsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public TimesheetsDialogClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (mode) {
            default:
                // On a standard Android dialog, cancel() also runs the dialog's cancel listener,
                // which dismiss() does not run.
                dialogInterface.cancel();
                break;
            case 3:
                dialogInterface.cancel();
                break;
            case 2:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 0:
                dialogInterface.dismiss();
        }
    }
}
