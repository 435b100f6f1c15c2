/*
 * matches is true only when both arguments equal getFirst and getSecond.
 */
package app.animation;

public interface PairMatcher {
    Object getFirst();

    Object getSecond();

    default boolean matches(Object first, Object second) {
        return first.equals(getFirst()) && second.equals(getSecond());
    }
}
