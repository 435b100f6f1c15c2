/*
 * Provides two composable bodies that draw the same FormComponents icon with 16 padding, where a
 * selects the tint. Case 0 passes a tint of 0L together with mask value 4. Any other value passes
 * the theme's primary colour and mask value 0. Both read the changed mask and skip to the group
 * end when nothing needs redrawing.
 */
package app.cookies;

import app.compose.FormComponents;
import kotlin.Unit;
import app.extensions.AppExtensions;
import androidx.compose.runtime.Composer;
import app.layout.ModifierFactory;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;

import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final int a;
    public final FormComponents component;

    public TextLabelLambda(FormComponents formComponents, int i) {
        this.a = i;
        this.component = formComponents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the composer and changed mask identically, so these casts are hoisted
        // above the switch.
        int a = this.a;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (a) {
            case 0:
                {
                    // The body is skipped only when the low two bits are exactly 2 and the force
                    // bit is clear. For example, 2 skips, while 3 draws.
                    boolean shouldRender = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        UiModifier modifier = ModifierFactory.padding(EmptyModifier.INSTANCE, 16);
                        // Passes 0L as the tint along with mask 4, unlike the default branch,
                        // which supplies an explicit colour with mask 0.
                        FormComponents.icon(this.component, modifier, 0L, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // The tint is read from the theme colours on each run, so a theme change
                        // is picked up on recomposition.
                        long tint = AppExtensions.colors(composerImpl).primary;
                        UiModifier modifier = ModifierFactory.padding(EmptyModifier.INSTANCE, 16);
                        // Draws the same padded icon as case 0, differing only in the tint and the
                        // final mask argument.
                        FormComponents.icon(this.component, modifier, tint, composerImpl, 48, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
