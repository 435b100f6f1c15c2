/*
 * Padding values backed by a Compose state holder. Each getter reads the holder's current value,
 * casts it to ColumnScope and delegates to it, so callers see whatever value the state holds at
 * the moment they read.
 */
package app.ui;

import androidx.compose.ui.unit.LayoutDirection;

import app.function.ComposeModifierState;
import app.function.ComposeStateHolder;
import app.layout.ColumnScope;
import app.layout.PaddingValuesImpl;

public final class ObservablePaddingValues implements ColumnScope {
   public final ComposeModifierState paddingValues;

   public ObservablePaddingValues() {
      float zero = 0;
      // The holder starts from a PaddingValuesImpl with zero on all four sides. Every getter
      // relies on the stored value being a ColumnScope, or its cast throws.
      this.paddingValues = androidx.compose.runtime.f_2.j(new PaddingValuesImpl(zero, zero, zero, zero));
   }

   @Override
   public final float getBottom() {
      return ((ColumnScope)((ComposeStateHolder)this.paddingValues).getValue()).getBottom();
   }

   @Override
   public final float getTop() {
      return ((ColumnScope)((ComposeStateHolder)this.paddingValues).getValue()).getTop();
   }

   @Override
   public final float calculateLeft(LayoutDirection direction) {
      return ((ColumnScope)((ComposeStateHolder)this.paddingValues).getValue()).calculateLeft(direction);
   }

   @Override
   public final float calculateRight(LayoutDirection direction) {
      return ((ColumnScope)((ComposeStateHolder)this.paddingValues).getValue()).calculateRight(direction);
   }
}
