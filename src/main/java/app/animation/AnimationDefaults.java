/*
 * Builds a single static table pairing each vector converter with a float visibility threshold: 1
 * for the integer, size, offset and rect converters, 0.01 for floats and 0.4 for both dp
 * converters. The pairs are built once, when the class is initialised.
 */
package app.animation;

import kotlin.Pair;

public abstract class AnimationDefaults {
    // Visibility threshold per vector converter.
    public static final Object visibilityThresholds;

    static {
        // Thresholds are in each converter's own units, so 0.4 for dp values and 0.01 for plain
        // floats.
        Pair[] pairArr = {new Pair(VectorConverters.intConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.intSizeConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.intOffsetConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.floatConverter, Float.valueOf(0.01f)), new Pair(VectorConverters.rectConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.sizeConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.offsetConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.dpConverter, Float.valueOf(0.4f)), new Pair(VectorConverters.dpOffsetConverter, Float.valueOf(0.4f))};
        visibilityThresholds = kotlin.collections.b_2.q0(pairArr);
    }
}
