/*
 * Captures, per Context, the values looked up for R.attr.elevationOverlayEnabled and for the
 * overlay, accent and surface color attributes, along with display density. It then blends colors
 * that match the surface color by an amount that grows with elevation.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import com.zenvonor.hr.R;

import app.ui.settings.e_2;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) yields 5; it is paired with accentColor when an accent is
     * blended in.
     */
    public static final int ROUNDED_ALPHA_SHIFT = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = ef.a_2.a0(context, R.attr.elevationOverlayEnabled, false);
        int overlay = e_2.i(context, R.attr.elevationOverlayColor, 0);
        int accent = e_2.i(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = e_2.i(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    public final int compositeOverlayColor(float f, int i) {
        // Colors pass through unchanged when overlays are disabled or when r4.a_2.h(i, 255)
        // differs from surfaceColor.
        if (!this.elevationEnabled || r4.a_2.h(i, 255) != this.surfaceColor) {
            return i;
        }
        // Overlay strength grows logarithmically with the elevation in dp, capped at full strength.
        float f2 = (this.density <= 0.0f || f <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(f / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        // The input's alpha is read here and passed back with the blended color in the final
        // r4.a_2.h call.
        int alpha = Color.alpha(i);
        int blendColor = e_2.p(f2, r4.a_2.h(i, 255), this.overlayColor);
        // The accent step is skipped at zero strength or when accentColor is 0.
        if (f2 > 0.0f && this.accentColor != 0) {
            blendColor = r4.a_2.e(r4.a_2.h(this.accentColor, ROUNDED_ALPHA_SHIFT), blendColor);
        }
        return r4.a_2.h(blendColor, alpha);
    }
}
