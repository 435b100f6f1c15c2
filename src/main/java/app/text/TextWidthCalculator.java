/*
 * Computes layout constraints for a requested number of text lines. The first call measures two
 * fixed samples with the direction-resolved style and caches the results in the instance. Later
 * calls reuse the cached one-line width and the width the second line adds, scale them by line
 * count, clamp to the incoming constraints, and build a new constraints value.
 */
package app.text;

import androidx.compose.ui.unit.LayoutDirection;

import ui.text2.TextRangeFactory;
import ui.text2.TextStyle3;

import font.FontFamilyResolver;

import unit.Constraints;
import unit.ConstraintsUtils;
import unit.Density;

public final class TextWidthCalculator {

    /**
     * Static and never written in this class, so it stays null unless set from outside.
     */
    public static TextWidthCalculator cachedInstance;
    public final LayoutDirection layoutDirection;
    public final TextStyle3 style;
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle3 resolvedStyle;
    public float minWidth;
    public float maxWidth;

    public TextWidthCalculator(LayoutDirection layoutDirection, TextStyle3 style, Density density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // The style is resolved against the layout direction once, and every measurement uses this
        // resolved copy.
        TextStyle3 resolved = TextRangeFactory.createStyle(style, layoutDirection);
        this.resolvedStyle = resolved;
        // NaN marks the measurements as not yet taken. widthForLines tests for NaN to decide
        // whether to measure.
        this.minWidth = Float.NaN;
        this.maxWidth = Float.NaN;
    }

    public final long widthForLines(int lineCount, long constraints) {
        float newMax = this.maxWidth;
        float lineWidth = this.minWidth;

        if (Float.isNaN(newMax) || Float.isNaN(lineWidth)) {
            String sample1 = TextSamples.SINGLE_LINE_SAMPLE;
            long consts1 = Constraints.withDefaults(0, 0, 15);
            TextStyle3 style1 = this.resolvedStyle;
            Density dens1 = this.density;
            // Both measurements use the same default constraints, so cached values stay valid even
            // if later calls pass different constraints.
            newMax = TextRangeFactory.measure(sample1, style1, consts1, dens1, this.fontFamilyResolver, null, 1, 96).getWidth();

            String sample2 = TextSamples.DOUBLE_LINE_SAMPLE;
            long consts2 = Constraints.withDefaults(0, 0, 15);
            TextStyle3 style2 = this.resolvedStyle;
            Density dens2 = this.density;
            float measure2Width = TextRangeFactory.measure(sample2, style2, consts2, dens2, this.fontFamilyResolver, null, 2, 96).getWidth();
            // The second line's contribution is the two-line result minus the one-line result, and
            // it is cached in minWidth.
            lineWidth = measure2Width - newMax;

            this.maxWidth = newMax;
            this.minWidth = lineWidth;
        }

        int desiredWidth;
        if (lineCount != 1) {
            desiredWidth = Math.round(lineWidth * (lineCount - 1) + newMax);
            if (desiredWidth < 0) desiredWidth = 0;
            int maxW = ConstraintsUtils.maxWidthOf(constraints);
            if (desiredWidth > maxW) desiredWidth = maxW;
        } else {
            // For exactly one line, the value comes from minHeightOf of the incoming constraints
            // instead of from the measurements.
            desiredWidth = ConstraintsUtils.minHeightOf(constraints);
        }

        int maxW = ConstraintsUtils.maxWidthOf(constraints);
        // Constraints.of receives minWidth, maxHeight, the computed value and maxWidth, in that
        // order.
        long newConstraints = Constraints.of(
            ConstraintsUtils.minWidthOf(constraints),
            ConstraintsUtils.maxHeightOf(constraints),
            desiredWidth,
            maxW
        );
        return newConstraints;
    }
}
