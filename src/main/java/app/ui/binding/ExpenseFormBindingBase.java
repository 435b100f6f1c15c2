/*
 * Holds the views of the expense_fragment layout for its concrete binding and exposes
 * DataBindingUtil-based inflate and bind helpers. The constructor stores the ten views in the
 * order given and declares seven observed local fields; the subclass's executeBindings is what
 * writes labels, text, currency and visibility into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.currency.CurrencyField;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpenseFormBindingBase extends ViewDataBinding {
  @NonNull
  public final CurrencyField expenseCurrency;

  @NonNull
  public final ReadOnlyField expenseDetailCategory;

  @NonNull
  public final MaterialButton expenseDetailNext;

  @NonNull
  public final ReadOnlyField expenseDetailDate;

  /**
   * The subclass attaches its inverse changeListener to this input and clears its text.
   */
  @NonNull
  public final TextInputField expenseDetailInput;

  /**
   * The three dividers are only held here; no binding pass in the subclass writes to them.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ReadOnlyField expenseDetailPayment;

  /**
   * The subclass disables this field's currency button, clears its currency and drives its
   * visibility.
   */
  @NonNull
  public final CurrencyField expenseDetailVatAmount;

  /**
   * The count 7 passed to super must match the local field ids 0 to 6 handled by the subclass's onFieldChange.
   * Changing one without the other leaves ids unhandled.
   */
  public ExpenseFormBindingBase(DataBindingComponent _bindingComponent, View _root,
      CurrencyField expenseCurrency, ReadOnlyField expenseDetailCategory,
      MaterialButton expenseDetailNext, ReadOnlyField expenseDetailDate,
      TextInputField expenseDetailInput, View firstDivider, View secondDivider, View thirdDivider,
      ReadOnlyField expenseDetailPayment, CurrencyField expenseDetailVatAmount) {
    // 7 observed local fields
    super(_bindingComponent, _root, 7);
    // Stored as given; the constructor does not check the @NonNull views for null.
    this.expenseCurrency = expenseCurrency;
    this.expenseDetailCategory = expenseDetailCategory;
    this.expenseDetailNext = expenseDetailNext;
    this.expenseDetailDate = expenseDetailDate;
    this.expenseDetailInput = expenseDetailInput;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.expenseDetailPayment = expenseDetailPayment;
    this.expenseDetailVatAmount = expenseDetailVatAmount;
  }

  /** Inflates expense_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ExpenseFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred from this method's declared return type, so the binding
    // created for this layout must be a subclass of this class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.expense_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ExpenseFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, leaving the returned view detached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated expense_fragment view. */
  public static ExpenseFormBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
