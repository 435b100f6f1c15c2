/*
 * Binds the dropdown_additional_field layout, a read-only field with a label, a text, an end arrow
 * and a divider, and passes its container view to CalendarBindingBase. The layout has no
 * variables, so setVariable returns false for every id and executeBindings only clears the dirty
 * flag. The static inflate and bind helpers go through DataBindingUtil and return the binding
 * typed as this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenvonor.hr.R;

public final class DropdownFieldBinding extends CalendarBindingBase {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Only bit 0x1 is used, and it is set by invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Snapshot and reset in one locked step, so a flag raised by another thread is not dropped
        // between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public DropdownFieldBinding(DataBindingComponent bindingComponent, View root, View readOnlyFieldContainer) {
        super(bindingComponent, root, readOnlyFieldContainer);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        // Five layout ids go into slots 1 to 5.
        VIEW_IDS.put(R.id.dropdown_container, 1);
        VIEW_IDS.put(R.id.readOnlyFieldLabel, 2);
        VIEW_IDS.put(R.id.readOnlyFieldText, 3);
        VIEW_IDS.put(R.id.readOnlyFieldArrowEnd, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates dropdown_additional_field and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DropdownFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.dropdown_additional_field, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DropdownFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated dropdown_additional_field view. */
  public static DropdownFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
