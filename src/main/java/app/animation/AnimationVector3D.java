/*
 * A three-component float vector for animations, read and written by index 0 to 2, with equals and
 * hashCode based on the values of the three fields. Indices outside 0..2 read as zero and are
 * ignored on write.
 */
package app.animation;

import app.util.HashHelpers;

public final class AnimationVector3D extends AnimationVector {
    public float first;
    public float second;
    public float third;

    public AnimationVector3D(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final float getComponent(int index) {
        if (index != 0) {
            if (index != 1) {
                // Any index other than 0, 1 or 2, negative ones included, reads as 0 rather than
                // throwing.
                return index != 2 ? 0.0F : third;
            }
            return second;
        }
        return first;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newZero() {
        return new AnimationVector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        first = second = third = 0.0F;
    }

    @Override
    public final void setComponent(float value, int index) {
        // An index outside 0..2 matches no branch, so no field changes.
        if (index == 0) first = value;
        else if (index == 1) second = value;
        else if (index == 2) third = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnimationVector3D)) return false;
        AnimationVector3D v = (AnimationVector3D) other;
        // Only another AnimationVector3D can be equal, and each component is compared with float
        // ==.
        return v.first == first && v.second == second && v.third == third;
    }

    @Override
    public final int hashCode() {
        // The first component's hash times 31 and the second component are passed to
        // HashHelpers.hashFloat with prime 31, and the third component's hash is added to that
        // result.
        return Float.hashCode(third) +
                HashHelpers.hashFloat(second, Float.hashCode(first) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + first + ", v2 = " + second + ", v3 = " + third;
    }
}
