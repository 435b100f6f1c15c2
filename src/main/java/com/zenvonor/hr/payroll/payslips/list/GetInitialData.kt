package com.zenvonor.hr.payroll.payslips.list

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.getOrThrow
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.toPayslipLocation
import java.time.Year
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.zenvonor.hr.payroll.payslips.list.mapper.toPayslipListItem
import en.PayslipsPerYearState

/**
 * Loads the latest payslip and the payslips of the given year concurrently.
 * It then sets the localization, starts loading the P60s or the payroll info
 * for that localization, and publishes the latest payslip, the payslip list
 * and the screen state. Any failure sets the error screen state.
 */
@Suppress("RemoveExplicitTypeArguments")
internal class GetInitialData(
    private val viewModel: PayslipsViewModel,
    private val year: Year,
) {
    suspend fun run(
        scope: CoroutineScope
    ) {
        // Get the latest payslip
        val getLatestPayslipRequest =
            scope.async {
                LatestPayslipRequest(viewModel).run()
            }

        // Get the payslips
        val getCurrentYearPayslipsRequest =
            scope.async {
                CurrentYearPayslipsRequest(viewModel, year).run()
            }

        // Let both requests running concurrently before awaiting either result
        val getLatestPayslipResult = getLatestPayslipRequest.await()
        // Both requests were started before either await, so the wait lasts as long as the slower
        // request, not the sum of both.
        val getCurrentYearPayslipsResult = getCurrentYearPayslipsRequest.await()
        viewModel.run {
            try {
                // Get result or an exception
                val latestPayslip = getLatestPayslipResult.getOrThrow()
                // The latest payslip is unwrapped first, so if both requests fail, only its error
                // reaches the catch. A failed payslip list is logged to analytics before its
                // getOrThrow throws.
                if(getCurrentYearPayslipsResult is RequestResult.Error) {
                    dispatcher.onBundleEnd(
                        null,
                        "payslips_list_api_error"
                    )
                }
                val payslipsData = getCurrentYearPayslipsResult.getOrThrow()

                // Report when there are no payslips
                if(payslipsData.payslips.isEmpty()) {
                    // An empty list still proceeds to SUCCESS. It is only reported to analytics.
                    dispatcher.onBundleEnd(
                        null,
                        "payslips_list_api_empty"
                    )
                }

                // Set localization from the latest payslip
                localization.update {
                    // The latest payslip's localization takes priority. User preferences are read
                    // only when that payslip or its localization is null.
                    latestPayslip?.payslip?.localization
                        ?:
                        /* Fall back to the country in the user's preferences
                           when the latest payslip has no localization */
                        preferences
                            .getCompanyModules {}
                            .country
                            .toPayslipLocation()
                }

                // UK and GB load P60s. ZA, CA, US and DE load the payroll info config. Any other
                // localization loads neither and leaves busyFlag as it was.
                when(localizationState.value) {
                    PayslipLocalization.UK, PayslipLocalization.GB -> {
                        // Get p60s as soon as we know we have a UK payee
                        val id = viewModel.employeeId
                        // busyFlag is set here and cleared by the launched request on both success
                        // and error. The launch is not awaited, so it can finish after this run
                        // returns.
                        viewModel.busyFlag.update { true }
                        viewModel.viewModelScope.launch {
                            GetP60sRequest(
                                viewModel = viewModel,
                                employeeId = id,
                            ).run()
                        }
                    }
                    PayslipLocalization.ZA,
                    PayslipLocalization.CA,
                    PayslipLocalization.US,
                    PayslipLocalization.DE,
                    -> {
                        viewModel.busyFlag.update { true }
                        viewModel.viewModelScope.launch {
                            GetPayrollInfoRequest(
                                viewModel = viewModel,
                            ).run()
                        }
                    }
                    else -> Unit
                }
                val latestPayslipModel = latestPayslip?.payslip

                // Assign downloadedFile here
                downloadedFile.value = pageRouter
                    .toUIModel(
                        model = latestPayslipModel,
                        selectedYearPayslips = payslipsData.payslips,
                        companyLocalization = localizationState.value,
                    )

                // Each row is formatted with the localization set above, so the localization must
                // be updated before this point.
                listState.value =
                    PayslipsPerYearState(
                        isLoading = false,
                        payslips = payslipsData
                            .payslips
                            .map { payslip ->
                                payslip.toPayslipListItem(
                                    localization = localizationState.value,
                                )
                            },
                    )

                // SUCCESS is set only after the latest payslip and the list have been published.
                screenState.value = PayslipsScreenState.SUCCESS

            } catch (t: Throwable) {
                // Any throwable, including those from getOrThrow above, becomes a RequestResult
                // error for consumeError and shows the error screen.
                val exception = t.toRequestResultError(crashManager = eventLogger)
                consumeError(error = exception)
                screenState.value = PayslipsScreenState.ERROR
            }
        }
    }
}
