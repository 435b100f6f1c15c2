/*
 * Keeps the arguments of PolicyDetailsKt.SectionRestart and calls it with them when invoked with a
 * Composer. The stored changed flags get bit 0 set.
 */
package app.policy.ui;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class PolicyDetailsContent implements Function2 {
    public final long $iconRes;
    public final String $subTitle;
    public final String $title;
    public final String $trailingText;
    public final boolean $trailingTextEnabled;
    public final boolean $trailingTextVisible;
    public final int $$changed;

    /**
     * The constructor order is icon, enabled, visible, trailing text, title, subtitle, which
     * matches SectionRestart rather than the field order. Swapping two String arguments would
     * compile but show text in the wrong place.
     */
    public PolicyDetailsContent(long j, boolean z, boolean z7, String str, String str2, String str3, int i) {
        this.$iconRes = j;
        this.$trailingText = str;
        this.$trailingTextEnabled = z;
        this.$trailingTextVisible = z7;
        this.$title = str2;
        this.$subTitle = str3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.$trailingText;
        boolean z = this.$trailingTextEnabled;
        boolean z7 = this.$trailingTextVisible;
        String str2 = this.$title;
        String str3 = this.$subTitle;
        long j = this.$iconRes;
        // $$changed | 1 turns 0 into 1 and 4 into 5, so bit 0 is always set before D.
        PolicyDetailsKt.SectionRestart(j, z, z7, str, str2, str3, composer, ComposerHelpers.D(this.$$changed | 1));
        return UnitValue.instance;
    }
}
