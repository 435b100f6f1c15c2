/*
 * Compose content for the debug settings screen, with three bodies chosen by variant. Variant 0
 * builds the frame: it reads the container colour and keeps a NavigationAction(fragment, 0) across
 * passes through O and l0. It passes that action, DebugComposables.contentTwo and a variant-1
 * instance of this class to ComposeWidgets.BottomSheetScaffold. Variant 1 calls
 * fragment.SettingsContent when R allows, and variant 2 calls it with l1.j_2.D(1).
 */
package entrypoints;

import com.zenvonor.hr.debugfragment.DebugSettingsFragment;

import kotlin.jvm.functions.Function2;

import app.utils.ComposeUtils;

import app.editor.compose.ComposeWidgets;

public final class DebugSettingsLambda implements Function2 {
    public final int variant;
    public final DebugSettingsFragment fragment;

    /**
     * Sets variant 2 whatever i is; the byte overload below is the one that selects 0 or 1.
     */
    public DebugSettingsLambda(DebugSettingsFragment debugSettingsFragment, int i) {
        this.variant = 2;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final int currentVariant = variant;
        switch (currentVariant) {
            case 0:
                l1.m_2 composer = (l1.m_2) composerObject;
                int intValue = (Integer) changedObject;
                // Example: changed 2 gives 2 & 3 = 2, so needsUpdate is false and only the value 1
                // bit decides.
                boolean needsUpdate = (intValue & 3) != 2;
                int skipBit = (intValue & 1);
                l1.q_2 composerImpl = (l1.q_2) composer;
                if (com.zenvonor.hr.R(skipBit, needsUpdate)) {
                    long containerColor = ComposeUtils.getThemeColors(composerImpl).containerColor;
                    androidx.compose.runtime.internal.a_2 topSlot = DebugComposables.contentTwo;
                    DebugSettingsFragment fragmentRef = fragment;

                    // The NavigationAction is rebuilt and stored with l0 only when h reports a
                    // different fragment or O() returns l1.l_2.a; otherwise the stored callback is
                    // reused.
                    boolean slotDependency = composerImpl.h(fragmentRef);
                    Object onActionValue = composerImpl.O();

                    // 缓存导航回调
                    if (slotDependency || onActionValue == l1.l_2.a) {
                        // Variant 0 makes the scaffold's action call navigateUp on the fragment's
                        // NavController.
                        onActionValue = new NavigationAction(fragmentRef, 0);
                        composerImpl.l0(onActionValue);
                    }

                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onActionValue;

                    ComposeWidgets.BottomSheetScaffold(
                            topSlot,
                            false,
                            0.0F,
                            containerColor,
                            null,
                            false,
                            false,
                            null,
                            false,
                            action,
                            null,
                            null,
                            null,
                            t1.b_2.c(-555639503, new DebugSettingsLambda(fragmentRef, 1, (byte) 0), composerImpl),
                            composerImpl,
                            14155782,
                            24576,
                            15158
                    );
                } else {
                    composerImpl.U();
                }
                return qs.q_2.a;
            case 1:
                l1.m_2 composer2 = (l1.m_2) composerObject;
                int innerFlags = (Integer) changedObject;
                boolean innerNeedsUpdate = ((innerFlags & 3) != 2);
                int innerSkipBit = (innerFlags & 1);
                l1.q_2 composerImpl2 = (l1.q_2) composer2;
                if (com.zenvonor.hr.R(innerSkipBit, innerNeedsUpdate)) {
                    // SettingsContent is given 0 as its changed value.
                    fragment.SettingsContent(composerImpl2, 0);
                } else {
                    composerImpl2.U();
                }
                return qs.q_2.a;
            case 2:
            default:
                l1.m_2 outerComposer = (l1.m_2) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming int is dropped; SettingsContent always gets l1.j_2.D(1).
                int changedParam = l1.j_2.D(1);
                fragment.SettingsContent(outerComposer, changedParam);
                return qs.q_2.a;
        }
    }

    /**
     * Used by variant 0 to build the inner content; b only selects this overload.
     */
    public DebugSettingsLambda(DebugSettingsFragment fragment, int i, byte b) {
        this.variant = i;
        this.fragment = fragment;
    }
}
