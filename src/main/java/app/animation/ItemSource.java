/*
 * Supplies a FloatAnimationSpec for each integer index through get.
 */
package app.animation;

public interface ItemSource {

    FloatAnimationSpec get(int index);
}
