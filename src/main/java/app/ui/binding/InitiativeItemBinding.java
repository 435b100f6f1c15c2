/*
 * Concrete binding for a checkable card that holds a text view and a checkbox. The views are
 * handed to the CheckableCardBinding constructor, and the dirty flags here exist only to answer
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvonor.hr.R;

/**
 * Binds no data, like IndicatorBinding: executeBindings only clears the flags, and onFieldChange always returns false.
 */
public final class InitiativeItemBinding extends CheckableCardBinding {
    /**
     * Maps the text and checkbox view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.initiative_text, 1);
        VIEW_IDS.put(R.id.initiative_checkbox, 2);
    }

    /**
     * The constructor does not call invalidateAll. mDirtyFlags therefore starts at 0, and
     * hasPendingBindings stays false until invalidateAll sets bit 1.
     */
    public InitiativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialCheckBox materialCheckBox, TextView textView, MaterialCardView materialCardView) {
        super(bindingComponent, view, materialCheckBox, textView, materialCardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 1 here. hasPendingBindings reports true from this point until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No field is ever registered for observation, so there is no change to report.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  /**
   * The layout declares no variables, so every id is rejected with false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
