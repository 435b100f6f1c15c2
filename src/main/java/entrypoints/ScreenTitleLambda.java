package entrypoints;

import kotlin.jvm.functions.Function2;

/**
 * The constructor overload picks the variant. (modifier, title) gives 0, used as ClickableLabel's
 * card content; (int, modifier, title) gives 1, which TitleText stores for later.
 */
public final class ScreenTitleLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;

    public ScreenTitleLambda(androidx.compose.ui.Modifier modifier2, String str) {
        variant = 0;
        title = str;
        modifier = modifier2;
    }

    public ScreenTitleLambda(int i, androidx.compose.ui.Modifier modifier2, String str) {
        variant = 1;
        title = str;
        modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int currentVariant = variant;
        l1.m_2 composer = (l1.m_2) obj;
        switch (currentVariant) {
            case 0:
                int intValue = (Integer) obj2;
                boolean cond1 = (intValue & 3) != 2;
                int cond2 = (intValue & 1);
                l1.q_2 innerComposer = (l1.q_2) composer;
                if (com.zenvonor.hr.R(cond2, cond1)) {
                    DebugComposables.TitleText(title, modifier, innerComposer, 0);
                } else {
                    innerComposer.U();
                }
                return qs.q_2.a;
            default:
                ((Integer) obj2).getClass();
                // The incoming int is only cast and then dropped; TitleText receives l1.j_2.D(1).
                int changedFlags = l1.j_2.D(1);
                DebugComposables.TitleText(title, modifier, composer, changedFlags);
                return qs.q_2.a;
        }
    }
}
