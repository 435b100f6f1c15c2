/*
 * Binds the expense form: on a full rebind it sets each field's label from string resources,
 * attaches the inverse listener to the text input and disables the VAT field's currency button,
 * and when a field's bit or the full-rebind bit is pending it clears that field's live-data
 * registration and sets its value to null. Observer callbacks set one dirty bit per local field id
 * under the object lock; executeBindings snapshots and clears the flags, then runs every branch
 * whose mask matches. No variables are accepted, so the values written come only from these
 * constant bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.InverseBindingListener;
import input.InputFieldBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.currency.CurrencyField;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits 0x1 to 0x40 mirror the local field ids 0 to 6. 0x80 is not set by the observers here,
 * and 0x100 is the full rebind set by invalidateAll.
 */
public final class ExpenseFormBinding extends ExpenseFormBindingBase {
  /**
   * Maps view ids to binding indexes 8 to 16 for views that have an id but no binding expression.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollLayout, 8);
    sViewsWithIds.put(R.id.expensesLayout, 9);
    sViewsWithIds.put(R.id.baseLayout, 10);
    sViewsWithIds.put(R.id.divider2, 11);
    sViewsWithIds.put(R.id.divider3, 12);
    sViewsWithIds.put(R.id.divider4, 13);
    sViewsWithIds.put(R.id.optionalLayout, 14);
    sViewsWithIds.put(R.id.optionalTextView, 15);
    sViewsWithIds.put(R.id.layoutButton, 16);
  }
  /**
   * The inverse side of the input's two-way binding: it reads the typed text back; the layout
   * gives it no target to write to.
   */
  public final InverseBindingListener changeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      expenseDetailInput.getText();
    }
  };
  /**
   * Shared between observer callbacks and executeBindings; every read and write holds the object
   * lock.
   */
  public long mDirtyFlags;

  public ExpenseFormBinding(DataBindingComponent _bindingComponent, View _root,
      CurrencyField expenseCurrency, ReadOnlyField expenseDetailCategory,
      MaterialButton expenseDetailNext, ReadOnlyField expenseDetailDate,
      TextInputField expenseDetailInput, View firstDivider, View secondDivider, View thirdDivider,
      ReadOnlyField expenseDetailPayment, CurrencyField expenseDetailVatAmount) {
    super(_bindingComponent, _root, expenseCurrency, expenseDetailCategory, expenseDetailNext, expenseDetailDate, expenseDetailInput, firstDivider, secondDivider, thirdDivider, expenseDetailPayment, expenseDetailVatAmount);
  }
  // Applies the pending bindings selected by the dirty flags.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a bit set by an observer during the
      // pass survives for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x1ff covers all nine bits 0x1 to 0x100, so any pending bit enters this block.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // no live data is bound here, so each registration is cleared
      if ((dirtyFlags & 0x181L) != 0) {
        updateLiveDataRegistration(0, null);
      }
      if ((dirtyFlags & 0x182L) != 0) {
        updateLiveDataRegistration(1, null);
      }
      if ((dirtyFlags & 0x184L) != 0) {
        updateLiveDataRegistration(2, null);
      }
      if ((dirtyFlags & 0x188L) != 0) {
        updateLiveDataRegistration(3, null);
      }
      if ((dirtyFlags & 0x190L) != 0) {
        updateLiveDataRegistration(4, null);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        updateLiveDataRegistration(5, null);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        updateLiveDataRegistration(6, null);
      }
    }
    // Each value mask is one field bit plus 0x80 and 0x100; here 0x190 holds the currency bit
    // 0x10, so a currency change clears both currency fields together.
    if ((dirtyFlags & 0x190L) != 0) {
        (this.expenseCurrency).setCurrency(null);
        (this.expenseDetailVatAmount).setCurrency(null);
    }
    // Only invalidateAll sets 0x100, so this setup runs on a full rebind and never on a field
    // change; for example flags 0x10 pass the 0x190 check above but skip this block.
    if ((dirtyFlags & 0x100L) != 0) {
        (this.expenseCurrency).setLabel(this.expenseCurrency.getResources().getString(R.string.expense_currency_cell_title));
        (this.expenseDetailCategory).setLabel(this.expenseDetailCategory.getResources().getString(R.string.expense_category_cell_title));
        (this.expenseDetailDate).setLabel(this.expenseDetailDate.getResources().getString(R.string.expense_date_cell_title));
        // Reattached on every full rebind, not on field changes.
        InputFieldBindings.setInputListener(this.expenseDetailInput, this.changeListener);
        (this.expenseDetailPayment).setLabel(this.expenseDetailPayment.getResources().getString(R.string.expense_payment_cell_title));
        (this.expenseDetailVatAmount).setCurrencyButtonEnable(Boolean.FALSE);
        (this.expenseDetailVatAmount).setLabel(this.expenseDetailVatAmount.getResources().getString(R.string.expense_vat_amount_title));
    }
    if ((dirtyFlags & 0x184L) != 0) {
        (this.expenseDetailCategory).setText(null);
    }
    // Passes null for the visibility condition of the next button; field 0 reaches this branch
    // through mask 0x181.
    if ((dirtyFlags & 0x181L) != 0) {
        BindingAdaptersKt.setVisibleIf(this.expenseDetailNext, null);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        (this.expenseDetailDate).setText(null);
    }
    // Clears the text input through InputFieldBindings when the expense-amount bit 0x20 or a full
    // rebind is pending.
    if ((dirtyFlags & 0x1a0L) != 0) {
        InputFieldBindings.setText(this.expenseDetailInput, null);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        (this.expenseDetailPayment).setText(null);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // Passes null as the LiveData, not as a value, for the VAT field's visibility.
        BindingAdaptersKt.setVisibilityFromLiveData(this.expenseDetailVatAmount, null);
    }
  }
  // Whether bindings are pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any bit, including 0x80, counts as pending.
        return true;
      }
    }
    return false;
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, dropping pending field bits; nothing is lost because 0x100 is
      // in every mask, so the next pass runs every branch.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }
  // Handles a change of an observed field.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is cast to LiveData and fields 1 to 6 to MutableLiveData. The object given for each id must have
    // that type, or the cast throws ClassCastException.
    switch (localFieldId) {
      // Local field id n maps to dirty bit 1 << n, for example id 4 sets 0x10.
      case 0 :
        return onChangeViewModelContinueInteraction((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelExpenseDate((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelCategoryName((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelPaymentName((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelCurrency((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelExpenseAmount((MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelVatVisibility((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the bit and returns true; any other fieldId leaves the flags alone and
   * returns false. The other handlers below follow the same rule.
   */
  private boolean onChangeViewModelContinueInteraction(LiveData ViewModelContinueInteraction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpenseDate(MutableLiveData ViewModelExpenseDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategoryName(MutableLiveData ViewModelCategoryName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaymentName(MutableLiveData ViewModelPaymentName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrency(MutableLiveData ViewModelCurrency, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpenseAmount(MutableLiveData ViewModelExpenseAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVatVisibility(MutableLiveData ViewModelVatVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is rejected, since this binding declares no variables.
    return false;
  }
}
