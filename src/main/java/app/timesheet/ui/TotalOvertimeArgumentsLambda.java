/*
 * Function0 tied to a TimesheetsSubmitTotalOvertimeFragment. $id 0 yields the fragment's arguments
 * Bundle and any other id yields the fragment itself, so one class serves as two suppliers, told
 * apart only by the id given at construction.
 */
package app.timesheet.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.timesheets.submit.totalovertime.TimesheetsSubmitTotalOvertimeFragment;

import kotlin.jvm.functions.Function0;

public final class TotalOvertimeArgumentsLambda implements Function0 {
    public final int $id;
    public final TimesheetsSubmitTotalOvertimeFragment fragment;

    public TotalOvertimeArgumentsLambda(TimesheetsSubmitTotalOvertimeFragment timesheetsSubmitTotalOvertimeFragment, int i) {
        this.$id = i;
        this.fragment = timesheetsSubmitTotalOvertimeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // Null arguments are never returned; the fragment is named in the
                // IllegalStateException instead.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + host + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
