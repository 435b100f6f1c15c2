/*
 * Runs one of two fragment actions as a no-argument function. Kind 0 returns the fragment's built
 * params, while any other kind finds the fragment's navigation controller, navigates up and
 * returns Unit.
 */
package app.ui.actions;

import com.zenvonor.hr.documents.details.status.DocumentRequestStatusFragment;

import app.coroutine.UnitValue;
import app.payslip3.ComposeStateKt;

import kotlin.jvm.functions.Function0;

public final class StatusFragmentAction implements Function0 {
    public final DocumentRequestStatusFragment fragment;
    public final int kind;

    public StatusFragmentAction(DocumentRequestStatusFragment documentRequestStatusFragment, int kind) {
        this.kind = kind;
        this.fragment = documentRequestStatusFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DocumentRequestStatusFragment documentRequestStatusFragment = this.fragment;
        switch (i) {
            // Only 0 builds params; 1 or any other value navigates up.
            case 0:
                return DocumentRequestStatusFragment.buildParams(documentRequestStatusFragment);
            default:
                ComposeStateKt.findController(documentRequestStatusFragment).navigateUp();
                return UnitValue.instance;
        }
    }
}
