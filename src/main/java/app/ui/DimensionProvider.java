/*
 * Converts one of three fixed sizes to Dp through the captured DensityScope each time invoke runs,
 * chosen by kind. Kind 0 uses PanelDimensions.offset, kind 1 uses 125, and any other kind uses
 * b0_2.a.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import ui.density.DensityScope;

public final class DimensionProvider implements Function0 {
   public final int kind;
   public final DensityScope density;

   public DimensionProvider(DensityScope density, int kind) {
      this.kind = kind;
      this.density = density;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.density.toDp(PanelDimensions.offset);
         case 1:
            return this.density.toDp(125);
         default:
            return this.density.toDp(androidx.compose.material3.b0_2.a);
      }
   }
}
