/*
 * Immutable chart segment pairing a numeric value with a color stored as a long. Equality covers
 * both fields.
 */
package app.payslips.chart;


public final class GraphSegment {
    public final long color;
    public final float value;

    public GraphSegment(long color, float value) {
        this.value = value;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphSegment)) {
            return false;
        }
        GraphSegment graphSegment = (GraphSegment) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.value, graphSegment.value) != 0) {
            return false;
        }
        return this.color == graphSegment.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) + (Float.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        // The color prints in hexadecimal, so 255 shows as ff.
        String colorText = Long.toHexString(this.color);
        return "GraphSegment(value=" + this.value + ", color=" + colorText + ")";
    }
}
