/*
 * Holds every argument for ExpenseClaimScreen.expenseClaimContent and, when invoked as a
 * composable lambda, passes them all back with the given composer. This lets the claim screen be
 * handed around as a Function2 of composer and flags. All fields are set once in the constructor
 * and only read in invoke.
 */
package app.expense.details;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.model.ExpenseClaimModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpenseDetailContentWrapper implements Function2 {
    public final ExpenseClaimModel claimDetails;
    public final boolean hasError;
    public final boolean isBusy;
    public final boolean isEditable;
    public final boolean isExpanded;
    public final List lineItems;
    public final Function1 onBack;
    public final Function0 onClose;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function1 onFilterChange;
    public final Function0 onRefresh;
    public final Function0 onShare;
    public final Function1 onSortChange;
    public final int retryCount;

    /**
     * The trailing changedFlags parameter is accepted but not stored, because invoke builds its
     * own flags.
     */
    public ExpenseDetailContentWrapper(Function0 onEdit, Function0 onDelete, Function1 onFilterChange, Function1 onSortChange, boolean isEditable, ExpenseClaimModel claimDetails, List lineItems, boolean isBusy,
            boolean hasError, int retryCount, Function0 onRefresh, boolean isExpanded, Function0 onShare, Function0 onClose, Function1 onBack, int changedFlags) {
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.isEditable = isEditable;
        this.claimDetails = claimDetails;
        this.lineItems = lineItems;
        this.isBusy = isBusy;
        this.hasError = hasError;
        this.retryCount = retryCount;
        this.onRefresh = onRefresh;
        this.isExpanded = isExpanded;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    /**
     * The incoming flags are read as a Number and dropped, so the caller's flags have no effect
     * here.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 385 goes through updateChangedFlags, so every invocation passes the same
        // flags to the screen.
        int changedFlags = ComposerHelpers.updateChangedFlags(385);
        // Arguments are passed in constructor order. Adding a parameter therefore means changing
        // the field, the constructor and this call together.
        ExpenseClaimScreen.expenseClaimContent(this.onEdit, this.onDelete, this.onFilterChange, this.onSortChange, this.isEditable, this.claimDetails, this.lineItems, this.isBusy, this.hasError, this.retryCount, this.onRefresh, this.isExpanded, this.onShare, this.onClose, this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
