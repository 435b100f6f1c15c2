/*
 * Composable body of the sign-off screen. On each executed pass it reads the navigation, UI, form
 * and selection values from the view model's holders and starts two effects. The first effect is
 * keyed on the constant unit value; the second is keyed on the selected call state and is rebuilt
 * when that state or the fragment changes. It passes the navigation value and a content lambda to
 * the animation call, shows a confirm dialog while the form state asks for one, and composes the
 * fragment's message content last.
 */
package com.zenvonor.hr.meetings.feature.signoff;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import app.function.ComposeStateHolder;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.employee.edit.ContentState;

import app.ui.alert.AlertDialogState;

import app.compose.FormComponents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactoryHelper;

import app.compose.lambdas2.ScreenContentLambda;

import app.signoff.SignOffUIModel;

import app.meetings.signoff.SignOffActionHandler;

import transitions.TransitionSpec;

public final class SignOffContent implements Function2 {
    public final SignOffFragment fragment;

    public SignOffContent(SignOffFragment signOffFragment) {
        this.fragment = signOffFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // A low-bit value of 2 means nothing changed. For example, changedFlags=2 gives
        // hasChanges=false and forceFlag=0.
        boolean hasChanges = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        boolean shouldExecute = composerImpl.shouldExecute(forceFlag, hasChanges);
        UnitValue unitValue = UnitValue.instance;
        if (shouldExecute) {
            SignOffFragment fragment = this.fragment;
            // Each value is read with getValue on every executed pass. The navigation value is
            // cast to ContentState and fed to the animation call below.
            ContentState contentState = (ContentState) ((ComposeStateHolder) fragment.getViewModel().navigationEvent).getValue();
            SignOffUIModel uiModel = (SignOffUIModel) ((ComposeStateHolder) fragment.getViewModel().uiState).getValue();
            AlertDialogState alertDialogState = (AlertDialogState) ((ComposeStateHolder) fragment.getViewModel().formState).getValue();
            // selectedItem may hold null, which the change check below maps to -1.
            SignOffCallState signOffCallState = (SignOffCallState) ((ComposeStateHolder) fragment.getViewModel().selectedItem).getValue();
            boolean fragmentChanged = composerImpl.changedInstance(fragment);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (fragmentChanged || effect == empty) {
                effect = new SignOffFragment$onCreateView$1$1$1(fragment, null);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerHelpers.launchedEffect(unitValue, (Function2) effect, composerImpl);
            // A null call state is compared as -1 and any other as its ordinal, so the first enum
            // constant compares as 0. Picking a different state, or a new fragment, rebuilds this
            // effect.
            boolean callStateChanged = composerImpl.changedInt(signOffCallState == null ? -1 : signOffCallState.ordinal()) | composerImpl.changedInstance(fragment);
            Object callStateEffect = composerImpl.rememberedValue();
            if (callStateChanged || callStateEffect == empty) {
                callStateEffect = new SignOffFragment$onCreateView$1$2$1(signOffCallState, fragment, null);
                composerImpl.updateRememberedValue(callStateEffect);
            }
            // Passing the selection as the key ties this effect to it, unlike the unit-keyed
            // effect above.
            ComposerHelpers.launchedEffect(signOffCallState, (Function2) callStateEffect, composerImpl);
            Object transitionSpec = composerImpl.rememberedValue();
            // TransitionSpec has no inputs, so it is created on the first pass and reused on every
            // later one.
            if (transitionSpec == empty) {
                transitionSpec = new TransitionSpec(4);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // The content lambda closes over the uiModel read on this pass together with the
            // fragment.
            androidx.compose.animation.a_2.b(contentState, null, (Function1) transitionSpec, null, null, null,
                    ComposableLambdaFactoryHelper.composableLambda(982932090, new ScreenContentLambda(1, uiModel, fragment), composerImpl), composerImpl, 1573248, 58);
            // The dialog is composed only while showDialog is true. The empty group in the other
            // branch uses its own key, so the slot layout stays aligned.
            if (alertDialogState.showDialog) {
                composerImpl.startReplaceGroup(1932572278);
                String str = alertDialogState.title;
                String str2 = alertDialogState.description;
                String str3 = alertDialogState.confirmText;
                String str4 = alertDialogState.dismissText;
                // Both handlers capture alertDialogState, so a new state instance from the view
                // model rebuilds them. The trailing 0 or 1 is the only difference between the two
                // instances.
                boolean f2 = composerImpl.changedInstance(alertDialogState) | composerImpl.changedInstance(fragment);
                Object obj4 = composerImpl.rememberedValue();
                if (f2 || obj4 == empty) {
                    obj4 = new SignOffActionHandler(alertDialogState, fragment, 0);
                    composerImpl.updateRememberedValue(obj4);
                }
                Function0 action = (Function0) obj4;
                boolean f3 = composerImpl.changedInstance(alertDialogState) | composerImpl.changedInstance(fragment);
                Object obj5 = composerImpl.rememberedValue();
                if (f3 || obj5 == empty) {
                    obj5 = new SignOffActionHandler(alertDialogState, fragment, 1);
                    composerImpl.updateRememberedValue(obj5);
                }
                // Title, description and both button texts come directly from the current alert
                // state.
                FormComponents.ConfirmDialog(false, str, str2, str3, str4, action, (Function0) obj5, null, composerImpl, 0, 129);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1933184435);
                composerImpl.end(false);
            }
            fragment.MessageContent(composerImpl, 0);
            return unitValue;
        }
        // On a skipped pass, the previous output of this group is kept.
        composerImpl.skipToGroupEnd();
        return unitValue;
    }
}
