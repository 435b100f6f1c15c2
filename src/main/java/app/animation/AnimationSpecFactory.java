/*
 * Interface whose createSpec builds a vectorized animation spec from a given two-way converter.
 */
package app.animation;

public interface AnimationSpecFactory {
    VectorizedAnimationSpec createSpec(TwoWayConverter twoWayConverter);
}
