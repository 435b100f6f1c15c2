/*
 * Supplies stroke widths of 1 and 2 and a composable that draws SurfaceBox.surface. When the
 * composer does not skip, it fills color, modifier and thickness with defaults. It then registers
 * a restart lambda so the call can be replayed on recomposition.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import app.function.ScopeUpdateScope;

import ui.modifier.Modifier2;
import ui.modifier.ModifierCompanion;

public final class SurfaceDefaults {
   public static final SurfaceDefaults INSTANCE = new SurfaceDefaults();
   public static final float StandardStrokeWidth;
   public static final float StrongStrokeWidth;

   static {
      StandardStrokeWidth = (float)1;
      StrongStrokeWidth = (float)2;
   }

   public final void background(float thickness, int changed, long color, Modifier2 modifier, Composer composer) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startReplaceableGroup(910934799);
      // With changed 0, dirty is 0x96 (150). Masked with 0x493 this gives 146, which differs from
      // 1170, so the second shouldExecute argument is true.
      int dirty = changed | 0x96;
      Modifier2 resolvedModifier;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
         } else {
            // Default color, modifier and thickness.
            color = Color.b(((Color)composerImpl.consume(ContentColorKt.LocalContentColor)).a, 0.12F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            thickness = StandardStrokeWidth;
            resolvedModifier = companion;
         }

         composerImpl.endReplaceableGroup();
         SurfaceBox.surface(resolvedModifier, color, thickness, 0.0F, composerImpl, 6, 8);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Captures the resolved modifier, thickness and color, together with the original changed
         // mask, so a restart replays the values actually used, defaults included.
         scope.updateBlock = new SurfaceUpdateLambda(this, resolvedModifier, thickness, color, changed);
      }

   }
}
