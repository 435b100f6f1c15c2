/*
 * Runs a fragment action chosen by the action code: 0 updates the view model with false, 1 returns
 * the string list built from the details view model, 2 pops the back stack, and any other code
 * logs a view-and-sign tap for the current origin and then navigates to ExpenseSection.
 */
package ui.text;

import kotlin.jvm.functions.Function0;

import app.callbacks.EventListener2;

import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;

import app.ui.settings.UiUtils;

import app.utils.ComposeUtils;

import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment;
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;

import kotlin.NoWhenBranchMatchedException;

/**
 * A single Function0 class whose behaviour is fixed by the action code given at construction.
 */
public final class SignDocumentsAction implements Function0 {
    public final int action;
    public final DocumentsSignDetailsFragment fragment;

    public SignDocumentsAction(DocumentsSignDetailsFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                this.fragment.getViewModel().update(false);
                return UnitValue.instance;
            }
            case 1: {
                // This is the only code whose result is something other than Unit.
                return UiUtils.toStringList(this.fragment.getDetailsViewModel());
            }
            case 2: {
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
            }
        }
        DocumentsSignDetailsFragment fragment = this.fragment;
        Object lazyListener = fragment.themeLazy;
        DocumentsSignOrigin origin = fragment.getDetailsViewModel().origin;
        // The logged event name depends on the origin; any other constant throws before navigation
        // happens, and a null origin makes the enum switch throw NullPointerException.
        switch (origin) {
            case DOCUMENT_TASK: {
                ((EventListener2) ((ValueHolder) lazyListener).getValue()).onBundleEnd(null, "signDocumentTask_viewAndSign_tap");
                break;
            }
            case DOCUMENTS_LIST: {
                ((EventListener2) ((ValueHolder) lazyListener).getValue()).onBundleEnd(null, "signDocument_viewAndSign_tap");
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // The employee id and token are read again from the details view model at the moment of
        // navigation.
        int employeeId = this.fragment.getDetailsViewModel().employeeId;
        String token = this.fragment.getDetailsViewModel().token;
        ComposeUtils.navigateTo(this.fragment, new ExpenseSection(employeeId, token));
        return UnitValue.instance;
    }
}
