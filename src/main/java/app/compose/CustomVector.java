/*
 * FormComponents value holding one vector id. Equality, hash and string form all depend only on
 * that id, so two instances built with the same id are interchangeable, including as map or set
 * keys.
 */
package app.compose;

public final class CustomVector extends FormComponents {

    public final int vectorId;

    public CustomVector(int vectorId) {
        this.vectorId = vectorId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A subclass or any other FormComponents never equals a CustomVector, even if it carries
        // the same number.
        if (!(other instanceof CustomVector)) return false;
        CustomVector that = (CustomVector) other;
        return this.vectorId == that.vectorId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.vectorId);
    }

    @Override
    public final String toString() {
        return "CustomVector(id=" + this.vectorId + ")";
    }
}
