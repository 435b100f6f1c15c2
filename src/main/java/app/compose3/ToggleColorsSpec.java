/*
 * Value object holding an enabled flag, an elevation and a colour; its a method turns them into a
 * d1.q0_2 for a given interaction source. equals and hashCode both use all three fields, and two
 * specs with equal values compare equal.
 */
package app.compose3;

import androidx.compose.ui.graphics.Color;

public final class ToggleColorsSpec implements c0.r0_2 {
    public final boolean enabled;
    public final float elevation;
    public final long color;

    public ToggleColorsSpec(boolean enabled, float elevation, long color) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final a3.e_2 a(g0.i_2 interactionSource) {
        // The d1.p0_2 is built around this spec itself, with code 3.
        var switchTrackColor =  new d1.p0_2(this, 3);
        float switchSize = this.elevation;
        boolean isChecked = this.enabled;
        return new d1.q0_2(interactionSource, isChecked, switchSize, switchTrackColor, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleColorsSpec)) {
            return false;
        }
        ToggleColorsSpec ts = (ToggleColorsSpec) obj;
        return this.enabled == ts.enabled && w3.f_2.b(this.elevation, ts.elevation) && Color.c(this.color, ts.color);
    }

    @Override
    public final int hashCode() {
        // enabled enters as Boolean.hashCode times 31; for example, true gives 1231 * 31 = 38161.
        // The colour's Long hash is added afterwards.
        int combined = z.s_2.a(this.elevation, Boolean.hashCode(this.enabled) * 31, 961);
        int colorKey = Color.l;
        return Long.hashCode(this.color) + combined;
    }
}
