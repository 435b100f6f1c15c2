/*
 * Provides no-argument actions bound to an ExpenseAddNewFragment, where the int i selects the
 * action. Case 0 empties the value of the field held in the view model's live data. Case 1 builds
 * a string list from the fragment's composed view state. Any other value navigates to the expenses
 * history screen. Only case 1 returns data; the others return Unit.
 */
package app.cookies;

import com.zenvonor.hr.R;
import com.zenvonor.hr.api.adapter.FlexiValue;
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.extensions.AppExtensions;
import app.fields.EditableField;
import app.base.FileUiUtils;
import app.navigation.NavigationAction;
import app.ui.settings.UiUtils;

import kotlin.collections.EmptyList;

public final class ExpenseAddNewAction implements Function0 {
    /**
     * Selects the action: 0 clears, 1 returns a list, and any other value navigates.
     */
    public final int i;
    public final ExpenseAddNewFragment j;

    public ExpenseAddNewAction(ExpenseAddNewFragment expenseAddNewFragment, int i) {
        this.i = i;
        this.j = expenseAddNewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                {
                    // clears the value of the current field
                    androidx.lifecycle.f0_2 mutableLiveData = this.j.getViewModel().fieldLiveData;
                    // Reads the current live-data value, which may be null when no field is set.
                    EditableField editableField = (EditableField) mutableLiveData.d();
                    // A present field is replaced by a copy holding an empty StringList value. A
                    // null value is written back as null, so an unset field stays unset.
                    mutableLiveData.k(editableField != null
                            ? EditableField.copy(editableField, null, new FlexiValue.StringList(EmptyList.INSTANCE), 3967)
                            : null);
                    return Unit.INSTANCE;
                }
            case 1:
                // Unlike the other cases, this one returns a computed list, so callers must not
                // assume Unit.
                return UiUtils.toStringList(FileUiUtils.composeViewState(this.j));
            default:
                {
                    // Navigation uses the fragment-to-history action id, which any value other
                    // than 0 and 1 triggers.
                    NavigationAction navigationAction = new NavigationAction(R.id.action_expenseFragment_to_expensesHistoryFragment);
                    AppExtensions.navigate(this.j, navigationAction);
                    return Unit.INSTANCE;
                }
        }
    }
}
