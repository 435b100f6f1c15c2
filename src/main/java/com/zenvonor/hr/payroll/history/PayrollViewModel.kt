/*
 * Loads a payslip and the payroll info config in parallel, then turns them into one screen state
 * for the payroll history view. getAllPayrollInfo waits for both results and hides progress. It
 * then builds a chart summary from the payslip and a tax-document list from the config, and merges
 * them into a PayrollInfoState on payrollInfoLiveData. A failed or empty payslip replaces that
 * state with an ErrorState, and API errors are sent to Analytics. startYear and endYear must be
 * assigned before the load, since the year list is computed from them when the state is built.
 */
package com.zenvonor.hr.payroll.history

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.views.BaseViewModel
import events.LogoutEvent
import features.Feature
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ranges.Ranges
import session.SessionStore
import states.ErrorState
import states.PayrollInfoState
import states.PayslipChartState
import states.PayslipSummary
import states.TaxDocumentsState
import java.text.SimpleDateFormat
import java.util.Locale

class PayrollViewModel(
    private val payrollRepository: SageHRRepository,
    private val sessionCache: SessionCache,
    private val cache: Cache,
    private val featureFlags: FeatureFlags,
    private val spacingA: Int,
    private val spacingB: Int,
    private val spacingC: Int
) : BaseViewModel(sessionCache, cache, featureFlags, payrollRepository, spacingA, spacingB, spacingC) {

    // Invoked when the stored preferences are inconsistent: clears them and requests a logout.
    private val company = requireCompany {
        SessionStore.clear(preferences())
        logoutEvent.value = LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }

    /**
     * Uses the same clear-and-logout handler as company; its employee_id drives the payslip
     * request.
     */
    private val employee = requireEmployee {
        SessionStore.clear(preferences())
        logoutEvent.value = LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }

    /**
     * Year bounds for the years list; both default to 0 and are read only when the payslip request
     * succeeds.
     */
    var startYear: Int = 0
    var endYear: Int = 0

    /**
     * Holds a View visibility constant; it is set to GONE once both requests finish, whatever
     * their outcome.
     */
    val progressVisibility = MutableLiveData<Int>()
    val hasLoadedPayslips: MutableLiveData<LogoutEvent<Boolean>?> = MutableLiveData()

    /**
     * Typed Any because it carries either a PayrollInfoState or an ErrorState.
     */
    val payrollInfoLiveData: MutableLiveData<Any> =
        MutableLiveData()

    /**
     * Both requests start together in viewModelScope and are awaited in turn, so the UI updates
     * only after the slower one returns.
     */
    fun getAllPayrollInfo() {
        viewModelScope.launch {
            val payslipsResult = async { payrollRepository.getLatestPayslip(employee.employee_id) }
            val payrollInfo = async { payrollRepository.getPayrollInfoConfig() }

            val payslipResponse = payslipsResult.await()
            val payrollInfoResponse = payrollInfo.await()

            progressVisibility.value = View.GONE
            hasLoadedPayslips.value = LogoutEvent(true)

            var payslipChartState: PayslipChartState? = null
            if (payslipResponse is RequestResult.Success) {
                val listCharts = payslipResponse.response?.payslip?.chartDetails ?: emptyList()
                // gross_pay is kept out of the chart slices, but the unfiltered listCharts still
                // goes to chartDetails.
                val finalListCharts = payslipResponse.response?.payslip?.chartDetails?.filter { it.type != "gross_pay" }

                // A null cents counts as 1 in the total; for example, 3000, 1500 and null give
                // 4501, and each separator is 4501 / 150 = 30 by integer division.
                val totalCents = finalListCharts?.sumOf { it.cents ?: 1 }
                val slicedCents = mutableMapOf<String?, Pair<Int?, String?>>()

                // Each chart segment is followed by a small separator slice.
                finalListCharts?.filter { it.cents != null && it.cents > 0 }?.forEachIndexed { index, payslip ->
                    slicedCents[payslip.title] = Pair(payslip.cents, payslip.color)
                    // Separator keys use the index within the positive-only list, so each one is
                    // unique even when titles repeat.
                    slicedCents["fake$index"] = Pair(
                        totalCents?.div(150),
                        "#000000"
                    )
                }

                // Searched in the unfiltered list; without a take_home_pay entry the title and
                // amount are blank.
                val takeHomeOrNetPay = payslipResponse.response?.payslip?.chartDetails?.firstOrNull {
                    it.type == "take_home_pay"
                }
                val summaryTitle = takeHomeOrNetPay?.title ?: ""
                val summaryAmount = takeHomeOrNetPay?.value ?: ""

                val inputFormat = SimpleDateFormat("dd/MM/yyyy")
                // A missing date parses the empty string, which throws and is caught, giving null
                // like any other unparseable value.
                val inputDate = try {
                    inputFormat.parse(payslipResponse.response?.payslip?.processDate ?: "")
                } catch (parseException: Exception) {
                    null
                }
                val outputFormat = SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault())

                // With an English default locale, 05/04/2024 becomes Friday, 5 April 2024; when
                // parsing failed, the raw processDate is shown instead.
                val summaryDate = inputDate?.let { outputFormat.format(it) ?: "" }
                    ?: payslipResponse.response?.payslip?.processDate ?: ""
                val summary = PayslipSummary(summaryTitle, summaryAmount, summaryDate, slicedCents.toMap())

                payslipChartState = PayslipChartState(
                    hasFeature = hasFeature,
                    strings = strings,
                    localization = localization,
                    summary = summary,
                    years = Ranges.yearsBetween(startYear, endYear).map(Int::toString),
                    chartDetails = listCharts,
                    showGrossPay = showGrossPay,
                    isNotUs = localization != PayslipLocalization.US,
                    spacingA = spacingA,
                    spacingB = spacingB,
                    spacingC = spacingC
                )
            }

            var taxDocsState: TaxDocumentsState? = null
            if (payrollInfoResponse is RequestResult.Success) {
                // Tax years take priority over tax documents: years map their ids to taxYears and
                // their text to taxDocs as P60S, while documents map labels and types as TAX_DOCS.
                if (payrollInfoResponse.response?.taxYears?.isNotEmpty() == true) {
                    taxDocsState = payrollInfoResponse.response!!.taxYears?.let { years ->
                        val taxYears = years.map { it.id }.toList()
                        val taxDocsText = years.map { it.taxYear }.toList()

                        TaxDocumentsState(
                            hasFeature = hasFeature,
                            strings = strings,
                            taxDocs = taxDocsText,
                            taxYears = taxYears,
                            taxType = TaxType.P60S,
                            spacingA = spacingA,
                            spacingB = spacingB,
                            spacingC = spacingC
                        )
                    }
                } else if (payrollInfoResponse.response?.taxDocuments?.isNotEmpty() == true) {
                    val taxDocuments = payrollInfoResponse.response!!.taxDocuments!!
                    val labels = taxDocuments.map { it.label }
                    val types = taxDocuments.map { it.type }

                    taxDocsState = TaxDocumentsState(
                        hasFeature = hasFeature,
                        strings = strings,
                        taxDocs = labels,
                        taxYears = types,
                        taxType = TaxType.TAX_DOCS,
                        spacingA = spacingA,
                        spacingB = spacingB,
                        spacingC = spacingC
                    )
                } else {
                    // With neither years nor documents, the SHOW_EMPTY_TAX_DOCUMENTS flag yields a
                    // single empty entry; otherwise taxDocsState stays null.
                    if (featureFlags.isEnabled(Feature.SHOW_EMPTY_TAX_DOCUMENTS)) {
                        taxDocsState = TaxDocumentsState(
                            hasFeature = hasFeature,
                            strings = strings,
                            taxDocs = listOf(""),
                            taxYears = listOf(""),
                            taxType = TaxType.P60S,
                            spacingA = spacingA,
                            spacingB = spacingB,
                            spacingC = spacingC
                        )
                    }
                }
            }

            // Built for any successful payslip response, even one without a payslip; a missing tax
            // state falls back to empty lists and P60S.
            if (payslipChartState != null) {
                payrollInfoLiveData.value = PayrollInfoState(
                    hasFeature = payslipChartState.hasFeature,
                    strings = payslipChartState.strings,
                    localization = payslipChartState.localization,
                    summary = payslipChartState.summary,
                    years = payslipChartState.years,
                    chartDetails = payslipChartState.chartDetails,
                    taxDocs = taxDocsState?.taxDocs ?: emptyList(),
                    taxYears = taxDocsState?.taxYears ?: emptyList(),
                    taxType = taxDocsState?.taxType ?: TaxType.P60S,
                    showGrossPay = payslipChartState.showGrossPay,
                    isNotUs = payslipChartState.isNotUs,
                    spacingA = payslipChartState.spacingA,
                    spacingB = payslipChartState.spacingB,
                    spacingC = payslipChartState.spacingC
                )
            }

            // Runs after the success state is posted, so an error or a null payslip replaces it
            // with ErrorState.
            if (payslipResponse is RequestResult.Error) {
                payrollInfoLiveData.value = ErrorState(hasFeature, strings)
                val bundle = Bundle()
                bundle.putString("failure", payslipResponse.error.toString())
                Analytics.getInstance().logEvent(bundle, "payslipsList_apiResponse_error")
            } else if ((payslipResponse as RequestResult.Success).response?.payslip == null) {
                payrollInfoLiveData.value = ErrorState(hasFeature, strings)
            }

            // A payroll-info failure is only logged; any chart state already posted keeps empty
            // tax documents.
            if (payrollInfoResponse is RequestResult.Error) {
                val bundle = Bundle()
                bundle.putString("failure", payrollInfoResponse.error.toString())
                Analytics.getInstance().logEvent(bundle, "P60sList_apiResponse_error")
            }

            // Receives both raw results after every LiveData update above.
            onResultsLoaded(payslipResponse, payrollInfoResponse)
        }
    }
}
