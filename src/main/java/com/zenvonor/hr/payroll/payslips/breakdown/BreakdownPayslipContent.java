/*
 * Composable body of the payslip breakdown screen. It observes the view model's loading,
 * breakdown, message, action-enabled, attachment and pending-download sources and registers a
 * launcher whose result callback is created once. It then starts an effect keyed on the current
 * attachment, which captures the pending-download state, fragment, launcher and attachment state.
 * The observed values and four cached callbacks go to ViewUtils.renderPayslip; on a skipped pass
 * only skipToGroupEnd runs, and both paths return Unit.
 */
package com.zenvonor.hr.payroll.payslips.breakdown;

import kotlin.jvm.functions.Function0;

import app.compose.utils.ComposeUtils;

import androidx.compose.runtime.f_2;
import androidx.fragment.app.e1;

import app.attachment.AttachmentSource;
import attachments.DefaultAttachmentSource;

import app.coroutine.UnitValue;

import com.zenvonor.hr.ui.text.IText;

import app.function.ComposeModifierState;
import composition.ComposeState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.backhandler.LauncherCallback;

import app.payslip3.ComposeStateKt;

import payslipactions.BreakdownPayslipAction;
import payslip.breakdown.navigation.BreakdownPayslipFragmentCallback;

import ef.ViewUtils;

import app.ui.form.FormRenderer;

import results.ResultCallback;

public final class BreakdownPayslipContent implements Function2 {
    public final BreakdownPayslipFragment fragment;

    public BreakdownPayslipContent(BreakdownPayslipFragment breakdownPayslipFragment) {
        this.fragment = breakdownPayslipFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // A low-bit value of 2 counts as unchanged. For example, 6 & 3 = 2, so hasChanges is
        // false.
        boolean hasChanges = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            BreakdownPayslipFragment fragment = this.fragment;
            ComposeState b = f_2.b(fragment.getViewModel().loading, composerImpl, 0);
            ComposeState b2 = f_2.b(fragment.getViewModel().breakdown, composerImpl, 0);
            ComposeState b3 = f_2.b(fragment.getViewModel().messageText, composerImpl, 0);
            ComposeState b4 = f_2.b(fragment.getViewModel().actionEnabled, composerImpl, 0);
            // Only the attachment source gets an explicit default, a new DefaultAttachmentSource
            // built on each executed pass.
            ComposeModifierState attachment = ComposeStateKt.observeAsState(fragment.getViewModel().attachment, new DefaultAttachmentSource(), composerImpl, 0);
            ComposeModifierState b5 = f_2.b(fragment.getViewModel().pendingDownload, composerImpl, 0);
            // This argument is built fresh on every executed pass; only the result callback below
            // is cached.
            e1 e1Var = new e1(5);
            Object onResult = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // ResultCallback has no captured inputs, so it is created on the first pass and
            // reused.
            if (onResult == empty) {
                onResult = new ResultCallback(15);
                composerImpl.updateRememberedValue(onResult);
            }
            LauncherCallback launcher = ComposeUtils.rememberLauncher(e1Var, (Function1) onResult, composerImpl, 48);
            AttachmentSource attachmentSource = (AttachmentSource) attachment.getValue();
            // The bitwise | runs all four changed checks, so each check's slot read happens every
            // time. A change to any of them, including a new launcher instance, rebuilds the
            // effect.
            boolean z2 = composerImpl.changed(b5) | composerImpl.changedInstance(fragment) | composerImpl.changed(attachment) | composerImpl.changedInstance(launcher);
            Object obj3 = composerImpl.rememberedValue();
            if (z2 || obj3 == empty) {
                BreakdownPayslipFragment$onCreateView$1$1$1 breakdownPayslipFragment$onCreateView$1$1$1 = new BreakdownPayslipFragment$onCreateView$1$1$1(b5,
                        fragment, launcher, attachment, null);
                composerImpl.updateRememberedValue(breakdownPayslipFragment$onCreateView$1$1$1);
                obj3 = breakdownPayslipFragment$onCreateView$1$1$1;
            }
            // The key is the attachment value itself, read just above, rather than the attachment
            // state object.
            ComposerHelpers.launchedEffect(attachmentSource, (Function2) obj3, composerImpl);
            FormRenderer formRenderer = (FormRenderer) b2.getValue();
            boolean booleanValue = (Boolean) b.getValue();
            IText iText = (IText) b3.getValue();
            boolean booleanValue2 = (Boolean) b4.getValue();
            // The remaining four callbacks depend only on the fragment. The three
            // BreakdownPayslipAction instances differ only by their integer 1, 2 and 3, and each
            // is kept in its own slot.
            boolean h2 = composerImpl.changedInstance(fragment);
            Object obj4 = composerImpl.rememberedValue();
            if (h2 || obj4 == empty) {
                obj4 = new BreakdownPayslipFragmentCallback(fragment, 0);
                composerImpl.updateRememberedValue(obj4);
            }
            Function1 function1 = (Function1) obj4;
            boolean h3 = composerImpl.changedInstance(fragment);
            Object obj5 = composerImpl.rememberedValue();
            if (h3 || obj5 == empty) {
                obj5 = new BreakdownPayslipAction(fragment, 1);
                composerImpl.updateRememberedValue(obj5);
            }
            Function0 action = (Function0) obj5;
            boolean h4 = composerImpl.changedInstance(fragment);
            Object obj6 = composerImpl.rememberedValue();
            if (h4 || obj6 == empty) {
                obj6 = new BreakdownPayslipAction(fragment, 2);
                composerImpl.updateRememberedValue(obj6);
            }
            Function0 action2 = (Function0) obj6;
            boolean h5 = composerImpl.changedInstance(fragment);
            Object obj7 = composerImpl.rememberedValue();
            if (h5 || obj7 == empty) {
                obj7 = new BreakdownPayslipAction(fragment, 3);
                composerImpl.updateRememberedValue(obj7);
            }
            // The first argument is null, and the rest are positional: loading flag, message text,
            // enabled flag, breakdown renderer, then one Function1 and three Function0 callbacks
            // in creation order.
            ViewUtils.renderPayslip(null, booleanValue, iText, booleanValue2, formRenderer, function1, action, action2, (Function0) obj7, composerImpl, 0);
        } else {
            // On a skipped pass, the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
