/*
 * Describes a navigation to the global privacy destination, carrying two PrivacyStatus values,
 * tracking and userAgreement, and an initial flag. getArguments puts them in a Bundle under
 * "tracking", "userAgreement" and "isInitial", and the receiver must use those keys; the flag's
 * key differs from its field name. equals, hashCode and toString cover all three fields in the
 * same order.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.privacy.PrivacyStatus;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class PrivacyAction implements NavDirections {

    public final PrivacyStatus tracking;
    public final PrivacyStatus userAgreement;
    public final boolean initial;

    public PrivacyAction(
        PrivacyStatus tracking,
        PrivacyStatus userAgreement,
        boolean initial
    ) {
        this.tracking = tracking;
        this.userAgreement = userAgreement;
        this.initial = initial;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_privacyFragment;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        final PrivacyStatus tracking = this.tracking;

        // Both status fields share one type, so this check and the one below always pick the same
        // branch; when neither interface fits, the exception is thrown here, before userAgreement
        // is read. An enum that is not Parcelable is Serializable and takes the second branch.
        if (
            Parcelable.class.isAssignableFrom(
                PrivacyStatus.class
            )
        ) {
            result.putParcelable(
                "tracking",
                (Parcelable) (Object) tracking
            );
        } else if (
            Serializable.class.isAssignableFrom(
                PrivacyStatus.class
            )
        ) {
            result.putSerializable(
                "tracking",
                tracking
            );
        } else {
            throw new UnsupportedOperationException(
                PrivacyStatus.class.getName()
                    +
                " must implement Parcelable or Serializable or"
                    +
                " must be an Enum."
            );
        }

        final PrivacyStatus userAgreement =
            this.userAgreement;

        if (
            Parcelable.class.isAssignableFrom(
                PrivacyStatus.class
            )
        ) {
            result.putParcelable(
                "userAgreement",
                (Parcelable) (Object) userAgreement
            );
        } else if (
            Serializable.class
                .isAssignableFrom(
                    PrivacyStatus.class
                )
        ) {
            result.putSerializable(
                "userAgreement",
                userAgreement
            );
        } else {
            throw new UnsupportedOperationException(
                PrivacyStatus.class.getName()
                    +
                " must implement Parcelable or Serializable or"
                    +
                " must be an Enum."
            );
        }

        // Stored under "isInitial", not "initial".
        result.putBoolean(
            "isInitial",
            this.initial
        );

        return result;
    }

    /**
     * Checks the type, then tracking and userAgreement by reference with !=, then the flag; the
     * first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (
            other instanceof PrivacyAction == false
        ) {
            return false;
        } else if (
            this.tracking
                !=
            ((PrivacyAction) other)
                .tracking
        ) {
            return false;
        } else if (
            this.userAgreement
                !=
            ((PrivacyAction) other)
                .userAgreement
        ) {
            return false;
        }
        return this.initial
                ==
            ((PrivacyAction) other).initial;
    }

    @Override
    public int hashCode() {
        // Chains with 31: (31 * tracking + userAgreement) * 31 + flag hash. Example: hashes 1 and
        // 2 with initial false give (31 + 2) * 31 + 1237 = 1023 + 1237 = 2260. Both status fields
        // must be non-null.
        int result = tracking.hashCode() * 31;

        result =
            (result + userAgreement.hashCode()) * 31;

        result =
            result + Boolean.hashCode(initial);

        return result;
    }

    @Override
    public String toString() {
        // Prints the flag as isInitial, matching its Bundle key.
        return
            "ActionGlobalPrivacyFragment"
                +
                "(tracking="
                +
                tracking
                +
                ", userAgreement="
                +
                userAgreement
                +
                ", isInitial="
                +
                initial
                +
                ")";
    }
}
