/*
 * Replays one of seven composable calls, from a ToggleableState image binding to editable detail
 * fields, using values captured at construction. Three Object slots named first, second and third,
 * plus enabled and changed, are shared by every kind. Each branch of invoke casts the slots back
 * to the types its callee needs. The constructors for kinds 1 and 3 fix the kind, while the two
 * generic ones take it from the caller, who must pair each kind with matching types. changedArg is
 * never read, and invoke always returns Unit.
 */
package app.ui;

import androidx.compose.ui.state.ToggleableState;

import app.function.ComposerHelpers;

import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.coroutine.ErrorState2;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.timeoff.ui.EditableFieldComposables;

import meetings.questions.MeetingDetailsComposeKt;

import ui.modifier.Modifier2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
   // Selects which composable is restarted with the captured arguments.
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean enabled;
   public final Object third;
   /**
    * Changed mask of the original call. Every branch except kind 1 sets bit 0 on it before the
    * helper; kind 1 forwards it unchanged as the last argument.
    */
   public final int changed;

   /**
    * Generic constructor with a Modifier2 in first. It suits the kinds whose branch casts first to
    * Modifier2: 0, 2, 4 and 5.
    */
   public ComposeStateLambda(Modifier2 first, Object second, boolean enabled, ErrorState2 third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Kind 1: a Function0 in second and a Function2 content lambda in third.
    */
   public ComposeStateLambda(Function0 second, Modifier2 first, boolean enabled, Function2 third, int unused, int changed) {
      this.kind = 1;
      this.second = second;
      this.first = first;
      this.enabled = enabled;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Kind 3: the content lambda in third is cast back to the same type in the kind 3 branch.
    */
   public ComposeStateLambda(Function0 second, boolean enabled, Modifier2 first, androidx.compose.runtime.internal.a_2 third, int changed) {
      this.kind = 3;
      this.second = second;
      this.enabled = enabled;
      this.first = first;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fully generic constructor that accepts any kind. Kinds outside 0 to 5, including negative
    * ones, reach the default branch, which needs Strings in second and first and a Function2 in
    * third.
    */
   public ComposeStateLambda(boolean enabled, Object second, Object first, Object third, int changed, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.second = second;
      this.first = first;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ToggleableState state = (ToggleableState)this.second;
            Modifier2 modifier = (Modifier2)this.first;
            ImageSource source = (ImageSource)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            ImageBinding.load(this.enabled, state, modifier, source, composer, changedFlags);
            break;
         }
         case 1: {
            Function0 onClick = (Function0)this.second;
            Modifier2 modifier = (Modifier2)this.first;
            Function2 content = (Function2)this.third;
            Composer composer = (Composer)composerArg;
            // Uses a fixed flag constant instead of the captured mask, which is passed separately
            // as the final argument.
            int changedFlags = ComposerHelpers.updateChangedFlags(24577);
            ResourceIconButton.render(onClick, modifier, this.enabled, content, composer, changedFlags, this.changed);
            break;
         }
         case 2: {
            Modifier2 modifier = (Modifier2)this.first;
            String note = (String)this.second;
            Function0 onClick = (Function0)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            MeetingDetailsComposeKt.noteCard(modifier, note, this.enabled, onClick, composer, changedFlags);
            break;
         }
         case 3: {
            Function0 onClick = (Function0)this.second;
            Modifier2 modifier = (Modifier2)this.first;
            androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            androidx.compose.material3.k.o(onClick, this.enabled, modifier, content, composer, changedFlags);
            break;
         }
         case 4: {
            Modifier2 modifier = (Modifier2)this.first;
            // Kinds 4 and 5 have the same argument shape and differ only in the IEditableField
            // subtype and the target composable.
            IEditableField.Text field = (IEditableField.Text)this.second;
            Function1 onChange = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            EditableFieldComposables.TextField(modifier, field, this.enabled, onChange, composer, changedFlags);
            break;
         }
         case 5: {
            Modifier2 modifier = (Modifier2)this.first;
            IEditableField.Dropdown field = (IEditableField.Dropdown)this.second;
            Function1 onChange = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            EditableFieldComposables.DropdownField(modifier, field, this.enabled, onChange, composer, changedFlags);
            break;
         }
         default: {
            // Here both first and second hold Strings, so first is not a Modifier2 for this kind.
            String label = (String)this.second;
            String value = (String)this.first;
            Function2 content = (Function2)this.third;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            EditDetailFieldsKt.renderVerifiedField(this.enabled, label, value, content, composer, changedFlags);
            break;
         }
      }

      return UnitValue.instance;
   }
}
