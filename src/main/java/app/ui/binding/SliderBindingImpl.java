/*
 * Concrete range-initiative binding that forwards its label, card and slider to SliderBinding2. It
 * tracks pending work in one dirtyFlags word guarded by the instance lock and maps two view IDs to
 * indices 1 and 2 in a static table. No variables are bound, so executeBindings() only clears the
 * word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;

public final class SliderBindingImpl extends SliderBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * initiativeText becomes the parent's label field.
     */
    public SliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView initiativeText, MaterialCardView card, CustomRangeView slider) {
        super(bindingComponent, root, initiativeText, card, slider);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, so observed changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.initiative_text, 1);
        viewIds.put(R.id.slider, 2);
    }

    /**
     * Zero until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
