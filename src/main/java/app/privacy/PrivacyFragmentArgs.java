/*
 * Reads and holds the privacy screen's navigation arguments: two required privacy statuses and an
 * optional initial flag. fromBundle checks the keys in a fixed order, tracking then userAgreement,
 * and throws on the first required value that is missing or null. A missing isInitial becomes
 * true. equals, hashCode and toString all use the same three fields.
 */
package app.privacy;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.privacy.PrivacyStatus;


import java.io.Serializable;


import androidx.navigation.NavArgs;

public final class PrivacyFragmentArgs implements NavArgs {
    public final boolean isInitial;
    public final PrivacyStatus tracking;
    public final PrivacyStatus userAgreement;

    public PrivacyFragmentArgs(PrivacyStatus tracking, PrivacyStatus userAgreement, boolean isInitial) {
        this.tracking = tracking;
        this.userAgreement = userAgreement;
        this.isInitial = isInitial;
    }

    public static final PrivacyFragmentArgs fromBundle(Bundle bundle) {
        // Sets this class's loader on the bundle before reading, so stored Parcelable or
        // Serializable values can be rebuilt as PrivacyStatus.
        bundle.setClassLoader(PrivacyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tracking")) {
            // This checks the declared class, not the stored value. If PrivacyStatus supported
            // neither interface, reading would fail with UnsupportedOperationException even though
            // the key is present.
            if (Parcelable.class.isAssignableFrom(PrivacyStatus.class) || Serializable.class.isAssignableFrom(PrivacyStatus.class)) {
                PrivacyStatus privacyStatus = (PrivacyStatus) bundle.get("tracking");
                if (privacyStatus == null) {
                    throw new IllegalArgumentException("Argument \"tracking\" is marked as non-null but was passed a null value.");
                } else if (bundle.containsKey("userAgreement")) {
                    if (Parcelable.class.isAssignableFrom(PrivacyStatus.class) || Serializable.class.isAssignableFrom(PrivacyStatus.class)) {
                        PrivacyStatus privacyStatus2 = (PrivacyStatus) bundle.get("userAgreement");
                        if (privacyStatus2 == null) {
                            throw new IllegalArgumentException("Argument \"userAgreement\" is marked as non-null but was passed a null value.");
                        }
                        // Only here are both statuses known to be non-null. isInitial falls back
                        // to true when its key is absent, so a bundle holding just the two
                        // statuses yields isInitial=true.
                        return new PrivacyFragmentArgs(privacyStatus, privacyStatus2, bundle.containsKey("isInitial") ? bundle.getBoolean("isInitial") : true);
                    }
                    throw new UnsupportedOperationException(PrivacyStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    throw new IllegalArgumentException("Required argument \"userAgreement\" is missing and does not have an android:defaultValue");
                }
            }
            throw new UnsupportedOperationException(PrivacyStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"tracking\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyFragmentArgs)) {
            return false;
        }
        PrivacyFragmentArgs privacyFragmentArgs = (PrivacyFragmentArgs) obj;
        // Statuses are compared by reference with != rather than with equals.
        if (this.tracking != privacyFragmentArgs.tracking) {
            return false;
        }
        if (this.userAgreement != privacyFragmentArgs.userAgreement) {
            return false;
        }
        return this.isInitial == privacyFragmentArgs.isInitial;
    }

    public final int hashCode() {
        // Combines the fields as ((tracking*31)+userAgreement)*31 plus the flag hash, where the
        // flag adds 1231 for true or 1237 for false. For example, hashes 2 and 3 with isInitial
        // true give (2*31+3)*31+1231 = 3246; larger values wrap on int overflow.
        return Boolean.hashCode(this.isInitial) + ((this.userAgreement.hashCode() + (this.tracking.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder u = new StringBuilder("PrivacyFragmentArgs(tracking=");
        u.append(this.tracking);
        u.append(", userAgreement=");
        u.append(this.userAgreement);
        u.append(", isInitial=");
        return u.append(this.isInitial).append(")").toString();
    }
}
