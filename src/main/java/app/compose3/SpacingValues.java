/*
 * Value object of four edge spacings and a radius, compared and hashed field by field.
 */
package app.compose3;

import app.hashing.HashCombiner;
import app.unit.FloatUtils;

public final class SpacingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float radius;

    public SpacingValues(float start, float top, float end, float bottom, float radius) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // obj must be a SpacingValues, and each float is compared through FloatUtils.equalsFloat
        // rather than ==.
        return obj != null && (obj instanceof SpacingValues) && FloatUtils.equalsFloat(this.start, ((SpacingValues) obj).start) && FloatUtils.equalsFloat(this.top, ((SpacingValues) obj).top) && FloatUtils.equalsFloat(this.end, ((SpacingValues) obj).end) && FloatUtils.equalsFloat(this.bottom, ((SpacingValues) obj).bottom) && FloatUtils.equalsFloat(this.radius, ((SpacingValues) obj).radius);
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom through HashCombiner with multiplier 31, then adds the
        // radius hash, so a change in any of the five fields can alter the result.
        return Float.hashCode(this.radius) + HashCombiner.combine(this.bottom, HashCombiner.combine(this.end, HashCombiner.combine(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }
}
