/*
 * Replays one of three composable calls when the runtime invokes it with a composer and flags. The
 * constructor fixes `kind`, two colors and two ints. The ints do not keep one role: kind 0 builds
 * its forced flags from `secondInt` and passes `firstInt` as an argument to SmallLabel. Kind 1
 * builds flags from `firstInt` and passes `secondInt` as the defaults argument. Kind 2 forwards
 * both ints plus the runtime's flags to JumpToBottomKt.a and returns its result, while kinds 0 and
 * 1 return Unit. `primary` and `secondary` hold a string, modifier, action or content depending on
 * kind.
 */
package app.compose;

import io.intercom.android.sdk.ui.component.JumpToBottomKt;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    /**
     * Set by constructor choice only: 0 from the String and Function0 constructor, 1 from the
     * et.m_2 constructor, 2 from the two-Modifier-and-String constructor.
     */
    public final int kind;
    public final long firstColor;
    public final Object primary;
    /**
     * The meaning depends on kind. It is a plain argument for kind 0, the changed mask for kind 1,
     * and an argument for kind 2.
     */
    public final int firstInt;
    public final long secondColor;
    public final Object secondary;
    public final int secondInt;

    /**
     * Kind 0: secondInt here is the changed mask of the replayed SmallLabel call, not a second
     * label argument.
     */
    public DelegatingComposable(long firstColor, String primary, int firstInt, long secondColor, kotlin.jvm.functions.Function0 secondary, int secondInt) {
        kind = 0;
        this.firstColor = firstColor;
        this.primary = primary;
        this.firstInt = firstInt;
        this.secondColor = secondColor;
        this.secondary = secondary;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.primary;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // With secondInt = 0x6 the call receives updateChangedFlags(0x7), so the
                    // forced bit is always set on replay.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    FormComponents.SmallLabel(firstColor, text, firstInt, this.secondColor, action, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                    et.m_2 content = (et.m_2) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // Kind 1 swaps the int roles: firstInt becomes the changed mask and secondInt
                    // is passed in the defaults position.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    i1.t_2.a(modifier, firstColor, this.secondColor, content, composer, changed, secondInt);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    String text = (String) this.primary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    // Kind 2 does no flag arithmetic itself. It passes firstInt, secondInt and the
                    // runtime's flags on in that order.
                    int flags = (Integer) changedValue;
                    return JumpToBottomKt.a(modifier, text, firstColor, this.secondColor, firstInt, secondInt, composer, flags);
                }
        }
    }

    /**
     * Kind 1 constructor. Both colors are passed to i1.t_2.a between the modifier and the content.
     */
    public DelegatingComposable(androidx.compose.ui.Modifier primary, long firstColor, long secondColor, et.m_2 secondary, int firstInt, int secondInt) {
        kind = 1;
        this.primary = primary;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.secondary = secondary;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 2 constructor. The modifier lands in secondary and the text in primary, the reverse of
     * the kind 1 layout.
     */
    public DelegatingComposable(androidx.compose.ui.Modifier secondary, String primary, long firstColor, long secondColor, int firstInt, int secondInt) {
        kind = 2;
        this.secondary = secondary;
        this.primary = primary;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
