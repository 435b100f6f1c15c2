/*
 * Runs one of five actions for an ExpenseDetailInformationFragment, chosen by the case index given
 * at construction. Cases 0 and 1 report an event name through the view model's
 * getFileHelper().onBundleEnd and then navigate to the history or expense destination. Case 2
 * returns the fragment's parsed arguments inside a list. Case 3 navigates up. Any other index
 * reports a share event and offers the claim's share URL through a chooser.
 */
package app.expense.details;

import android.content.Intent;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.R;
import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment;
import com.zenvonor.hr.model.ExpenseClaimModel;

public final class ExpenseDetailAction implements Function0<Object> {
    public final int caseIndex;
    public final ExpenseDetailInformationFragment fragment;

    public ExpenseDetailAction(ExpenseDetailInformationFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index outside 0 to 3 takes the share branch.
        switch (this.caseIndex) {
            case 0:
                this.fragment.getViewModel().getFileHelper().onBundleEnd(null, "expenseConfirmation_viewAllButton_tap");
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_expenseActionFragment_to_expensesHistoryFragment));
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().getFileHelper().onBundleEnd(null, "expenseConfirm_addButton_tap");
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_expenseFragment));
                return Unit.INSTANCE;
            case 2:
                // Case 2 returns a list of the fragment arguments (the view model's Koin parameter), not Unit.
                return Arrays.asList(ExpenseDetailFragmentArgs.Companion.fromBundle(this.fragment.requireArguments()));
            case 3:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().getFileHelper().onBundleEnd(null, "expenses_shareButton_tap");
                // The share event is reported first, even when nothing is shared afterwards.
                ExpenseClaimModel expenseClaimModel = this.fragment.getViewModel().getExpenseClaim().getValue();
                // Nothing is shared while the claim value is null or the claim has no share URL.
                if (expenseClaimModel != null) {
                    String shareUrl = expenseClaimModel.getShareUrl();
                    if (shareUrl != null) {
                        // Builds a plain-text SEND intent carrying the URL as EXTRA_TEXT and wraps
                        // it in a chooser with no title, so the user picks the target app.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareUrl);
                        intent.setType("text/plain");
                        this.fragment.startActivity(Intent.createChooser(intent, null));
                        // This break, like the one after it, falls through to the final return of
                        // Unit.
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
