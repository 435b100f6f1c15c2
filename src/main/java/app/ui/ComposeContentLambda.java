/*
 * Holds every argument of one ContentSlots.renderContent call and replays that call when the
 * Compose runtime invokes it with a Composer. The constructor only copies its twenty parameters
 * into final fields, so the replay uses exactly the values seen when the lambda was built.
 * changedArg is never read, and the result is always Unit.
 */
package app.ui;

import app.callback.ComposableContent;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.layout.LayoutBlock;

import ui.input.KeyboardOptions;
import ui.modifier.Modifier2;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final LayoutBlock colors;
   public final Modifier2 modifier;
   public final PanelState panelState;
   public final Function2 content;
   public final Function2 header;
   public final ComposableContent title;
   public final androidx.compose.runtime.internal.a_2 overlay;
   public final int flags;
   public final boolean enabled;
   public final boolean visible;
   public final KeyboardOptions keyboardOptions;
   public final float elevation;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final long colorD;
   public final long colorE;
   public final androidx.compose.runtime.internal.a_2 trailing;
   /**
    * Changed mask of the original call; invoke sets bit 0 on it before passing it through
    * ComposerHelpers.updateChangedFlags.
    */
   public final int changedFlags;
   /**
    * Second flag word. It goes through the same helper but without bit 0 forced, so a value of 2
    * reaches the helper as 2, not 3.
    */
   public final int defaultFlags;

   public ComposeContentLambda(LayoutBlock colors, Modifier2 modifier, PanelState panelState, Function2 content, Function2 header, ComposableContent title, androidx.compose.runtime.internal.a_2 overlay, int flags, boolean enabled, boolean visible, KeyboardOptions keyboardOptions, float elevation, long colorA, long colorB, long colorC, long colorD, long colorE, androidx.compose.runtime.internal.a_2 trailing, int changedFlags, int defaultFlags) {
      this.colors = colors;
      this.modifier = modifier;
      this.panelState = panelState;
      this.content = content;
      this.header = header;
      this.title = title;
      this.overlay = overlay;
      this.flags = flags;
      this.enabled = enabled;
      this.visible = visible;
      this.keyboardOptions = keyboardOptions;
      this.elevation = elevation;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.colorE = colorE;
      this.trailing = trailing;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The two flag words are adjusted separately and follow the Composer in field order,
      // changedFlags first and defaultFlags second.
      ContentSlots.renderContent(this.colors, this.modifier, this.panelState, this.content, this.header, this.title, this.overlay, this.flags, this.enabled, this.visible, this.keyboardOptions, this.elevation, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.trailing, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1), ComposerHelpers.updateChangedFlags(this.defaultFlags));
      return UnitValue.instance;
   }
}
