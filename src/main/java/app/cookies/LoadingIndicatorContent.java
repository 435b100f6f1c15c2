/*
 * Composable body that, when R allows it, passes a fill-max, 64-sized helper to
 * AppHelpers.bottomSheetContent while loading is true and otherwise invokes the wrapped content.
 * Both modes run the same logic and differ only in the integer keys passed to a0.
 */
package app.cookies;

import kotlin.Unit;
import app.dispatch.MultiHelper;
import app.layout.ModifierFactory;
import app.compose.modifier.ModifierCompanion;
import app.helpers.AppHelpers;

import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent implements Function2 {
    public final int mode;
    public final boolean loading;
    public final androidx.compose.runtime.internal.a_2 content;

    public LoadingIndicatorContent(boolean loading, androidx.compose.runtime.internal.a_2 composableLambda, int mode) {
        this.mode = mode;
        this.loading = loading;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        l1.m_2 composer = (l1.m_2)o;
        int changedFlags = (Integer)o2;
        switch(this.mode) {
            case 0: {
                // shouldRun is false only when the low two bits equal 2, and forceFlag is bit 0
                // alone. When R returns false, control goes to U and neither branch runs.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                l1.q_2 composerImpl = (l1.q_2)composer;
                if (composerImpl.R(forceFlag, shouldRun)) {
                    if (this.loading) {
                        // Each of the four branch paths passes its own distinct key to a0. Both
                        // branches meet at the single p(false) below, so each a0 call here is
                        // followed by exactly one p(false).
                        composerImpl.a0(2140172097);
                        AppHelpers.bottomSheetContent(new MultiHelper(ModifierFactory.fillMax, ModifierFactory.size(ModifierCompanion.INSTANCE, 64)), composerImpl, 0);
                    } else {
                        composerImpl.a0(2140173383);
                        final Integer num = Integer.valueOf(0);
                        // The wrapped content is invoked with the composer and a flags value of 0,
                        // not with the flags this method received.
                        this.content.invoke(composerImpl, num);
                    }
                    composerImpl.p(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                l1.q_2 composerImpl = (l1.q_2)composer;
                if (composerImpl.R(forceFlag, shouldRun)) {
                    if (this.loading) {
                        composerImpl.a0(773913789);
                        AppHelpers.bottomSheetContent(new MultiHelper(ModifierFactory.fillMax, ModifierFactory.size(ModifierCompanion.INSTANCE, 64)), composerImpl, 0);
                    } else {
                        composerImpl.a0(773915075);
                        final Integer num = Integer.valueOf(0);
                        this.content.invoke(composerImpl, num);
                    }
                    composerImpl.p(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
