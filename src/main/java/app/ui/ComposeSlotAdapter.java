/*
 * Replays one of four composable calls from three generic Object slots, two boolean flags and two
 * captured flag words. Two constructors pin kind to 2 and 3. The third constructor takes kind from
 * the caller and stores an ErrorState2 in primary, which the kind 0 and kind 1 branches cast to
 * Function1 or Function0. Kind 2 unboxes changedArg and returns the callee's result. The other
 * kinds ignore changedArg and return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.coroutine.ErrorState2;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.payslip3.ComposeUtils;
import app.support.TaskHolder;
import com.zenvonor.hr.ui.text.IText;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import ui.modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotAdapter implements Function2 {
   // Selects which composable is restarted with the captured arguments.
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final boolean flagA;
   public final boolean flagB;
   public final Object tertiary;
   public final int changed;
   /**
    * Second flag word; every callee receives it unmodified after the changed mask.
    */
   public final int defaults;

   /**
    * Kind 3: label and value texts plus a TaskHolder. The default branch serves it, and that
    * branch also catches any kind not listed.
    */
   public ComposeSlotAdapter(IText primary, IText secondary, boolean flagA, boolean flagB, TaskHolder tertiary, int changed, int defaults) {
      this.kind = 3;
      this.primary = primary;
      this.secondary = secondary;
      this.flagA = flagA;
      this.flagB = flagB;
      this.tertiary = tertiary;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 2: secondary holds the Function0 action and tertiary holds the content Function2.
    */
   public ComposeSlotAdapter(TicketDetailState primary, Function0 secondary, Function2 tertiary, boolean flagA, boolean flagB, int changed, int defaults) {
      this.kind = 2;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flagA = flagA;
      this.flagB = flagB;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Generic constructor for kinds 0 and 1. tertiary must be an ImageSource for kind 0 or a
    * DrawPath for kind 1, or invoke throws ClassCastException.
    */
   public ComposeSlotAdapter(boolean flagA, ErrorState2 primary, Modifier2 secondary, boolean flagB, Object tertiary, int changed, int defaults, int kind) {
      this.kind = kind;
      this.flagA = flagA;
      this.primary = primary;
      this.secondary = secondary;
      this.flagB = flagB;
      this.tertiary = tertiary;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Function1 onChange = (Function1)this.primary;
            Modifier2 modifier = (Modifier2)this.secondary;
            ImageSource source = (ImageSource)this.tertiary;
            Composer composer = (Composer)composerArg;
            // Bit 0 is forced, so a captured 2 reaches the helper as 3; defaults goes out
            // unmodified.
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            ImageBinding.bind(this.flagA, onChange, modifier, this.flagB, source, composer, changedFlags, this.defaults);
            return UnitValue.instance;
         }
         case 1: {
            Function0 action = (Function0)this.primary;
            Modifier2 modifier = (Modifier2)this.secondary;
            DrawPath path = (DrawPath)this.tertiary;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            UptimeClock.tick(this.flagA, action, modifier, this.flagB, path, composer, changedFlags, this.defaults);
            return UnitValue.instance;
         }
         case 2: {
            TicketDetailState state = (TicketDetailState)this.primary;
            Function0 action = (Function0)this.secondary;
            Function2 content = (Function2)this.tertiary;
            Composer composer = (Composer)composerArg;
            // This is the only branch that reads changedArg, and it must be an Integer.
            int changedValue = (Integer)changedArg;
            // Both captured flag words are forwarded raw here, and the callee's return value
            // becomes invoke's result.
            return TicketDetailDestinationKt.i(state, action, content, this.flagA, this.flagB, this.changed, this.defaults, composer, changedValue);
         }
         default: {
            IText label = (IText)this.primary;
            IText value = (IText)this.secondary;
            TaskHolder holder = (TaskHolder)this.tertiary;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            ComposeUtils.LabeledText(label, value, this.flagA, this.flagB, holder, composer, changedFlags, this.defaults);
            return UnitValue.instance;
         }
      }
   }
}
