/*
 * Composes the P60 detail top bar from the fragment's view model. The loading flag, P60 data,
 * selected index, file and file action are read into state holders, and a launcher is built from a
 * contract. An effect object that captures the file holders and the launcher is run with the
 * current file. The title and three fragment callbacks then go to ComposeUtils.P60TopAppBar; the
 * callbacks and the effect sit in composer slots and are rebuilt only when a key reports a change
 * or the slot holds the empty marker.
 */
package com.zenvonor.hr.payroll.payslips.p60details;

import androidx.compose.runtime.f_2;
import androidx.fragment.app.e1;

import app.attachment.FileModel;
import app.dispatch3.LambdaDispatcher;
import app.p60detail.P60DetailCallback;
import app.p60detail.P60DetailFragmentArgs;
import app.utils.ComposeUtils;

import com.zenvonor.hr.model.P60DataModel;

import app.backhandler.k;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.g_2;
import app.function.h2_2;
import app.function.j_2;
import app.function.l_2;
import app.function.q_2;
import app.function.u0_2;

/**
 * Function2 called with a composer and an int of flags; the fragment supplies the view model for
 * state, the nav args for the title and the owner for the effect and callbacks.
 */
public final class P60DetailContent implements Function2 {
    public final P60DetailFragment fragment;

    public P60DetailContent(final P60DetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Bridge for the untyped Function2 call: the second argument must be an Integer, and any other
     * type throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object o, Object obj) {
        return invoke((q_2) o, ((Integer) obj).intValue());
    }

    public final Object invoke(q_2 composer, int i) {
        // Only emits content when the composer does not skip this group.
        if (composer.R(i & 1, (i & 3) != 2)) {
            final P60DetailFragment p60DetailFragment = this.fragment;
            h2_2 loadingState = f_2.b(p60DetailFragment.getViewModel().isLoading, composer, 0);
            h2_2 p60DataState = f_2.b(p60DetailFragment.getViewModel().p60Data, composer, 0);
            h2_2 selectedIndexState = f_2.b(p60DetailFragment.getViewModel().selectedIndex, composer, 0);
            u0_2 fileState = su.c_2.R(p60DetailFragment.getViewModel().file, composer);
            u0_2 fileActionState = su.c_2.Q(p60DetailFragment.getViewModel().fileAction, P60DetailViewModel.FileAction.NONE, composer, 48);
            e1 contract = new e1(5);
            // This callback has no change keys, so it is created only when the slot holds the
            // empty marker, and one instance serves every later run.
            Object permissionCallback = composer.O();
            g_2 composerEmpty = l_2.a;
            if (permissionCallback == composerEmpty) {
                permissionCallback = new LambdaDispatcher(4);
                composer.l0(permissionCallback);
            }
            k rememberPermissionLauncher = n6.c_2.N(contract, (Function1) permissionCallback, composer, 48);
            FileModel fileModel = (FileModel) fileState.getValue();
            // All four checks run because | does not short-circuit; if any reports a change, the
            // effect is replaced with one holding the current fragment, launcher and both file
            // holders.
            boolean effectChanged = composer.f(fileActionState) | composer.h(p60DetailFragment) | composer.f(fileState) | composer.h(rememberPermissionLauncher);
            Object effect = composer.O();
            if (effectChanged || effect == composerEmpty) {
                effect = new P60DetailFragment$onCreateView$1$1$1(p60DetailFragment, rememberPermissionLauncher, fileActionState, fileState, null);
                composer.l0(effect);
            }
            j_2.h(fileModel, (Function2) effect, composer);
            // A null title in the navigation arguments becomes an empty string, so the top bar
            // never gets a null title.
            String title = ((P60DetailFragmentArgs) p60DetailFragment.navArgs$delegate.getValue()).title;
            String titleText = title == null ? "" : title;
            boolean isLoading = ((Boolean) loadingState.getValue()).booleanValue();
            P60DataModel p60DataModel = (P60DataModel) p60DataState.getValue();
            int selectedIndex = ((Number) selectedIndexState.getValue()).intValue();
            // The three callbacks differ only in the tag 1, 2 or 3 given to P60DetailCallback and
            // are keyed on the fragment alone, so only a new fragment instance or an empty slot
            // rebuilds them.
            boolean firstChanged = composer.h(p60DetailFragment);
            Object firstSlot = composer.O();
            if (firstChanged || firstSlot == composerEmpty) {
                firstSlot = new P60DetailCallback(p60DetailFragment, 1);
                composer.l0(firstSlot);
            }
            kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstSlot;
            boolean secondChanged = composer.h(p60DetailFragment);
            Object secondSlot = composer.O();
            if (secondChanged || secondSlot == composerEmpty) {
                secondSlot = new P60DetailCallback(p60DetailFragment, 2);
                composer.l0(secondSlot);
            }
            kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) secondSlot;
            boolean thirdChanged = composer.h(p60DetailFragment);
            Object thirdSlot = composer.O();
            if (thirdChanged || thirdSlot == composerEmpty) {
                thirdSlot = new P60DetailCallback(p60DetailFragment, 3);
                composer.l0(thirdSlot);
            }
            ComposeUtils.P60TopAppBar(null, isLoading, titleText, p60DataModel, selectedIndex, firstCallback, secondCallback, (kotlin.jvm.functions.Function0) thirdSlot, composer, 0);
        } else {
            // On the skipping path nothing is read from the view model and no slot is written by
            // this lambda.
            composer.U();
        }
        return qs.q_2.a;
    }
}
