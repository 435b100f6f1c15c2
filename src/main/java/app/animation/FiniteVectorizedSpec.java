/*
 * Marks a vectorized spec as finite by fixing isInfinite to false.
 */
package app.animation;

public interface FiniteVectorizedSpec extends VectorizedAnimationSpec {

    @Override
    default boolean isInfinite() {
        return false;
    }
}
