/*
 * Rebuilds the origin navigation argument from a Bundle written under the key "origin", throwing
 * if the key is missing, the DrawOrigin type is unsupported or the value is null; equals, hashCode
 * and toString mirror DrawFragmentAction.
 */
package app.signature;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.documents.sign.signature.DrawOrigin;

import java.io.Serializable;


public final class DrawSignatureFragmentArgs implements androidx.navigation.NavArgs {
    public final DrawOrigin origin;

    public DrawSignatureFragmentArgs(DrawOrigin origin) {
        this.origin = origin;
    }

    public static final DrawSignatureFragmentArgs fromBundle(Bundle bundle) {
        // The Bundle's class loader is set first so that a stored Parcelable origin can be read
        // back with this app's classes.
        bundle.setClassLoader(DrawSignatureFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("origin")) {
            if (!Parcelable.class.isAssignableFrom(DrawOrigin.class) && !Serializable.class.isAssignableFrom(DrawOrigin.class)) {
                throw new UnsupportedOperationException(DrawOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of any other type fails this cast with a ClassCastException.
            DrawOrigin drawOrigin = (DrawOrigin) bundle.get("origin");
            if (drawOrigin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            return new DrawSignatureFragmentArgs(drawOrigin);
        }
        // Reached only when the key is absent, since there is no default origin to fall back on.
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DrawSignatureFragmentArgs) && this.origin == ((DrawSignatureFragmentArgs) obj).origin;
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "DrawSignatureFragmentArgs(origin=" + this.origin + ')';
    }
}
