/*
 * Binding for text_additional_field that binds no variables. setVariable rejects every id,
 * onFieldChange never marks work, and executeBindings only clears the flag that invalidateAll set.
 * VIEW_IDS pairs textInputField with index 1. The pending state is read and written under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class TextInputBinding extends ChildrenSectionBindingBase {
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public TextInputBinding(View root, int localFieldCount, Object bindingComponent) {
    // The field count and binding component are passed straight to ChildrenSectionBindingBase.
    super(root, localFieldCount, bindingComponent);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.textInputField, 1);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object variable, int bindingComponentId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view is written, so the text field keeps whatever content it already has; the pass only
      // ends the pending state.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every id is refused, so any attempt to set a variable on this layout returns false.
    return false;
  }

  /** Inflates text_additional_field and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TextInputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.text_additional_field, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TextInputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated text_additional_field view. */
  public static TextInputBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
