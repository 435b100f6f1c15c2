package app.meetings.signoff;

import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment;

import app.ui.alert.AlertDialogState;

import app.coroutine.q_2;

/**
 * Both branches call submitSignOff after the dialog callback. Only which callback runs depends on
 * classId.
 */
public final class SignOffActionHandler implements kotlin.jvm.functions.Function0 {
    // 0 runs the confirm action, anything else the dismiss action.
    public final int classId;
    public final AlertDialogState actions;
    public final SignOffFragment fragment;

    public SignOffActionHandler(AlertDialogState alertDialogState, SignOffFragment signOffFragment, int i) {
        this.classId = i;
        this.actions = alertDialogState;
        this.fragment = signOffFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.actions.onConfirm.invoke();
                this.fragment.getViewModel().submitSignOff();
                break;
            default:
                this.actions.onDismiss.invoke();
                this.fragment.getViewModel().submitSignOff();
                break;
        }
        return q_2.a;
    }
}
