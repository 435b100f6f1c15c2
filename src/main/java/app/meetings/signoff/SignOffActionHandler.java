package app.meetings.signoff;

import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment;

import app.ui.alert.AlertDialogState;

import kotlin.Unit;

/**
 * Both branches clear the dialog (resetFormState) after its callback. Only which callback runs depends on
 * classId.
 */
public final class SignOffActionHandler implements kotlin.jvm.functions.Function0 {
    // 0 runs the confirm action, anything else the dismiss action.
    public final int classId;
    public final AlertDialogState actions;
    public final SignOffFragment fragment;

    public SignOffActionHandler(AlertDialogState alertDialogState, SignOffFragment signOffFragment, int classId) {
        this.classId = classId;
        this.actions = alertDialogState;
        this.fragment = signOffFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.actions.getOnConfirm().invoke();
                this.fragment.getViewModel().resetFormState();
                break;
            default:
                this.actions.getOnDismiss().invoke();
                this.fragment.getViewModel().resetFormState();
                break;
        }
        return Unit.INSTANCE;
    }
}
