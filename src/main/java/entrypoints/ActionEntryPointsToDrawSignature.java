/*
 * Describes the navigation to the signature drawing screen and carries only a DrawOrigin.
 * getArguments writes it under the origin key, and equals, hashCode and toString depend on it
 * alone.
 */
package entrypoints;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.signature.DrawOrigin;

import java.io.Serializable;

public final class ActionEntryPointsToDrawSignature implements NavDirections {
    public final DrawOrigin origin;

    public ActionEntryPointsToDrawSignature(DrawOrigin drawOrigin) {
        this.origin = drawOrigin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Origins are compared by reference, so two directions are equal only when they hold the
        // same DrawOrigin object.
        return (obj instanceof ActionEntryPointsToDrawSignature) && this.origin == ((ActionEntryPointsToDrawSignature) obj).origin;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_draw_signature;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable. A
        // type implementing neither throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(DrawOrigin.class)) {
            Object obj = this.origin;
            bundle.putParcelable("origin", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(DrawOrigin.class)) {
            DrawOrigin drawOrigin = this.origin;
            bundle.putSerializable("origin", drawOrigin);
        } else {
            throw new UnsupportedOperationException(DrawOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        // A null origin makes this throw NullPointerException.
        return this.origin.hashCode();
    }

    public String toString() {
        return "ActionEntryPointsToDrawSignature(origin=" + this.origin + ")";
    }
}
