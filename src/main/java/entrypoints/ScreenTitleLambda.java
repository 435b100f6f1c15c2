/*
 * Two-argument composable lambda that hands a captured title and modifier to
 * DebugComposablesKt.Title. The two-argument constructor gives variant 0, which
 * DebugComposables.ClickableLabel uses as card content. The three-argument one gives variant 1,
 * which TitleText stores on its scope.
 */
package entrypoints;

import kotlin.jvm.functions.Function2;

public final class ScreenTitleLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;

    public ScreenTitleLambda(androidx.compose.ui.Modifier modifier2, String str) {
        variant = 0;
        title = str;
        modifier = modifier2;
    }

    /**
     * Variant 1 whatever i is.
     */
    public ScreenTitleLambda(int i, androidx.compose.ui.Modifier modifier2, String str) {
        variant = 1;
        title = str;
        modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int currentVariant = variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (currentVariant) {
            case 0:
                int intValue = (Integer) obj2;
                boolean cond1 = (intValue & 3) != 2;
                int cond2 = (intValue & 1);
                androidx.compose.runtime.Composer innerComposer = composer;
                // Draws unless the low two bits of changed are exactly 2 and the composer is
                // skipping; changed 2 with skipping on takes skipToGroupEnd instead.
                if (cond1 || !innerComposer.getSkipping()) {
                    com.zenvonor.hr.debugfragment.DebugComposablesKt.Title(title, modifier, innerComposer, 0, 0);
                } else {
                    innerComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The incoming int is only cast and then dropped; Title receives updateChangedFlags(1).
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.zenvonor.hr.debugfragment.DebugComposablesKt.Title(title, modifier, composer, changedFlags, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
