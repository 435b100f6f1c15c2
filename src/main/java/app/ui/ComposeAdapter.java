/*
 * Replays one of five composable calls with state captured at construction, giving the Compose
 * runtime an object to call with a Composer when the scope must recompose. Four generic slots
 * (first, second, third, fourth), plus enabled and changed, are shared across kinds. Each
 * constructor fills the slots with the types that the matching switch branch casts back. The
 * kind-specific constructors fix kind at 1, 2 or 3, while the generic one takes kind from the
 * caller. Every branch ignores changedArg, and invoke always returns UnitValue.instance.
 */
package app.ui;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import app.compose3.CheckboxState;
import app.coroutine.ErrorState2;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement;

import meetings.questions.MeetingDetailsComposeKt;

import app.documents3.DocumentsCategoryComposables;

import ui.search.SearchState;

import ui.selection.SelectionModel;

import ui.modifier.Modifier2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAdapter implements Function2 {
   // Selects which composable is restarted with the captured arguments.
   public final int kind;
   public final Object first;
   public final boolean enabled;
   /**
    * Changed mask of the original call. Kinds 0, 1, 3 and the default branch set bit 0 on it
    * before ComposerHelpers.updateChangedFlags. Kind 2 forwards it unchanged as the last argument.
    */
   public final int changed;
   public final Object second;
   public final ErrorState2 third;
   public final Object fourth;

   /**
    * For kind 0 and for any kind above 3, which takes the default branch. Kind 0 expects
    * ToggleableState, Function0, Modifier2 and ImageSource; the default branch expects a List,
    * Actions in third and first, and a Function1 in fourth.
    */
   public ComposeAdapter(Object second, Function0 third, Object first, boolean enabled, Object fourth, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.enabled = enabled;
      this.fourth = fourth;
      this.changed = changed;
   }

   /**
    * Kind 1: stores a CheckElement with two Function1 callbacks, which the kind 1 branch casts as
    * onCheckedChange and onTextChange.
    */
   public ComposeAdapter(Modifier2 first, boolean enabled, CheckElement second, Function1 third, Function1 fourth, int changed) {
      this.kind = 1;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
   }

   /**
    * Kind 2: third holds the click Function0, second the SearchState, fourth a String description
    * and first the modifier.
    */
   public ComposeAdapter(Function0 third, SearchState second, String fourth, Modifier2 first, boolean enabled, int unused, int changed) {
      this.kind = 2;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
      this.enabled = enabled;
      this.changed = changed;
   }

   /**
    * Kind 3: first holds a CheckboxState and fourth a content lambda, both cast back in the kind 3
    * branch.
    */
   public ComposeAdapter(boolean enabled, SelectionModel second, Function0 third, CheckboxState first, androidx.compose.runtime.internal.a_2 fourth, int changed) {
      this.kind = 3;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            // If kind does not match the types the constructor stored, the mismatch shows up here
            // as a ClassCastException.
            ToggleableState state = (ToggleableState)this.second;
            Function0 onClick = (Function0)this.third;
            Modifier2 modifier = (Modifier2)this.first;
            ImageSource source = (ImageSource)this.fourth;
            Composer composer = (Composer)composerArg;
            // Sets bit 0 on the captured mask (4 becomes 5) before the helper adjusts it.
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            ImageBinding.render(state, onClick, modifier, this.enabled, source, composer, changedFlags);
            break;
         }
         case 1: {
            Modifier2 modifier = (Modifier2)this.first;
            CheckElement element = (CheckElement)this.second;
            Function1 onCheckedChange = (Function1)this.third;
            Function1 onTextChange = (Function1)this.fourth;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            MeetingDetailsComposeKt.checklistItem(modifier, this.enabled, element, onCheckedChange, onTextChange, composer, changedFlags);
            break;
         }
         case 2: {
            Function0 onClick = (Function0)this.third;
            SearchState state = (SearchState)this.second;
            String description = (String)this.fourth;
            Modifier2 modifier = (Modifier2)this.first;
            Composer composer = (Composer)composerArg;
            // Only the literal 1 goes through the helper here; the captured changed mask is passed
            // untouched as the final argument.
            int changedFlags = ComposerHelpers.updateChangedFlags(1);
            androidx.compose.material3.k.h(onClick, state, description, modifier, this.enabled, composer, changedFlags, this.changed);
            break;
         }
         case 3: {
            SelectionModel selection = (SelectionModel)this.second;
            Function0 onClick = (Function0)this.third;
            CheckboxState checkboxState = (CheckboxState)this.first;
            androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2)this.fourth;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            androidx.compose.material3.l0_2.l(this.enabled, selection, onClick, checkboxState, content, composer, changedFlags);
            break;
         }
         // Reached for every kind outside 0 to 3, including negative values. The generic
         // constructor must therefore supply a List in second and Function0 values in third and
         // first.
         default: {
            List categories = (List)this.second;
            Function0 onRetry = (Function0)this.third;
            Function0 onBack = (Function0)this.first;
            Function1 onCategoryClick = (Function1)this.fourth;
            Composer composer = (Composer)composerArg;
            int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
            DocumentsCategoryComposables.showCategories(categories, onRetry, onBack, this.enabled, onCategoryClick, composer, changedFlags);
            break;
         }
      }

      // All branches break to this shared return, so no callee result is ever passed back.
      return UnitValue.instance;
   }
}
