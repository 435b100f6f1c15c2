/*
 * Reloads the payslip list for a year given as text and publishes it to listState, mapping each
 * payslip with the current localization. A failure goes to consumeError and publishes an empty
 * list instead.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.payroll.payslips.list.mapper.toPayslipListItem
import en.PayslipsPerYearState

internal class UpdatePayslipsByYearRequest(
    private val viewModel: PayslipsViewModel,
    private val payslipYear: String,
) {
    suspend fun run() {
        // Get the payslips
        val result = viewModel
            .repository
            .getPayslips(
                employeeId = viewModel.employeeId,
                year = payslipYear
            )

        // Only Success is handled in this when; the Error case is handled after it.
        when (result) {
            is RequestResult.Success -> {
                with(result.response.payslips) {
                    viewModel.listState.postValue(
                        PayslipsPerYearState(
                            isLoading = false,
                            payslips = map { payslip ->
                                payslip.toPayslipListItem(
                                    localization = viewModel.localizationState.value,
                                )
                            },
                        )
                    )
                }
            }
            else -> Unit
        }
        // Both outcomes set isLoading to false; an error also replaces any list shown for the
        // previous year with an empty one.
        if(result is RequestResult.Error) {
            viewModel.consumeError(error = result)
            viewModel.listState.value =
                PayslipsPerYearState(
                    isLoading = false,
                    payslips = emptyList(),
                )
        }
    }
}
