package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The personal details jobs, from John Carter's profile hub against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PersJobsTest : AppJobs() {
    /**
     * Signs in with John's credentials, so every screen shows his data. It then taps the hub item
     * once it is shown and waits for the target destination.
     */
    private fun openFromProfile(item: String, screen: Int) {
        openFromWorkspace("My profile", R.id.employeeProfileFragment, "john.carter@acme.test", "Employee#2024")
        tapWhenShown(item)
        waitFor(screen)
    }

    /**
     * John's personal details have employee id 1002. first throws if none match.
     */
    private fun johnsDetails() = synchronized(api.state) { acme().personalDetails.first { it.employeeId == "1002" } }

    @Test
    fun personalDetailsShowTheAddressAndContacts() {
        openFromProfile("Personal details", R.id.employeePersonalInformationFragment)
        val shown = shows("12 Baker Street")
        assertTrue(shown.toString(), shown.contains("+44 7700 900123"))
        assertTrue(shown.toString(), shown.contains("Vegetarian"))
    }

    @Test
    fun editingPersonalDetailsSavesThemOnTheServer() {
        openFromProfile("Personal details", R.id.employeePersonalInformationFragment)
        tapWhenShown("Edit")
        waitFor(R.id.employeeEditPersonalInformationFragment)
        shows("Personal details city")
        // The home phone field is found by its current value and overwritten.
        type("+44 20 7946 0001", "+44 20 7946 0999")
        click("Save")
        // Saving returns to the details screen, and the new number must be shown there.
        waitFor(R.id.employeePersonalInformationFragment)
        shows("+44 20 7946 0999")
        assertEquals("+44 20 7946 0999", johnsDetails().homePhone)
    }

    @Test
    fun theChildrenAreListed() {
        openFromProfile("Personal details", R.id.employeePersonalInformationFragment)
        // The label carries the child count, two, and both children are checked on the next
        // screen.
        tapWhenShown("Personal children (2)")
        waitFor(R.id.employeeChildrenFragment)
        val shown = shows("Leo Carter")
        assertTrue(shown.toString(), shown.contains("Emma Carter"))
    }

    @Test
    fun anEmergencyContactOpensWithItsDetails() {
        openFromProfile("Emergency contacts", R.id.employeeProfileEmergencyContactsFragment)
        val shown = shows("Robert Carter")
        assertTrue(shown.toString(), shown.contains("Sarah Carter"))
        click("Sarah Carter")
        waitFor(R.id.employeeProfileEmergencyContactDetailsFragment)
        // The contact's email is shown only on the details screen, so it confirms the right
        // contact opened.
        shows("sarah.carter@example.test")
    }

    @Test
    fun aBankAccountOpensWithItsDetails() {
        openFromProfile("Bank accounts", R.id.bank_accounts)
        val shown = shows("Riverside Savings")
        assertTrue(shown.toString(), shown.contains("Northbank"))
        click("Northbank")
        waitFor(R.id.bank_account_details)
        val details = shows("40-47-84")
        // The sort code and the account number are both read from the one details screen.
        assertTrue(details.toString(), details.contains("41926819"))
    }
}
