package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The PROF part's jobs, from the workspace hub's "My profile" against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class ProfJobsTest : AppJobs() {
    private fun openMyProfile() = openFromWorkspace("My profile", R.id.employeeProfileFragment, "john.carter@acme.test", "Employee#2024")

    private fun openEditDetails() {
        openMyProfile()
        tapWhenShown("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
        tapWhenShown("details_edit")
        waitFor(R.id.employeeEditProfileDetailFragment)
    }

    private fun john() = synchronized(api.state) { acme().employees.first { it.employeeId == "1002" } }

    @Test
    fun theProfileHubShowsMyAccountAndSettings() {
        openMyProfile()
        val shown = shows("Software Engineer")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Employment details", "Personal details", "Privacy settings", "Logout")))
    }

    @Test
    fun employmentDetailsShowTheServersFieldsAndRightToWorkDocuments() {
        openMyProfile()
        tapWhenShown("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
        val shown = shows("john.carter@acme.test")
        assertTrue(shown.toString(), shown.contains("Carter"))
        val documents = scrollTo("RC-778899")
        assertTrue(documents.toString(), documents.any { it.contains("P1234567") })
    }

    @Test
    fun editingAnEmploymentDetailSavesItOnTheServer() {
        openEditDetails()
        tapWhenShown("+44 20 7946 0002")
        waitFor(R.id.editDetailFragment)
        type("+44 20 7946 0002", "+44 20 7946 0777")
        click("edit_detail_right")
        waitFor(R.id.employeeEditProfileDetailFragment)
        click("edit_details_save")
        waitFor(R.id.employeeProfileDetailsFragment)
        assertEquals("+44 20 7946 0777", john().phone)
    }

    @Test
    fun anEmptyFirstNameIsNotSaved() {
        openEditDetails()
        tapWhenShown("edit_field_first_name")
        waitFor(R.id.editDetailFragment)
        type("John", "")
        click("edit_detail_right")
        waitFor(R.id.employeeEditProfileDetailFragment)
        click("edit_details_save")
        shows("first_name is required")
        assertEquals(R.id.employeeEditProfileDetailFragment, destination())
        assertEquals("John Carter", john().fullName)
        synchronized(api.state) { assertTrue(api.state.requests.none { it.method == "PUT" && it.path.endsWith("/employment-details") && it.status == 200 && it.body.contains("\"first_name\":\"\"") }) }
    }

    @Test
    fun aColleaguesProfileOpensFromTheDirectory() {
        openFromWorkspace("Company", R.id.companyFragment, "john.carter@acme.test", "Employee#2024")
        tapWhenShown("Lena Novak")
        waitFor(R.id.employeeProfileFragment)
        val shown = shows("HR Officer")
        assertTrue(shown.toString(), shown.contains("Lena Novak"))
    }
}
