/*
 * Holds shared animation defaults as static constants: two easings, each built from four floats,
 * and a default spring.
 */
package app.animation;

public abstract class AnimationDefaults2 {

    public static final PointerEvent FastOutSlowInEasing = new PointerEvent(0.4F, 0.0F, 0.2F, 1.0F);

    static {
        new PointerEvent(0.0F, 0.0F, 0.2F, 1.0F);
    }

    public static final PointerEvent FastOutLinearInEasing = new PointerEvent(0.4F, 0.0F, 1.0F, 1.0F);
    public static final WindowInsetsHelper DefaultSpring = new WindowInsetsHelper(1);
}
