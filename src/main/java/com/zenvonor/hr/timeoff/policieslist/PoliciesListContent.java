/*
 * Supplies the Compose content for the policies list. It hides the toolbar and collects three
 * flows from the fragment's view model: policies, detail and loading. It also launches a
 * navigation effect that restarts when the detail value changes. The UI then shows a loader while
 * loading is true, and otherwise shows the policy selector. The selector gets select and back
 * callbacks that are remembered per fragment instance.
 */
package com.zenvonor.hr.timeoff.policieslist;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoaderKt;

import app.navigation.NavigationLoadedWithContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timeoff.policy.PolicySelectorComposablesKt;

public final class PoliciesListContent implements Function2 {
    public final PoliciesListFragment fragment;

    public PoliciesListContent(PoliciesListFragment policiesListFragment) {
        this.fragment = policiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the low two bits equal 2 and the composer reports
        // skipping. For example, changed = 2 gives shouldRun false and forceFlag 0, so
        // getSkipping() decides. Values such as 0, 1 or 3 always run the body.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (shouldRun || forceFlag != 0 || !composerImpl.getSkipping()) {
            PoliciesListFragment policiesFragment = this.fragment;
            policiesFragment.hideToolbar();
            State policiesState = SnapshotStateKt.collectAsState(policiesFragment.getViewModel().policies, null, composerImpl, 0, 1);
            State detailState = SnapshotStateKt.collectAsState(policiesFragment.getViewModel().detail, null, composerImpl, 0, 1);
            // Boolean.TRUE matches the view model's initial loading value, so the loader is shown
            // before the first emission is collected.
            State loadingState = SnapshotStateKt.collectAsState(policiesFragment.getViewModel().loading, Boolean.TRUE, null, composerImpl, 48, 2);
            NavigationLoadedWithContent detailValue = (NavigationLoadedWithContent) detailState.getValue();
            // Each rememberedValue call reads the next remembered slot. Calls must therefore keep
            // the same order on every recomposition, or values would land in the wrong slots.
            boolean detailChanged = composerImpl.changed(detailState) | composerImpl.changedInstance(policiesFragment);
            Object detailEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (detailChanged || detailEffect == empty) {
                detailEffect = PoliciesListNavigationKt.policiesListNavigationEffect(policiesFragment, detailState);
                composerImpl.updateRememberedValue(detailEffect);
            }
            // Keyed on the current detail value, so a new NavigationLoadedWithContent value
            // cancels the running effect and starts it again.
            EffectsKt.LaunchedEffect(detailValue, (Function2) detailEffect, composerImpl, 0);
            if ((Boolean) loadingState.getValue()) {
                // The two branches use distinct replace-group keys, so the remembered callbacks in
                // the selector branch are kept apart from the loader branch's slots.
                composerImpl.startReplaceGroup(1325006212);
                ShrLoaderKt.ShrLoader(null, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1325095120);
                List policies = (List) policiesState.getValue();
                boolean selectChanged = composerImpl.changedInstance(policiesFragment);
                Object onSelect = composerImpl.rememberedValue();
                // The handler is rebuilt only when the fragment instance changes or the slot is
                // empty. Otherwise the same object is reused across recompositions.
                if (selectChanged || onSelect == empty) {
                    onSelect = new PolicySelectionHandler(policiesFragment);
                    composerImpl.updateRememberedValue(onSelect);
                }
                Function1 onSelectFunction = (Function1) onSelect;
                boolean actionChanged = composerImpl.changedInstance(policiesFragment);
                Object onAction = composerImpl.rememberedValue();
                if (actionChanged || onAction == empty) {
                    onAction = new PoliciesListBack(policiesFragment);
                    composerImpl.updateRememberedValue(onAction);
                }
                PolicySelectorComposablesKt.PolicySelectorScreen(null, policies, onSelectFunction, (Function0) onAction, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
