/*
 * Concrete binding for a slider with start and end value labels that declares no variables. Its
 * single flag only tracks whether invalidateAll ran since the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class SliderFilterBinding extends SliderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the slider to slot 1 and the two value labels to slots 2 and 3.
    sViewsWithIds.put(R.id.slider, 1);
    sViewsWithIds.put(R.id.startingValue, 2);
    sViewsWithIds.put(R.id.endingValue, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public SliderFilterBinding(DataBindingComponent component, View root, TextView endingValue,
      Slider slider, TextView startingValue) {
    // Passes the views on in the order they arrive: the ending label first, then the slider, then
    // the starting label.
    super(component, root, endingValue, slider, startingValue);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every id is rejected.
    return false;
  }
}
