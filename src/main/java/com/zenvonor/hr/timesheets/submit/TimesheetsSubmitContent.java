/*
 * Supplies the Compose content for the timesheet submit sheet. It obtains state holders for the
 * view model's submitState and uiState, with SubmitUiStateInitial as the uiState start value. It
 * reads the lifecycle owner and context from composition locals and launches a remembered event
 * effect. It then builds a remembered action handler plus top-bar and content lambdas, and passes
 * everything to ComposeWidgets.Sheet.
 */
package com.zenvonor.hr.timesheets.submit;

import android.content.Context;

import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.compose3.ComposeLambdaDispatcher;

import app.coroutine.UnitValue;

import app.editor.compose.ComposeWidgets;

import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.ui2.ComposeContentLambda;

import theme.Theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdaFactoryHelper;

import submit.SubmitActionHandler;
import submit.SubmitSheetDefaults;
import submit.SubmitUiStateInitial;

public final class TimesheetsSubmitContent implements Function2 {
    public final TimesheetsSubmitFragment fragment;

    public TimesheetsSubmitContent(TimesheetsSubmitFragment timesheetsSubmitFragment) {
        this.fragment = timesheetsSubmitFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        // When shouldExecute returns false, the whole body is replaced by skipToGroupEnd.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            TimesheetsSubmitFragment submitFragment = this.fragment;
            ComposeModifierState submitState = f_2.b(submitFragment.getViewModel().submitState, composerImpl, 0);
            ComposeModifierState uiState = f_2.a(submitFragment.getViewModel().uiState, SubmitUiStateInitial.INSTANCE, null, composerImpl, 48, 2);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The bitwise OR evaluates all three changedInstance checks. The effect is rebuilt if
            // the lifecycle owner, the fragment or the context instance differs from the last
            // composition.
            boolean eventChanged = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(submitFragment) | composerImpl.changedInstance(context);
            Object eventEffect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (eventChanged || eventEffect == empty) {
                eventEffect = new TimesheetsSubmitFragment$onCreateView$1$1$1(lifecycleOwner, submitFragment, context, null);
                composerImpl.updateRememberedValue(eventEffect);
            }
            // The key is a fixed string rather than a state value, so it is the same on every
            // recomposition.
            ComposerHelpers.launchedEffect("submitEvent", (Function2) eventEffect, composerImpl);
            float dimension = 106;
            long contentVisibility = Theme.getThemeColors(composerImpl).contentVisibility;
            // This rememberedValue reads the slot after the event effect's slot. Reordering these
            // remember blocks would hand each one the other's stored object.
            boolean handlerChanged = composerImpl.changedInstance(submitFragment);
            Object handler = composerImpl.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new SubmitActionHandler(submitFragment, 1);
                composerImpl.updateRememberedValue(handler);
            }
            // The handler is passed to Sheet as its action argument, so the same object is kept
            // while the fragment instance is unchanged.
            Function0 action = (Function0) handler;
            // Each rememberLambda call uses its own integer key. The content lambda captures
            // uiState, submitState and the fragment, and is passed to Sheet alongside topBar.
            androidx.compose.runtime.internal.a_2 topBar = ComposableLambdaFactoryHelper.rememberLambda(-869736752, new ComposeLambdaDispatcher(submitFragment, 27), composerImpl);
            androidx.compose.runtime.internal.a_2 content = ComposableLambdaFactoryHelper.rememberLambda(396334033, new ComposeContentLambda(uiState, submitState, submitFragment, 5), composerImpl);
            ComposeWidgets.Sheet(SubmitSheetDefaults.DEFAULT, false, dimension, contentVisibility, null, false, true, null, false, action, null, null, topBar, content, composerImpl, 14156166,
                    27648, 6962);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
