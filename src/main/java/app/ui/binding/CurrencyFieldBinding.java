package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.hr.ui.views.currency.CurrencyButton;

/**
 * The views of currency_field that CurrencyField reads (button, icon, label, amount input, the
 * root layout, the two currency symbols and the separator), in the order CurrencyFieldBinding2 and
 * the mapper pass them.
 */
public abstract class CurrencyFieldBinding extends ViewDataBinding {
  public final CurrencyButton currencyButton;
  public final ImageView currencyFieldIcon;
  public final TextView currencyFieldLabel;
  public final EditText currencyFieldInput;
  public final LinearLayout currencyLayout;
  public final TextView currencySymbolEndField;
  public final TextView currencySymbolStartField;
  public final View separator;

  protected CurrencyFieldBinding(DataBindingComponent bindingComponent, View root,
      CurrencyButton currencyButton, ImageView currencyFieldIcon, TextView currencyFieldLabel,
      EditText currencyFieldInput, LinearLayout currencyLayout, TextView currencySymbolEndField,
      TextView currencySymbolStartField, View separator) {
    super(bindingComponent, root, 0);
    this.currencyButton = currencyButton;
    this.currencyFieldIcon = currencyFieldIcon;
    this.currencyFieldLabel = currencyFieldLabel;
    this.currencyFieldInput = currencyFieldInput;
    this.currencyLayout = currencyLayout;
    this.currencySymbolEndField = currencySymbolEndField;
    this.currencySymbolStartField = currencySymbolStartField;
    this.separator = separator;
  }

  /** Inflates currency_field and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CurrencyFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.currency_field, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CurrencyFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated currency_field view. */
  public static CurrencyFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
