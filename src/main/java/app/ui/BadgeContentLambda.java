/*
 * Replays one of three composable calls with arguments captured at construction, so the Compose
 * runtime can recompose the call by invoking this object with a Composer and a changed value. Each
 * constructor fixes kind and decides which types go into the shared label, icon and slot fields.
 * invoke casts those fields back to the types its branch needs, so a kind paired with fields of
 * other types fails with ClassCastException. Kind 0 forwards to TextLayoutHelper.layout and
 * returns Unit. Kind 1 and every other kind return the callee's own result and unbox changedArg as
 * an Integer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.callback.ComposableContent;
import app.coroutine.ErrorState2;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import ui.modifier.Modifier2;

import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.models.PoweredBy;
import io.intercom.android.sdk.ui.component.BoxedTextLayoutKt;

import kotlin.jvm.functions.Function2;

public final class BadgeContentLambda implements Function2 {
   // Selects which composable is restarted with the captured arguments.
   public final int kind;
   /**
    * Passed unchanged to every callee; in this class only changed is ever adjusted, and only in
    * kind 0.
    */
   public final int flags;
   public final Modifier2 modifier;
   public final long contentColor;
   public final long backgroundColor;
   public final Object label;
   public final Object icon;
   public final ErrorState2 slot;
   /**
    * Changed mask of the original call. Kind 0 sets bit 0 on it before the helper runs, while the
    * other kinds forward it untouched next to the runtime's changedArg.
    */
   public final int changed;

   /**
    * Kind 0: label and icon hold content lambdas and slot holds a Function2, matching the casts in
    * the kind 0 branch.
    */
   public BadgeContentLambda(int flags, Modifier2 modifier, long contentColor, long backgroundColor, androidx.compose.runtime.internal.a_2 label, Function2 slot, androidx.compose.runtime.internal.a_2 icon, int changed) {
      this.kind = 0;
      this.flags = flags;
      this.modifier = modifier;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.label = label;
      this.slot = slot;
      this.icon = icon;
      this.changed = changed;
   }

   /**
    * Kind 2: label holds a String, and icon and slot hold ComposableContent values. invoke reaches
    * this case through the default branch, so any kind other than 0 or 1 expects these types.
    */
   public BadgeContentLambda(Modifier2 modifier, String label, long contentColor, long backgroundColor, ComposableContent icon, ComposableContent slot, int flags, int changed) {
      this.kind = 2;
      this.modifier = modifier;
      this.label = label;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.icon = icon;
      this.slot = slot;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 1: slot holds the Function0 that the kind 1 branch casts as onClick, and icon holds the
    * PoweredBy icon type.
    */
   public BadgeContentLambda(String label, PoweredBy.PoweredByIconType icon, Function0 slot, Modifier2 modifier, long contentColor, long backgroundColor, int flags, int changed) {
      this.kind = 1;
      this.label = label;
      this.icon = icon;
      this.slot = slot;
      this.modifier = modifier;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.internal.a_2 labelContent = (androidx.compose.runtime.internal.a_2)this.label;
            Function2 slotContent = (Function2)this.slot;
            androidx.compose.runtime.internal.a_2 iconContent = (androidx.compose.runtime.internal.a_2)this.icon;
            Composer composer = (Composer)composerArg;
            // Setting bit 0 turns a captured mask of 6 into 7 before the helper runs; changedArg
            // is not read in this branch.
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            TextLayoutHelper.layout(this.flags, this.modifier, this.contentColor, this.backgroundColor, labelContent, slotContent, iconContent, composer, changedFlags);
            return UnitValue.instance;
         }
         case 1: {
            String text = (String)this.label;
            PoweredBy.PoweredByIconType iconType = (PoweredBy.PoweredByIconType)this.icon;
            Function0 onClick = (Function0)this.slot;
            Composer composer = (Composer)composerArg;
            // changedArg must be an Integer here; a null or another type throws when it is
            // unboxed.
            int changedValue = (Integer)changedArg;
            // The callee's return value goes back to the runtime as is, not replaced by Unit.
            return PoweredByBadgeKt.b(text, iconType, onClick, this.modifier, this.contentColor, this.backgroundColor, this.flags, this.changed, composer, changedValue);
         }
         default: {
            String text = (String)this.label;
            ComposableContent leading = (ComposableContent)this.icon;
            ComposableContent trailing = (ComposableContent)this.slot;
            Composer composer = (Composer)composerArg;
            int changedValue = (Integer)changedArg;
            // Same shape as kind 1: both captured ints go through untouched, and the callee's
            // result is returned.
            return BoxedTextLayoutKt.a(this.modifier, text, this.contentColor, this.backgroundColor, leading, trailing, this.flags, this.changed, composer, changedValue);
         }
      }
   }
}
