/*
 * Loads a payslip or P60 for an employee and payroll period through the repository, turns the
 * response into display values, and starts downloads of payslips, P60s and tax documents. On
 * success each load method pushes, through k, the document type, a title string, an icon value,
 * header items, detail items and whether a download is offered; on error it passes the result to
 * handleError. Payslip items come from a layout object chosen by the payslip's localization, while
 * P60 items are built here from the response fields in a fixed order. The download methods open
 * the returned URL when the file is ready, pass a queued request's id on to a follow-up request
 * method, and hide the loading view when the status is missing or the call fails. Amounts are
 * formatted with a decimals count fixed once, when the view model is created.
 */
package com.zenvonor.hr.payroll.payslips.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.C_2
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.extensions.formatAmount
import com.zenvonor.hr.model.DownloadPayrollStatusModel
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.splitBy
import com.zenvonor.hr.payroll.payslips.detail.entities.DocType
import com.zenvonor.hr.ui.views.BaseViewModel
import dates.DateFormats
import detailitems.ResourceValueItem
import detailitems.SectionHeaderItem
import detailitems.SubtitleItem
import detailitems.TextValueItem
import detailitems.TopHeaderItem
import events.LogoutEvent
import fallback.DefaultPayslipLayout
import regional.RegionalPayslipLayout
import session.clearUserData
import tracking.Accountant
import viewstate.updateVisibility
import java.time.DateTimeException
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects

class PayslipDetailViewModel(repository: SageHRRepository) : BaseViewModel(repository) {

    /**
     * For a payslip this holds the formatted pay date; for a P60 it holds the tax year string
     * exactly as the response gives it.
     */
    val taxYearVal = C_2<String>()
    /**
     * Set to null for a P60, so only payslips get a value here.
     */
    val payslipIconVal = C_2<Int?>()
    val docTypeVal = C_2<DocType>()
    val headerItemsVal = C_2<List<Any>>()
    val detailItemsVal = C_2<List<Any>>()
    val downloadAvailableLiveData = C_2<Boolean>()
    /**
     * Written by each download method just before openDownloadUrl is called with a ready file's
     * URL.
     */
    private var pendingDownloadAction: DownloadAction? = null
    /**
     * Computed once at construction and reused for every formatAmount call and every payslip
     * layout. The callback passed in, when invoked, clears user data and logs the user out.
     */
    private val decimals: Int = numberOfDecimals(NumberOfDecimalsAction())

    /**
     * Fetches one payslip and publishes all display values in one pass. On success the outputs are
     * sent one after another, so an observer may see the new document type before the new items
     * arrive.
     */
    suspend fun getPayslip(employeeId: String, payrollPeriodId: String) {
        val response = repository.getPayslip(employeeId, payrollPeriodId)
        Objects.toString(response)
        when (response) {
            is RequestResult.Success -> {
                // A null response or a missing flag counts as false here, the same rule used for
                // downloadAvailableLiveData below.
                Accountant.logEvent(
                    "user_track_payslip_view",
                    Bundle().apply {
                        putBoolean("download_available", response.response?.payslip?.downloadAvailable == true)
                    }
                )
                val data = response.response
                docTypeVal.k(DocType.PAYSLIP)
                // With a null response or pay date, null is published as the title.
                taxYearVal.k(
                    data?.payslip?.payDate?.let { payDate ->
                        try {
                            // Renders the parsed date as full weekday name, unpadded day, full
                            // month name and four-digit year, in the device's current locale.
                            DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.getDefault())
                                .format(DateFormats.parser.parse(payDate))
                        } catch (e: DateTimeException) {
                            // If parsing throws a DateTimeException, the raw pay date string is
                            // shown instead of failing the whole load.
                            payDate
                        }
                    }
                )
                // The same localization-to-layout mapping appears again for the header and detail
                // items. A null localization, or a null response, falls to the else branch and
                // uses DefaultPayslipLayout.
                payslipIconVal.k(
                    when (data?.payslip?.localization) {
                        PayslipLocalization.Scotland -> RegionalPayslipLayout(2).m()
                        PayslipLocalization.NorthernIreland -> RegionalPayslipLayout(3).m()
                        PayslipLocalization.Wales -> io.sentry.hints.h_2(3).m()
                        PayslipLocalization.England -> io.sentry.hints.h_2(2).m()
                        else -> DefaultPayslipLayout().m()
                    }
                )
                // Any new localization has to be added to all three when blocks in the same way,
                // or the icon, header and detail items would come from different layouts.
                headerItemsVal.k(
                    if (data != null) {
                        when (data.payslip?.localization) {
                            PayslipLocalization.Scotland -> RegionalPayslipLayout(2).w(data.payslip)
                            PayslipLocalization.NorthernIreland -> RegionalPayslipLayout(3).w(data.payslip)
                            PayslipLocalization.Wales -> io.sentry.hints.h_2(3).w(data.payslip)
                            PayslipLocalization.England -> io.sentry.hints.h_2(2).w(data.payslip)
                            else -> DefaultPayslipLayout().w(data.payslip)
                        }
                    } else {
                        // With no response body, both item lists are published as empty lists
                        // rather than left at their old values.
                        ArrayList()
                    }
                )
                detailItemsVal.k(
                    if (data != null) {
                        when (data.payslip?.localization) {
                            PayslipLocalization.Scotland -> RegionalPayslipLayout(2).e(
                                data.payslip,
                                decimals,
                                listOf("Department", "Tax period")
                            )
                            PayslipLocalization.NorthernIreland -> RegionalPayslipLayout(3).e(
                                data.payslip,
                                decimals,
                                listOf("Department", "Tax period")
                            )
                            PayslipLocalization.Wales -> io.sentry.hints.h_2(3).e(
                                data.payslip,
                                decimals,
                                listOf("Department", "Tax period")
                            )
                            PayslipLocalization.England -> io.sentry.hints.h_2(2).e(
                                data.payslip,
                                decimals,
                                listOf("Department", "Tax period")
                            )
                            else -> DefaultPayslipLayout().e(
                                data.payslip,
                                decimals,
                                listOf("Department", "Tax period")
                            )
                        }
                    } else {
                        ArrayList()
                    }
                )
                // True only when the response, the payslip and the flag are all present and the
                // flag is true.
                downloadAvailableLiveData.k(data?.payslip?.downloadAvailable == true)
            }
            is RequestResult.Error -> handleError(response)
        }
    }

    /**
     * Fetches a P60 and builds its header and detail items here, with no layout object; handling
     * of the error case matches getPayslip.
     */
    suspend fun getP60(employeeId: String, payrollPeriodId: String) {
        val response = repository.getP60(employeeId, payrollPeriodId)
        Objects.toString(response)
        when (response) {
            is RequestResult.Success -> {
                Accountant.logEvent("user_track_p60_view")
                docTypeVal.k(DocType.P60)
                taxYearVal.k(response.response?.p60?.taxYear)
                payslipIconVal.k(null)

                // Exactly three rows, in a fixed order: payroll number, NI number, employee name.
                // With a null response body the list is empty, and a missing p60 still gives three
                // rows, each with a null value.
                headerItemsVal.k(
                    mutableListOf<Any>().apply {
                        response.response?.let {
                            add(
                                ResourceValueItem(
                                    R.string.p60_payroll_number,
                                    it.p60?.payrollNumber
                                )
                            )
                            add(
                                ResourceValueItem(
                                    R.string.payslip_detail_ni_number,
                                    it.p60?.niNumber
                                )
                            )
                            add(
                                ResourceValueItem(
                                    R.string.payslip_detail_employee_name,
                                    it.p60?.employeeName
                                )
                            )
                        }
                    }
                )

                // Rows appear in this order: pay details, NI contributions, statutory payments,
                // then other details. Whenever the body is present, the top header and the two
                // section headers below are added even if their lists are null or empty.
                detailItemsVal.k(
                    mutableListOf<Any>().apply {
                        response.response?.run {
                            add(TopHeaderItem(R.string.p60_pay_details))
                            // Each pay detail adds three rows: its title, then pay and tax as
                            // given, without formatAmount.
                            p60?.payDetails?.forEach { payDetail ->
                                add(SubtitleItem(payDetail.title))
                                add(
                                    ResourceValueItem(
                                        R.string.pay,
                                        payDetail.pay
                                    )
                                )
                                add(
                                    ResourceValueItem(
                                        R.string.tax_deducted,
                                        payDetail.tax
                                    )
                                )
                            }

                            // Each contribution adds five rows: the table letter as given, then
                            // four amounts formatted with decimals.
                            add(SectionHeaderItem(R.string.p60_ni_contributions))
                            p60?.niContributions?.forEach { niContributionDetail ->
                                add(
                                    ResourceValueItem(
                                        R.string.p60_niTableLetter,
                                        niContributionDetail.niTableLetter
                                    )
                                )
                                add(
                                    ResourceValueItem(
                                        R.string.p60_earningsAtLel,
                                        formatAmount(
                                            decimals,
                                            niContributionDetail.earningsAtLel
                                        )
                                    )
                                )
                                add(
                                    ResourceValueItem(
                                        R.string.p60_earningsAboveLel,
                                        formatAmount(
                                            decimals,
                                            niContributionDetail.earningsAboveLel
                                        )
                                    )
                                )
                                add(
                                    ResourceValueItem(
                                        R.string.p60_earningsAbovePtIncUel,
                                        formatAmount(
                                            decimals,
                                            niContributionDetail.earningsAbovePtIncUel
                                        )
                                    )
                                )
                                add(
                                    ResourceValueItem(
                                        R.string.p60_contributionsDueAbovePt,
                                        formatAmount(
                                            decimals,
                                            niContributionDetail.contributionsDueAbovePt
                                        )
                                    )
                                )
                            }

                            // Each statutory payment becomes one row whose label comes from the
                            // response rather than from a string resource.
                            add(SectionHeaderItem(R.string.p60_statutory_payments))
                            p60?.statutoryPayments?.forEach {
                                add(
                                    TextValueItem(
                                        it.title,
                                        formatAmount(decimals, it.value)
                                    )
                                )
                            }

                            // The pair's first element is used as the final tax code entry (may be
                            // null) and its second as the remaining other-detail entries.
                            p60?.otherDetails.splitBy("Final tax code").run {
                                val finalTaxCode = first
                                val otherDetailsItems = second

                                // The Other details header is shown only if something follows it.
                                // With no remaining entries and no final tax code, the section is
                                // left out; with only a final tax code, it is the header plus one
                                // row.
                                if (otherDetailsItems.isNotEmpty() || finalTaxCode != null) {
                                    add(SectionHeaderItem(R.string.p60_other_details))
                                    otherDetailsItems.forEach {
                                        add(
                                            TextValueItem(
                                                it.title,
                                                formatAmount(decimals, it.value)
                                            )
                                        )
                                    }
                                    // The final tax code row always comes after the other
                                    // other-detail rows.
                                    finalTaxCode?.run {
                                        add(
                                            ResourceValueItem(
                                                R.string.p60_final_tax_code,
                                                formatAmount(decimals, value)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                downloadAvailableLiveData.k(response.response?.p60?.downloadAvailable == true)
            }
            is RequestResult.Error -> handleError(response)
        }
    }

    /**
     * Requests a payslip file and branches on its status: Available opens the URL, InQueue hands
     * the request id to downloadPayslipRequest with the same action, and a null status hides the
     * loading view.
     */
    suspend fun downloadPayslip(employeeId: String, payrollPeriodId: String, yearId: Int?, action: DownloadAction) {
        when (val response = repository.downloadPayslips(employeeId, payrollPeriodId, yearId)) {
            is RequestResult.Success -> {
                // Any other status matches the empty else branch, so nothing is done and the
                // loading view is left as it is.
                when (response.response.status) {
                    DownloadPayrollStatusModel.Available -> {
                        Accountant.logEvent("user_track_payslip_download")
                        pendingDownloadAction = action
                        openDownloadUrl(response.response.url)
                    }
                    DownloadPayrollStatusModel.InQueue -> {
                        downloadPayslipRequest(employeeId, payrollPeriodId, response.response.requestId, action)
                    }
                    null -> {
                        // Hidden here because no follow-up call will run for a response with no
                        // status.
                        updateVisibility(View.GONE, loadingView)
                    }
                    else -> {}
                }
            }
            is RequestResult.Error -> {
                // handleError runs first and the loading view is hidden afterwards, so a failed
                // request never leaves the spinner showing.
                handleError(response)
                updateVisibility(View.GONE, loadingView)
            }
        }
    }

    /**
     * Follows the same status handling as downloadPayslip, but uses the P60 endpoint, the P60
     * analytics event and downloadP60Request for queued files.
     */
    suspend fun downloadP60(employeeId: String, payrollPeriodId: String, yearId: Int?, action: DownloadAction) {
        when (val response = repository.downloadP60(employeeId, payrollPeriodId, yearId)) {
            is RequestResult.Success -> {
                when (response.response.status) {
                    DownloadPayrollStatusModel.Available -> {
                        Accountant.logEvent("user_track_p60_download")
                        pendingDownloadAction = action
                        openDownloadUrl(response.response.url)
                    }
                    DownloadPayrollStatusModel.InQueue -> {
                        downloadP60Request(employeeId, payrollPeriodId, response.response.requestId, action)
                    }
                    null -> {
                        updateVisibility(View.GONE, loadingView)
                    }
                    else -> {}
                }
            }
            is RequestResult.Error -> {
                handleError(response)
                updateVisibility(View.GONE, loadingView)
            }
        }
    }

    /**
     * Same flow as the other downloads, except the action is always DOWNLOAD and is not passed on
     * when the file is queued.
     */
    suspend fun downloadTaxDocs(employeeId: String, payrollPeriodId: String, yearId: Int?) {
        val action = DownloadAction.DOWNLOAD
        when (val response = repository.downloadTaxDocument(employeeId, payrollPeriodId, yearId)) {
            is RequestResult.Success -> {
                when (response.response.status) {
                    DownloadPayrollStatusModel.Available -> {
                        Accountant.logEvent("user_track_p60_download")
                        pendingDownloadAction = action
                        openDownloadUrl(response.response.url)
                    }
                    DownloadPayrollStatusModel.InQueue -> {
                        // Unlike the payslip and P60 paths, this follow-up call takes no action
                        // argument.
                        downloadTaxDocRequest(employeeId, payrollPeriodId, response.response.requestId)
                    }
                    null -> {
                        updateVisibility(View.GONE, loadingView)
                    }
                    else -> {}
                }
            }
            is RequestResult.Error -> {
                handleError(response)
                updateVisibility(View.GONE, loadingView)
            }
        }
    }

    /**
     * Passed to numberOfDecimals at construction. When invoked, it clears the stored user data and
     * then posts a logout event marked as a preferences inconsistency.
     */
    private inner class NumberOfDecimalsAction : () -> Unit {
        override fun invoke() {
            clearUserData(context())
            logoutEventVm.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
        }
    }
}
