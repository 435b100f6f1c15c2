/*
 * Compose content that lists every flag from a FeatureFlagStore as a toggle with title and
 * description. Both variants run the same body. It builds a column, reads the store's flag pairs
 * and, for each pair, keeps a state seeded from the pair's second value and a ToggleListener. It
 * then emits DebugComposables.ToggleWithSubtitle followed by k2_2.d and c0_2.d calls. The branches
 * differ only in their a0 key and the variant handed to ToggleListener, which behaves the same for
 * both.
 */
package entrypoints;

import app.ui.c0_2;

import flags.FeatureFlag;

import featureflags.store.FeatureFlagStore;

import app.layout.k2_2;
import app.layout.x_2;
import app.layout.z_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;
import app.function.u0_2;

import rs.v_2;

public final class FeatureFlagsLambda implements Function2 {
    public final int variant;
    /**
     * Cast to qs.f_2 and resolved to the FeatureFlagStore on each pass; it is also passed to h, so
     * a different holder rebuilds every listener.
     */
    public final Object stateHolder;

    public FeatureFlagsLambda(qs.f_2 valueHolder, int i) {
        this.variant = i;
        this.stateHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final int currentVariant = variant;
        // Both casts run before the switch, so a non-Integer second argument fails in either
        // variant.
        l1.m_2 composer = (l1.m_2) composerObject;
        int intValue = (Integer) changedObject;
        switch (currentVariant) {
            case 0:
                boolean needsUpdate = (intValue & 3) != 2;
                int skipBit = (intValue & 1);
                l1.q_2 composerImpl = (l1.q_2) composer;
                if (com.zenvonor.hr.R(skipBit, needsUpdate)) {
                    // Column setup: x_2.a policy, then e0, k or o0 by S, then five l1.j_2 calls;
                    // p(true) after the loop matches it.
                    androidx.compose.ui.Modifier rootModifier = i0.e_2.B(k2_2.c, 16);
                    z_2 measurePolicy = x_2.a(
                            i0.k.c,
                            a2.d_2.D,
                            composerImpl,
                            0
                    );

                    int hashCode = Long.hashCode(composerImpl.T);
                    a1_2 layoutState = composerImpl.l();
                    androidx.compose.ui.Modifier modifierChain = androidx.compose.ui.b_2.c(rootModifier, composerImpl);
                    a3.c_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;

                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }

                    l1.j_2.A(
                            measurePolicy,
                            androidx.compose.ui.node.d_2.f,
                            composerImpl
                    );

                    l1.j_2.A(
                            layoutState,
                            androidx.compose.ui.node.d_2.e,
                            composerImpl
                    );

                    l1.j_2.t(
                            composerImpl,
                            hashCode,
                            androidx.compose.ui.node.d_2.g
                    );

                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);

                    l1.j_2.A(
                            modifierChain,
                            androidx.compose.ui.node.d_2.d,
                            composerImpl
                    );

                    // Opened before the loop and matched by the p(false) after it, even when the
                    // list is empty.
                    composerImpl.a0(1466276012);

                    // Each Pair is read as a FeatureFlag in a and the initial value in b.
                    List<Pair> flagsList = (List<Pair>) v_2.z0(
                            ((FeatureFlagStore) ((qs.f_2) stateHolder).getValue()).getFlags()
                    );

                    Iterator iterator = flagsList.iterator();

                    Pair pair;

                    ToggleListener listener;

                    u0_2 flagState;

                    Object remembered;

                    // An empty flag list emits nothing between a0 and p(false).
                    while (iterator.hasNext()) {
                        Pair entry = (Pair) iterator.next();
                        remembered = composerImpl.O();

                        // The state is created from entry.b only on the first pass at this
                        // position; later passes reuse it, so a toggled value is kept instead of
                        // re-read from the store.
                        if (remembered == l1.l_2.a) {
                            remembered = androidx.compose.runtime.f_2.j(entry.b);
                            composerImpl.l0(remembered);
                        }

                        flagState = (u0_2) remembered;
                        pair = (Pair) entry;

                        String title = ((FeatureFlag) pair.a).getTitle();
                        String desc = ((FeatureFlag) pair.a).getDescription();
                        boolean isEnabled = (Boolean) flagState.getValue();

                        // The non-short-circuit | runs both h calls even when the first reports a
                        // change; a new holder or entry replaces the stored listener.
                        boolean cond = composerImpl.h(stateHolder) | composerImpl.h(entry);

                        Object onToggle = composerImpl.O();

                        if (cond || onToggle == l1.l_2.a) {
                            listener = new ToggleListener(flagState, (Pair) entry, (qs.f_2) stateHolder, 0);
                            onToggle = listener;
                            composerImpl.l0(onToggle);
                        }

                        Function1 function1 = (Function1) onToggle;
                        // Changed 0 leaves value 1 clear for ToggleWithSubtitle's R call.
                        DebugComposables.ToggleWithSubtitle(null, title, desc, isEnabled, function1, composerImpl, 0);

                        androidx.compose.ui.Modifier spacer = k2_2.d(a2.m_2.a, 8);
                        i0.e_2.g(spacer, composerImpl);

                        // Emitted after every flag, including the last.
                        c0_2.d(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
                    }

                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return qs.q_2.a;
            default:
                // Same body as case 0 except for the a0 key and ToggleListener variant 1.
                boolean needsUpdate2 = (intValue & 3) != 2;
                int skipBit2 = (intValue & 1);
                l1.q_2 composerImpl2 = (l1.q_2) composer;
                if (com.zenvonor.hr.R(skipBit2, needsUpdate2)) {
                    {
                        androidx.compose.ui.Modifier rootModifier = i0.e_2.B(k2_2.c, 16);
                        z_2 measurePolicy = x_2.a(
                                i0.k.c,
                                a2.d_2.D,
                                composerImpl2,
                                0
                        );

                        int hashCode = Long.hashCode(composerImpl2.T);
                        a1_2 layoutState = composerImpl2.l();
                        androidx.compose.ui.Modifier modifierChain = androidx.compose.ui.b_2.c(rootModifier, composerImpl2);
                        a3.c_2.g.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;

                        composerImpl2.e0();
                        if (composerImpl2.S) {
                            composerImpl2.k(nodeConstructor);
                        } else {
                            composerImpl2.o0();
                        }

                        l1.j_2.A(
                                measurePolicy,
                                androidx.compose.ui.node.d_2.f,
                                composerImpl2
                        );

                        l1.j_2.A(
                                layoutState,
                                androidx.compose.ui.node.d_2.e,
                                composerImpl2
                        );

                        l1.j_2.t(
                                composerImpl2,
                                hashCode,
                                androidx.compose.ui.node.d_2.g
                        );

                        l1.j_2.x(composerImpl2, androidx.compose.ui.node.d_2.h);

                        l1.j_2.A(
                                modifierChain,
                                androidx.compose.ui.node.d_2.d,
                                composerImpl2
                        );

                        composerImpl2.a0(-1173480652);

                        List<Pair> flagsList = (List<Pair>) v_2.z0(
                                ((FeatureFlagStore) ((qs.f_2) stateHolder).getValue()).getFlags()
                        );

                        Iterator iterator = flagsList.iterator();

                        Pair pair;

                        ToggleListener listener;

                        u0_2 flagState;

                        Object remembered;

                        while (iterator.hasNext()) {
                            Pair entry = (Pair) iterator.next();
                            remembered = composerImpl2.O();

                            if (remembered == l1.l_2.a) {
                                // As above, only the first pass at this position creates the state
                                // from entry.b.
                                remembered = androidx.compose.runtime.f_2.j(entry.b);
                                composerImpl2.l0(remembered);
                            }

                            flagState = (u0_2) remembered;
                            pair = (Pair) entry;

                            String title = ((FeatureFlag) pair.a).getTitle();
                            String desc = ((FeatureFlag) pair.a).getDescription();
                            boolean isEnabled = (Boolean) flagState.getValue();

                            boolean cond = composerImpl2.h(stateHolder) | composerImpl2.h(entry);

                            Object onToggle = composerImpl2.O();

                            // Rebuilt only when holder or entry changed, or nothing is stored yet.
                            if (cond || onToggle == l1.l_2.a) {
                                listener = new ToggleListener(flagState, (Pair) entry, (qs.f_2) stateHolder, 1);
                                onToggle = listener;
                                composerImpl2.l0(onToggle);
                            }

                            Function1 function1 = (Function1) onToggle;
                            DebugComposables.ToggleWithSubtitle(null, title, desc, isEnabled, function1, composerImpl2, 0);

                            androidx.compose.ui.Modifier spacer = k2_2.d(a2.m_2.a, 8);
                            i0.e_2.g(spacer, composerImpl2);

                            c0_2.d(null, 0L, 0.0F, 0.0F, composerImpl2, 0, 15);
                        }

                        // Closes the a0 opened before the loop, then the column setup.
                        composerImpl2.p(false);
                        composerImpl2.p(true);
                    }
                } else {
                    composerImpl2.U();
                }
                return qs.q_2.a;
        }
    }
}
