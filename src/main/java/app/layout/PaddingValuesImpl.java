/*
 * Padding with start, top, end and bottom sides that turns start and end into left and right
 * according to layout direction. The constructor rejects negative values. Equality and hashing
 * cover all four sides, and toString prints each side with its label.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;

import app.animation.HashCombiner;
import app.checks.Preconditions2;
import app.unit.FloatUtils;

public final class PaddingValuesImpl implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Every comparison is false for NaN, so a NaN side also reaches fail. The fields are
        // assigned before this check runs.
        if ((start >= 0.0f) && (top >= 0.0f) && (end >= 0.0f) && (bottom >= 0.0f)) {
            return;
        }
        Preconditions2.fail("Padding must be non-negative");
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final float calculateLeft(LayoutDirection layoutDirection) {
        // Any direction other than Ltr counts as right-to-left. With start 8 and end 16, left is 8
        // in Ltr and 16 otherwise.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRight(LayoutDirection layoutDirection) {
        // Mirrors calculateLeft, so left plus right always equals start plus end.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        // null fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        return FloatUtils.equalsFloat(this.start, paddingValuesImpl.start) && FloatUtils.equalsFloat(this.top, paddingValuesImpl.top) && FloatUtils.equalsFloat(this.end, paddingValuesImpl.end) && FloatUtils.equalsFloat(this.bottom, paddingValuesImpl.bottom);
    }

    @Override
    public final int hashCode() {
        // Combines start, top and end through HashCombiner, then adds the hash of bottom.
        return Float.hashCode(this.bottom) + HashCombiner.combine(this.end, HashCombiner.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        // Appends each label in order. Start, top and end are formatted through
        // HashCombiner.appendFloat, and bottom through FloatUtils.formatFloat.
        StringBuilder sb = new StringBuilder("PaddingValues(start=");
        HashCombiner.appendFloat(this.start, sb, ", top=");
        HashCombiner.appendFloat(this.top, sb, ", end=");
        HashCombiner.appendFloat(this.end, sb, ", bottom=");
        sb.append((Object) FloatUtils.formatFloat(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}
