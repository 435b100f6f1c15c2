/*
 * Binds a layout with a comment button, a text view, two linear layouts and a recycler view, but
 * binds no variables. setVariable accepts no id and executeBindings writes nothing to the views;
 * it only clears the flag that invalidateAll set. VIEW_IDS pairs five view ids with index numbers.
 * The pending flag is read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import androidx.databinding.DataBindingComponent;

public final class CommentsBinding extends ButtonListBinding {
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public CommentsBinding(DataBindingComponent component, View root, MaterialButton button, TextView textView,
                         LinearLayout firstLayout, LinearLayout secondLayout,
                         RecyclerView recyclerView) {
    super(component, root, button, textView, firstLayout, secondLayout, recyclerView);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.layout_with_comments, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
    VIEW_IDS.put(R.id.add_comment_button, 3);
    VIEW_IDS.put(R.id.layout_without_comments, 4);
    VIEW_IDS.put(R.id.add_comment_tv, 5);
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
      // Nonzero, so hasPendingBindings() reports pending work until the next pass.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object variable, int bindingComponentId) {
    // No observable fields are tracked, so a field change never marks anything dirty or triggers a
    // rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is written to any view; clearing the flag only ends the pending state, so
      // hasPendingBindings() turns false after one pass.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable id is recognised, so a caller setting any variable gets false.
    return false;
  }
}
