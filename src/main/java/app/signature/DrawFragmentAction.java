/*
 * Describes one navigation step that carries a DrawOrigin: getActionId names the destination
 * action, and getArguments packs origin into a Bundle under the key "origin", which is the key
 * DrawSignatureFragmentArgs.fromBundle reads back.
 */
package app.signature;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.signature.DrawOrigin;

import java.io.Serializable;

public final class DrawFragmentAction implements androidx.navigation.NavDirections {
    public final DrawOrigin origin;

    public DrawFragmentAction(DrawOrigin origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Origins are compared with ==, so two actions are equal only when they hold the very same
        // DrawOrigin instance.
        return (obj instanceof DrawFragmentAction) && this.origin == ((DrawFragmentAction) obj).origin;
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "ActionDocumentsSignSignatureFragmentToDrawFragment(origin=" + this.origin + ')';
    }

    @Override
    public int getActionId() {
        return R.id.action_DocumentsSignSignatureFragment_to_DrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        DrawOrigin drawOrigin = this.origin;
        // These checks test the DrawOrigin class, not the value, so every call takes the same
        // branch, and Parcelable wins when both apply.
        if (Parcelable.class.isAssignableFrom(DrawOrigin.class)) {
            bundle.putParcelable("origin", (Parcelable) (Object) drawOrigin);
        } else if (Serializable.class.isAssignableFrom(DrawOrigin.class)) {
            bundle.putSerializable("origin", drawOrigin);
        } else {
            throw new UnsupportedOperationException(DrawOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
