/*
 * Holds the twenty views of the expense detail layout as final fields and provides the static ways
 * to get a binding for it. inflate builds the view tree and its binding together through
 * DataBindingUtil, while bind attaches to a tree that is already inflated; both return the
 * concrete subclass typed as this base. Every constructor parameter is a view, and several share a
 * type, so swapping two TextView or View arguments still compiles but wires the wrong view into
 * the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of expense_details_fragment that ExpenseDetailBinding binds or clears, in the order
 * its constructor passes them.
 */
public abstract class ExpenseDetailBindingBase extends ViewDataBinding {
  public final TextView amountText;
  public final View attachmentView;
  public final TextView categoryTitle;
  public final View buttonsLayout;
  public final TextView vatTotalText;
  public final TextView vatTotalLabel;
  public final TextView dateSubmittedText;
  public final TextView dateText;
  public final View dateSeparator;
  public final View deleteButton;
  public final ImageView categoryIcon;
  public final TextView paidText;
  public final View detailsSeparator;
  public final TextView sentText;
  public final TextView statusText;
  public final TextView statusBadge;
  public final TextView detailsText;
  public final View vatTotalSeparator;
  public final View shareButton;
  public final View statusSeparator;

  public ExpenseDetailBindingBase(DataBindingComponent component, View root,
      TextView amountText,
      View attachmentView,
      TextView categoryTitle,
      View buttonsLayout,
      TextView vatTotalText,
      TextView vatTotalLabel,
      TextView dateSubmittedText,
      TextView dateText,
      View dateSeparator,
      View deleteButton,
      ImageView categoryIcon,
      TextView paidText,
      View detailsSeparator,
      TextView sentText,
      TextView statusText,
      TextView statusBadge,
      TextView detailsText,
      View vatTotalSeparator,
      View shareButton,
      View statusSeparator) {
    // The last argument is the number of observable local fields that ViewDataBinding tracks for
    // this binding; 1 reserves a single slot, where the timesheet edit base passes 0.
    super(component, root, 1);
    this.amountText = amountText;
    this.attachmentView = attachmentView;
    this.categoryTitle = categoryTitle;
    this.buttonsLayout = buttonsLayout;
    this.vatTotalText = vatTotalText;
    this.vatTotalLabel = vatTotalLabel;
    this.dateSubmittedText = dateSubmittedText;
    this.dateText = dateText;
    this.dateSeparator = dateSeparator;
    this.deleteButton = deleteButton;
    this.categoryIcon = categoryIcon;
    this.paidText = paidText;
    this.detailsSeparator = detailsSeparator;
    this.sentText = sentText;
    this.statusText = statusText;
    this.statusBadge = statusBadge;
    this.detailsText = detailsText;
    this.vatTotalSeparator = vatTotalSeparator;
    this.shareButton = shareButton;
    this.statusSeparator = statusSeparator;
  }

  /** Inflates expense_details_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ExpenseDetailBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred from this return type, so if the layout's binding is some
    // other class, the cast on return throws a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.expense_details_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ExpenseDetailBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null root with attachToRoot false gives a detached tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated expense_details_fragment view. */
  public static ExpenseDetailBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // DataBindingUtil.bind throws IllegalArgumentException when view is not the root of a
    // data-binding layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
