/*
 * Captures all nineteen arguments of a text-rendering composable call and replays the same call
 * when the Compose runtime calls invoke. Kind 0 goes to LayoutCallback.render and every other kind
 * goes to AppTheme.render, with the same arguments in the same order. The Composer comes from the
 * runtime, changedArg is ignored, and the result is always Unit.
 */
package app.ui;

import com.zenvonor.hr.ui.theme.AppTheme;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import ui.font.FillWeight;
import ui.modifier.Modifier2;
import ui.style.TextAlign;
import androidx.compose.ui.text.AnnotatedString;
import ui.text2.TextStyle3;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
   // Selects which text composable is restarted with the captured arguments.
   public final int kind;
   public final AnnotatedString modifier;
   public final Modifier2 colorScheme;
   public final long textColor;
   public final long backgroundColor;
   public final FillWeight fillWeight;
   public final long letterSpacing;
   public final TextAlign textAlign;
   public final long shadowColor;
   public final int maxLines;
   public final boolean softWrap;
   public final int overflow;
   public final int minLines;
   public final Map placeholders;
   public final Function1 onTextLayout;
   public final TextStyle3 style;
   /**
    * Changed mask of the original call; bit 0 is set before it reaches
    * ComposerHelpers.updateChangedFlags, so 8 becomes 9.
    */
   public final int changed;
   /**
    * Second flag word; it goes through the same helper without bit 0 forced.
    */
   public final int defaultChanged;
   /**
    * Passed to the callee as the last argument without going through the helper.
    */
   public final int extra;

   /**
    * kind is the final parameter and is never validated; any value other than 0 selects
    * AppTheme.render.
    */
   public ComposeLambdaDispatcher(AnnotatedString modifier, Modifier2 colorScheme, long textColor, long backgroundColor, FillWeight fillWeight, long letterSpacing, TextAlign textAlign, long shadowColor, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, Function1 onTextLayout, TextStyle3 style, int changed, int defaultChanged, int extra, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.colorScheme = colorScheme;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.fillWeight = fillWeight;
      this.letterSpacing = letterSpacing;
      this.textAlign = textAlign;
      this.shadowColor = shadowColor;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changed = changed;
      this.defaultChanged = defaultChanged;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.kind) {
         // Both branches compute the two flag words the same way; only the target composable
         // differs.
         case 0: {
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            int defaultFlags = ComposerHelpers.updateChangedFlags(this.defaultChanged);
            LayoutCallback.render(this.modifier, this.colorScheme, this.textColor, this.backgroundColor, this.fillWeight, this.letterSpacing, this.textAlign, this.shadowColor, this.maxLines, this.softWrap, this.overflow, this.minLines, this.placeholders, this.onTextLayout, this.style, composer, changedFlags, defaultFlags, this.extra);
            break;
         }
         default: {
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            int defaultFlags = ComposerHelpers.updateChangedFlags(this.defaultChanged);
            AppTheme.render(this.modifier, this.colorScheme, this.textColor, this.backgroundColor, this.fillWeight, this.letterSpacing, this.textAlign, this.shadowColor, this.maxLines, this.softWrap, this.overflow, this.minLines, this.placeholders, this.onTextLayout, this.style, composer, changedFlags, defaultFlags, this.extra);
            break;
         }
      }

      return UnitValue.instance;
   }
}
