package com.zenvonor.hr.api

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.requests.ExpenseClaimRequest
import com.zenvonor.hr.api.requests.SessionRequest
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import stubs.api.RecordedRequest
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import java.time.LocalTime
import java.util.Locale
import app.employeeprofile.EditableField as PersonalField
import app.status.EditableField as ClaimField

/**
 * The app's own API client (Koin's ApiHelper and repository, with the Retrofit, OkHttp and Moshi
 * that RetrofitBuilder sets up) against the stand-in: what the requests carry, and the values read.
 */
@RunWith(AndroidJUnit4::class)
class ApiClientTest {
    private val api = AppHost.standIn()

    @After
    fun tearDown() = AppHost.finish(null)

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun <T> ok(result: RequestResult<T>): T = when (result) {
        is RequestResult.Success -> result.response
        is RequestResult.Error -> throw AssertionError("${result.error.httpErrorCode} ${result.error.userFriendlyMessage}")
    }

    /** Signs in through the session request, as the login screen does, and keeps the token. */
    private fun signIn(email: String, password: String) {
        val session = await { koin<ApiHelper>().createSession(koin<BackendManager>().getSessionURL("acme"), SessionRequest(email, password)) }
        koin<AccountManager>().saveToken(ok(session).token!!)
    }

    private fun <T> call(block: suspend ISageHRRepository.() -> RequestResult<T>): T = ok(await { koin<ISageHRRepository>().block() })

    /**
     * Runs [block] on a worker while the main looper runs: the first request's User-Agent asks
     * Play services for the App Set id, whose answer comes through the main looper.
     */
    private fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { block() } }
        AppHost.settle(10000) { result.isDone }
        return result.get()
    }

    private fun lastRequest(pathEnd: String): RecordedRequest = synchronized(api.state) { api.state.requests.last { it.path.endsWith(pathEnd) } }

    @Test
    fun aTimeOffRequestSendsItsSetFieldsAsTextParts() {
        signIn("john.carter@acme.test", "Employee#2024")
        val request = TimeOffRequest(
            policyId = "3", date = LocalDate.of(2027, 3, 1), partOfDay = TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN,
            timeFrom = "09:00", timeTo = "10:20", details = "Dentist", additionalFieldsSimple = mutableMapOf("reason" to "check-up"),
        )
        request.setHours(LocalTime.of(1, 20))
        call { createTimeOffRequest(request) }
        // Only the fields set are sent; hours go with at most four decimals, the part of day by its form value.
        assertEquals(
            "{additional_fields[reason]=[check-up], date=[2027-03-01], details=[Dentist], hours=[1.3333], part_of_day=[specific_timespan], " +
                "time_from=[09:00], time_off_policy_id=[3], time_to=[10:20], type=[single]}",
            lastRequest("/leave-management/requests").body.removeSurrounding("{", "}").split(", ").sorted().joinToString(", ", "{", "}"),
        )
    }

    @Test
    fun hoursGoWithADecimalPointInALocaleThatWritesACommaForIt() {
        signIn("john.carter@acme.test", "Employee#2024")
        val request = TimeOffRequest(
            policyId = "3", date = LocalDate.of(2027, 3, 2), partOfDay = TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN, timeFrom = "09:00", timeTo = "10:20",
        )
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            request.setHours(LocalTime.of(1, 20))
            call { createTimeOffRequest(request) }
        } finally {
            Locale.setDefault(locale)
        }
        val body = lastRequest("/leave-management/requests").body
        assertTrue(body, "hours=[1.3333]" in body)
    }

    @Test
    fun anExpenseClaimSendsListCustomFieldsAsJsonTheOthersAsTextAndNoEmptyOnes() {
        signIn("john.carter@acme.test", "Employee#2024")
        val claim = ExpenseClaimRequest(
            day = "2026-11-02", amount = "12.50", vat = "2.08", currency = "GBP", paidWith = "Own money", category = "Meals", comment = null,
            customFields = listOf(
                ClaimField(field = "project", type = "CustomTextField", value = FlexiValue.StringData("Apollo")),
                ClaimField(field = "tags", type = "CustomTags", value = FlexiValue.StringList(listOf("client", "travel"))),
                ClaimField(field = "cost_centre", type = "CustomTextField", value = null),
            ),
        )
        call { createExpenseClaim("1002", claim) }
        val body = lastRequest("/1002/expenses/claims").body
        for (part in listOf("day=[2026-11-02]", "amount=[12.50]", "vat=[2.08]", "custom_field_project=[Apollo]", "custom_field_tags=[[\"client\",\"travel\"]]")) {
            assertTrue("$part is not in $body", part in body)
        }
        // Fields without a value (the comment, an unset custom field) are not sent.
        assertFalse(body, "comment=" in body || "custom_field_cost_centre" in body)
    }

    @Test
    fun personalDetailsReadEachValueInItsJsonKind() {
        signIn("john.carter@acme.test", "Employee#2024")
        val details = call { getEmployeePersonalDetails("1002") }
        val emma = details.children!!.first().fields!!.associate { it.field to it.value }
        // A JSON number reads as a double, true/false as a boolean, text as text, and null as no value.
        assertEquals(FlexiValue.DoubleData(2018.0), emma["year"])
        assertEquals(FlexiValue.BooleanData(false), emma["with_needs"])
        assertEquals(FlexiValue.StringData("Emma Carter"), emma["full_name"])
        assertEquals(null, emma["adoption_date"])
    }

    @Test
    fun savedPersonalDetailsAreOneJsonObjectOfFieldNames() {
        signIn("john.carter@acme.test", "Employee#2024")
        call {
            updateEmployeePersonalDetails("1002", listOf(
                PersonalField(field = "city", value = FlexiValue.StringData("Leeds")),
                // A dropdown sends its option key in place of the label shown.
                PersonalField(field = "nationality", valueKey = "spanish", value = FlexiValue.StringData("Spanish")),
                PersonalField(field = "post_code", value = null),
            ))
        }
        assertEquals("""{"city":"Leeds","nationality":"spanish","post_code":""}""", lastRequest("/1002/personal-details").body)
        val saved = synchronized(api.state) { api.state.company("acme")!!.personalDetails.first { it.employeeId == "1002" } }
        assertEquals(listOf("Leeds", "spanish", null), listOf(saved.city, saved.nationality, saved.postCode))
    }
}
