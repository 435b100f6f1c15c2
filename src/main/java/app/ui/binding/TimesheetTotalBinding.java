/*
 * Concrete binding for a layout with no bound variables, built on ExpenseButtonBaseBinding, which
 * holds its views. The only state is a dirty flag. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Field changes and
 * variables are both refused, so only invalidateAll marks it dirty.
 */
package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.R;

public final class TimesheetTotalBinding extends ExpenseButtonBaseBinding {
	/**
	 * Maps each child view id to its slot, 1 to 4.
	 */
	public static final android.util.SparseIntArray viewIdToIndex;
	public long dirtyFlags;

	static {
		viewIdToIndex = new android.util.SparseIntArray();
		viewIdToIndex.put(R.id.timesheet_total, 1);
		viewIdToIndex.put(R.id.timesheet_total_2, 2);
		viewIdToIndex.put(R.id.timesheet_total_message, 3);
		viewIdToIndex.put(R.id.submit_timesheet_button, 4);
	}

	/**
	 * There are no bound variables, so executeBindings only clears the flags.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only flag. hasPendingBindings returns true until the next executeBindings clears it.
			this.dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int bindingField) {
		// No observable fields are registered, so there is never a change to handle.
		return false;
	}

	public TimesheetTotalBinding(final androidx.databinding.DataBindingComponent bindingComponent,
													 final View root, final android.widget.LinearLayout container,
													 final com.google.android.material.button.MaterialButton addExpenseButton,
													 final android.widget.TextView expenseSubmittedText,
													 final android.widget.TextView pendingApprovalsText,
													 final android.widget.TextView emptyRequestsView) {
		// The five views go straight to the base class, and this class keeps none of its own.
		super(bindingComponent, root, container, addExpenseButton, expenseSubmittedText, pendingApprovalsText, emptyRequestsView);
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is rejected: callers get false and the value is dropped.
    return false;
  }
}
