/*
 * Form item that shows one text block from a PayslipModel: kind 0 shows the payslip message and
 * any other kind the comments. isVisible reports whether that text is non-null and non-blank. bind
 * draws the text inside a box filled with the surface colour and registers a restart block for
 * recomposition. getText, createLabel and update add no content of their own.
 */
package app.payslip;

import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.StringText;

import app.collections.MeasurePolicy;

import app.compose.node.ComposeNodeFactory;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.RestartScope;
import app.function.Updater;

import app.dispatch2.ComposeLambdaDispatcher;
import app.main.LambdaDispatcher;

import app.layout.BoxLayout;

import app.ui.form.FormItem;
import app.ui.modifier.BackgroundModifier;

import app.utils.ComposeUtils;

import ef.ViewUtils;

import kotlin.jvm.functions.Function0;

import app.graphics.ColorScheme;
import app.graphics.ColorSchemes;

import androidx.navigation.NavDirections;

import app.strings.StringUtils;

public final class PayslipSectionItem implements FormItem {

  /**
   * Selects which PayslipModel field is tested and shown; only 0 is special, and every other value
   * means comments.
   */
  public final int kind;

  public final PayslipModel model;

  public PayslipSectionItem(PayslipModel model, int kind){
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final boolean isVisible(){

    switch (kind){

      case 0 : {
        String payslipMessage = model.getPayslipMessage();
        // A null or blank message hides the item, so text made only of whitespace counts as
        // absent.
        return payslipMessage != null && !StringUtils.isBlank(payslipMessage);
      }

      default : {
        String comments = model.getComments();
        return comments != null && !StringUtils.isBlank(comments);
      }
    }

  }

  @Override
  public final void bind(Function0 action, Composer $composer, int $changed){
    Composer $composer2 = (Composer) $composer;
    switch (kind){

      case 0 : {
        $composer2.startRestartGroup(-1124465264);

        // The value 32 or 16 records whether this item instance changed, and the caller's $changed
        // bits are ORed in.
        int dirty = ($composer2.changedInstance(this) ? 32 : 16) | $changed;
        // The second argument is false only when dirty & 0x11 equals 16. For example, with
        // $changed = 0 and an unchanged item, dirty is 16 and that test fails.
        if ($composer2.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
          long background = ComposeUtils.colors($composer2).surfaceColor;
          ColorScheme shape = ColorSchemes.rectangle;
          Modifier table2$iv = BackgroundModifier.background(ModifierCompanion.INSTANCE, background, shape);
          MeasurePolicy table3$iv = BoxLayout.measurePolicy(Alignment.topStart, false);
          // The key hash, the composition locals and the materialized modifier are captured before
          // the node opens, so they can be applied to it below.
          int table4$iv = Long.hashCode($composer2.compoundKeyHash);
          ComposeLayoutState table5$iv = $composer2.currentCompositionLocalMap();
          Modifier table6$iv = androidx.compose.ui.b_2.c(table2$iv, $composer2);
          { ComposeNodeFactory.companion.getClass();
            Function0 block = androidx.compose.ui.node.d_2.b;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and only updated.
            $composer2.startReusableNode();
            if (($composer2.inserting)) {
              $composer2.createNode(block);
            } else {
              $composer2.useNode();
            }
            // Applies the measure policy, the locals, the key hash and the modifier to the node,
            // in that order.
            Updater.set(table3$iv, androidx.compose.ui.node.d_2.f, $composer2);
            Updater.set(table5$iv, androidx.compose.ui.node.d_2.e, $composer2);
            Updater.applyCompositeKeyHash($composer2, table4$iv, androidx.compose.ui.node.d_2.g);
            Updater.reconcile($composer2, androidx.compose.ui.node.d_2.h);
            Updater.set(table6$iv, androidx.compose.ui.node.d_2.d, $composer2);
            String payslipMessage;
            // The text falls back to empty when the message is null, even though isVisible already
            // hides that case.
            ViewUtils.renderStringText(new StringText((payslipMessage = model.getPayslipMessage()) == null ? ""
                    : payslipMessage), $composer2, 0);
          }
          // end(true) closes the node opened by startReusableNode.
          $composer2.end(true);
        } else {
          $composer2.skipToGroupEnd();
        }


        // A non-null scope gets a dispatcher holding this item, action and the original $changed
        // as its update block.
        RestartScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
          scopeUpdateScope.updateBlock = (new ComposeLambdaDispatcher(this, action, $changed, 4));
        }
        break;
      }

      default : {
        $composer2.startRestartGroup(-720464176);

        int dirty = ($composer2.changedInstance(this) ? 32 : 16) | $changed;
        if ($composer2.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
          long background = ComposeUtils.colors($composer2).surfaceColor;
          ColorScheme shape = ColorSchemes.rectangle;
          Modifier table2$iv = BackgroundModifier.background(ModifierCompanion.INSTANCE, background, shape);
          MeasurePolicy table3$iv = BoxLayout.measurePolicy(Alignment.topStart, false);
          int table4$iv = Long.hashCode($composer2.compoundKeyHash);
          ComposeLayoutState table5$iv = $composer2.currentCompositionLocalMap();
          Modifier table6$iv = androidx.compose.ui.b_2.c(table2$iv, $composer2);
          { ComposeNodeFactory.companion.getClass();
            Function0 block = androidx.compose.ui.node.d_2.b;
            $composer2.startReusableNode();
            if (($composer2.inserting)) {
              $composer2.createNode(block);
            } else {
              $composer2.useNode();
            }
            Updater.set(table3$iv, androidx.compose.ui.node.d_2.f, $composer2);
            Updater.set(table5$iv, androidx.compose.ui.node.d_2.e, $composer2);
            Updater.applyCompositeKeyHash($composer2, table4$iv, androidx.compose.ui.node.d_2.g);
            Updater.reconcile($composer2, androidx.compose.ui.node.d_2.h);
            Updater.set(table6$iv, androidx.compose.ui.node.d_2.d, $composer2);
            String comments;
            ViewUtils.renderStringText(new StringText((comments = model.getComments()) == null ? "" : comments), $composer2, 0);
          }
          $composer2.end(true);
        } else {
          $composer2.skipToGroupEnd();
        }


        RestartScope scopeUpdateScope2 = $composer2.endRestartGroup();
        if (scopeUpdateScope2 != null) {
          // Registers the restart block as kind 0 does, but through LambdaDispatcher.
          scopeUpdateScope2.updateBlock = (new LambdaDispatcher(this, action, $changed, 28));
        }
        break;
      }
    }
  }

  @Override
  public IText getText(){
    // This item has no label text, so it always returns the EmptyString singleton.
    EmptyString safeText = EmptyString.INSTANCE;
    return safeText;
  }

  @Override
  public NavDirections createLabel(String text){
    // Returns null, so this item supplies no navigation target.
    return null;
  }

  @Override
  public void update(Composer $composer, int $changed){
    Composer $composer2 = (Composer) $composer;
    // Opens and at once closes a replace group, so update draws nothing while the group structure
    // stays consistent.
    $composer2.startReplaceGroup(1460289010);
    $composer2.end(false);
  }
}
