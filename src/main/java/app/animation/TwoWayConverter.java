/*
 * Pairs a function into an animation vector with one back out. The class only stores them and
 * never calls either.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TwoWayConverter(Function1 convertToVector,
                           Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

}
