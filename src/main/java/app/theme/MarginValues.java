/*
 * Field-less margin value type in which every instance equals every other. The hash is a fixed
 * number combined from four zeros through HashCombiner. toString always reports all four sides as
 * 0.
 */
package app.theme;

import app.animation.HashCombiner;

public final class MarginValues {
    public static final MarginValues ZERO = new MarginValues();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which keeps it consistent with equals treating all instances as
        // equal.
        return Integer.hashCode(0) + HashCombiner.hashInt(0, HashCombiner.hashInt(0, Integer.hashCode(0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MarginValues(start=0, top=0, end=0, bottom=0)";
    }
}
