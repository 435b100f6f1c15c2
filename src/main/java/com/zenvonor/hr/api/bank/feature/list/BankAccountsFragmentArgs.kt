/*
 * Holds the single required navigation argument, the employee id, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "employeeId". Both readers reject a missing key and a
 * null value with IllegalArgumentException, so every instance built here has a non-null id.
 */
package com.zenvonor.hr.api.bank.feature.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BankAccountsFragmentArgs(
    val employeeId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeId", this.employeeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountsFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(BankAccountsFragmentArgs::class.java.classLoader)
            val employeeId: String?
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId")
                // An empty string passes this check, because only a null value is rejected.
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            return BankAccountsFragmentArgs(employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BankAccountsFragmentArgs {
            val employeeId: String?
            if (savedStateHandle.contains("employeeId")) {
                employeeId = savedStateHandle["employeeId"]
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            return BankAccountsFragmentArgs(employeeId)
        }
    }
}
