/*
 * Draws debug Compose screens: a column listing each editable field as a label-and-value line with
 * an edit button, an error message with a button, and a multi-select screen with two text lines
 * and a button. Each function folds per-argument checks into a dirty bit set together with
 * changed, then builds a padded column. Afterwards it hands a lambda capturing its original
 * arguments to the scope object, when one is returned. FormFields maps each field subtype to a
 * displayed value and a button caption, and keeps one stored click handler per field that is
 * rebuilt only when needed.
 */
package app.debug;

import a2.i_2;
import androidx.compose.ui.Modifier;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.policy.ui.ListContentLambda;
import app.compose.ActionButtonContent;

import app.ui.composables2.ComposeContentLambda;
import app.employeeprofile.FieldAction;

import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.ui.a5_2;

import app.layout.k;
import app.layout.x_2;
import app.layout.z_2;

import kotlin.jvm.functions.Function1;

import app.function.a1_2;
import app.function.e1;
import app.function.j_2;
import app.function.l_2;
import app.function.m_2;
import app.function.q_2;

import ui.text.ObvaVelLambda;

import java.util.Iterator;
import java.util.List;

public abstract class FormFieldsKt {
   /**
    * Every element of fields must be an IEditableField or the cast inside the loop throws
    * ClassCastException; an empty list still emits the title but no rows.
    */
   public static final void FormFields(List fields, Function1 onFieldEdit, m_2 composer, int changed) {
      q_2 composerImpl = (q_2)composer;
      composerImpl.c0(-395355371);
      byte flag;
      // Bits 1-3 of dirty describe fields: 4 when h(fields) is true, 2 otherwise.
      if (composerImpl.h(fields)) {
         flag = 4;
      } else {
         flag = 2;
      }

      // Bit flags marking which arguments changed since the last composition.
      int dirty = flag | changed;
      // Bits 4-6 describe onFieldEdit in the same way, using 32 and 16.
      if (composerImpl.h(onFieldEdit)) {
         flag = 32;
      } else {
         flag = 16;
      }

      dirty |= flag;
      // The second argument is false only when dirty & 19 equals 18, meaning bit 0 clear, 2 and 16
      // set; changed 0 with both checks false gives 2|16 = 18 and false, while a true fields check
      // gives 4|16 = 20 and true.
      if (composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
         // These Resources are passed to every field's getDisplayName inside the loop.
         Resources resources = (Resources)composerImpl.j(AndroidCompositionLocals_androidKt.c);
         i0.i_2 spacing = k.g(16.0F);
         a2.m_2 modifierCompanion = a2.m_2.a;
         Modifier paddedModifier = i0.e_2.B(modifierCompanion, 16.0F);
         z_2 columnPolicy = x_2.a(spacing, a2.d_2.D, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.T);
         a1_2 localMap = composerImpl.l();
         Modifier columnModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
         composerImpl.e0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.o0();
         }

         j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
         j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
         j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
         j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);
         j_2.A(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl);
         // The title is emitted once before the loop, so it appears even with no fields.
         a5_2.b("Form Fields", i0.e_2.F(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 131068);
         composerImpl.a0(663639515);
         Iterator iterator = fields.iterator();

         while(iterator.hasNext()) {
            IEditableField field = (IEditableField)iterator.next();
            // The label depends on whether the field currently has a value, as reported by
            // hasValue.
            String label = field.getFieldName().getDisplayName(resources, field.hasValue());
            String selected;
            String value;
            // Text and TextWithAttachment show their value as is, Dropdown shows its selection or
            // an empty string when it is null, MultiSelect combines its values with ", " as
            // separator, and any other subtype falls back to getDisplayValue.
            if (field instanceof IEditableField.Text) {
               value = ((IEditableField.Text)field).value;
            } else if (field instanceof IEditableField.TextWithAttachment) {
               value = ((IEditableField.TextWithAttachment)field).value;
            } else if (field instanceof IEditableField.Dropdown) {
               selected = ((IEditableField.Dropdown)field).value;
               if (selected == null) {
                  value = "";
               } else {
                  value = selected;
               }
            } else if (field instanceof IEditableField.MultiSelect) {
               value = kotlin.collections.a_2.N0(((IEditableField.MultiSelect)field).values, ", ", null, null, null, 62);
            } else {
               value = field.getDisplayValue();
            }

            // Captions follow the same subtype order; any subtype outside the four known ones gets
            // the generic "Edit".
            String buttonLabel;
            if (field instanceof IEditableField.Text) {
               buttonLabel = "Edit Text";
            } else if (field instanceof IEditableField.TextWithAttachment) {
               buttonLabel = "Edit Text with File";
            } else if (field instanceof IEditableField.Dropdown) {
               buttonLabel = "Edit Dropdown";
            } else {
               if (field instanceof IEditableField.MultiSelect) {
                  buttonLabel = "Edit Multiselect";
               } else {
                  buttonLabel = "Edit";
               }
            }

            z_2 itemPolicy = x_2.a(k.c, a2.d_2.D, composerImpl, 0);
            int itemKeyHash = Long.hashCode(composerImpl.T);
            a1_2 itemLocalMap = composerImpl.l();
            // For a label of "Dropdown" and a value of "Option 1" the line reads "Dropdown: Option
            // 1".
            String text = label + ": " + value;
            Modifier itemModifier = androidx.compose.ui.b_2.c(modifierCompanion, composerImpl);
            kotlin.jvm.functions.Function0 itemNodeFactory = androidx.compose.ui.node.d_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
               composerImpl.k(itemNodeFactory);
            } else {
               composerImpl.o0();
            }

            j_2.A(itemPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
            j_2.A(itemLocalMap, androidx.compose.ui.node.d_2.e, composerImpl);
            j_2.t(composerImpl, itemKeyHash, androidx.compose.ui.node.d_2.g);
            j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);
            j_2.A(itemModifier, androidx.compose.ui.node.d_2.d, composerImpl);
            a5_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            Object onClick;
            boolean callbackChanged;
            // Reads only bits 4-6 of dirty: with changed 0 and a true onFieldEdit check they hold
            // 32, so callbackChanged is true; with 16 it is false.
            if ((dirty & 112) == 32) {
               callbackChanged = true;
            } else {
               callbackChanged = false;
            }

            boolean fieldChanged = composerImpl.h(field);
            Object remembered = composerImpl.O();
            // Reuse the remembered click handler unless the field or the callback changed.
            if ((fieldChanged | callbackChanged) || remembered == l_2.a) {
               // The new FieldAction is built from onFieldEdit and the current field, so the
               // stored handler matches the field and callback of this pass.
               onClick = new FieldAction(onFieldEdit, field, 6);
               composerImpl.l0(onClick);
            } else {
               onClick = remembered;
            }

            // Each button's content wraps that row's own caption, so captions differ per field
            // type.
            androidx.compose.material.b_2.a((kotlin.jvm.functions.Function0)onClick, null, false, null, null, null, null, t1.b_2.c(-443695183, new ActionButtonContent(buttonLabel, 2), composerImpl), composerImpl, 805306368, 510);
            composerImpl.p(true);
         }

         composerImpl.p(false);
         composerImpl.p(true);
      } else {
         composerImpl.U();
      }

      // Runs after both branches; ListContentLambda gets the original changed value, not dirty,
      // together with both arguments.
      e1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new ListContentLambda(fields, onFieldEdit, changed, 5);
      }

   }

   /**
    * The modifier argument is only carried forward when the else branch runs; the drawn column
    * starts from the companion modifier instead.
    */
   public static final void ErrorMessage(Modifier modifier, m_2 composer, int changed) {
      q_2 composerImpl = (q_2)composer;
      composerImpl.c0(642106631);
      // OR-ing in 6 forces bits 1 and 2 on, so dirty & 3 is 2 or 3 and the check below depends
      // only on bit 0 of changed: changed 0 gives 6 and false, changed 1 gives 7 and true.
      int dirty = changed | 6;
      Modifier usedModifier;
      if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
         a2.m_2 modifierCompanion = a2.m_2.a;
         Modifier paddedModifier = i0.e_2.B(modifierCompanion, 16.0F);
         z_2 columnPolicy = x_2.a(k.e, a2.d_2.E, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.T);
         a1_2 localMap = composerImpl.l();
         Modifier columnModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
         composerImpl.e0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.o0();
         }

         j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
         j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
         j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
         j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);
         j_2.A(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl);
         a5_2.b("An error occurred", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
         // The handler captures no arguments, so it is created only when the value read back
         // equals l_2.a and is reused on every later pass.
         Object onClick = composerImpl.O();
         if (onClick == l_2.a) {
            onClick = new coil3.util.a_2(2);
            composerImpl.l0(onClick);
         }

         androidx.compose.material.b_2.a((kotlin.jvm.functions.Function0)onClick, null, false, null, null, null, null, FormComposableSingletons.secondLambda, composerImpl, 805306374, 510);
         composerImpl.p(true);
         // usedModifier feeds the ObvaVelLambda stored below: the companion modifier after this
         // branch, the caller's modifier after the else branch.
         usedModifier = modifierCompanion;
      } else {
         composerImpl.U();
         usedModifier = modifier;
      }

      e1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new ObvaVelLambda(usedModifier, changed, 2);
      }

   }

   /**
    * Only onClick is checked; its state takes bits 4-6 of dirty as 32 or 16, leaving the other
    * bits to changed.
    */
   public static final void MultiSelectScreen(kotlin.jvm.functions.Function0 onClick, m_2 composer, int changed) {
      q_2 composerImpl = (q_2)composer;
      composerImpl.c0(-1848684894);
      int flag;
      if (composerImpl.h(onClick)) {
         flag = 32;
      } else {
         flag = 16;
      }

      int dirty = flag | changed;
      // Same 19/18 test as FormFields: with changed 0 and a false check, dirty & 19 is 16 and the
      // argument is true; 18 needs changed to set bit 1 alongside 16.
      if (composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
         i0.g_2 arrangement = k.e;
         i_2 alignment = a2.d_2.E;
         Modifier paddedModifier = i0.e_2.B(a2.m_2.a, 16.0F);
         z_2 columnPolicy = x_2.a(arrangement, alignment, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.T);
         a1_2 localMap = composerImpl.l();
         Modifier columnModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
         composerImpl.e0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.o0();
         }

         j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
         j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
         j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
         j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);
         j_2.A(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl);
         a5_2.b("Multi Select Screen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
         a5_2.b("(Not implemented yet)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
         // Shifting dirty right by 3 and masking with 14 moves onClick's bits 4-6 into bits 1-3
         // for the button; dirty 32 yields 4, so 805306368 | 4 is passed.
         androidx.compose.material.b_2.a(onClick, null, false, null, null, null, null, FormComposableSingletons.firstLambda, composerImpl, (dirty >> 3 & 14) | 805306368, 510);
         composerImpl.p(true);
      } else {
         composerImpl.U();
      }

      e1 scope = composerImpl.t();
      if (scope != null) {
         // ComposeContentLambda receives the original onClick and changed, the same values this
         // function was called with.
         scope.d = new ComposeContentLambda(onClick, changed, 9);
      }

   }
}
