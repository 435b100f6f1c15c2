/*
 * Converts the single required bankAccount argument of the bank account details screen between a
 * typed object and a navigation Bundle or SavedStateHandle. toBundle and toSavedStateHandle write
 * the account under the key "bankAccount", and fromBundle and fromSavedStateHandle read that same
 * key back, so the key must match in all four methods. Writing tries Parcelable storage first and
 * Serializable second. Reading rejects a missing key or a null value with
 * IllegalArgumentException. Every method throws UnsupportedOperationException when BankAccount is
 * neither Parcelable nor Serializable.
 */
package com.zenvonor.hr.api.bank.feature.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zenvonor.hr.api.responses.BankAccount
import java.io.Serializable
import androidx.navigation.NavArgs

data class BankAccountDetailsFragmentArgs(
    val bankAccount: BankAccount
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the BankAccount class, not on the instance, so every call takes the
        // same branch; if the class is both Parcelable and Serializable, the Parcelable branch
        // wins.
        if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java)) {
            result.putParcelable("bankAccount", this.bankAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
            result.putSerializable("bankAccount", this.bankAccount as Serializable)
        } else {
            throw UnsupportedOperationException(BankAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so a handle built here can be read back by
        // fromSavedStateHandle under the same key.
        if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java)) {
            result.set("bankAccount", this.bankAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
            result.set("bankAccount", this.bankAccount as Serializable)
        } else {
            throw UnsupportedOperationException(BankAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountDetailsFragmentArgs {
            // The class loader must be set before get, so that the stored BankAccount can be
            // unparceled with this app's classes.
            bundle.setClassLoader(BankAccountDetailsFragmentArgs::class.java.classLoader)
            val __bankAccount : BankAccount?
            if (bundle.containsKey("bankAccount")) {
                if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
                    // The cast to BankAccount? lets a stored null through to the explicit null
                    // check below, which gives a clearer message. A stored value of another type
                    // fails this cast with ClassCastException instead.
                    __bankAccount = bundle.get("bankAccount") as BankAccount?
                } else {
                    throw UnsupportedOperationException(BankAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bankAccount == null) {
                    throw IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a caller must always supply an account; a
                // missing key is treated as an error rather than as an empty state.
                throw IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue")
            }
            return BankAccountDetailsFragmentArgs(__bankAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BankAccountDetailsFragmentArgs {
            val __bankAccount : BankAccount?
            if (savedStateHandle.contains("bankAccount")) {
                if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns the
                    // object stored under the key.
                    __bankAccount = savedStateHandle.get<BankAccount?>("bankAccount")
                } else {
                    throw UnsupportedOperationException(BankAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bankAccount == null) {
                    throw IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue")
            }
            return BankAccountDetailsFragmentArgs(__bankAccount)
        }
    }
}
