/*
 * Animation spec that produces a DurationBasedSpec for a given converter.
 */
package app.animation;

public interface VectorizedSpecProvider extends BaseAnimationSpec {
    DurationBasedSpec vectorize(TwoWayConverter converter);
}
