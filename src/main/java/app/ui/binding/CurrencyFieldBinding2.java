/*
 * Concrete binding for a currency input row whose layout has no bound expressions. It only passes
 * to its superclass the views found by the ids in VIEW_INDEX_MAP. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings just clears the flag, so hasPendingBindings turns
 * false again without any view being touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.currency.CurrencyButton;
import androidx.databinding.DataBindingComponent;

public final class CurrencyFieldBinding2 extends CurrencyFieldBinding {
    /**
     * Slots 1 to 9 give each child view id its place in the view array the superclass receives.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(R.id.currencyFieldLayout, 1);
        VIEW_INDEX_MAP.put(R.id.currencyFieldIcon, 2);
        VIEW_INDEX_MAP.put(R.id.currencyFieldLabel, 3);
        VIEW_INDEX_MAP.put(R.id.currencyAmountLayout, 4);
        VIEW_INDEX_MAP.put(R.id.currencySymbolStartField, 5);
        VIEW_INDEX_MAP.put(R.id.currencyFieldText, 6);
        VIEW_INDEX_MAP.put(R.id.currencySymbolEndField, 7);
        VIEW_INDEX_MAP.put(R.id.currencyFieldButton, 8);
        VIEW_INDEX_MAP.put(R.id.separator, 9);
    }

    public CurrencyFieldBinding2(DataBindingComponent dataBindingComponent, View view, CurrencyButton currencyButton, ImageView iconView, TextView labelText, EditText amountField, LinearLayout amountLayout, TextView startSymbol, TextView endSymbol, View separator) {
        super(dataBindingComponent, view, currencyButton, iconView, labelText, amountField, amountLayout, startSymbol, endSymbol, separator);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole bind step, because this binding has no
            // values to write.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, since the only reader is hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is refused, because the binding holds no variables.
    return false;
  }
}
