/*
 * Immutable value type wrapping one Android autofill type integer. Equality and hashing use that
 * integer alone, so two instances holding the same number are interchangeable as map keys or set
 * members.
 */
package app.autofill;

public final class AndroidContentDataType {

    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false before any cast is tried.
        if (!(other instanceof AndroidContentDataType)) return false;
        return this.androidAutofillType == ((AndroidContentDataType) other).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + androidAutofillType + ')';
    }
}
