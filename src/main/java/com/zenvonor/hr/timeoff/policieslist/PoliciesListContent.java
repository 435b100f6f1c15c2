package com.zenvonor.hr.timeoff.policieslist;

import androidx.compose.runtime.f_2;

import modifier.ModifierCompanion;
import modifierchain.CombinedModifier;

import kotlin.jvm.functions.Function0;

import app.function.ComposeModifierState;
import app.function.ComposeState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.coroutine.UnitValue;

import layout.LayoutModifiers;

import app.listeners2.DispatchingCallback;

import loading.LoadingIndicators;

import app.navigation.NavigationLoadedWithContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timeoff.policy.PolicySelectorComposables;

/**
 * Compose body for the policies list screen. The composer and the changed bitmask arrive as
 * untyped arguments. It returns Unit in every path.
 */
public final class PoliciesListContent implements Function2 {
    public final PoliciesListFragment fragment;

    public PoliciesListContent(PoliciesListFragment policiesListFragment) {
        this.fragment = policiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldRun is false only when the low two bits of changed are exactly 2. shouldExecute
        // then decides whether the body runs or is skipped to the group end.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            PoliciesListFragment policiesFragment = this.fragment;
            policiesFragment.hideToolbar();
            ComposeState policiesState = f_2.b(policiesFragment.getViewModel().policies, composerImpl, 0);
            ComposeModifierState detailState = f_2.b(policiesFragment.getViewModel().detail, composerImpl, 0);
            // Loading starts as TRUE, so the indicator shows before the flow first emits.
            ComposeState loadingState = f_2.a(policiesFragment.getViewModel().loading, Boolean.TRUE, null, composerImpl, 48, 2);
            NavigationLoadedWithContent detailValue = (NavigationLoadedWithContent) detailState.getValue();
            // The effect lambda is rebuilt only when detailState or the fragment instance changes,
            // or when no value has been remembered yet.
            boolean detailChanged = composerImpl.changed(detailState) | composerImpl.changedInstance(policiesFragment);
            Object detailEffect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (detailChanged || detailEffect == empty) {
                detailEffect = new PoliciesListFragment$onCreateView$1$1$1(policiesFragment, detailState, null);
                composerImpl.updateRememberedValue(detailEffect);
            }
            // Keyed on the current detail value, so a new detail value restarts the effect.
            ComposerHelpers.launchedEffect(detailValue, (Function2) detailEffect, composerImpl);
            if ((Boolean) loadingState.getValue()) {
                // Each branch has its own group key and must close with endGroup. Swapping between
                // loading and the list replaces the whole group.
                composerImpl.startReplaceGroup(1325006212);
                LoadingIndicators.LoadingIndicator(new CombinedModifier(LayoutModifiers.DEFAULT, LayoutModifiers.withSize(ModifierCompanion.INSTANCE, 64)), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1325095120);
                List policies = (List) policiesState.getValue();
                // Each rememberedValue/updateRememberedValue pair uses the next remembered slot in
                // order. Reordering these blocks mixes up which callback is read back.
                boolean selectChanged = composerImpl.changedInstance(policiesFragment);
                Object onSelect = composerImpl.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new PolicySelectionHandler(policiesFragment);
                    composerImpl.updateRememberedValue(onSelect);
                }
                Function1 onSelectFunction = (Function1) onSelect;
                boolean actionChanged = composerImpl.changedInstance(policiesFragment);
                Object onAction = composerImpl.rememberedValue();
                if (actionChanged || onAction == empty) {
                    onAction = new DispatchingCallback(policiesFragment, 28);
                    composerImpl.updateRememberedValue(onAction);
                }
                PolicySelectorComposables.PolicySelectorScreen(null, policies, onSelectFunction, (Function0) onAction, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
