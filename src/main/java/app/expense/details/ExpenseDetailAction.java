package app.expense.details;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import app.base.FileUiUtils;
import app.callbacks.EventListener2;
import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;
import app.navigation.ActionGlobalFeedbackTypeSelector;
import app.payslip3.ComposeStateKt;
import app.ui.settings.UiUtils;
import app.utils.ComposeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment;
import com.zenvonor.hr.model.ExpenseClaimModel;

/**
 * Each fragment button gets its own instance, selected by caseIndex. Any caseIndex other than 0 to
 * 3 falls through to the share branch.
 */
public final class ExpenseDetailAction implements Function0 {
    public final int caseIndex;
    public final ExpenseDetailInformationFragment fragment;

    public ExpenseDetailAction(ExpenseDetailInformationFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 and the share branch log their tap event first and only then act.
            case 0:
                ((EventListener2) ((ValueHolder) this.fragment.lazyDependency).getValue()).onBundleEnd(null, "expenseConfirmation_viewAllButton_tap");
                ComposeUtils.navigateTo(this.fragment, new ActionGlobalFeedbackTypeSelector(R.id.action_expenseActionFragment_to_expensesHistoryFragment));
                return UnitValue.instance;
            case 1:
                ((EventListener2) ((ValueHolder) this.fragment.lazyDependency).getValue()).onBundleEnd(null, "expenseConfirm_addButton_tap");
                ComposeUtils.navigateTo(this.fragment, new ActionGlobalFeedbackTypeSelector(R.id.action_global_expenseFragment));
                return UnitValue.instance;
            case 2:
                // Case 2 returns a list of the fragment arguments and the view state, not Unit.
                return UiUtils.toStringList(new Object[]{(ExpenseDetailFragmentArgs) this.fragment.sharedViewModelDelegate.getValue(), FileUiUtils.composeViewState(this.fragment)});
            case 3:
                ComposeStateKt.navController(this.fragment).navigateUp();
                return UnitValue.instance;
            default:
                ((EventListener2) ((ValueHolder) this.fragment.lazyDependency).getValue()).onBundleEnd(null, "expenses_shareButton_tap");
                ExpenseClaimModel expenseClaimModel = (ExpenseClaimModel) this.fragment.getViewModel().claimState.getValue();
                // Nothing is shared while the claim or its share URL is null; the action then just
                // returns Unit.
                if (expenseClaimModel != null) {
                    String shareUrl = expenseClaimModel.getShareUrl();
                    if (shareUrl != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareUrl);
                        intent.setType("text/plain");
                        // The chooser makes the user pick a target app for the plain-text URL each
                        // time.
                        this.fragment.startActivity(Intent.createChooser(intent, null));
                        break;
                    }
                }
                break;
        }
        return UnitValue.instance;
    }
}
