/*
 * Replays a call that takes a TextStyle3 and a content Function2. Kind 0 goes to
 * LayoutCallback.renderLayout and every other kind to AppTheme.renderTheme; changedArg is ignored
 * and Unit is returned.
 */
package app.ui;

import com.zenvonor.hr.ui.theme.AppTheme;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
   public final int kind;
   public final TextStyle3 style;
   public final Function2 content;
   public final int changed;

   public ComposeSlotLambda(TextStyle3 style, Function2 content, int changed, int kind) {
      this.kind = kind;
      this.style = style;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changedFlags;
      switch (this.kind) {
         case 0:
            // Both branches force bit 0 of the captured mask before the helper, so a captured 0
            // reaches it as 1.
            changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            LayoutCallback.renderLayout(this.style, this.content, composer, changedFlags);
            break;
         default:
            changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            AppTheme.renderTheme(this.style, this.content, composer, changedFlags);
      }

      return UnitValue.instance;
   }
}
